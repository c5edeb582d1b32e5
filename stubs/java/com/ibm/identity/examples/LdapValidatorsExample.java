// Stand-in for the appliance platform's caller of the LDAP validators (the data store policy save): see below.
package com.ibm.identity.examples;

import com.ibm.identity.jaxb.ldap_object.LdapObject;
import com.ibm.identity.utils.Ldap_Utils;
import com.ibm.identity.validators.IdentityLdapDetailsValidator;

/**
 * Stand-in for the appliance platform's part in saving an LDAP (data store) policy: it fills
 * the ldap_object, lets the datastore validator check the user data, then the directory
 * details (over SSL), the root DN and the group filter, and prints the first failure or OK.
 * Arguments: host port bindDN bindPwd orgName shortOrgName dnLocation groupFilter
 */
public class LdapValidatorsExample extends IdentityLdapDetailsValidator {

	public static void main(String[] args) {
		LdapObject ldap = new LdapObject();
		ldap.setHostName(args[0]);
		ldap.setPort(Long.valueOf(args[1]));
		ldap.setBindDN(args[2]);
		ldap.setBindPwd(args[3]);
		ldap.setOrgName(args[4]);
		ldap.setShortOrgName(args[5]);
		ldap.setDnLocation(args[6]);
		ldap.setUseSSL(true);

		LdapValidatorsExample validator = new LdapValidatorsExample();
		Ldap_Utils.useSSL = ldap.isUseSSL();
		// the argument order Ldap_Utils.main uses: host, port, bindDN, bindPwd, suffix
		String status = validator.validateUserData(ldap);
		if (status.equals("OK")) {
			status = validator.validateDirectoryServerDetails(args[0], args[1], args[2], args[3], args[6]);
		}
		if (status.equals("OK")) {
			status = validator.validateRootDN(args[0], args[1], args[2], args[3], args[6]);
		}
		if (status.equals("OK")) {
			status = validator.validateGroupFilter(args[0], args[1], args[2], args[3], args[6], args[7]);
		}
		System.out.println("ValidationStatus:" + status);
	}
}
