package com.ibm.identity.jaxb.host_records;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * One host record: an IP address and the host names that resolve to it.
 * 
 * <p>
 * Java class for Host complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Host">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostnames" type="{http://www.iss.net/identity/common/hosts}Hostnames" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="addr" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Host", namespace = "http://www.iss.net/identity/common/hosts", propOrder = {
    "hostnames"
})
public class Host {

    // Each list entry is written as its own hostnames element, in list order. Zero entries is
    // valid and writes none.
    @XmlElement(name = "hostnames")
    protected List<Hostnames> hostnames;
    @XmlAttribute(name = "addr", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String addr;

    /**
     * Gets the value of the hostnames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostnames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostnames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Hostnames }
     * 
     * 
     */
    public List<Hostnames> getHostnames() {
        // Created lazily, so callers never get null. The field stays null until the first call,
        // and JAXB fills it directly when unmarshalling.
        if (hostnames == null) {
            hostnames = new ArrayList<Hostnames>();
        }
        return this.hostnames;
    }

    /**
     * Gets the value of the addr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddr() {
        return addr;
    }

    /**
     * Sets the value of the addr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddr(String value) {
        // Stored unchanged. The adapter only normalizes on unmarshal, so whitespace set here is
        // written out as given.
        this.addr = value;
    }

}
