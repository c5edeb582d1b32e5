package com.ibm.identity.jaxb.external_library;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * No namespace is given here, so the package namespace from package-info applies. DISABLED also
 * appears in LogDbNames, but the two enums are separate types.
 */
@XmlType(name = "OpSecNames")
@XmlEnum
@SuppressWarnings("all")
public enum OpSecNames {
    /**
     * If set to this value use the default OpSec.
     * 
     */
    @XmlEnumValue("DISABLED")
    DISABLED("DISABLED"),
    /**
     * Bypass filtering based on the source address(es) of the session.
     * 
     */
    @XmlEnumValue("LockSrcAddr")
    LOCK_SRC_ADDR("LockSrcAddr"),
    /**
     * Bypass filtering based on the destination address(es) of the session.
     * 
     */
    @XmlEnumValue("LockDestAddr")
    LOCK_DEST_ADDR("LockDestAddr"),
    /**
     * Bypass filtering based on both the source and destination address(es) of the session.
     * 
     */
    @XmlEnumValue("LockSrcOrDestAddr")
    LOCK_SRC_OR_DEST_ADDR("LockSrcOrDestAddr"),
    /**
     * Bypass all filtering due to the service.
     * 
     */
    @XmlEnumValue("LockService")
    LOCK_SERVICE("LockService");
    private final java.lang.String value;

    OpSecNames(java.lang.String v) {
        value = v;
    }

    public java.lang.String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive against the XML literal. An unknown value or null
     * throws IllegalArgumentException.
     */
    public static OpSecNames fromValue(java.lang.String v) {
        for (OpSecNames c : OpSecNames.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
