package com.ibm.identity.jaxb.openidauth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * An OpenID Connect client registered with an external provider.
 * 
 * <p>
 * Java class for ExternalClientObject complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ExternalClientObject">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="Name" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="provider" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="clientID" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="clientSecret" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="redirectUrl" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalClientObject", namespace = "http://www.iss.net/identity/common/openidauth")
public class ExternalClientObject
{

    /**
     * The XML attribute is "Name" with a capital N, while the field is lower case. Attribute names
     * are case-sensitive, so a document using "name" leaves this field null.
     */
    @XmlAttribute(name = "Name")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String name;
    /**
     * Every attribute of this type is optional, so each getter may return null.
     * NormalizedStringAdapter turns tabs and line breaks in values into spaces when reading.
     */
    @XmlAttribute(name = "provider")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String provider;
    /**
     * clientID has no required flag, so an object unmarshalled without it simply holds null.
     */
    @XmlAttribute(name = "clientID")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String clientID;
    /**
     * clientSecret is normalized like the other attributes, so tabs or line breaks inside a secret
     * become spaces when read. It is held as a String and marshalled as an attribute.
     */
    @XmlAttribute(name = "clientSecret")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String clientSecret;
    /**
     * redirectUrl goes through the same normalization. Embedded line breaks become spaces rather
     * than being rejected.
     */
    @XmlAttribute(name = "redirectUrl")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String redirectUrl;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value)
    {
        this.name = value;
    }

    /**
     * Gets the value of the provider property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProvider()
    {
        return provider;
    }

    /**
     * Sets the value of the provider property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProvider(String value)
    {
        this.provider = value;
    }

    /**
     * Gets the value of the clientID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientID()
    {
        return clientID;
    }

    /**
     * Sets the value of the clientID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientID(String value)
    {
        this.clientID = value;
    }

    /**
     * Gets the value of the clientSecret property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientSecret()
    {
        return clientSecret;
    }

    /**
     * Sets the value of the clientSecret property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientSecret(String value)
    {
        this.clientSecret = value;
    }

    /**
     * Gets the value of the redirectUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRedirectUrl()
    {
        return redirectUrl;
    }

    /**
     * Sets the value of the redirectUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRedirectUrl(String value)
    {
        this.redirectUrl = value;
    }

}
