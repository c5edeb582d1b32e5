package com.ibm.identity.jaxb.serverconfig;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The server configuration policy.
 * 
 * <p>
 * Java class for ServerPolicy complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ServerPolicy">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}PolicyBase">
 *       &lt;sequence>
 *         &lt;element name="server" type="{http://www.iss.net/identity/common/serverconfig}Server" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerPolicy", namespace = "http://www.iss.net/identity/common/serverconfig", propOrder = {
    "servers"
})
public class ServerPolicy
    extends PolicyBase
{

    // Each entry is written as a "server" element after any content inherited from PolicyBase.
    // Zero servers is valid.
    @XmlElement(name = "server")
    protected List<Server> servers;

    /**
     * Gets the value of the servers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the servers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Server }
     * 
     * 
     */
    public List<Server> getServers() {
        // Created on first access, so callers never get null and can add directly.
        if (servers == null) {
            servers = new ArrayList<Server>();
        }
        // Returns the live list. There is no setter, so replace the contents by clearing it and
        // adding.
        return this.servers;
    }

}
