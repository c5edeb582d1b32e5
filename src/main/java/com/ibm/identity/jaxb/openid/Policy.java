package com.ibm.identity.jaxb.openid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for policy complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="policy">
 *   &lt;complexContent>
 *     &lt;extension base="policy-base">
 *       &lt;sequence>
 *         &lt;element name="OpenIdObjects" type="OpenIdObjects"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/identity/common/openid", propOrder = {
    "openIdObjects"
})
public class Policy
        extends PolicyBase {

    // Required in the schema, yet this field starts null and, unlike the list getters, is not
    // created on demand. Callers must set it before marshalling, or no OpenIdObjects element is
    // written.
    @XmlElement(name = "OpenIdObjects", required = true)
    protected OpenIdObjects openIdObjects;

    /**
     * Gets the value of the openIdObjects property.
     *
     * @return possible object is
     *         {@link OpenIdObjects }
     */
    public OpenIdObjects getOpenIdObjects() {
        // Returns null when the input lacked the element or nothing was set.
        return openIdObjects;
    }

    /**
     * Sets the value of the openIdObjects property.
     *
     * @param value allowed object is
     *              {@link OpenIdObjects }
     */
    public void setOpenIdObjects(OpenIdObjects value) {
        this.openIdObjects = value;
    }

}
