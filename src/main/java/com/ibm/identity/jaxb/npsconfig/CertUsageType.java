/*
 * Lists the three certificate usages, ssl, ipsec and ssl-vpn, and maps each constant to and from
 * its XML text.
 */
package com.ibm.identity.jaxb.npsconfig;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CertUsageType", namespace = "http://www.iss.net/cml/mesa/common")
@XmlEnum
public enum CertUsageType {

    @XmlEnumValue("ssl")
    SSL("ssl"),
    @XmlEnumValue("ipsec")
    IPSEC("ipsec"),
    @XmlEnumValue("ssl-vpn")
    SSL_VPN("ssl-vpn");
    private final String value;

    CertUsageType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in order and compares the exact, case-sensitive text. An input such as
     * "SSL", or null, matches nothing and throws IllegalArgumentException carrying that input.
     */
    public static CertUsageType fromValue(String v) {
        for (CertUsageType c: CertUsageType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
