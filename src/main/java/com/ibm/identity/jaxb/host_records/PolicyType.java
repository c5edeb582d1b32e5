package com.ibm.identity.jaxb.host_records;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The host records policy: the static entries of the appliance's hosts file.
 * 
 * <p>
 * Java class for PolicyType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}PolicyBase">
 *       &lt;sequence>
 *         &lt;element name="host" type="{http://www.iss.net/identity/common/hosts}Host" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", namespace = "http://www.iss.net/identity/common/hosts", propOrder = {
    "hosts"
})
public class PolicyType
    extends PolicyBase
{

    // Each Host becomes one host element, in list order. Zero hosts is valid and writes no host
    // element. Duplicate addresses are not checked by this class.
    @XmlElement(name = "host")
    protected List<Host> hosts;

    /**
     * Gets the value of the hosts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hosts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHosts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Host }
     * 
     * 
     */
    public List<Host> getHosts() {
        // Created on first access, so this never returns null. The returned live list is exactly
        // what gets marshalled.
        if (hosts == null) {
            hosts = new ArrayList<Host>();
        }
        return this.hosts;
    }

}
