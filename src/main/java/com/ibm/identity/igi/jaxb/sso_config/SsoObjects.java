package com.ibm.identity.igi.jaxb.sso_config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SsoObjects complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this
 * class.
 * 
 * <pre>
 * &lt;complexType name="SsoObjects">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SsoObject" type="{http://www.iss.net/identity/igi/sso}SsoObject" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SsoObjects", namespace = "http://www.iss.net/identity/igi/sso", propOrder = { "ssoObject" })
public class SsoObjects
{

    // The schema gives minOccurs 0, so this field can be null after unmarshalling. There is at
    // most one SsoObject per SsoObjects, not a list.
    @XmlElement(name = "SsoObject")
    protected SsoObject ssoObject;

    /**
     * Gets the value of the ssoObject property.
     * 
     * @return possible object is {@link SsoObject }
     * 
     */
    public SsoObject getSsoObject()
    {
        // This may return null when the document has no SsoObject element.
        return ssoObject;
    }

    /**
     * Sets the value of the ssoObject property.
     * 
     * @param value
     *            allowed object is {@link SsoObject }
     * 
     */
    public void setSsoObject(SsoObject value)
    {
        this.ssoObject = value;
    }

}
