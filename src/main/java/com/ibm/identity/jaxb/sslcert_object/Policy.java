package com.ibm.identity.jaxb.sslcert_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Top-level element of a certificate policy document.
 *
 * <p>
 * Java class for policy complex type, holding a required CertsObjects element.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/identity/common/certs", propOrder = {
        "certsObjects"
})
public class Policy extends PolicyBase {

    // The setter accepts null although the schema marks this element required. Properties
    // inherited from PolicyBase are written before this one, because propOrder orders only this
    // class's own fields.
    @XmlElement(name = "CertsObjects", required = true)
    protected CertsObjects certsObjects;


    /**
     * Gets the value of the certsObjects property.
     *
     * @return possible object is {@link CertsObjects }
     *
     */
    public CertsObjects getCertsObjects() {
        return certsObjects;
    }

    /**
     * Sets the value of the certsObjects property.
     *
     * @param value allowed object is {@link CertsObjects }
     *
     */
    public void setCertsObjects(CertsObjects value) {
        certsObjects = value;
    }

}
