/*
 * Binds the MesaPolicy base to the external registry JAXB Policy class, so this helper works on
 * that policy document type.
 */
package com.ibm.identity.external_registry;

import com.ibm.identity.jaxb.external_registry.ExternalRegistryObject;
import com.ibm.identity.jaxb.external_registry.Policy;
import com.ibm.mesa.literals;
import com.ibm.mesa.policy.MesaPolicy;

/**
 * Policy helper of the external user registry policy.
 */
public class ExternalRegistryPolicy extends MesaPolicy<Policy> {

	public static String DOC_TYPE = "externalregistry";

	public ExternalRegistryPolicy() {
		super(Policy.class);

		// Registers the bindPwd and isimSystemPwd fields of ExternalRegistryObject as sensitive,
		// as DbPolicy does for its password fields.
		setSensitiveFields(ExternalRegistryObject.class, literals.Array("bindPwd", "isimSystemPwd"));
	}
}
