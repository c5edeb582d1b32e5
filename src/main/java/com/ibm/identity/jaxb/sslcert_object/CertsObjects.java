/*
 * Container type that binds a sequence of repeated CertsObject elements to a list.
 */
package com.ibm.identity.jaxb.sslcert_object;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertsObjects", namespace = "http://www.iss.net/identity/common/certs", propOrder = { "certsObjects" })
public class CertsObjects {

	@XmlElement(name = "CertsObject")
	protected List<CertsObject> certsObjects;

	// The list is created lazily on first access, and the live list is returned. Callers add or
	// remove entries through it because there is no setter; an empty list marshals no CertsObject
	// elements.
	public List<CertsObject> getCertsObjects() {
		if (certsObjects == null) {
			certsObjects = new ArrayList<CertsObject>();
		}
		return this.certsObjects;
	}

}
