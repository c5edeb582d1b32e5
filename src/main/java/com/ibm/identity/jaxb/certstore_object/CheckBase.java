package com.ibm.identity.jaxb.certstore_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * Java class for CheckBase complex type
 *
 */

@Setter
@Getter
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckBase")
public class CheckBase {
    @XmlAttribute(name = "enabled")
    protected EnabledSpecifier enabled;

    /**
     * Gets the value of the enabled property.
     * 
     * @return possible object is {@link EnabledSpecifier }
     * 
     */
    public EnabledSpecifier getEnabled() {
        // An absent attribute reads as UNSPECIFIED, but the field stays null, so marshalling still
        // leaves the attribute out. Because this getter exists, Lombok generates only the setter.
        if (enabled == null) {
            return EnabledSpecifier.UNSPECIFIED;
        } else {
            return enabled;
        }
    }

}
