package com.ibm.identity.jaxb.filebeat_config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilebeatConfigObjects", namespace = "http://www.iss.net/identity/common/filebeatconfig", propOrder = {
    "filebeatConfigObject"
})
public class FilebeatConfigObjects {

    // Holds a single object, not a list. It is null when the FilebeatConfigObject element is
    // absent, and a null value is omitted on marshal.
    @XmlElement(name = "FilebeatConfigObject")
    protected FilebeatConfigObject filebeatConfigObject;

    /**
     * Gets the value of the filebeatConfigObject property.
     * 
     * @return
     *     possible object is
     *     {@link FilebeatConfigObject }
     *     
     */
    public FilebeatConfigObject getFilebeatConfigObject() {
        return filebeatConfigObject;
    }

    /**
     * Sets the value of the filebeatConfigObject property.
     * 
     * @param value
     *     allowed object is
     *     {@link FilebeatConfigObject }
     *     
     */
    public void setFilebeatConfigObject(FilebeatConfigObject value) {
        this.filebeatConfigObject = value;
    }

 
}
