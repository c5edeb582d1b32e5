package com.ibm.identity.jaxb.openid;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

//Java class for EnabledSpecifier.
//
//<p>The following schema fragment specifies the expected content contained within this class.
//
//<pre>
//<simpleType name="EnabledSpecifier">
//  <restriction base="{http://www.w3.org/2001/XMLSchema}string">
//    <enumeration value="true"/>
//    <enumeration value="false"/>
//    <enumeration value="unspecified"/>
//  </restriction>
//</simpleType>
//</pre>
@XmlType(name = "EnabledSpecifier")
@XmlEnum
public enum EnabledSpecifier {
	/**
	 * These are enum constants, not Boolean values. Only the lowercase text true, false or
	 * unspecified matches.
	 */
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
	 * xs:boolean spellings such as "1" or "0" are not accepted here and throw
	 * IllegalArgumentException.
	 */
	public static EnabledSpecifier fromValue(String v) {
		for (EnabledSpecifier c : EnabledSpecifier.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
