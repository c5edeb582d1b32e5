package com.ibm.identity.jaxb.cluster_object;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains values used to specify whether or not the object is enabled, or whether or not the specification needs to defer 
 * to the parent for an evaluation.
 * 
 * <p>Java class for EnabledSpecifier.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="EnabledSpecifier">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="true"/>
 *     &lt;enumeration value="false"/>
 *     &lt;enumeration value="unspecified"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "EnabledSpecifier")
@XmlEnum
public enum EnabledSpecifier {

    /**
     * The tokens are the strings "true", "false" and "unspecified", not xs:boolean. UNSPECIFIED is
     * what CheckBase reports when the attribute is absent.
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
     * The match is exact and case-sensitive, so "TRUE", "1" or null throws
     * IllegalArgumentException.
     */
    public static EnabledSpecifier fromValue(String v) {
        for (EnabledSpecifier c: EnabledSpecifier.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
