package com.ibm.identity.jaxb.npsconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

//<p>Java class for policy complex type.
//
//<p>The following schema fragment specifies the expected content contained within this class.
//
//<pre>
//<complexType name="policy">
//  <complexContent>
//    <extension base="{http://www.iss.net/cml/Core/PolicyBase}policy-base">
//      <sequence>
//        <element ref="{http://www.iss.net/identity/common/npsconfig}NPSConfigObjects"/>
//      </sequence>
//    </extension>
//  </complexContent>
//</complexType>
//</pre>

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/identity/common/npsconfig", propOrder = { "npsConfigObjects" })
public class Policy extends PolicyBase {

	// The required flag only affects schema generation. Nothing here stops this field from being
	// null, and then the marshalled policy lacks NPSConfigObjects.
	@XmlElement(name = "NPSConfigObjects", required = true)
	protected NPSConfigObjects npsConfigObjects;

	/**
	 * get NPSConfigObjects.
	 */
	public NPSConfigObjects getNPSConfigObjects() {
		// Returns null until set or unmarshalled.
		return npsConfigObjects;
	}

	/**
	 * set NPSConfigObjects.
	 */
	public void setNPSConfigObjects(NPSConfigObjects value) {
		this.npsConfigObjects = value;
	}

}
