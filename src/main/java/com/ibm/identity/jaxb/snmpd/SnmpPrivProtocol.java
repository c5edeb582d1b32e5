/*
 * Maps the XML privacy protocol text to constants. fromValue compares case-sensitively, so "des"
 * or null throws IllegalArgumentException.
 */
package com.ibm.identity.jaxb.snmpd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "snmpPrivProtocol")
@XmlEnum
public enum SnmpPrivProtocol {

    DES("DES"),
    /**
     * A hyphen cannot appear in a Java name, so CBC_DES relies on XmlEnumValue to read and write
     * "CBC-DES".
     */
    @XmlEnumValue("CBC-DES") CBC_DES("CBC-DES");

    private final String value;

    SnmpPrivProtocol(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    public static SnmpPrivProtocol fromValue(String value) {
        for (SnmpPrivProtocol protocol : values()) {
            if (protocol.value.equals(value)) {
                return protocol;
            }
        }
        throw new IllegalArgumentException(value);
    }

}
