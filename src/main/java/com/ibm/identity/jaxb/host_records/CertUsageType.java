package com.ibm.identity.jaxb.host_records;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java description of CertUsageType.
 * 
 * <PRE>
 *   &lt;xsd:simpleType name="CertUsageType"&gt;
 *     &lt;xsd:restriction base="xsd:string"&gt;
 *       &lt;xsd:enumeration value="ssl"/&gt;
 *       &lt;xsd:enumeration value="ipsec"/&gt;
 *       &lt;xsd:enumeration value="ssl-vpn"/&gt;
 *     &lt;/xsd:restriction&gt;
 *   &lt;/xsd:simpleType&gt;
 * </PRE>
 * 
 */
@XmlType(name = "CertUsageType", namespace = "http://www.iss.net/cml/mesa/common")
@XmlEnum
public enum CertUsageType {

    @XmlEnumValue("ssl") SSL("ssl"), @XmlEnumValue("ipsec") IPSEC("ipsec"), @XmlEnumValue(
            "ssl-vpn") SSL_VPN("ssl-vpn");

    private final String value;

    CertUsageType(final String v) {
        value = v;
    }

    /**
     * Return string value of cert usage type.
     * 
     * @return ValueType
     */
    public String value() {
        return value;
    }

    /**
     * Convert string value to enumeration cert usage type.
     * 
     * @param v
     *            ValueType
     * @return CertUsageType
     */
    public static CertUsageType fromValue(final String v) {
        // Exact, case-sensitive comparison, so "SSL" does not match.
        for (final CertUsageType c : CertUsageType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown or null input throws, with the input as the message.
        throw new IllegalArgumentException(v);
    }

}
