package com.ibm.identity.jaxb.external_file;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CheckBase complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CheckBase">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="enabled" type="{}EnabledSpecifier" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckBase")
public class CheckBase {

    @XmlAttribute(name = "enabled")
    protected EnabledSpecifier enabled;

    /**
     * An absent attribute reads as UNSPECIFIED, but the field stays null, so marshalling omits the
     * attribute rather than writing "unspecified".
     */
    public EnabledSpecifier getEnabled() {
        if (enabled == null) {
            return EnabledSpecifier.UNSPECIFIED;
        }
        return enabled;
    }

    /**
     * Passing null clears the attribute, and the getter then reports UNSPECIFIED again.
     */
    public void setEnabled(EnabledSpecifier value) {
        this.enabled = value;
    }

}
