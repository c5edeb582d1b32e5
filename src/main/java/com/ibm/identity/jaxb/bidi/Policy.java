package com.ibm.identity.jaxb.bidi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This type extends PolicyBase, so the inherited content is written before BidiObjects in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/identity/common/bidi", propOrder = {
    "bidiObjects"
})
public class Policy
    extends PolicyBase
{

    // Required by the schema, but a freshly created Policy holds null here until setBidiObjects is
    // called.
    @XmlElement(name = "BidiObjects", required = true)
    protected BidiObjects bidiObjects;

    /**
     * Gets the value of the bidiObjects property.
     * 
     * @return
     *     possible object is
     *     {@link BidiObjects }
     *     
     */
    public BidiObjects getBidiObjects() {
        return bidiObjects;
    }

    /**
     * Sets the value of the bidiObjects property.
     * 
     * @param value
     *     allowed object is
     *     {@link BidiObjects }
     *     
     */
    public void setBidiObjects(BidiObjects value) {
        this.bidiObjects = value;
    }

}
