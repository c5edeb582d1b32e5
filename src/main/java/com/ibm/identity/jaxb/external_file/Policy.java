package com.ibm.identity.jaxb.external_file;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for policy complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="policy">
 *   &lt;complexContent>
 *     &lt;extension base="policy-base">
 *       &lt;sequence>
 *         &lt;element ref="{}ExternalFileObjects"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/identity/common/externalfile", propOrder = { "externalFileObjects" })
public class Policy
    extends PolicyBase
{

    // The schema requires this child, and propOrder places it after the inherited PolicyBase
    // content.
    @XmlElement(name = "ExternalFileObjects", required = true)
    protected ExternalFileObjects externalFileObjects;

    /**
     * Gets the value of the externalFileObjects property.
     * 
     * @return possible object is {@link ExternalFileObjects }
     * 
     */
    public ExternalFileObjects getExternalFileObjects()
    {
        // The result is null when the element was absent or was never set; nothing here fills in a
        // default.
        return externalFileObjects;
    }

    /**
     * Sets the value of the externalFileObjects property.
     * 
     * @param value
     *            allowed object is {@link ExternalFileObjects }
     * 
     */
    public void setExternalFileObjects(ExternalFileObjects value)
    {
        this.externalFileObjects = value;
    }

}
