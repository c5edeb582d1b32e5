/*
 * Binds the generated OpenID Policy type to the shared policy helper and registers the secret
 * field of OpenIdObject as sensitive.
 */
package com.ibm.identity.openid;

import com.ibm.identity.jaxb.openid.OpenIdObject;
import com.ibm.identity.jaxb.openid.Policy;
import com.ibm.mesa.literals;
import com.ibm.mesa.policy.MesaPolicy;

/**
 * Policy helper of the OpenID Connect provider policy.
 */
public class OpenIdPolicy extends MesaPolicy<Policy> {

	public static String DOC_TYPE = "openid";

	public OpenIdPolicy() {
		super(Policy.class);

		setSensitiveFields(OpenIdObject.class, literals.Array("secret"));
	}
}
