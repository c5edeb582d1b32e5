package com.ibm.identity.jaxb.openid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

//Java class for AddressObjectType complex type.
//
//<p>The following schema fragment specifies the expected content contained within this class.
//
//<pre>
//<complexType name="AddressObjectType">
//  <complexContent>
//    <extension base="{http://www.iss.net/cml/mesa/common}NamedEntityType">
//      <attribute name="Adapters" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
//      <attribute name="VLANId" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
//    </extension>
//  </complexContent>
//</complexType>
//</pre>

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressObjectType", namespace = "http://www.iss.net/cml/mesa/common")
@XmlSeeAlso({ OpenIdObject.class })
public class AddressObjectType extends NamedEntityType {

	// Kept as one normalized string with no splitting or checks on its content.
	@XmlAttribute(name = "Adapters")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String adapters;

	// Unlike getVLAN in the network types, an absent VLANId stays null with no default.
	@XmlAttribute(name = "VLANId")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String vlanId;

	/**
	 * Get the value of the adapters property.
	 */
	public String getAdapters() {
		return adapters;
	}

	/**
	 * Set the value of the adapters property.
	 */
	public void setAdapters(String value) {
		this.adapters = value;
	}

	/**
	 * Get the value of the vlanId property.
	 */
	public String getVLANId() {
		return vlanId;
	}

	/**
	 * Set the value of the vlanId propery.
	 */
	public void setVLANId(String value) {
		this.vlanId = value;
	}

}
