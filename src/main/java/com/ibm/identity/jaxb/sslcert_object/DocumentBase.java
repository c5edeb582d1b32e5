/*
 * JAXB base type for documents, carrying an optional schema-version attribute.
 */
package com.ibm.identity.jaxb.sslcert_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentBase", namespace = "http://www.iss.net/cml/Core/DocumentBase")
@XmlSeeAlso({ PolicyBase.class })
public class DocumentBase {

	// The hyphenated XML name is mapped onto the camel-case field. Unlike Iss, the attribute is
	// optional here, so the field may be null.
	@XmlAttribute(name = "schema-version")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String schemaVersion;

	public String getSchemaVersion() {
		return schemaVersion;
	}

	public void setSchemaVersion(String value) {
		this.schemaVersion = value;
	}

}
