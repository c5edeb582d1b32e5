package com.ibm.identity.jaxb.sdi;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for policy complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="policy">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}policy-base">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.iss.net/identity/common/sdi}sdiserver" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/identity/common/sdi", propOrder = {
        "sdiservers"
})
public class Policy
        extends PolicyBase {

    // Optional and repeatable. JAXB writes superclass properties first, so these sdiserver
    // elements come after whatever PolicyBase contributes.
    @XmlElement(name = "sdiserver")
    protected List<Sdiserver> sdiservers;

    /**
     * Gets the value of the sdiservers property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sdiservers property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSdiservers().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Sdiserver }
     */
    public List<Sdiserver> getSdiservers() {
        // Because of the lazy creation, an untouched Policy marshals with no sdiserver elements,
        // which minOccurs 0 allows.
        if (sdiservers == null) {
            sdiservers = new ArrayList<Sdiserver>();
        }
        return sdiservers;
    }

}
