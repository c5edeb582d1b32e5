package com.ibm.identity.jaxb.certstore_object;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OrderedReadOnlyNameValuePairList complex type.
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="OrderedReadOnlyNameValuePairList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="param" type="{http://www.iss.net/cml/Core/PolicyCommon}OrderedReadOnlyNameValuePair" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderedReadOnlyNameValuePairList", propOrder = {"params"})
public class OrderedReadOnlyNameValuePairList {

	// minOccurs defaults to 1, so at least one param is expected, though the list itself takes any
	// count. Insertion order is the order the param elements are written.
	@XmlElement(name = "param", required = true)
	protected List<OrderedReadOnlyNameValuePair> params;

	/**
	 * Gets the value of the params property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the params property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * OrderedReadOnlyNameValuePairList().getParams().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link OrderedReadOnlyNameValuePair }
	 * 
	 * 
	 */
	public List<OrderedReadOnlyNameValuePair> getParams() {
		// The list is created on first access, so the result is never null. There is no setter,
		// and changes go through the returned live list.
		if (params == null) {
			params = new ArrayList<OrderedReadOnlyNameValuePair>();
		}
		return this.params;
	}

}
