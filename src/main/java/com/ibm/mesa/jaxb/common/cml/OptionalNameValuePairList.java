package com.ibm.mesa.jaxb.common.cml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Complex type used for a list of NameValuePairs that may be empty
 * 
 * <p>
 * Java class for OptionalNameValuePairList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="OptionalNameValuePairList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="param" type="{http://www.iss.net/cml/common}NameValuePair" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptionalNameValuePairList", propOrder = {
    "params"
})
public class OptionalNameValuePairList {

    // Unlike NameValuePairList, zero params are valid here. An empty list marshals to an element
    // with no children and still meets the schema.
    @XmlElement(name = "param")
    protected List<NameValuePair> params;

    /**
     * Gets the value of the params property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the params property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParams().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NameValuePair }
     * 
     * 
     */
    public List<NameValuePair> getParams() {
        // Created on first access, so the getter never returns null. The returned list is the
        // field itself, and what it holds is what gets marshalled.
        if (params == null) {
            params = new ArrayList<NameValuePair>();
        }
        return this.params;
    }

}
