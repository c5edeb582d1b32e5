/*
 * Maps the five lock-mode strings to enum constants, and converts each constant to its XML text
 * and back.
 */
package com.ibm.identity.jaxb.feature_object;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
* <p style="font-family: monospace">
*		&lt;xsd:simpleType name="OpSecNames"&gt;<br>
*			&lt;xsd:restriction base="xsd:string"&gt;<br>
*				&lt;xsd:enumeration value="DISABLED"                /&gt;<br>
*				&lt;xsd:enumeration value="LockSrcAddr"            /&gt;<br>
*				&lt;xsd:enumeration value="LockDestAddr"           /&gt;<br>
*				&lt;xsd:enumeration value="LockSrcOrDestAddr"      /&gt;<br>
*				&lt;xsd:enumeration value="LockService"            /&gt;<br>
*			&lt;/xsd:restriction&gt;<br>
*		&lt;/xsd:simpleType&gt;<br>
* </p>
*/
@XmlType (name="OpSecNames")
@XmlEnum
public enum OpSecNames {
	// DISABLED has no @XmlEnumValue, so JAXB uses the constant name, which equals its stored
	// string. Every other constant is annotated with the same string it stores, so the XML form
	// and fromValue agree.
	DISABLED("DISABLED"), @XmlEnumValue ("LockSrcAddr") LOCK_SRC_ADDR("LockSrcAddr"), @XmlEnumValue ("LockDestAddr") LOCK_DEST_ADDR("LockDestAddr"), @XmlEnumValue ("LockSrcOrDestAddr") LOCK_SRC_OR_DEST_ADDR("LockSrcOrDestAddr"), @XmlEnumValue ("LockService") LOCK_SERVICE("LockService");
	private final String value;

	OpSecNames( String value ) {
		this.value = value;
	}

	public String value() {
		return value;
	}

	// Scans the constants in declaration order and compares exactly and case-sensitively. For
	// example, "LockService" gives LOCK_SERVICE, while "lockservice", null or an unlisted name
	// throws IllegalArgumentException.
	public static OpSecNames fromValue( String v ) {
		for( OpSecNames opSecNames: values() ) {
			if( opSecNames.value.equals(v) ) {
				return opSecNames;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
