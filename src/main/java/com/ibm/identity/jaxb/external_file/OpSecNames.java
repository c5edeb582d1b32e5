package com.ibm.identity.jaxb.external_file;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OpSecNames.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="OpSecNames">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DISABLED"/>
 *     &lt;enumeration value="LockSrcAddr"/>
 *     &lt;enumeration value="LockDestAddr"/>
 *     &lt;enumeration value="LockSrcOrDestAddr"/>
 *     &lt;enumeration value="LockService"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "OpSecNames")
@XmlEnum
public enum OpSecNames {

    DISABLED("DISABLED"), //$NON-NLS-1$

    @XmlEnumValue("LockSrcAddr")
    LOCK_SRC_ADDR("LockSrcAddr"), //$NON-NLS-1$

    @XmlEnumValue("LockDestAddr")
    LOCK_DEST_ADDR("LockDestAddr"), //$NON-NLS-1$

    @XmlEnumValue("LockSrcOrDestAddr")
    LOCK_SRC_OR_DEST_ADDR("LockSrcOrDestAddr"), //$NON-NLS-1$

    @XmlEnumValue("LockService")
    LOCK_SERVICE("LockService"); //$NON-NLS-1$
    private final String value;

    private OpSecNames(String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * The match against the XML text is exact and case-sensitive. An unknown token, or null,
     * throws IllegalArgumentException carrying the input.
     */
    public static OpSecNames fromValue(String v)
    {
        for (OpSecNames c : OpSecNames.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
