package com.ibm.identity.jaxb.devicereg;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CertUsageType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CertUsageType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ssl"/>
 *     &lt;enumeration value="ipsec"/>
 *     &lt;enumeration value="ssl-vpn"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CertUsageType")
@XmlEnum
public enum CertUsageType {

    /**
     * The XML text differs from the constant names; SSL_VPN is written as ssl-vpn. Use value(),
     * not name(), when producing the attribute text.
     */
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
     * Matching is exact and case-sensitive, so "SSL" fails. An unknown or null value throws
     * IllegalArgumentException.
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
