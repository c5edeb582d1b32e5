/*
 * Maps the three identity kinds, user, group and reserved, to enum constants, with each constant
 * keeping its XML string for lookups in both directions.
 */
package com.ibm.identity.jaxb.feature_object;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
* <p style="font-family: monospace">
*		&lt;xsd:simpleType name="IdentityTypeType"&gt;<br>
*			&lt;xsd:restriction base="xsd:string"&gt;<br>
*				&lt;xsd:enumeration value="user"     /&gt;<br>
*				&lt;xsd:enumeration value="group"    /&gt;<br>
*				&lt;xsd:enumeration value="reserved" /&gt;<br>
*			&lt;/xsd:restriction&gt;<br>
*		&lt;/xsd:simpleType&gt;
* </p>
*/
@XmlType (name="IdentityTypeType", namespace="http://www.iss.net/cml/mesa/common")
@XmlEnum
public enum IdentityTypeType {
	@XmlEnumValue ("user") USER("user"), @XmlEnumValue ("group") GROUP("group"), @XmlEnumValue ("reserved") RESERVED("reserved");
	private final String value;

	IdentityTypeType(String value) {
		this.value = value;
	}

	public String value() {
		return value;
	}

	// Compares the stored strings exactly and in declaration order. For example, "group" gives
	// GROUP, while "Group" or null falls through to the throw.
	public static IdentityTypeType fromValue(String value) {
		for( IdentityTypeType identityTypeType: values() ) {
			if( identityTypeType.value.equals(value) ) {
				return identityTypeType;
			}
		}
		// The message is the rejected input itself, which is null when null was passed.
		throw new IllegalArgumentException(value);
	}
}
