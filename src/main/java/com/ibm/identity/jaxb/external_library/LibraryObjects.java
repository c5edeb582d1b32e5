package com.ibm.identity.jaxb.external_library;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *            Permits the policy to contain references to run-time libraries used by the mesa processes that use this policy when defining rule sets.
 *          
 * 
 * <p>Java class for LibraryObjects complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LibraryObjects">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LibraryObject" type="{http://www.iss.net/identity/common/library}LibraryObject" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LibraryObjects", namespace = "http://www.iss.net/identity/common/library", propOrder = {
        "libraryObjects"
})
@SuppressWarnings("all")
public class LibraryObjects {
    // Each entry maps to one repeated LibraryObject element with no extra wrapper. Zero entries
    // are valid, since minOccurs is 0.
    @XmlElement(name = "LibraryObject")
    protected List<LibraryObject> libraryObjects;

    /**
     * Gets the value of the libraryObjects property.
     *
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the libraryObjects property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLibraryObjects().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LibraryObject }
     *
     *
     */
    public List<LibraryObject> getLibraryObjects() {
        // The list is created on the first call, so it is never null for callers. Changes to the
        // returned list change this object directly. An empty list marshals no LibraryObject
        // elements.
        if (libraryObjects == null) {
            libraryObjects = new ArrayList<LibraryObject>();
        }
        return this.libraryObjects;
    }
}
