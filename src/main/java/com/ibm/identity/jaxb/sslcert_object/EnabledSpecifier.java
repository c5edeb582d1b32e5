/*
 * Tri-state flag mapped from the XML strings "true", "false" and "unspecified".
 */
package com.ibm.identity.jaxb.sslcert_object;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EnabledSpecifier")
@XmlEnum
public enum EnabledSpecifier {

	@XmlEnumValue("true")
	TRUE("true"), @XmlEnumValue("false")
	FALSE("false"), @XmlEnumValue("unspecified")
	UNSPECIFIED("unspecified");
	private final String value;

	EnabledSpecifier(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * The lookup is an exact, case-sensitive string match. "True", null or any other text throws
	 * IllegalArgumentException carrying the input.
	 */
	public static EnabledSpecifier fromValue(String v) {
		for (EnabledSpecifier e : EnabledSpecifier.values()) {
			if (e.value.equals(v)) {
				return e;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
