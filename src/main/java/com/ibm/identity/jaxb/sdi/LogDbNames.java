/*
 * Maps the four string values of the LogDbNames schema type to enum constants and back, so XML
 * text and Java values convert both ways.
 */
package com.ibm.identity.jaxb.sdi;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogDbNames.
 * <p>
 * <pre>
 * &lt;simpleType name="LogDbNames">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DISABLED"/>
 *     &lt;enumeration value="LogWithoutRaw"/>
 *     &lt;enumeration value="LogWithRaw"/>
 *     &lt;enumeration value="LogFiltered"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "LogDbNames")
@XmlEnum
public enum LogDbNames {

    /**
     * DISABLED has no XmlEnumValue because JAXB falls back to the constant name, which already
     * equals its XML text.
     */
    DISABLED("DISABLED"),
    @XmlEnumValue("LogWithoutRaw") LOG_WITHOUT_RAW("LogWithoutRaw"),
    @XmlEnumValue("LogWithRaw") LOG_WITH_RAW("LogWithRaw"),
    @XmlEnumValue("LogFiltered") LOG_FILTERED("LogFiltered");

    private final String value;

    LogDbNames(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Checks each constant's text in declaration order with an exact, case-sensitive match; null
     * or unknown text matches nothing and throws.
     */
    public static LogDbNames fromValue(String v) {
        for (LogDbNames c : LogDbNames.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
