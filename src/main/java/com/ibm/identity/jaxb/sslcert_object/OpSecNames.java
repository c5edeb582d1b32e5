package com.ibm.identity.jaxb.sslcert_object;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumerates the name-value parameter names for opsec
 *
 */
@XmlType(name = "OpSecNames")
@XmlEnum
public enum OpSecNames {

    DISABLED("DISABLED"),

    /**
     * Source address policy decision.
     *
     */
    @XmlEnumValue("LockSrcAddr")
    LOCK_SRC_ADDR("LockSrcAddr"),

    /**
     * Destination address policy decision.
     *
     */
    @XmlEnumValue("LockDestAddr")
    LOCK_DEST_ADDR("LockDestAddr"),

    /**
     * Source or destination address policy decision.
     *
     */
    @XmlEnumValue("LockSrcOrDestAddr")
    LOCK_SRC_OR_DEST_ADDR("LockSrcOrDestAddr"),

    /**
     * Service policy decision.
     *
     */
    @XmlEnumValue("LockService")
    LOCK_SERVICE("LockService");

    private final String value;

    OpSecNames(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive. An unknown or null value throws
     * IllegalArgumentException carrying that value.
     */
    public static OpSecNames fromValue(String v) {
        for (OpSecNames c : OpSecNames.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
