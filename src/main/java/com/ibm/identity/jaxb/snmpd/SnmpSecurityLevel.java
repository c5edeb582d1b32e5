package com.ibm.identity.jaxb.snmpd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for snmpSecurityLevel.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <pre>
 * &lt;simpleType name="snmpSecurityLevel">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="noAuthNoPriv"/>
 *     &lt;enumeration value="authNoPriv"/>
 *     &lt;enumeration value="authPriv"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "snmpSecurityLevel")
@XmlEnum
public enum SnmpSecurityLevel {

    /**
     * Each constant maps to the exact schema text in its annotation; renaming a constant does not
     * change the XML.
     */
    @XmlEnumValue("noAuthNoPriv") NO_AUTH_NO_PRIV("noAuthNoPriv"),
    @XmlEnumValue("authNoPriv") AUTH_NO_PRIV("authNoPriv"),
    @XmlEnumValue("authPriv") AUTH_PRIV("authPriv");

    /**
     * Kept for fromValue and value(), and always equal to the annotation text.
     */
    private final String value;

    SnmpSecurityLevel(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Exact, case-sensitive match. Any other text, including null, throws
     * IllegalArgumentException; for example, "AuthPriv" matches nothing.
     */
    public static SnmpSecurityLevel fromValue(String value) {
        for (SnmpSecurityLevel level : values()) {
            if (level.value.equals(value)) {
                return level;
            }
        }
        throw new IllegalArgumentException(value);
    }

}
