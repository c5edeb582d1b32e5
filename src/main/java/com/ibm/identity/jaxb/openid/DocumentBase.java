package com.ibm.identity.jaxb.openid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

//Java class for DocumentBase complex type.
//
//<p>The following schema fragment specifies the expected content contained within this class.
//
//<pre>
//<complexType name="DocumentBase">
//  <attribute name="schema-version" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
//</complexType>
//</pre>

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentBase", namespace = "http://www.iss.net/cml/Core/DocumentBase")
@XmlSeeAlso({ PolicyBase.class })
public class DocumentBase {

	// Null when the document carries no schema-version. Line breaks and tabs become spaces on
	// unmarshal.
	@XmlAttribute(name = "schema-version")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String schemaVersion;

	/**
	 * Get the value of the schemaVersion property.
	 */
	public String getSchemaVersion() {
		// May return null; no default version is supplied.
		return schemaVersion;
	}

	/**
	 * Set the value of the schemaVersion property.
	 */
	public void setSchemaVersion(String value) {
		this.schemaVersion = value;
	}

}
