/*
 * Base binding that carries a single optional tri-state "enabled" attribute.
 */
package com.ibm.identity.jaxb.sslcert_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckBase")
public class CheckBase {

	@XmlAttribute(name = "enabled")
	protected EnabledSpecifier enabled;

	/**
	 * A missing attribute reads as UNSPECIFIED, but the field stays null. Marshalling therefore
	 * omits the attribute, and setEnabled(null) restores the default.
	 */
	public EnabledSpecifier getEnabled() {
		if (enabled == null) {
			return EnabledSpecifier.UNSPECIFIED;
		} else {
			return enabled;
		}
	}

	public void setEnabled(EnabledSpecifier value) {
		this.enabled = value;
	}

}
