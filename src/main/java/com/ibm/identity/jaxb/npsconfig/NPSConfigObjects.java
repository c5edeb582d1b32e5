/*
 * Wrapper binding that holds at most one NPSConfigObject as a child element of that name.
 */
package com.ibm.identity.jaxb.npsconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NPSConfigObjects", namespace = "http://www.iss.net/identity/common/npsconfig", propOrder = {
    "npsConfigObject"
})
public class NPSConfigObjects {

    // An optional element. The field is null when the element is absent, and the getter does not
    // create an object on demand.
    @XmlElement(name = "NPSConfigObject")
    protected NPSConfigObject npsConfigObject;

    public NPSConfigObject getNPSConfigObject() {
        return npsConfigObject;
    }

    public void setNPSConfigObject(NPSConfigObject value) {
        this.npsConfigObject = value;
    }

}
