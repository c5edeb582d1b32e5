/*
 * Maps each sequence lock option to the exact string JAXB reads and writes for it, and fromValue
 * turns that string back into the constant.
 */
package com.ibm.identity.jaxb.cluster_object;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Sequence lock options of a cluster member.
 * 
 */
@XmlType(name = "OpSecNames")
@XmlEnum
public enum OpSecNames {

    DISABLED("DISABLED") ,
    @XmlEnumValue("LockSrcAddr")	
    LOCK_SRC_ADDR("LockSrcAddr"),
    @XmlEnumValue("LockDestAddr")
    LOCK_DEST_ADDR("LockDestAddr"),
    @XmlEnumValue("LockSrcOrDestAddr")
    LOCK_SRC_OR_DEST_ADDR("LockSrcOrDestAddr"),
    @XmlEnumValue("LockService")
    LOCK_SERVICE("LockService");	
    
    private final String value;

    OpSecNames(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static OpSecNames fromValue(String v) {
        for (OpSecNames c: OpSecNames.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Matching is exact and case-sensitive, so any unmatched string, null included, throws
        // with the input as message.
        throw new IllegalArgumentException(v);
    }

}
