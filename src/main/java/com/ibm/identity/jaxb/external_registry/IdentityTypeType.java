package com.ibm.identity.jaxb.external_registry;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IdentityTypeType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * 	&lt;simpleType name="IdentityTypeType">
 * 	  &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 * 	    &lt;enumeration value="user"/>
 * 	    &lt;enumeration value="group"/>
 * 	    &lt;enumeration value="reserved"/>
 * 	  &lt;/restriction>
 * 	&lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "IdentityTypeType", namespace = "http://www.iss.net/cml/mesa/common")
@XmlEnum
public enum IdentityTypeType {

	@XmlEnumValue("user")
	USER("user"), @XmlEnumValue("group")
	GROUP("group"), @XmlEnumValue("reserved")
	RESERVED("reserved");
	private final String value;

	IdentityTypeType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive match on the XML value: "user" gives USER, while "USER" or "User"
	 * throws. A null argument throws too, with a null message.
	 */
	public static IdentityTypeType fromValue(String v) {
		for (IdentityTypeType c : IdentityTypeType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
