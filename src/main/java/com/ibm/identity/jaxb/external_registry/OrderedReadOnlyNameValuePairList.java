/*
 * Holds a sequence of read-only ordered name-value pairs, each written as a param element.
 */
package com.ibm.identity.jaxb.external_registry;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderedReadOnlyNameValuePairList", propOrder = "params")
public class OrderedReadOnlyNameValuePairList {

	@XmlElement(name = "param", required = true)
	protected List<OrderedReadOnlyNameValuePair> params;

	public OrderedReadOnlyNameValuePairList() {
	}

	/**
	 * Lazily allocates the backing list and hands back that same list, so additions and removals
	 * made by the caller are what gets marshalled. Zero entries produce no param elements at all.
	 */
	public List<OrderedReadOnlyNameValuePair> getParams() {
		if (params == null) {
			params = new ArrayList<OrderedReadOnlyNameValuePair>();
		}
		return this.params;
	}

}
