/*
 * Policy content that extends PolicyBase with a required, repeating list of Interfaces child
 * elements. The list is created empty on first access and returned live, so callers fill it by
 * adding to it.
 */
package com.ibm.identity.jaxb.application_interfaces;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "interfaces"
})
public class PolicyType
    extends PolicyBase
{

    @XmlElement(required = true)
    protected List<Interfaces> interfaces;

    public List<Interfaces> getInterfaces() {
        if (interfaces == null) {
            interfaces = new ArrayList<Interfaces>();
        }
        return this.interfaces;
    }

}
