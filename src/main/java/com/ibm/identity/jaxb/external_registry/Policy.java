/*
 * Binds the policy element of the external-registry namespace, adding one ExternalRegistryObjects
 * child to whatever PolicyBase carries.
 */
package com.ibm.identity.jaxb.external_registry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/identity/common/externalregistry", propOrder = "externalRegistryObjects")
public class Policy extends PolicyBase {

	/**
	 * This element is marked required, yet a new Policy leaves it null. With field access, a null
	 * value is left out of the marshalled output.
	 */
	@XmlElement(name = "ExternalRegistryObjects", required = true)
	protected ExternalRegistryObjects externalRegistryObjects;

	public Policy() {
	}

	public ExternalRegistryObjects getExternalRegistryObjects() {
		return externalRegistryObjects;
	}

	public void setExternalRegistryObjects(
			ExternalRegistryObjects externalRegistryObjects) {
		this.externalRegistryObjects = externalRegistryObjects;
	}

}
