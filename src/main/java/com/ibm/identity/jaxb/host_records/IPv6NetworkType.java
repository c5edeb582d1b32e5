package com.ibm.identity.jaxb.host_records;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java description of IPv6NetorkType.
 * 
 * <PRE>
 *   &lt;xsd:complexType name="IPv6NetworkType"&gt;
 *     &lt;xsd:complexContent&gt;
 *       &lt;xsd:extension base="EntityType"&gt;
 *         &lt;xsd:attribute name="Address" type="xsd:normalizedString" use="required"/&gt;
 *         &lt;xsd:attribute name="PrefixLength" type="xsd:normalizedString" use="required"/&gt;
 *         &lt;xsd:attribute name="GatewayAddress" type="xsd:normalizedString" use="optional"/&gt;
 *         &lt;xsd:attribute name="VLAN" type="xsd:normalizedString" use="optional"/&gt;
 *       &lt;/xsd:extension&gt;
 *     &lt;/xsd:complexContent&gt;
 *   &lt;/xsd:complexType&gt;
 * </PRE>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPv6NetworkType", namespace = "http://www.iss.net/cml/mesa/common")
public class IPv6NetworkType extends EntityType {

    /**
     * Required, and kept as the text given. Nothing here parses or checks it as an IPv6 address.
     */
    @XmlAttribute(name = "Address", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String address;

    /**
     * Required, but held as a string. No numeric parse or check against the 0 to 128 range is made
     * here.
     */
    @XmlAttribute(name = "PrefixLength", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String prefixLength;

    /**
     * Optional. Its getter returns null when absent, unlike getVLAN.
     */
    @XmlAttribute(name = "GatewayAddress")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String gatewayAddress;

    /**
     * Optional. Only the getter supplies a default; the field itself stays null.
     */
    @XmlAttribute(name = "VLAN")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String vlan;

    /**
     * Observer to return IPv6 address.
     * 
     * @return String
     */
    public String getAddress() {
        return address;
    }

    /**
     * Mutator to set IPv6 address.
     * 
     * @param value
     *            String
     */
    public void setAddress(final String value) {
        address = value;
    }

    /**
     * Observer to return IPv6 prefix length.
     * 
     * @return String
     */
    public String getPrefixLength() {
        // Returned as the raw string. Callers must parse it themselves.
        return prefixLength;
    }

    /**
     * Mutator to set IPv6 prefix length.
     * 
     * @param value
     *            String
     */
    public void setPrefixLength(final String value) {
        prefixLength = value;
    }

    /**
     * Observer to get gateway address.
     * 
     * @return String
     */
    public String getGatewayAddress() {
        // Null when the attribute is absent.
        return gatewayAddress;
    }

    /**
     * Mutator to set gateway address.
     * 
     * @param value
     *            String
     */
    public void setGatewayAddress(final String value) {
        gatewayAddress = value;
    }

    /**
     * Observer to return VLAN.
     * 
     * @return String
     */
    public String getVLAN() {
        // Absent VLAN reads as "0", the same as an explicit "0". The field stays null, so
        // marshalling still omits the attribute.
        if (vlan == null) {
            return "0";
        } else {
            return vlan;
        }
    }

    /**
     * Mutator to set VLAN.
     * 
     * @param value
     *            String
     */
    public void setVLAN(final String value) {
        // Passing null clears the attribute, after which getVLAN returns "0" again.
        vlan = value;
    }

}
