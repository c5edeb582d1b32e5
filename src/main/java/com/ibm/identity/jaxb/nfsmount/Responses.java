package com.ibm.identity.jaxb.nfsmount;

import com.ibm.mesa.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for Responses complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Responses">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="display" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="snmp" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="email" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="emailName" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="userDefined" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="userDefinedName" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Responses")
public class Responses {

	/**
	 * All flags are Boolean rather than boolean. Null means the attribute was absent, which is
	 * distinct from false. Text conversion goes through BooleanAdapter.
	 */
	@XmlAttribute(name = "display")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean	display;
	@XmlAttribute(name = "snmp")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean	snmp;
	@XmlAttribute(name = "email")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean	email;
	/**
	 * emailName is independent of the email flag. Nothing here ties a name to the flag being true,
	 * or clears it when the flag is false.
	 */
	@XmlAttribute(name = "emailName")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String	emailName;
	@XmlAttribute(name = "userDefined")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean	userDefined;
	/**
	 * userDefinedName is independent of userDefined. Either may be set without the other.
	 */
	@XmlAttribute(name = "userDefinedName")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String	userDefinedName;


	/**
	 * Gets the value of the display property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */

	public Boolean isDisplay() {
		// Returns null when the attribute was absent. Unboxing the result straight into a boolean
		// throws NullPointerException.
		return display;
	}


	/**
	 * Sets the value of the display property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */

	public void setDisplay(Boolean value) {
		this.display = value;
	}


	/**
	 * Gets the value of the snmp property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */

	public Boolean isSnmp() {
		// Null when absent, so compare with Boolean.TRUE.equals rather than unboxing.
		return snmp;
	}


	/**
	 * Sets the value of the snmp property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */

	public void setSnmp(Boolean value) {
		this.snmp = value;
	}


	/**
	 * Gets the value of the email property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */

	public Boolean isEmail() {
		// Null when absent, so compare with Boolean.TRUE.equals rather than unboxing.
		return email;
	}


	/**
	 * Sets the value of the email property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */

	public void setEmail(Boolean value) {
		this.email = value;
	}


	/**
	 * Gets the value of the emailName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */

	public String getEmailName() {
		return emailName;
	}


	/**
	 * Sets the value of the emailName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */

	public void setEmailName(String value) {
		this.emailName = value;
	}


	/**
	 * Gets the value of the userDefined property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */

	public Boolean isUserDefined() {
		// Null when absent, so compare with Boolean.TRUE.equals rather than unboxing.
		return userDefined;
	}


	/**
	 * Sets the value of the userDefined property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */

	public void setUserDefined(Boolean value) {
		this.userDefined = value;
	}


	/**
	 * Gets the value of the userDefinedName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */

	public String getUserDefinedName() {
		return userDefinedName;
	}


	/**
	 * Sets the value of the userDefinedName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */

	public void setUserDefinedName(String value) {
		this.userDefinedName = value;
	}

}
