/*
 * Holds response switches as XML attributes: four Boolean flags (display, snmp, email,
 * userDefined) plus two free-text name attributes paired with the email and user-defined flags.
 * Each field is null until set, and a null field is omitted from the marshalled element, so an
 * absent attribute and an explicit false stay distinct.
 */
package com.ibm.identity.jaxb.external_registry;

import com.ibm.mesa.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Responses")
public class Responses {

	/**
	 * Boolean text is converted through BooleanAdapter rather than the default boolean mapping.
	 * The field stays a nullable Boolean, so an absent attribute reads back as null.
	 */
	@XmlAttribute(name = "display")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean display;
	@XmlAttribute(name = "snmp")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean snmp;
	@XmlAttribute(name = "email")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean email;
	/**
	 * On read, NormalizedStringAdapter replaces each tab, carriage return and line feed with a
	 * space, so "a\tb" unmarshals as "a b"; on write the string is left unchanged.
	 */
	@XmlAttribute(name = "emailName")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String emailName;
	@XmlAttribute(name = "userDefined")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean userDefined;
	@XmlAttribute(name = "userDefinedName")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String userDefinedName;

	public Responses() {
	}

	/**
	 * Returns the wrapper Boolean, which may be null. Unboxing it directly in a condition throws
	 * NullPointerException when the attribute was absent.
	 */
	public Boolean isDisplay() {
		return display;
	}

	public void setDisplay(Boolean value) {
		this.display = value;
	}

	public Boolean isSnmp() {
		return snmp;
	}

	public void setSnmp(Boolean value) {
		this.snmp = value;
	}

	public Boolean isEmail() {
		return email;
	}

	public void setEmail(Boolean value) {
		this.email = value;
	}

	public String getEmailName() {
		return emailName;
	}

	public void setEmailName(String value) {
		this.emailName = value;
	}

	public Boolean isUserDefined() {
		return userDefined;
	}

	public void setUserDefined(Boolean value) {
		this.userDefined = value;
	}

	public String getUserDefinedName() {
		return userDefinedName;
	}

	public void setUserDefinedName(String value) {
		this.userDefinedName = value;
	}

}
