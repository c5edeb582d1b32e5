/*
 * Wrapper holding at most one OpenidAuthObject child element; Policy keeps one of these as its
 * OpenidAuthObjects content.
 */
package com.ibm.identity.jaxb.openidauth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OpenidAuthObjects", namespace = "http://www.iss.net/identity/common/openidauth", propOrder =
{
    "openidAuthObject"
})
public class OpenidAuthObjects
{
	// The element is not marked required, so it may be absent, and the getter then returns null.
	@XmlElement(name = "OpenidAuthObject")
	protected OpenidAuthObject openidAuthObject;
	
	public OpenidAuthObjects()
	{
	}

	public OpenidAuthObject getOpenidAuthObject()
	{
		return openidAuthObject;
	}

	public void setOpenidAuthObject(OpenidAuthObject value)
	{
		openidAuthObject = value;
	}

}
