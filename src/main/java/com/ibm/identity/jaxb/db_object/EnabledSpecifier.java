package com.ibm.identity.jaxb.db_object;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EnabledSpecifier.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * &lt;pre&gt;
 * &lt;simpleType name="EnabledSpecifier"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="true"/&gt;
 *     &lt;enumeration value="false"/&gt;
 *     &lt;enumeration value="unspecified"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * &lt;/pre&gt;
 * 
 * 
 */
@XmlType(name = "EnabledSpecifier")
@XmlEnum
public enum EnabledSpecifier {

    /**
     * Keep each constant's string equal to its XmlEnumValue. JAXB maps XML text by the annotation,
     * while fromValue compares against the string.
     */
    @XmlEnumValue("true")
    TRUE("true"),

    @XmlEnumValue("false")
    FALSE("false"),

    @XmlEnumValue("unspecified")
    UNSPECIFIED("unspecified");

    private final String value;

    EnabledSpecifier(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the exact, case-sensitive XML text, so "True" is rejected. Unknown text or null
     * throws IllegalArgumentException with the input as its message.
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
