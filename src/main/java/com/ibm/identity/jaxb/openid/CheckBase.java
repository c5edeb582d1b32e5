package com.ibm.identity.jaxb.openid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

//Java class for CheckBase complex type.
//
//<p>The following schema fragment specifies the expected content contained within this class.
//
//<pre>
//<complexType name="CheckBase">
//  <attribute name="enabled" type="{http://www.iss.net/cml/mesa/common}EnabledSpecifier" />
//</complexType>
//</pre>

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckBase")
public class CheckBase {

	@XmlAttribute(name = "enabled")
	protected EnabledSpecifier enabled;

	/**
	 * Get the value of the enabled property.
	 */
	public EnabledSpecifier getEnabled() {
		// An absent attribute reads as UNSPECIFIED, but the field itself stays null. Marshalling
		// then omits the attribute, so UNSPECIFIED is written only when set explicitly.
		if (enabled == null) {
			return EnabledSpecifier.UNSPECIFIED;
		} else {
			return enabled;
		}
	}

	/**
	 * Set the value of the enabled property.
	 */
	public void setEnabled(EnabledSpecifier value) {
		this.enabled = value;
	}

}
