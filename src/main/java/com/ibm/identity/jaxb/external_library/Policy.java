package com.ibm.identity.jaxb.external_library;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *            Represents a collection of MESA objects (e.g, users, groups, actions, etc.) and rules that control access to objects over connections based on source identity, destination identity, the service(s) requested and time of day. Multiple policies can be managed by MESA's policy management console.
 *          .
 * 
 * <p>Java class for policy complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="policy">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}policy-base">
 *       &lt;sequence>
 *         &lt;element name="LibraryObjects" type="{http://www.iss.net/identity/common/library}LibraryObjects"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/identity/common/library", propOrder = {
        "libraryObjects"
})
@SuppressWarnings("all")
public class Policy extends PolicyBase {
    /**
     * Libraries specified by the application kit.
     *
     */
    @XmlElement(name = "LibraryObjects", required = true)
    protected LibraryObjects libraryObjects;

    /**
     * Gets the value of the libraryObjects property.
     *
     * @return
     *     possible object is
     *     {@link LibraryObjects }
     *
     */
    public LibraryObjects getLibraryObjects() {
        // Unlike the list getters, this does not create a value. It returns null until set, even
        // though the schema requires LibraryObjects. JAXB marshals the inherited PolicyBase
        // content before this element.
        return libraryObjects;
    }

    /**
     * Sets the value of the libraryObjects property.
     *
     * @param value
     *     allowed object is
     *     {@link LibraryObjects }
     *
     */
    public void setLibraryObjects(LibraryObjects value) {
        // Passing null removes the required LibraryObjects element from the output. The object
        // passed in is held as is, not copied.
        this.libraryObjects = value;
    }
}
