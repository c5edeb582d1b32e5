package com.ibm.identity.validators;

import com.ibm.identity.jaxb.external_registry.ExternalRegistryObject;

/**
 * The IdentityExternalRegistryDetailsValidator extends the SecurityCommonLdapValidator
 * and is an abstract class extended by any external registry datastore implementation.
 * It  consists of the abstract method validateUserData.
 * 
 */
public abstract class IdentityExternalRegistryDetailsValidator extends SecurityCommonLdapValidator {

	/**
	 * Every external registry implementation must supply its own checks, returning "OK" on success
	 * like the other validators.
	 */
	public abstract String validateUserData(ExternalRegistryObject externalRegistryObject);

}
