/*
 * Describes an IPv4 network entity with a required address and mask and an optional gateway and
 * VLAN, all held as whitespace-normalized strings.
 */
package com.ibm.identity.jaxb.feature_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPv4NetworkType", namespace = "http://www.iss.net/cml/mesa/common")
public class IPv4NetworkType extends EntityType {

	/**
	 * Address and NetworkMask are kept as text, not parsed, so this class stores whatever string
	 * it is given.
	 */
	@XmlAttribute(name = "Address", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String address;
	@XmlAttribute(name = "NetworkMask", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String networkMask;
	@XmlAttribute(name = "GatewayAddress")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String gatewayAddress;
	@XmlAttribute(name = "VLAN")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String vlan;

	public IPv4NetworkType() {
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String value) {
		this.address = value;
	}

	public String getNetworkMask() {
		return networkMask;
	}

	public void setNetworkMask(String value) {
		this.networkMask = value;
	}

	public String getGatewayAddress() {
		return gatewayAddress;
	}

	public void setGatewayAddress(String value) {
		this.gatewayAddress = value;
	}

	/**
	 * An absent VLAN reads as "0", but the field stays null, so the default is not written back
	 * when marshalling. Because of this, getVLAN cannot tell an explicit "0" from a missing
	 * attribute. Example: after unmarshalling an element without VLAN, getVLAN returns "0" while
	 * the marshalled output omits VLAN.
	 */
	public String getVLAN() {
		if (vlan == null) {
			return "0";
		} else
			return vlan;
	}

	public void setVLAN(String value) {
		this.vlan = value;
	}

}
