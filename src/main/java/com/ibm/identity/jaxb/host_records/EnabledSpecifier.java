package com.ibm.identity.jaxb.host_records;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java description of EnabledSpecifier.
 * 
 * <PRE>
 *   &lt;xsd:simpleType name="EnabledSpecifier"&gt;
 *     &lt;xsd:restriction base="xsd:string"&gt;
 *       &lt;xsd:enumeration value="true"/&gt;
 *       &lt;xsd:enumeration value="false"/&gt;
 *       &lt;xsd:enumeration value="unspecified"/&gt;
 *     &lt;/xsd:restriction&gt;
 *   &lt;/xsd:simpleType&gt;
 * </PRE>
 * 
 */
@XmlType(name = "EnabledSpecifier")
@XmlEnum
public enum EnabledSpecifier {

    /**
     * These are the strings "true", "false" and "unspecified", not xsd:boolean. "TRUE" or "1" do
     * not match.
     */
    @XmlEnumValue("true") TRUE("true"), @XmlEnumValue("false") FALSE("false"), @XmlEnumValue(
            "unspecified") UNSPECIFIED("unspecified");

    private final String value;

    EnabledSpecifier(final String v) {
        value = v;
    }

    /**
     * Observer to return value of enumerated type.
     * 
     * @return ValueType
     */
    public String value() {
        return value;
    }

    /**
     * Convert string value to enumerated type.
     * 
     * @param v
     *            ValueType
     * @return EnabledSpecifier
     */
    public static EnabledSpecifier fromValue(final String v) {
        // Exact, case-sensitive match against the three values.
        for (final EnabledSpecifier c : EnabledSpecifier.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any other or null input throws, with the input as the message.
        throw new IllegalArgumentException(v);
    }

}
