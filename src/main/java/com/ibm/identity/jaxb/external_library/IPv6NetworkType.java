package com.ibm.identity.jaxb.external_library;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p/>
 * <p>
 * Java class for IPv6NetworkType complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="IPv6NetworkType">
 *   &lt;complexContent>
 *     &lt;extension base="EntityType">
 *       &lt;attribute name="Address" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="PrefixLength" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="GatewayAddress" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="VLAN" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPv6NetworkType", namespace = "http://www.iss.net/cml/mesa/common")
public class IPv6NetworkType
        extends EntityType {

    /**
     * The address is kept as normalized text with no format check in this class.
     */
    @XmlAttribute(name = "Address", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String address;
    /**
     * PrefixLength is a string, not a number; it is never parsed or range-checked here.
     */
    @XmlAttribute(name = "PrefixLength", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String prefixLength;
    /**
     * GatewayAddress is optional and reads as null when absent; no default is applied.
     */
    @XmlAttribute(name = "GatewayAddress")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String gatewayAddress;
    /**
     * The field remains null when VLAN is absent, and null attributes are omitted when
     * marshalling.
     */
    @XmlAttribute(name = "VLAN")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String vlan;

    /**
     * Gets the value of the address property.
     * <p/>
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     * <p/>
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAddress(String value) {
        this.address = value;
    }

    /**
     * Gets the value of the prefixLength property.
     * <p/>
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPrefixLength() {
        return prefixLength;
    }

    /**
     * Sets the value of the prefixLength property.
     * <p/>
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPrefixLength(String value) {
        this.prefixLength = value;
    }

    /**
     * Gets the value of the gatewayAddress property.
     * <p/>
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGatewayAddress() {
        return gatewayAddress;
    }

    /**
     * Sets the value of the gatewayAddress property.
     * <p/>
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setGatewayAddress(String value) {
        this.gatewayAddress = value;
    }

    /**
     * Gets the value of the vlan property.
     * <p/>
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVLAN() {
        // A missing VLAN reads as "0", so callers cannot tell absent from an explicit "0".
        // setVLAN(null) followed by getVLAN() gives "0" and writes no attribute.
        if (vlan == null) {
            return "0";
        }
        else {
            return vlan;
        }
    }

    /**
     * Sets the value of the vlan property.
     * <p/>
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVLAN(String value) {
        // The value is stored as given; null brings back the "0" reading.
        this.vlan = value;
    }

}
