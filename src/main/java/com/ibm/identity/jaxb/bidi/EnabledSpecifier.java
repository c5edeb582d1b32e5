/*
 * Three-state enabled flag. Besides true and false, unspecified says no choice was made, and
 * CheckBase reports it when its attribute is missing.
 */
package com.ibm.identity.jaxb.bidi;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "EnabledSpecifier")
@XmlEnum
public enum EnabledSpecifier {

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
     * Matches lowercase text only, so "TRUE", "yes" or null throws IllegalArgumentException.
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
