package com.ibm.identity.validators;

import com.ibm.identity.jaxb.db_object.DbObject;

/**
 * The IdentityDatabaseDetailsValidator extends the SecurityCommonDatabaseValidator
 * and is an abstract class extended by any datastore implementation. It
 * provides a validateUserData method to validate user data.
 * 
 */
public abstract class IdentityDatabaseDetailsValidator extends SecurityCommonDatabaseValidator {
	
	/**
	 * Default implementation accepts any input and always returns "OK". Subclasses override it to
	 * add their own checks.
	 */
	public String validateUserData(DbObject dBObject){
		return "OK";
	}

}
