/*
 * Holds a repeated list of param elements of type OrderedNameValuePair; the list is created on
 * first access and returned live for callers to fill.
 */
package com.ibm.identity.jaxb.openidauth;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderedNameValuePairList", propOrder =
{
    "params"
})
public class OrderedNameValuePairList
{
	// required affects only the generated schema; nothing here stops the list from being empty.
	@XmlElement(name = "param", required = true)
	protected List<OrderedNameValuePair> params;

	public OrderedNameValuePairList()
	{
	}

	// The getter stores a new list when the field is null and always returns the field itself.
	public List<OrderedNameValuePair> getParams()
	{
		if(this.params == null)
			this.params = new ArrayList<OrderedNameValuePair>();

		return this.params;
	}

}
