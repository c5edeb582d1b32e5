package com.ibm.identity.jaxb.devicereg;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceRegObjects complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeviceRegObjects">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DeviceRegObject" type="{http://www.iss.net/identity/common/devicereg}DeviceRegObject" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceRegObjects", namespace = "http://www.iss.net/identity/common/devicereg", propOrder = {
    "deviceRegObject"
})
public class DeviceRegObjects {

    // minOccurs is 0 with no maxOccurs, so this is a single field, not a list, and it stays null
    // when the element is absent.
    @XmlElement(name = "DeviceRegObject")
    protected DeviceRegObject deviceRegObject;

    /**
     * Gets the value of the deviceRegObject property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceRegObject }
     *     
     */
    public DeviceRegObject getDeviceRegObject() {
        // May return null, so check the result before reading registration fields from it.
        return deviceRegObject;
    }

    /**
     * Sets the value of the deviceRegObject property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceRegObject }
     *     
     */
    public void setDeviceRegObject(DeviceRegObject value) {
        this.deviceRegObject = value;
    }

}
