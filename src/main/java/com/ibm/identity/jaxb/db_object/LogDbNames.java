package com.ibm.identity.jaxb.db_object;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LogDbNames.
 *  <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * &lt;pre&gt;
 * &lt;simpleType name="LogDbNames"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="DISABLED"/&gt;
 *     &lt;enumeration value="LogWithoutRaw"/&gt;
 *     &lt;enumeration value="LogWithRaw"/&gt;
 *     &lt;enumeration value="LogFiltered"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * &lt;/pre&gt;
 * 
 * 
 */
@XmlType(name = "LogDbNames")
@XmlEnum
public enum LogDbNames {

    /**
     * No XmlEnumValue here, so JAXB uses the constant name, which matches "DISABLED". Renaming the
     * constant would change the XML text.
     */
    DISABLED("DISABLED"),

    @XmlEnumValue("LogWithoutRaw")
    LOG_WITHOUT_RAW("LogWithoutRaw"),

    @XmlEnumValue("LogWithRaw")
    LOG_WITH_RAW("LogWithRaw"),

    @XmlEnumValue("LogFiltered")
    LOG_FILTERED("LogFiltered");

    private final String value;

    LogDbNames(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match. Null or unknown text throws IllegalArgumentException with the
     * input as its message.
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
