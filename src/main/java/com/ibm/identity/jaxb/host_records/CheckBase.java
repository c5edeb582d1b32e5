package com.ibm.identity.jaxb.host_records;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Filter criteria for events.
 * 
 * Java description of CheckBase.
 * 
 * <PRE>
 *   &lt;xsd:complexType name="CheckBase"&gt;
 *     &lt;xsd:attribute name="enabled" type="EnabledSpecifier" use="optional"/&gt;
 *   &lt;/xsd:complexType&gt;
 * </PRE>
 * 
 * @see EnabledSpecifier
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckBase")
public class CheckBase {

    /**
     * Absent from the XML leaves this null. The getter hides that.
     */
    @XmlAttribute(name = "enabled")
    protected EnabledSpecifier enabled;

    /**
     * Observer to return value of enabled attribute.
     * 
     * @return EnabledSpecifier
     */
    public EnabledSpecifier getEnabled() {
        // Callers never see null. Absent and unset both read as UNSPECIFIED, yet only setting
        // UNSPECIFIED writes enabled="unspecified"; null omits the attribute.
        if (enabled == null) {
            return EnabledSpecifier.UNSPECIFIED;
        } else {
            return enabled;
        }
    }

    /**
     * Mutator to set value of enabled attribute.
     * 
     * @param value
     *            EnabledSpecifier
     */
    public void setEnabled(final EnabledSpecifier value) {
        enabled = value;
    }

}
