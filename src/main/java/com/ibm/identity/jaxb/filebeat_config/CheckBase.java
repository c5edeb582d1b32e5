package com.ibm.identity.jaxb.filebeat_config;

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
 *       &lt;attribute name="enabled" type="{http://www.iss.net/cml/Utils/CommonAttribParser}EnabledSpecifier" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckBase")
/*
 * When the "enabled" attribute is missing from the document, the property
 * reports "unspecified" instead of a default value.
 */
public class CheckBase {

    /**
     * With field access, JAXB reads and writes this field directly. The UNSPECIFIED fallback in
     * getEnabled therefore never appears in marshalled output, and an absent attribute stays
     * absent.
     */
    @XmlAttribute(name = "enabled")
    protected EnabledSpecifier enabled;

    /**
     * Gets the value of the enabled property.
     * 
     * @return
     *     possible object is
     *     {@link EnabledSpecifier }
     *     
     */
    public EnabledSpecifier getEnabled() {
    	// Null covers both a missing attribute and setEnabled(null), so callers never see null.
    	if (enabled == null)
    		return EnabledSpecifier.UNSPECIFIED;
    	return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnabledSpecifier }
     *     
     */
    public void setEnabled(EnabledSpecifier value) {
        this.enabled = value;
    }

}
