package com.ibm.identity.jaxb.openid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

//Java class for IPv4NetworkType complex type.
//
//<p>The following schema fragment specifies the expected content contained within this class.
//
//<pre>
//<complexType name="IPv4NetworkType">
//  <complexContent>
//    <extension base="{http://www.iss.net/cml/mesa/common}EntityType">
//      <attribute name="Address" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
//      <attribute name="NetworkMask" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
//      <attribute name="GatewayAddress" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
//      <attribute name="VLAN" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
//    </extension>
//  </complexContent>
//</complexType>
//</pre>

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPv4NetworkType", namespace = "http://www.iss.net/cml/mesa/common")
public class IPv4NetworkType extends EntityType {

	/**
	 * Stored as normalized text. No parsing or validation as an IPv4 address is done here.
	 */
	@XmlAttribute(name = "Address", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String address;

	/**
	 * Kept as a string. Its format, dotted mask or prefix, is not checked here.
	 */
	@XmlAttribute(name = "NetworkMask", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String networkMask;

	@XmlAttribute(name = "GatewayAddress")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String gatewayAddress;

	/**
	 * The raw field stays null when absent. Only getVLAN supplies a default.
	 */
	@XmlAttribute(name = "VLAN")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String vlan;

	/**
	 * Get the value of the address property.
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * Set the value of the address property.
	 */
	public void setAddress(String value) {
		this.address = value;
	}

	/**
	 * Get the value of the networkMask property.
	 */
	public String getNetworkMask() {
		return networkMask;
	}

	/**
	 * Set the value of the networkMask property.
	 */
	public void setNetworkMask(String value) {
		this.networkMask = value;
	}

	/**
	 * Get the value of the gatewayAddress property.
	 */
	public String getGatewayAddress() {
		// Returns null when the optional GatewayAddress is absent.
		return gatewayAddress;
	}

	/**
	 * Set the value of the gatewayAddress property.
	 */
	public void setGatewayAddress(String value) {
		this.gatewayAddress = value;
	}

	/**
	 * Get the value of the vlan property.
	 */
	public String getVLAN() {
		// An absent VLAN reads as "0", but the null field is omitted on marshal. An explicit "0"
		// and an absent attribute therefore read the same yet marshal differently.
		if (vlan == null) {
			return "0";
		} else {
			return vlan;
		}
	}

	/**
	 * Set the value of the vlan propery.
	 */
	public void setVLAN(String value) {
		this.vlan = value;
	}

}
