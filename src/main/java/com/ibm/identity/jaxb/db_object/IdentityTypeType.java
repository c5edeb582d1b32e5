package com.ibm.identity.jaxb.db_object;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IdentityTypeType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * &lt;pre&gt;
 * &lt;simpleType name="IdentityTypeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="user"/&gt;
 *     &lt;enumeration value="group"/&gt;
 *     &lt;enumeration value="reserved"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * &lt;/pre&gt;
 * 
 * 
 */
@XmlType(name = "IdentityTypeType", namespace = "http://www.iss.net/cml/mesa/common")
@XmlEnum
public enum IdentityTypeType {

    /**
     * Keep each constant's string equal to its XmlEnumValue. JAXB maps XML by the annotation,
     * fromValue by the string.
     */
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
     * Exact, case-sensitive match on the XML text. "User", unknown text or null throws
     * IllegalArgumentException carrying the input.
     */
    public static IdentityTypeType fromValue(String v) {
        for (IdentityTypeType c : IdentityTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
