package com.ibm.identity.jaxb.filebeat_config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java description of Policy.
 * 
 * <PRE>
 *   &lt;xsd:complexType name="policy"&gt;
 *     &lt;xsd:complexContent&gt;
 *       &lt;xsd:extension base="PolicyBase"&gt;
 *         &lt;xsd:sequence&gt;
 *           &lt;xsd:element name="FilebeatConfigObjects" type="FilebeatConfigObjects" minOccurs="1"/&gt;
 *         &lt;/xsd:sequence&gt;
 *       &lt;/xsd:extension&gt;
 *     &lt;/xsd:complexContent&gt;
 *   &lt;/xsd:complexType&gt;
 *   &lt;xsd:element name="policy" substitutionGroup="policy-base" type="policy"/&gt;
 * </PRE>
 * 
 * @see PolicyBase
 * @see FilebeatConfigObjects
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/identity/common/filebeatconfig", propOrder = {
        "filebeatConfigObjects"
})
public class Policy extends PolicyBase {

    // The schema requires this element, but the field starts null. The setter accepts null, so a
    // Policy can be marshalled without it.
    @XmlElement(name = "FilebeatConfigObjects", required = true)
    protected FilebeatConfigObjects filebeatConfigObjects;

    /**
     * Observer to return list of filebeat config objects..
     * 
     * @return FilebeatConfigObjects
     */
    public FilebeatConfigObjects getFilebeatConfigObjects() {
        // Returns null until set or unmarshalled. Callers must check before reading the objects.
        return filebeatConfigObjects;
    }

    /**
     * Mutator to set list of filebeat config objects.
     * 
     * @param value
     *            FilebeatConfigObjects
     */
    public void setFilebeatConfigObjects(final FilebeatConfigObjects value) {
        filebeatConfigObjects = value;
    }
}
