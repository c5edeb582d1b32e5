/*
 * Anonymous-type element binding that holds a required schema-version attribute and a list of
 * iss-base elements. It is itself an IssBaseType, so entries in that list may be further Iss
 * instances, which lets these elements nest.
 */
package com.ibm.identity.jaxb.sslcert_object;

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
 * An empty type name marks an anonymous complex type, and propOrder fixes the child sequence to
 * the single issBases list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "issBases" })
public class Iss extends IssBaseType {

	// Each entry is a JAXBElement, which keeps the element's qualified name together with its
	// IssBaseType value. That way the element name read is the one written back.
	@XmlElementRef(name = "iss-base", namespace = "http://www.iss.net", type = JAXBElement.class, required = false)
	protected List<JAXBElement<? extends IssBaseType>> issBases;

	// Here schema-version is declared required, unlike the optional attribute of the same name on
	// DocumentBase.
	@XmlAttribute(name = "schema-version", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String schemaVersion;

	// The list is created lazily and returned live; callers must add to it directly because there
	// is no setter.
	public List<JAXBElement<? extends IssBaseType>> getIssBases() {
		if (issBases == null) {
			issBases = new ArrayList<JAXBElement<? extends IssBaseType>>();
		}
		return this.issBases;
	}

	public String getSchemaVersion() {
		return schemaVersion;
	}

	public void setSchemaVersion(String value) {
		this.schemaVersion = value;
	}

}
