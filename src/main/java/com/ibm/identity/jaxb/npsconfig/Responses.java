package com.ibm.identity.jaxb.npsconfig;

import com.ibm.mesa.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

//Java class for Responses complex type.
//
//<p>The following schema fragment specifies the expected content contained within this class.
//
//<pre>
//<complexType name="Responses">
//  <attribute name="display" type="{http://www.w3.org/2001/XMLSchema}boolean" />
//  <attribute name="snmp" type="{http://www.w3.org/2001/XMLSchema}boolean" />
//  <attribute name="email" type="{http://www.w3.org/2001/XMLSchema}boolean" />
//  <attribute name="emailName" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
//  <attribute name="userDefined" type="{http://www.w3.org/2001/XMLSchema}boolean" />
//  <attribute name="userDefinedName" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
//</complexType>
//</pre>

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Responses")
public class Responses {

	/**
	 * Every Boolean attribute in this class stays null when absent from the XML. A null value is
	 * omitted on marshal.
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
	 * NormalizedStringAdapter replaces each tab, carriage return and line feed with a space on
	 * unmarshal. Marshalling writes the value unchanged.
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

	/**
	 * Get the value of the display property.
	 */
	public Boolean isDisplay() {
		// Returns a Boolean wrapper, not a primitive, so an absent attribute gives null. Unboxing
		// that into a boolean throws NullPointerException.
		return display;
	}

	/**
	 * Set the value of the display property.
	 */
	public void setDisplay(Boolean value) {
		this.display = value;
	}

	/**
	 * Get the value of the snmp property.
	 */
	public Boolean isSnmp() {
		// Returns null when the attribute is absent.
		return snmp;
	}

	/**
	 * Set the value of the snmp property.
	 */
	public void setSnmp(Boolean value) {
		this.snmp = value;
	}

	/**
	 * Get the value of the email property.
	 */
	public Boolean isEmail() {
		// Returns null when the attribute is absent.
		return email;
	}

	/**
	 * Set the value of the email property.
	 */
	public void setEmail(Boolean value) {
		this.email = value;
	}

	/**
	 * Get the value of the emailName property.
	 */
	public String getEmailName() {
		return emailName;
	}

	/**
	 * Set the value of the emailName property.
	 */
	public void setEmailName(String value) {
		this.emailName = value;
	}

	/**
	 * Get the value of the userDefined property.
	 */
	public Boolean isUserDefined() {
		// Returns null when the attribute is absent.
		return userDefined;
	}

	/**
	 * Set the value of the userDefined property.
	 */
	public void setUserDefined(Boolean value) {
		this.userDefined = value;
	}

	/**
	 * Get the value of the userDefinedName property.
	 */
	public String getUserDefinedName() {
		return userDefinedName;
	}

	/**
	 * Set the value of the userDefinedName property.
	 */
	public void setUserDefinedName(String value) {
		this.userDefinedName = value;
	}

}
