/*
 * JAXB binding for one certificate record in the certs namespace. It adds four mandatory string
 * attributes to EntityType's UUID, ObjType and Comment. Values are held as raw normalized strings,
 * with no parsing or checking in this class.
 */
package com.ibm.identity.jaxb.sslcert_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertsObject", namespace = "http://www.iss.net/identity/common/certs")
public class CertsObject extends EntityType {

	/**
	 * Each of the four attributes is declared required and typed as xs:normalizedString.
	 * Unmarshalling still replaces tabs and line breaks with spaces, and its getter returns null
	 * with no default if the attribute is missing from the input.
	 */
	@XmlAttribute(name = "certLocation", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String certLocation;

	@XmlAttribute(name = "certAlias", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String certAlias;

	/**
	 * The value is kept as text exactly as read, never converted to a date, so any comparison or
	 * ordering is left to the caller.
	 */
	@XmlAttribute(name = "lastModified", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String lastModified;

	/**
	 * This is compared or recomputed nowhere here, so it only round-trips the XML attribute value.
	 */
	@XmlAttribute(name = "checkSum", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String checkSum;

	public String getCertLocation() {
		return certLocation;
	}

	public void setCertLocation(String value) {
		this.certLocation = value;
	}

	public String getCertAlias() {
		return certAlias;
	}

	public void setCertAlias(String value) {
		this.certAlias = value;
	}

	public String getLastModified() {
		return lastModified;
	}

	public void setLastModified(String value) {
		this.lastModified = value;
	}

	public String getCheckSum() {
		return checkSum;
	}

	public void setCheckSum(String value) {
		this.checkSum = value;
	}

}
