package com.ibm.identity.jaxb.npsconfig;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

//<p>Java class for OrderedNameValuePairList complex type.
//
//<p>The following schema fragment specifies the expected content contained within this class.
//
//<pre>
//<complexType name="OrderedNameValuePairList">
//  <sequence>
//    <element ref="{http://www.iss.net/cml/Core/PolicyCommon}param" maxOccurs="unbounded"/>
//  </sequence>
//</complexType>
//</pre>

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderedNameValuePairList", propOrder = { "params" })
public class OrderedNameValuePairList {

	// The schema requires at least one param. This is not enforced here, and an empty list
	// marshals as no param elements at all.
	@XmlElement(name = "param", required = true)
	protected List<OrderedNameValuePair> params;

	/**
	 * get params.
	 */
	public List<OrderedNameValuePair> getParams() {
		// The list is created on first access and the live field is returned. There is no setter,
		// so callers add or remove items through this list.
		if (params == null) {
			params = new ArrayList<OrderedNameValuePair>();
		}
		return this.params;
	}

}
