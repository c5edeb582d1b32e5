package com.ibm.identity.jaxb.feature_object;

import com.ibm.mesa.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
* <p style="font-family: monospace">
*		&lt;xsd:complexType name="Responses"&gt;<br>
*			&lt;xsd:attributeGroup ref="XSPFO:xsselement-inline-attributes"/&gt;<br>
*			&lt;xsd:attribute name="display" type="boolean"/&gt;<br>
*			&lt;xsd:attribute name="snmp" type="boolean"/&gt;<br>
*			&lt;xsd:attribute name="email" type="boolean"/&gt;<br>
*			&lt;xsd:attribute name="emailName" type="normalizedString"/&gt;<br>
*			&lt;xsd:attribute name="userDefined" type="boolean"/&gt;<br>
*			&lt;xsd:attribute name="userDefinedName" type="normalizedString"/&gt;<br>
*		&lt;/xsd:complexType&gt;
* </p>
*/
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name="Responses")
public class Responses {
	// A boxed Boolean keeps three states: null means the attribute is absent, which differs from
	// false. Text conversion is done by BooleanAdapter.
	@XmlAttribute (name="display")
	@XmlJavaTypeAdapter (BooleanAdapter.class)
	@XmlSchemaType (name="boolean")
	protected Boolean display;

	@XmlAttribute (name="snmp")
	@XmlJavaTypeAdapter (BooleanAdapter.class)
	@XmlSchemaType (name="boolean")
	protected Boolean snmp;

	@XmlAttribute (name="email")
	@XmlJavaTypeAdapter (BooleanAdapter.class)
	@XmlSchemaType (name="boolean")
	protected Boolean email;

	// Normalized on unmarshal, so tabs and line breaks in the attribute value become spaces.
	@XmlAttribute (name="emailName")
	@XmlJavaTypeAdapter (NormalizedStringAdapter.class)
	@XmlSchemaType (name="normalizedString")
	protected String emailName;

	@XmlAttribute (name="userDefined")
	@XmlJavaTypeAdapter (BooleanAdapter.class)
	@XmlSchemaType (name="boolean")
	protected Boolean userDefined;

	@XmlAttribute (name="userDefinedName")
	@XmlJavaTypeAdapter (NormalizedStringAdapter.class)
	@XmlSchemaType (name="normalizedString")
	protected String userDefinedName;

	/**
	 * Gets the value of the display property.
	 *
	 * possible object is
	 * {@link Boolean }
	 */
	public Boolean isDisplay() {
		// Returns a Boolean that may be null. Unboxing it directly in a condition throws
		// NullPointerException when display was absent.
		return display;
	}

	/**
	 * Sets the value of the display property.
	 *
	 * <p>
	 * allowed object is
	 * {@link Boolean }
	 *
	 */
	public void setDisplay( Boolean value ) {
		this.display = value;
	}

	/**
	 * Gets the value of the snmp property.
	 *
	 * possible object is
	 * {@link Boolean }

	 */
	public Boolean isSnmp() {
		// May be null when snmp was absent; check before unboxing.
		return snmp;
	}

	/**
	 * Sets the value of the snmp property.
	 *
	 * <p>
	 * allowed object is
	 * {@link Boolean }

	 */
	public void setSnmp( Boolean value ) {
		this.snmp = value;
	}

	/**
	 * Gets the value of the email property.
	 *
	 * possible object is
	 * {@link Boolean }

	 */
	public Boolean isEmail() {
		// May be null when email was absent; check before unboxing.
		return email;
	}

	/**
	 * Sets the value of the email property.
	 *
	 * <p>
	 * allowed object is
	 * {@link Boolean }

	 */
	public void setEmail( Boolean value ) {
		this.email = value;
	}

	/**
	 * Gets the value of the emailName property.
	 *
	 * possible object is
	 * {@link String }

	 */
	public String getEmailName() {
		return emailName;
	}

	/**
	 * Sets the value of the emailName property.
	 *
	 * <p>
	 * allowed object is
	 * {@link String }

	 */
	public void setEmailName( String value ) {
		this.emailName = value;
	}

	/**
	 * Gets the value of the userDefined property.
	 *
	 * possible object is
	 * {@link Boolean }

	 */
	public Boolean isUserDefined() {
		// May be null when userDefined was absent; check before unboxing.
		return userDefined;
	}

	/**
	 * Sets the value of the userDefined property.
	 *
	 * <p>
	 * allowed object is
	 * {@link Boolean }

	 */
	public void setUserDefined( Boolean value ) {
		this.userDefined = value;
	}

	/**
	 * Gets the value of the userDefinedName property.
	 *
	 * possible object is
	 * {@link String }

	 */
	public String getUserDefinedName() {
		return userDefinedName;
	}

	/**
	 * Sets the value of the userDefinedName property.
	 *
	 * <p>
	 * allowed object is
	 * {@link String }

	 */
	public void setUserDefinedName( String value ) {
		this.userDefinedName = value;
	}
}
