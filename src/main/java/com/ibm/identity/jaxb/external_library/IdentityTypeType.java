package com.ibm.identity.jaxb.external_library;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *            Type used for listing identity types.
 *          
 * 
 */
@XmlType(name = "IdentityTypeType", namespace = "http://www.iss.net/cml/mesa/common")
@XmlEnum
@SuppressWarnings("all")
public enum IdentityTypeType {
    /**
     * Identity type is user
     * 
     */
    @XmlEnumValue("user")
    USER("user"),
    /**
     * Identity type is group
     * 
     */
    @XmlEnumValue("group")
    GROUP("group"),
    /**
     * Identity type of reserved represents entities which can not be ipp-enabled
     * 
     */
    @XmlEnumValue("reserved")
    RESERVED("reserved");
    /**
     * The XML literal for each constant. fromValue matches against it, not against the constant
     * name.
     */
    private final java.lang.String value;

    IdentityTypeType(java.lang.String v) {
        value = v;
    }

    public java.lang.String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. An unknown string throws IllegalArgumentException
     * carrying that string. Null also throws, because equals(null) is false for every constant.
     */
    public static IdentityTypeType fromValue(java.lang.String v) {
        for (IdentityTypeType c : IdentityTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
