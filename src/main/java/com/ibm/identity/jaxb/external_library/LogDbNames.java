package com.ibm.identity.jaxb.external_library;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * No namespace is given here, so this type takes the package namespace declared in package-info.
 */
@XmlType(name = "LogDbNames")
@XmlEnum
@SuppressWarnings("all")
public enum LogDbNames {
    /**
     * If set to this value don't expect a specific log rigt behavior.
     * 
     */
    @XmlEnumValue("DISABLED")
    DISABLED("DISABLED"),
    /**
     * Log without Raw Encapsulation But Without Payloads.
     * 
     */
    @XmlEnumValue("LogWithoutRaw")
    LOG_WITHOUT_RAW("LogWithoutRaw"),
    /**
     * Log with Raw Encapsulation and Payloads.
     * 
     */
    @XmlEnumValue("LogWithRaw")
    LOG_WITH_RAW("LogWithRaw"),
    /**
     * Log with Filtered Data By Raw Encapsulation and Payloads.
     * 
     */
    @XmlEnumValue("LogFiltered")
    LOG_FILTERED("LogFiltered");
    private final java.lang.String value;

    LogDbNames(java.lang.String v) {
        value = v;
    }

    public java.lang.String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive against the XML literal. Unknown values and null throw
     * IllegalArgumentException.
     */
    public static LogDbNames fromValue(java.lang.String v) {
        for (LogDbNames c : LogDbNames.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
