package com.ibm.identity.isig.utils;

import com.ibm.identity.utils.Database_Utils;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.validators.SecurityCommonDatabaseValidator;

public class IgiDatabaseUtils extends Database_Utils {
	// logger 
	private static final IdentityLogger _logger = IdentityLogger.getLogger(IgiDatabaseUtils.class);
	private static SecurityCommonDatabaseValidator validator = new SecurityCommonDatabaseValidator(); 
	
	public IgiDatabaseUtils(String identityUrl) {
		super(identityUrl);
	}
	
	private static String validateDBForUser(String igiBrokerHost, String users_jdbc_url, String port, String igiTLDUser, String dbUserPwd, String igiadmuser, String sp_tenant_enabled, IsigDbUtils dbutils) {
		String rc = "OK";

		rc = validator.validateDatabaseUserDetails(igiBrokerHost, users_jdbc_url, port, igiTLDUser, dbUserPwd, igiadmuser, sp_tenant_enabled);
		if (rc != "OK") {
			_logger.error("validateDBForUser", "Database connection failed with error : " + igiadmuser);
			_logger.exit("validateDBForUser");
			dbutils.setConnectionError(rc);
			return rc;
		}	
		
		return rc;
	}

	private static String validateDBConnection (String igiBrokerHost, String users_jdbc_url,
			String port, String igiTLDUser, String dbUserPwd, String sp_tenant_enabled) {
		String rc = "OK";
		IsigDbUtils dbutils =  new IsigDbUtils(igiBrokerHost);
		String[] dbUserNames= {dbutils.getAaUser(),dbutils.getIdeasUser(),dbutils.getConnUser(),dbutils.getReportUser(),dbutils.getQuartzUser(),dbutils.getItimUser(),dbutils.getIgacore(),dbutils.getIgaadm()};
		
		for (String USER : dbUserNames) {
			rc = validateDBForUser( igiBrokerHost, users_jdbc_url, port, igiTLDUser, dbUserPwd, USER, sp_tenant_enabled, dbutils);
			if (rc != "OK") return rc;
		}
		return rc;
	}

	public static void main(String[] args) {
		String message = "OK";
		useSSL = true;

		if (args[0].equals("testDBDetailsForConfiguration")) {
			if ("ORACLE_DB".equals(args[5])) {
				if ("true".equalsIgnoreCase(args[6])) {
					useOracleSeviceName(true);
				} else {
					useOracleSeviceName(false);
				}
			}
			message = validateDBConnection(args[5], args[1], args[2], "", args[3], args[4]);
		} else if (args[0].equals("testDBDetailsForWidgets")) {
			String jdbcurl = args[1].split(":sslConnection=true")[0];
			Database_Utils du = new Database_Utils(jdbcurl, args[2], args[3]);

			String result = du.testJDBCConnection(false);
			if (!result.equals("success")) {
				message = validator.getJDBCErrorMessage(result, du);
			}
		}

		System.out.println("DBConnectionStatus:" + message);
	}	
}
