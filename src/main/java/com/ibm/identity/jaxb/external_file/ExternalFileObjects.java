package com.ibm.identity.jaxb.external_file;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExternalFileObjects complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExternalFileObjects">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence minOccurs="0">
 *         &lt;element name="ExternalFileObject" type="{http://www.iss.net/identity/common/externalfile}ExternalFileObject" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalFileObjects", namespace = "http://www.iss.net/identity/common/externalfile", propOrder = {
    "externalFileObjects"
})
public class ExternalFileObjects {

    // Items are repeated ExternalFileObject elements with no wrapper, kept in document order.
    @XmlElement(name = "ExternalFileObject")
    protected List<ExternalFileObject> externalFileObjects;

    /**
     * Gets the value of the externalFileObjects property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the externalFileObjects property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExternalFileObjects().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ExternalFileObject }
     * 
     * 
     */
    public List<ExternalFileObject> getExternalFileObjects() {
        // Created on first access, so callers never see null and an absent sequence reads as an
        // empty list. With no setter, replacing the contents means clear() then addAll() on this
        // live list.
        if (externalFileObjects == null) {
            externalFileObjects = new ArrayList<ExternalFileObject>();
        }
        return this.externalFileObjects;
    }

}
