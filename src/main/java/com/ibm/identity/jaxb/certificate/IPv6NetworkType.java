package com.ibm.identity.jaxb.certificate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * IPv6 network entity. The prefix length is kept as text, such as "64", and is not parsed or
 * range-checked here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPv6NetworkType", namespace = "http://www.iss.net/cml/mesa/common")
public class IPv6NetworkType
    extends EntityType
{

    /**
     * Address and PrefixLength are required. GatewayAddress and VLAN are optional and stay null
     * when absent.
     */
    @XmlAttribute(name = "Address", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String address;
    @XmlAttribute(name = "PrefixLength", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String prefixLength;
    @XmlAttribute(name = "GatewayAddress")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String gatewayAddress;
    @XmlAttribute(name = "VLAN")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String vlan;

    /**
     * Gets the value of the address property.
     * 
     */
    public String getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     * 
     */
    public void setAddress(String value) {
        this.address = value;
    }

    /**
     * Gets the value of the prefixLength property.
     * 
     */
    public String getPrefixLength() {
        return prefixLength;
    }

    /**
     * Sets the value of the prefixLength property.
     * 
     */
    public void setPrefixLength(String value) {
        this.prefixLength = value;
    }

    /**
     * Gets the value of the gatewayAddress property.
     * 
     */
    public String getGatewayAddress() {
        return gatewayAddress;
    }

    /**
     * Sets the value of the gatewayAddress property.
     * 
     */
    public void setGatewayAddress(String value) {
        this.gatewayAddress = value;
    }

    /**
     * Gets the value of the vlan property.
     * 
     */
    public String getVLAN() {
        // A missing VLAN reads as "0", but the field is left null, so marshalling still omits the
        // attribute. An absent VLAN looks the same as an explicit "0".
        if (vlan == null) {
            return "0";
        }
        return vlan;
    }

    /**
     * Sets the value of the vlan property.
     * 
     */
    public void setVLAN(String value) {
        this.vlan = value;
    }

}
