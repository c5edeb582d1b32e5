/*
 * Binds the two address-mode attribute values to enum constants, so JAXB reads and writes each
 * constant as its lowercase text.
 */
package com.ibm.identity.jaxb.application_interfaces;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "addressMode")
@XmlEnum
public enum AddressMode {
    @XmlEnumValue("static")
    STATIC("static"),
    @XmlEnumValue("auto")
    AUTO("auto");
    private final String value;

    AddressMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Does an exact, case-sensitive match against each constant's text; any other input, null
     * included, throws IllegalArgumentException.
     */
    public static AddressMode fromValue(String v) {
        for (AddressMode c: AddressMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
