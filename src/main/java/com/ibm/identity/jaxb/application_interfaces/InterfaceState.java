/*
 * Binds the two interface states, up and disabled, to enum constants that JAXB reads and writes as
 * that lowercase text.
 */
package com.ibm.identity.jaxb.application_interfaces;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "InterfaceState")
@XmlEnum
public enum InterfaceState {
    @XmlEnumValue("up")
    UP("up"),
    @XmlEnumValue("disabled")
    DISABLED("disabled");
    private final String value;

    InterfaceState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Needs exact lowercase text, so "UP", "down" or null throws IllegalArgumentException.
     */
    public static InterfaceState fromValue(String v) {
        for (InterfaceState c: InterfaceState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
