package com.ibm.identity.validators;

import com.ibm.identity.jaxb.mail_object.MailObject;

/**
 * The IdentityMailDetailsValidator extends the SecurityCommonValidator
 * and is an abstract class extended by any datastore implementation. It
 * provides a validateUserData method to validate user data.
 * 
 */
public abstract class IdentityMailDetailsValidator extends SecurityCommonValidator {

	/**
	 * Default implementation accepts any mail settings and always returns "OK". Subclasses
	 * override it to validate.
	 */
	public String validateUserData(MailObject mailObject){
		
		return "OK";
	}
}
