package com.ibm.identity.jaxb.devicereg;

import com.ibm.mesa.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for DeviceRegObject complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeviceRegObject">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/identity/common/devicereg}AddressObjectType">
 *       &lt;attribute name="registrationUrl" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="tokenInvalidationUrl" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="qrTokenValidity" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="lastmodified" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceRegObject", namespace = "http://www.iss.net/identity/common/devicereg")
public class DeviceRegObject
    extends AddressObjectType
{

    /**
     * Required only informs the schema and validation; the setter still accepts null, and nothing
     * in this class checks it.
     */
    @XmlAttribute(name = "registrationUrl", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String registrationUrl;
    /**
     * Optional, unlike registrationUrl; null when the attribute is absent.
     */
    @XmlAttribute(name = "tokenInvalidationUrl")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String tokenInvalidationUrl;
    /**
     * A boxed Long, so null means unset rather than zero, even though the attribute is required.
     * The attribute text is converted through LongAdapter.
     */
    @XmlAttribute(name = "qrTokenValidity", required = true)
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long qrTokenValidity;
    /**
     * Held as a normalized string, not a date type, so no format is checked on read or write.
     */
    @XmlAttribute(name = "lastmodified")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String lastmodified;

    /**
     * Gets the value of the registrationUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegistrationUrl() {
        return registrationUrl;
    }

    /**
     * Sets the value of the registrationUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegistrationUrl(String value) {
        this.registrationUrl = value;
    }

    /**
     * Gets the value of the tokenInvalidationUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTokenInvalidationUrl() {
        return tokenInvalidationUrl;
    }

    /**
     * Sets the value of the tokenInvalidationUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTokenInvalidationUrl(String value) {
        this.tokenInvalidationUrl = value;
    }

    /**
     * Gets the value of the qrTokenValidity property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getQrTokenValidity() {
        // Returns null when unset. Unboxing the result to long then throws NullPointerException.
        return qrTokenValidity;
    }

    /**
     * Sets the value of the qrTokenValidity property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setQrTokenValidity(Long value) {
        this.qrTokenValidity = value;
    }

    /**
     * Gets the value of the lastmodified property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastmodified() {
        return lastmodified;
    }

    /**
     * Sets the value of the lastmodified property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastmodified(String value) {
        this.lastmodified = value;
    }

}
