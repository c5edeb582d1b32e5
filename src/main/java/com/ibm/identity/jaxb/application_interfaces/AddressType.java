/*
 * Binds the two address-family attribute values, ipv4 and ipv6, to enum constants that JAXB writes
 * out as that lowercase text.
 */
package com.ibm.identity.jaxb.application_interfaces;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "addressType")
@XmlEnum
public enum AddressType {
    @XmlEnumValue("ipv4")
    IPV_4("ipv4"),
    @XmlEnumValue("ipv6")
    IPV_6("ipv6");
    private final String value;

    AddressType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order, so input such as "IPv4" or null matches none and
     * throws IllegalArgumentException carrying the input.
     */
    public static AddressType fromValue(String v) {
        for (AddressType c: AddressType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
