package com.ibm.identity.jaxb.openid;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OpenIdObjects complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="OpenIdObjects">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OpenIdObject" type="OpenIdObject" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OpenIdObjects", namespace = "http://www.iss.net/identity/common/openid", propOrder = {
    "openIdObjects"
})
public class OpenIdObjects {

    // Each item is written as its own OpenIdObject element directly inside this type, with no
    // wrapper. An empty list writes none, which minOccurs 0 permits.
    @XmlElement(name="OpenIdObject")
    protected List<OpenIdObject> openIdObjects;

    /**
     * Gets the value of the openIdObjects property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the openIdObjects property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOpenIdObjects().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.ibm.identity.jaxb.openid.OpenIdObject objectType }
     *
     *
     */
    public List<OpenIdObject> getOpenIdObjects() {
        // The list is created on first call so the unmarshaller and callers share it. It is never
        // null, and it is empty when the input had no OpenIdObject elements.
        if (openIdObjects == null) {
            openIdObjects = new ArrayList<OpenIdObject>();
        }
        return this.openIdObjects;
    }


}
