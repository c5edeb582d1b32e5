/*
 * Enumerates the allowed identity kinds, each constant holding the exact XML token that JAXB reads
 * and writes.
 */
package com.ibm.identity.jaxb.bidi;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "IdentityTypeType", namespace = "http://www.iss.net/cml/mesa/common")
@XmlEnum
public enum IdentityTypeType {

    @XmlEnumValue("user")
    USER("user"),
    @XmlEnumValue("group")
    GROUP("group"),
    @XmlEnumValue("reserved")
    RESERVED("reserved");

    private final String value;

    IdentityTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches case-sensitively by a linear scan. An unknown token, or null, ends in
     * IllegalArgumentException carrying the input.
     */
    public static IdentityTypeType fromValue(String v) {
        for (IdentityTypeType c: IdentityTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
