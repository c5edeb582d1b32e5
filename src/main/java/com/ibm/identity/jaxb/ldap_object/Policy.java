package com.ibm.identity.jaxb.ldap_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for policy complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="policy">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}policy-base">
 *       &lt;sequence>
 *         &lt;element name="LdapObjects" type="{http://www.iss.net/identity/common/ldap}LdapObjects"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/identity/common/ldap", propOrder = {
	"ldapObjects"
})
public class Policy
		extends PolicyBase {

	// Required by the schema but not enforced. The setter accepts null, and a null field writes no
	// LdapObjects element. Inherited PolicyBase content is marshalled before this element.
	@XmlElement(name = "LdapObjects", required = true)
	protected LdapObjects ldapObjects;

	/**
	 * Gets the value of the ldapObjects property.
	 * 
	 * @return possible object is {@link LdapObjects }
	 * 
	 */
	public LdapObjects getLdapObjects() {
		return ldapObjects;
	}

	/**
	 * Sets the value of the ldapObjects property.
	 * 
	 * @param value
	 *            allowed object is {@link LdapObjects }
	 * 
	 */
	public void setLdapObjects(LdapObjects value) {
		this.ldapObjects = value;
	}

}
