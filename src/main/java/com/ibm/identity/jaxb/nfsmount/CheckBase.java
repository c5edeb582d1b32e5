package com.ibm.identity.jaxb.nfsmount;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CheckBase complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <* <xs:complexType name="CheckBase">
 * <xs:attribute name="enabled" type="{}EnabledSpecifier" />
 * </xs:complexType> <*
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckBase")
public class CheckBase
{

    @XmlAttribute(name = "enabled")
    protected EnabledSpecifier enabled;

    /**
     * Gets the value of the enabled property.
     * 
     * @return possible object is {@link EnabledSpecifier }
     */
    public EnabledSpecifier getEnabled()
    {
        // This getter never returns null: an absent attribute reads as UNSPECIFIED. The field
        // itself stays null, though, so marshalling omits enabled rather than writing
        // "unspecified". Only setEnabled(UNSPECIFIED) writes that value.
        if (enabled == null)
        {
            return EnabledSpecifier.UNSPECIFIED;
        }
        else
        {
            return enabled;
        }
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     * - allowed object is {@link EnabledSpecifier }
     */
    public void setEnabled(EnabledSpecifier value)
    {
        this.enabled = value;
    }

}
