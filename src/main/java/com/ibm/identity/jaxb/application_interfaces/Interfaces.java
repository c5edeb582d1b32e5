/*
 * Describes one network device by id, device name and state, each a required attribute, with its
 * IPAddress entries as repeated child elements.
 */
package com.ibm.identity.jaxb.application_interfaces;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "interfaces", propOrder = {
    "addresses"
})
public class Interfaces {

    // With field access and no annotation, the child element takes the field's name and repeats
    // once per list entry.
    protected List<IPAddress> addresses;
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "device", required = true)
    protected String device;
    @XmlAttribute(name = "state", required = true)
    protected InterfaceState state;

    // Creates the list on the first call and returns it live, with no setter. Callers add or
    // remove entries on the returned list, and those changes are what gets marshalled.
    public List<IPAddress> getAddresses() {
        if (addresses == null) {
            addresses = new ArrayList<IPAddress>();
        }
        return this.addresses;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String value) {
        this.device = value;
    }

    public InterfaceState getState() {
        return state;
    }

    public void setState(InterfaceState value) {
        this.state = value;
    }

}
