package com.ibm.identity.jaxb.devicereg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Entity to define a device registration policy. Represents a standard Policy
 * format with a DeviceRegObjects child extension.
 * 
 * <p>Java class for policy complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="policy">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}policy-base">
 *       &lt;sequence>
 *         &lt;element name="DeviceRegObjects" type="{http://www.iss.net/identity/common/devicereg}DeviceRegObjects"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/identity/common/devicereg", propOrder = {
    "deviceRegObjects"
})
public class Policy
    extends PolicyBase
{

    // Required by the schema, but the field starts null and the getter does not create it. Callers
    // must set it before marshalling a document that conforms to the schema.
    @XmlElement(name = "DeviceRegObjects", required = true)
    protected DeviceRegObjects deviceRegObjects;

    /**
     * Gets the value of the deviceRegObjects property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceRegObjects }
     *     
     */
    public DeviceRegObjects getDeviceRegObjects() {
        // Returns null until set or read from XML.
        return deviceRegObjects;
    }

    /**
     * Sets the value of the deviceRegObjects property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceRegObjects }
     *     
     */
    public void setDeviceRegObjects(DeviceRegObjects value) {
        this.deviceRegObjects = value;
    }

}
