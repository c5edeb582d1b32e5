package com.ibm.identity.jaxb.nfsmount;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EnabledSpecifier.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <* <xs:simpleType name="EnabledSpecifier">
 * <xs:restriction base="xs:string">
 * <xs:enumeration value="true"/>
 * <xs:enumeration value="false"/>
 * <xs:enumeration value="unspecified"/>
 * </xs:restriction>
 * </xs:simpleType> <*
 */

@XmlType(name = "EnabledSpecifier")
@XmlEnum
public enum EnabledSpecifier
{

    /**
     * This is a three-way value: "unspecified" is a real attribute value, distinct from leaving
     * the attribute out. fromValue is case-sensitive, so "TRUE" throws IllegalArgumentException.
     */
    @XmlEnumValue("true")
    TRUE("true"),
    @XmlEnumValue("false")
    FALSE("false"),
    @XmlEnumValue("unspecified")
    UNSPECIFIED("unspecified");

    private final String value;

    EnabledSpecifier(String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    public static EnabledSpecifier fromValue(String v)
    {
        for (EnabledSpecifier c : EnabledSpecifier.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }

        throw new IllegalArgumentException(v);
    }

}
