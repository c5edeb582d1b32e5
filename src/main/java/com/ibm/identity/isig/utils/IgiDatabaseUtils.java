/*
 * Tests database connection details from the command line and prints "DBConnectionStatus:"
 * followed by OK or an error message. The first argument picks the mode: configuration mode checks
 * every schema user supplied by IsigDbUtils against one host, port, database and password,
 * stopping at the first failure. Widget mode tests one JDBC URL with a user and password. SSL is
 * on by default, and widget mode resets it from a flag in the URL.
 */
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
	
	/**
	 * On failure, also stores the validator's result on dbutils as its connection error.
	 */
	private static String validateDBForUser(String dbType, String dbHost, String port, String igiTLDUser, String dbName, String dbUser, String dbPassword, IsigDbUtils dbutils) {
		String rc = "OK";

		rc = validator.validateDatabaseUserDetails(dbType, dbHost, port, igiTLDUser, dbName, dbUser, dbPassword);
		if (rc != "OK") {
			_logger.error("validateDBForUser", "Database connection failed with error : " + dbUser);
			_logger.exit("validateDBForUser");
			dbutils.setConnectionError(rc);
			return rc;
		}	
		
		return rc;
	}

	private static String validateDBConnection (String dbType, String dbHost,
			String port, String igiTLDUser, String dbName, String dbPassword) {
		String rc = "OK";
		IsigDbUtils dbutils =  new IsigDbUtils(dbType);
		// Every user is checked with the same password, and this order decides which failure is
		// reported.
		String[] dbUserNames= {dbutils.getAaUser(),dbutils.getIdeasUser(),dbutils.getConnUser(),dbutils.getReportUser(),dbutils.getQuartzUser(),dbutils.getItimUser(),dbutils.getIgacore(),dbutils.getIgaadm()};
		
		for (String USER : dbUserNames) {
			rc = validateDBForUser( dbType, dbHost, port, igiTLDUser, dbName, USER, dbPassword, dbutils);
			if (rc != "OK") return rc;
		}
		return rc;
	}

	public static void main(String[] args) {
		String message = "OK";
		useSSL = true;

		// Configuration mode reads host, port, database name, password, database type and Oracle
		// service-name flag from args 1 to 6. Arg 6 is used only for ORACLE_DB.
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
			useSSL = args[1].contains(":sslConnection=true");
			String jdbcurl = args[1].split(":sslConnection=true")[0];
			Database_Utils du = new Database_Utils(jdbcurl, args[2], args[3]);

			String result = du.testJDBCConnection(false);
			// Any result other than "success" is turned into a readable message by the validator.
			if (!result.equals("success")) {
				message = validator.getJDBCErrorMessage(result, du);
			}
		}

		System.out.println("DBConnectionStatus:" + message);
	}	
}
