package com.ibm.identity.jaxb.mail_object;

import com.ibm.mesa.jaxb.BooleanAdapter;
import com.ibm.mesa.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for MailObject complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="MailObject">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/mesa/common}AddressObjectType">
 *       &lt;attribute name="mailServer" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="port" type="{http://www.ibm.com/mesa/jaxb}longAdapter" />
 *       &lt;attribute name="mailFrom" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="useSSL" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="mailBaseUrl" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="mailUser" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="mailPwd" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="lastModified" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MailObject", namespace = "http://www.iss.net/identity/common/mail")
public class MailObject extends AddressObjectType {

    /**
     * mailServer is required by the schema, yet no default is supplied, so getMailServer returns
     * null when the attribute is missing.
     */
    @XmlAttribute(name = "mailServer", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String mailServer;
    /**
     * The port is boxed so an absent attribute stays null, which lets the getter substitute a
     * default.
     */
    @XmlAttribute(name = "port")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long port;
    @XmlAttribute(name = "mailFrom")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String mailFrom;
    @XmlAttribute(name = "useSSL")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean useSSL;
    @XmlAttribute(name = "mailBaseUrl")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String mailBaseUrl;
    @XmlAttribute(name = "mailUser")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String mailUser;
    @XmlAttribute(name = "mailPwd")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String mailPwd;
    /**
     * Kept as text; no date parsing or comparison is applied here.
     */
    @XmlAttribute(name = "lastModified")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String lastModified;

    /**
     * Gets the value of the mailServer property.
     * 
     * @return
     *     possible object is {@link String }
     */
    public String getMailServer() {
        return mailServer;
    }

    /**
     * Sets the value of the mailServer property.
     * 
     * @param value
     *     allowed object is {@link String }
     */
    public void setMailServer(String value) {
        this.mailServer = value;
    }

    /**
     * Gets the value of the port property.
     * 
     */
    public long getPort() {
        // A missing port reads as what LongAdapter yields for "25". The field stays null, so
        // marshalling still omits the port, and setPort(null) restores this default.
        if (port == null) {
            return new LongAdapter().unmarshal("25");
        } else {
            return port;
        }
    }

    /**
     * Sets the value of the port property.
     * 
     */
    public void setPort(Long value) {
        this.port = value;
    }

    /**
     * Gets the value of the mailFrom property.
     * 
     * @return
     *     possible object is {@link String }
     */
    public String getMailFrom() {
        // An absent mailFrom reads as "cn=root". Only the getter sees this value; the attribute
        // itself is not written.
        if (mailFrom == null) {
            return "cn=root";
        } else {
            return mailFrom;
        }
    }

    /**
     * Sets the value of the mailFrom property.
     * 
     * @param value
     *     allowed object is {@link String }
     */
    public void setMailFrom(String value) {
        this.mailFrom = value;
    }

    /**
     * Gets the value of the useSSL property.
     * 
     */
    public boolean isUseSSL() {
        // An absent useSSL reads as what BooleanAdapter yields for "false", and setUseSSL(null)
        // restores that reading.
        if (useSSL == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return useSSL;
        }
    }

    /**
     * Sets the value of the useSSL property.
     * 
     */
    public void setUseSSL(Boolean value) {
        this.useSSL = value;
    }

    /**
     * Gets the value of the mailBaseUrl property.
     * 
     * @return
     *     possible object is {@link String }
     */
    public String getMailBaseUrl() {
        return mailBaseUrl;
    }

    /**
     * Sets the value of the mailBaseUrl property.
     * 
     * @param value
     *     allowed object is {@link String }
     */
    public void setMailBaseUrl(String value) {
        this.mailBaseUrl = value;
    }

    /**
     * Gets the value of the mailUser property.
     * 
     * @return
     *     possible object is {@link String }
     */
    public String getMailUser() {
        return mailUser;
    }

    /**
     * Sets the value of the mailUser property.
     * 
     * @param value
     *     allowed object is {@link String }
     */
    public void setMailUser(String value) {
        this.mailUser = value;
    }

    /**
     * Gets the value of the mailPwd property.
     * 
     * @return
     *     possible object is {@link String }
     */
    public String getMailPwd() {
        return mailPwd;
    }

    /**
     * Sets the value of the mailPwd property.
     * 
     * @param value
     *     allowed object is {@link String }
     */
    public void setMailPwd(String value) {
        this.mailPwd = value;
    }

    /**
     * Gets the value of the lastModified property.
     * 
     * @return
     *     possible object is {@link String }
     */
    public String getLastModified() {
        return lastModified;
    }

    /**
     * Sets the value of the lastModified property.
     * 
     * @param value
     *     allowed object is {@link String }
     */
    public void setLastModified(String value) {
        this.lastModified = value;
    }

}
