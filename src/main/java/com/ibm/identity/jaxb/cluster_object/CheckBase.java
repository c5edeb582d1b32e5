package com.ibm.identity.jaxb.cluster_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * CheckBase.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="CheckBase">
 *   &lt;attribute name="enabled" type="{http://www.iss.net/cml/Core/DocumentBase}EnabledSpecifier" default="unspecified" />
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckBase")
public class CheckBase {

    /**
     * The field stays null when the attribute is absent, and a null field is omitted on marshal.
     */
    @XmlAttribute(name = "enabled")
    protected EnabledSpecifier enabled;

    /**
     * Gets the value of the enabled property.
     * 
     * @return possible object is {@link EnabledSpecifier }
     */
    public EnabledSpecifier getEnabled() {
        // A null field reads as UNSPECIFIED, the schema default, so callers never see null.
        // Passing null to the setter restores that default.
        if (enabled == null) {
            return EnabledSpecifier.UNSPECIFIED;
        } else {
            return enabled;
        }
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value allowed object is {@link EnabledSpecifier }
     */
    public void setEnabled(EnabledSpecifier value) {
        this.enabled = value;
    }

}
