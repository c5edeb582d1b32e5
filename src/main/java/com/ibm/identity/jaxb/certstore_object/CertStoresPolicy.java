package com.ibm.identity.jaxb.certstore_object;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * Java class for certStoresPolicy complex type
 *
 */

@Setter
@Getter
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "certStoresPolicy", namespace = "http://www.iss.net/identity/common/certstores", propOrder = {"stores"})
public class CertStoresPolicy extends PolicyBase {
    // Lombok generates getStores and setStores for this field. Unlike the list inside, this getter
    // returns null until a Stores is set, so callers must create one before adding entries.
    @XmlElement(required = true)
    protected Stores stores;

    /**
     * <p>
     * Java class for anonymous complex type.
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * <p>
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence maxOccurs="unbounded" minOccurs="0">
     *         &lt;element ref="{http://www.iss.net/identity/common/certstores}store"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"stores"})
    public static class Stores {
        // The element is named and namespaced explicitly, so each entry is written as
        // certstores:store whatever the package default is. The sequence has minOccurs 0, so an
        // empty list is valid and writes no store elements.
        @XmlElement(name = "store", namespace = "http://www.iss.net/identity/common/certstores")
        protected List<CertStore> stores;

        /**
         * Gets the value of the stores property.
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the stores property.
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getStores().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link CertStore }
         * 
         * 
         */
        public List<CertStore> getStores() {
            // The list is created on first access and never returned as null. Additions made
            // through the returned list are what JAXB marshals.
            if (stores == null) {
                stores = new ArrayList<CertStore>();
            }
            return this.stores;
        }

    }

}
