package com.ibm.identity.jaxb.ldap_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LdapObjects complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LdapObjects">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LdapObject" type="{http://www.iss.net/identity/common/ldap}LdapObject" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LdapObjects", namespace = "http://www.iss.net/identity/common/ldap", propOrder = {
	"ldapObject"
})
public class LdapObjects {

	// At most one LdapObject is allowed here (minOccurs 0, no maxOccurs), so this is a single
	// field rather than a list. Null means the element is absent, and nothing is written for it on
	// marshal.
	@XmlElement(name = "LdapObject")
	protected LdapObject ldapObject;

	/**
	 * Gets the value of the ldapObject property.
	 * 
	 * @return possible object is {@link LdapObject }
	 * 
	 */
	public LdapObject getLdapObject() {
		return ldapObject;
	}

	/**
	 * Sets the value of the ldapObject property.
	 * 
	 * @param value
	 *            allowed object is {@link LdapObject }
	 * 
	 */
	public void setLdapObject(LdapObject value) {
		this.ldapObject = value;
	}

}
