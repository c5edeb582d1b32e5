package com.ibm.identity.validators;

import com.ibm.identity.jaxb.ldap_object.LdapObject;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;

/**
 * The IdentityLdapDetailsValidator extends the SecurityCommonLdapValidator
 * and is an abstract class extended by any datastore implementation. It
 * provides the validateUserData method to validate user data.
 * 
 */
public abstract class IdentityLdapDetailsValidator extends SecurityCommonLdapValidator {

	private final IdentityLogger _logger = IdentityLogger.getLogger(IdentityLdapDetailsValidator.class);
	
	/**
	 * Takes Object but casts it to LdapObject, so any other type throws ClassCastException.
	 * Returns "OK" or the key "ispim.missing_required_fields".
	 */
	public String validateUserData(Object ldapObj) {
		final String methodName = "validateUserData";
		_logger.entry(methodName);

		final LdapObject ldapObj_new = (LdapObject) ldapObj;
		final String hostName = ldapObj_new.getHostName();
		final String port = ldapObj_new.getPort() + "";
		final String bindDN = ldapObj_new.getBindDN();
		final String bindPwd = ldapObj_new.getBindPwd();
		final String orgName = ldapObj_new.getOrgName();
		final String SOrgName = ldapObj_new.getShortOrgName();
		final String dnLocation = ldapObj_new.getDnLocation();


		// The null checks must come first so the trim checks below never see null;
		// short-circuiting stops at the first null.
		if (hostName == null || port == null || bindDN == null || bindPwd == null || orgName == null 
				|| SOrgName == null || dnLocation == null){
			_logger.error(methodName, "Missing required parameter");
			return "ispim.missing_required_fields";
		}else if (hostName.trim().length() == 0 || port.trim().length() == 0 || bindDN.trim().length() == 0 
				|| bindPwd.trim().length() == 0 || orgName.trim().length() == 0 || SOrgName.trim().length() == 0
				|| dnLocation.trim().length() == 0){
			// Each value is trimmed before its length is checked, so whitespace-only values count
			// as empty.
			_logger.error(methodName, "Value of a required parameter is empty.");
			return "ispim.missing_required_fields";
		}else{
			_logger.exit(methodName);
			return "OK";
		}
	}

	/**
	 * Get ldap trusted certificate details for the given host and port 
	 * @param hostName
	 * @param port
	 * @return the certificate details
	 */
	protected String getCertificate(String hostName, String port){

		// The certificate text from IdentityHelper is logged at info level and returned unchanged.
		final String methodName = "getCertificate";
		final IdentityHelper ih = new IdentityHelper();
		String cert = ih.getCertificateDetails(hostName, port);
		_logger.info(methodName, "cert: " + cert);
		return cert;
		
	}
}
