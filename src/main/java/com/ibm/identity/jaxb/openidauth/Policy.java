/*
 * Policy document type that extends PolicyBase with one OpenidAuthObjects child; ObjectFactory
 * wraps it as the policy element.
 */
package com.ibm.identity.jaxb.openidauth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/identity/common/openidauth", propOrder =
{
    "openidAuthObjects"
})
public class Policy extends PolicyBase
{
	// required is schema metadata only; the setter accepts null, and no check here rejects it.
	@XmlElement(name = "OpenidAuthObjects", required = true)
	protected OpenidAuthObjects openidAuthObjects;
	
	public Policy()
	{
	}

	public OpenidAuthObjects getOpenidAuthObjects()
	{
		return openidAuthObjects;
	}

	public void setOpenidAuthObjects(OpenidAuthObjects value)
	{
		openidAuthObjects = value;
	}

}
