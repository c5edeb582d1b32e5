// Stand-in for the appliance platform's callers of the common, database, mail and external registry validators
// (the policy saves of the host settings, data store, mail server and external user registry): see below.
package com.ibm.identity.examples;

import com.ibm.identity.jaxb.db_object.DbObject;
import com.ibm.identity.jaxb.external_registry.ExternalRegistryObject;
import com.ibm.identity.jaxb.mail_object.MailObject;
import com.ibm.identity.utils.Ldap_Utils;
import com.ibm.identity.validators.IdentityDatabaseDetailsValidator;
import com.ibm.identity.validators.IdentityExternalRegistryDetailsValidator;
import com.ibm.identity.validators.IdentityMailDetailsValidator;
import com.ibm.identity.validators.SecurityCommonValidator;

/**
 * Stand-in for the appliance platform's part in saving a policy: it fills the policy object, hands it to its
 * own subclass of the project's validator and prints each check as "check: result". Arguments, one of:
 * <ul>
 * <li>{@code common <host> <port> [<trustStore> <password>]}: the host and port checks of SecurityCommonValidator
 * (and the SSL handshake with the trust store)</li>
 * <li>{@code db <dbType> <host> <port> <dbName> <jdbcUrl> <adminName> <adminPwd> <userName> <userPwd> <datastore>
 * <useSSL>}: the data store checks, in the argument order Database_Utils.main uses</li>
 * <li>{@code mail <mailServer> <port> <mailFrom>}: the mail server checks</li>
 * <li>{@code registry <host> <port> <bindDN> <bindPwd> <dnLocation> <userFilter> <useSSL>}: the external user
 * registry checks, in the argument order Ldap_Utils.main uses (host, port, bindDN, bindPwd, suffix)</li>
 * </ul>
 */
public class ValidatorsExample {

	static class DatabaseValidator extends IdentityDatabaseDetailsValidator {
	}

	static class MailValidator extends IdentityMailDetailsValidator {
	}

	/** The platform's registry validator: the required attributes of the ExternalRegistryObject must be set. */
	static class RegistryValidator extends IdentityExternalRegistryDetailsValidator {
		@Override
		public String validateUserData(ExternalRegistryObject reg) {
			for (Object value : new Object[] { reg.getHostName(), reg.getPort(), reg.getBindDN(), reg.getBindPwd(),
					reg.getDnLocation(), reg.getUserFilter() }) {
				if (value == null || value.toString().trim().length() == 0) {
					return "ispim.missing_required_fields";
				}
			}
			return "OK";
		}
	}

	static void print(String check, Object result) {
		System.out.println(check + ": " + result);
	}

	public static void main(String[] args) {
		if ("common".equals(args[0])) {
			SecurityCommonValidator v = new SecurityCommonValidator();
			print("hostIsValid", v.validateHostIsValid(args[1]));
			print("hostNameSyntax", v.validateHostNameSyntax(args[1]));
			print("hostIsLocal", v.validateHostIsLocal(args[1]));
			print("hostNameisReachable", v.validateHostNameisReachable(args[1]));
			print("port", v.validatePort(args[2]));
			print("dsPort", v.isValidPort(args[2]));
			print("hostConnection", v.validateHostConnection(args[1], args[2], 2));
			if (args.length > 4) {
				print("sslConnection", v.validateSSLConnection(args[1], args[2], args[3], args[4]));
			}
		} else if ("db".equals(args[0])) {
			DbObject db = new DbObject();
			db.setName(args[1]);
			db.setHostName(args[2]);
			db.setPort(Long.parseLong(args[3]));
			db.setDbName(args[4]);
			db.setJdbcUrl(args[5]);
			db.setAdminName(args[6]);
			db.setAdminPwd(args[7]);
			db.setUserName(args[8]);
			db.setUserPwd(args[9]);
			db.setUseSSL(Boolean.valueOf(args[11]));
			DatabaseValidator v = new DatabaseValidator();
			String port = db.getPort() + "";
			print("userData", v.validateUserData(db));
			print("adminDetails", v.validateDatabaseAdminDetails(db.getName(), db.getHostName(), port, "",
					db.getDbName(), db.getAdminName(), db.getAdminPwd()));
			print("userDetails", v.validateDatabaseUserDetails(db.getName(), db.getHostName(), port, "",
					db.getDbName(), db.getUserName(), db.getUserPwd()));
			print("databaseDetails", v.validateDatabaseDetails(db.getJdbcUrl(), db.getUserName(), db.getUserPwd()));
			print("tableExists", v.validateTableExists(args[10], db.getName(), db.getHostName(), port,
					db.getDbName(), db.getUserName(), db.getUserPwd(), db.isUseSSL()));
		} else if ("mail".equals(args[0])) {
			MailObject mail = new MailObject();
			mail.setMailServer(args[1]);
			mail.setPort(Long.parseLong(args[2]));
			mail.setMailFrom(args[3]);
			MailValidator v = new MailValidator();
			String port = mail.getPort() + "";
			print("userData", v.validateUserData(mail));
			print("hostIsValid", v.validateHostIsValid(mail.getMailServer()));
			print("dsPort", v.validateDSPort(port, null));
			print("hostConnection", v.validateHostConnection(mail.getMailServer(), port));
		} else if ("registry".equals(args[0])) {
			ExternalRegistryObject reg = new ExternalRegistryObject();
			reg.setHostName(args[1]);
			reg.setPort(Long.valueOf(args[2]));
			reg.setBindDN(args[3]);
			reg.setBindPwd(args[4]);
			reg.setDnLocation(args[5]);
			reg.setUserFilter(args[6]);
			reg.setUseSSL(Boolean.valueOf(args[7]));
			RegistryValidator v = new RegistryValidator();
			String status = v.validateUserData(reg);
			print("userData", status);
			if (status.equals("OK")) {
				Ldap_Utils.useSSL = reg.isUseSSL();
				String port = reg.getPort() + "";
				print("directoryServerDetails", v.validateDirectoryServerDetails(reg.getHostName(), port,
						reg.getBindDN(), reg.getBindPwd(), reg.getDnLocation()));
				print("rootDN", v.validateRootDN(reg.getHostName(), port, reg.getBindDN(), reg.getBindPwd(),
						reg.getDnLocation()));
			}
		}
	}
}
