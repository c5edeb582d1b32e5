package com.ibm.identity.jaxb.npsconfig;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

//<p>Java class for OrderedReadOnlyNameValuePairList complex type.
//
//<p>The following schema fragment specifies the expected content contained within this class.
//
//<pre>
//<complexType name="OrderedReadOnlyNameValuePairList">
//  <sequence>
//    <element ref="{http://www.iss.net/cml/Core/PolicyCommon}param" maxOccurs="unbounded"/>
//  </sequence>
//</complexType>
//</pre>

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderedReadOnlyNameValuePairList", propOrder = { "params" })
public class OrderedReadOnlyNameValuePairList {

	// The schema requires at least one param. This is not enforced here, and an empty list
	// marshals as no param elements at all.
	@XmlElement(name = "param", required = true)
	protected List<OrderedReadOnlyNameValuePair> params;

	/**
	 * get params.
	 */
	public List<OrderedReadOnlyNameValuePair> getParams() {
		// The list is created on first access and the live field is returned. There is no setter,
		// so callers add or remove items through this list.
		if (params == null) {
			params = new ArrayList<OrderedReadOnlyNameValuePair>();
		}
		return this.params;
	}

}
