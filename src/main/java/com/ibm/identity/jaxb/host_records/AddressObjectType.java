package com.ibm.identity.jaxb.host_records;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java description of AddressObjectType.
 * 
 * <PRE>
 *   &lt;xsd:complexType name="AddressObjectType"&gt;
 *     &lt;xsd:complexContent&gt;
 *       &lt;xsd:extension base="NamedEntityType"&gt;
 *         &lt;xsd:attribute name="Adapters" type="xsd:normalizedString" use="optional"/&gt;
 *         &lt;xsd:attribute name="VLANId" type="xsd:normalizedString" use="optional"/&gt;
 *       &lt;/xsd:extension&gt;
 *     &lt;/xsd:complexContent&gt;
 *   &lt;/xsd:complexType&gt;
 * </PRE>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressObjectType", namespace = "http://www.iss.net/cml/mesa/common")
public class AddressObjectType extends NamedEntityType {

    /**
     * Held as one string. Any comma-separated list is not split or checked here.
     */
    @XmlAttribute(name = "Adapters")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String adapters;

    /**
     * Kept as a string with no numeric check. Unlike the IP network types, the getter has no "0"
     * default.
     */
    @XmlAttribute(name = "VLANId")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String vlanId;

    /**
     * Observer to return list of adapters.
     * 
     * @return StringType
     */
    public String getAdapters() {
        // Null when the attribute is absent.
        return adapters;
    }

    /**
     * Mutator to set comma-separated list of Adapters.
     * 
     * @param value
     *            StringType
     */
    public void setAdapters(final String value) {
        adapters = value;
    }

    /**
     * Observer to return VLAN ID.
     * 
     * @return StringType
     */
    public String getVLANId() {
        // Returns null, not "0", when VLANId is absent.
        return vlanId;
    }

    /**
     * Mutator to set the VLAN ID..
     * 
     * @param value
     *            StringType
     */
    public void setVLANId(final String value) {
        vlanId = value;
    }

}
