/*
 * Maps the four logging-mode strings to enum constants; value and fromValue convert between a
 * constant and its XML text.
 */
package com.ibm.identity.jaxb.feature_object;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
* <p style="font-family: monospace">
*		&lt;xsd:simpleType name="LogDbNames"&gt;<br>
*			&lt;xsd:restriction base="xsd:string"&gt;<br>
*				&lt;xsd:enumeration value="DISABLED"                /&gt;<br>
*				&lt;xsd:enumeration value="LogWithoutRaw" /&gt;<br>
*				&lt;xsd:enumeration value="LogWithRaw"    /&gt;<br>
*				&lt;xsd:enumeration value="LogFiltered"   /&gt;<br>
*			&lt;/xsd:restriction&gt;<br>
*		&lt;/xsd:simpleType&gt;<br>
* </p>
*/
@XmlType (name="LogDbNames")
@XmlEnum
public enum LogDbNames {
	// DISABLED has no @XmlEnumValue, so JAXB writes its constant name, which matches the
	// "DISABLED" string stored for fromValue.
	DISABLED("DISABLED"), @XmlEnumValue ("LogWithoutRaw") LOG_WITHOUT_RAW("LogWithoutRaw"), @XmlEnumValue ("LogWithRaw") LOG_WITH_RAW("LogWithRaw"), @XmlEnumValue ("LogFiltered") LOG_FILTERED("LogFiltered");
	private final String value;

	LogDbNames( String value ) {
		this.value = value;
	}

	public String value() {
		return value;
	}

	// Matching is exact and case-sensitive. "LogWithRaw" gives LOG_WITH_RAW, while "logwithraw",
	// null or an unknown name throws IllegalArgumentException.
	public static LogDbNames fromValue( String v ) {
		for( LogDbNames logDbNames: values() ) {
			if( logDbNames.value.equals(v) ) {
				return logDbNames;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
