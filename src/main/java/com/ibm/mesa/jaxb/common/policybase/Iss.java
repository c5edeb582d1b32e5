package com.ibm.mesa.jaxb.common.policybase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class for anonymous complex type extending IssBaseType, holding a list
 * of iss-base elements and a required schema-version attribute.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "issBases"
})
public class Iss
    extends IssBaseType
{

    // This is an element reference to the iss-base substitution head. Any element declared as
    // substituting for it, including iss itself, lands here wrapped in a JAXBElement that keeps
    // its element name.
    @XmlElementRef(name = "iss-base", namespace = "http://www.iss.net", type = JAXBElement.class, required = false)
    protected List<JAXBElement<? extends IssBaseType>> issBases;
    // This attribute shadows nothing in IssBaseType. It is marked required, but the field still
    // starts null until it is set or unmarshalled.
    @XmlAttribute(name = "schema-version", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String schemaVersion;

    /**
     * Gets the value of the issBases property.
     * 
     * &lt;p&gt;This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a &lt;CODE&gt;set&lt;/CODE&gt; method for the issBases property.
     * 
     * &lt;p&gt;
     * For example, to add a new item, do as follows:
     * &lt;pre&gt;
     *    getIssBases().add(newItem);
     * &lt;/pre&gt;
     * 
     */
    public List<JAXBElement<? extends IssBaseType>> getIssBases() {
        // The list is created lazily, so callers never see null. An untouched list and an empty
        // one both marshal to no iss-base children.
        if (issBases == null) {
            issBases = new ArrayList<JAXBElement<? extends IssBaseType>>();
        }
        // This is the field itself, not a copy, which is why the property has no setter.
        return this.issBases;
    }

    /**
     * Gets the value of the schemaVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * Sets the value of the schemaVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSchemaVersion(String value) {
        this.schemaVersion = value;
    }

}
