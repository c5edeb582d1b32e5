/*
 * Maps the XML auth protocol text to constants. fromValue matches exact, case-sensitive text, so
 * "md5" or null throws IllegalArgumentException.
 */
package com.ibm.identity.jaxb.snmpd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "snmpAuthProtocol")
@XmlEnum
public enum SnmpAuthProtocol {

    /**
     * The constant name MD_5 differs from its XML text, so XmlEnumValue supplies "MD5"; SHA needs
     * no annotation.
     */
    @XmlEnumValue("MD5") MD_5("MD5"),
    SHA("SHA");

    private final String value;

    SnmpAuthProtocol(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static SnmpAuthProtocol fromValue(String value) {
        for (SnmpAuthProtocol protocol : values()) {
            if (protocol.value.equals(value)) {
                return protocol;
            }
        }
        throw new IllegalArgumentException(value);
    }

}
