package com.ibm.identity.jaxb.filebeat_config;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java description of OpSecNames.
 * 
 * <PRE>
 *   &lt;xsd:simpleType name="OpSecNames"&gt;
 *     &lt;xsd:restriction base="xsd:string"&gt;
 *       &lt;xsd:enumeration value="DISABLED"/&gt;
 *       &lt;xsd:enumeration value="LockSrcAddr"/&gt;
 *       &lt;xsd:enumeration value="LockDestAddr"/&gt;
 *       &lt;xsd:enumeration value="LockSrcOrDestAddr"/&gt;
 *       &lt;xsd:enumeration value="LockService"/&gt;
 *     &lt;/xsd:restriction&gt;
 *   &lt;/xsd:simpleType&gt;
 * </PRE>
 * 
 */
@XmlType(name = "OpSecNames")
@XmlEnum
public enum OpSecNames {

    DISABLED("DISABLED"), @XmlEnumValue("LockSrcAddr") LOCK_SRC_ADDR("LockSrcAddr"), @XmlEnumValue("LockDestAddr") LOCK_DEST_ADDR(
            "LockDestAddr"), @XmlEnumValue("LockSrcOrDestAddr") LOCK_SRC_OR_DEST_ADDR(
                    "LockSrcOrDestAddr"), @XmlEnumValue("LockService") LOCK_SERVICE("LockService");

    private final String value;

    OpSecNames(final String v) {
        value = v;
    }

    /**
     * Return the value of this enumerated type.
     * 
     * @return ValueString
     */
    public String value() {
        return value;
    }

    /**
     * Convert value string to enumerated type.
     * 
     * @param v
     *            ValueType.
     * @return OpSecNames
     */
    public static OpSecNames fromValue(final String v) {
        // The match is exact and case-sensitive, so "locksrcaddr" does not match LOCK_SRC_ADDR.
        for (final OpSecNames c : values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown input throws, with the input as the message. Null input never matches, so it
        // throws with message "null".
        throw new IllegalArgumentException(v);
    }

}
