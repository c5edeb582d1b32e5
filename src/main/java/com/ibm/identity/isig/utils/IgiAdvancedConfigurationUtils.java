/*
 * Builds JSON configuration requests from installation response-file values, posts them to REST
 * endpoints on the local server, and reports configuration status. configureIdentityDatastore and
 * configureApplicationInterface each build a request body with their matching input method and
 * post it. Both turn any exception into a message key instead of throwing. getIsigDatastoreInput
 * chooses its fields by database type. addMiddlewareConfigStatusToJson adds stored configuration
 * states, plus a restart status derived from one of them, to a JSON object the caller supplies.
 */
package com.ibm.identity.isig.utils;

import com.ibm.identity.utils.AdvancedConfigurationUtils;
import com.ibm.identity.utils.DBUtils;
import com.ibm.identity.utils.Database_Utils;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.RestClient;

import java.net.URL;
import java.util.Map;

public class IgiAdvancedConfigurationUtils extends AdvancedConfigurationUtils {

	public IgiAdvancedConfigurationUtils() throws Exception {
		super();
	}

	private static final IdentityLogger _logger = IdentityLogger
			.getLogger(IgiAdvancedConfigurationUtils.class);

	/**
	 * configure the identityDatastore datasource
	 * 
	 * @return response of the configuration
	 */
	public static String configureIdentityDatastore() {
		try {
			RestClient rc = new RestClient();
			// An instance is needed because getIsigDatastoreInput is an instance method.
			IgiAdvancedConfigurationUtils obj = new IgiAdvancedConfigurationUtils();
			URL url = new URL("http://localhost:9080/db_object");
			rc.postRequest(url, obj.getIsigDatastoreInput());
			// "OK" means only that the post returned without an exception; the response is not
			// examined.
			return "OK";
		} catch (Exception e) {
			final String methodName = "configureIdentityDatastore";
			_logger.error(methodName,
					"Error occured while configuring data store.", e);
			// A message key, not the error text, is returned, so callers test for "OK".
			return "db_object.config_identity_ds_failed";
		}
	}

	/**
	 * The database type and, for the Oracle and IBM branches, host, port and database name must be
	 * present in the response file; a missing or non-numeric value throws to the caller, which
	 * reports failure.
	 */
	public String getIsigDatastoreInput() {
		String dbType = IdentityUtils.getValueFromResponseFile(IDENTITY_RSP_IDENTITY_DATASTORE_DBTYPE.trim());
		String oracleOptSelection = IdentityUtils
				.getValueFromResponseFile(IDENTITY_RSP_IDENTITY_DATASTORE_ORACLE_SVCE.trim());
		String configuredIn = "IdentityDatastore";
		IdentityJson ipVal = new IdentityJson();
		boolean _ssl = false;
		String useSsl = IdentityUtils.getValueFromResponseFile(IDENTITY_RSP_IDENTITY_DATASTORE_SSL);
		if (useSsl != null) {
			// SSL is on only when the trimmed value is exactly "ssl"; a missing value leaves it
			// off.
			_ssl = "ssl".equals(useSsl.trim());
		}
		// The pool settings below are shared by all types. The PostgreSQL and generic-URL branches
		// later replace useSSL with their own value.
		ipVal.put("useSSL", _ssl);
		ipVal.put("agedTimeout", "-1");
		ipVal.put("connTimeOut", "180");
		ipVal.put("maxConn", "30");
		ipVal.put("minConn", "5");
		ipVal.put("reapTime", "180");
		ipVal.put("unusedTimeout", "1800");
		if (dbType.equals("ORACLE_DB")
				|| dbType.equals("IBM_DB")) {
			String hostName = IdentityUtils
					.getValueFromResponseFile(IDENTITY_RSP_IDENTITY_DATASTORE_HOSTNAME).trim();
			int port =  Integer
					.parseInt(IdentityUtils.getValueFromResponseFile(IDENTITY_RSP_IDENTITY_DATASTORE_PORT)
							.trim());
			String dbName = IdentityUtils
					.getValueFromResponseFile(IDENTITY_RSP_IDENTITY_DATASTORE_DBNAME).trim();
			ipVal.put("hostName", hostName);
			ipVal.put("port", port);
			ipVal.put("dbName", dbName);
			// Empty strings fill the constructor arguments that are not passed in from the
			// response file here.
			Database_Utils _db = new Database_Utils(
					dbType, "", "", hostName,
					port + "", dbName, "", "");
			if (dbType.equals("ORACLE_DB")) {
				// A value of "true", in any case, selects service-name mode and sets it on
				// Database_Utils before getDBURL is called; any other value is recorded as sid.
				if (oracleOptSelection.equalsIgnoreCase("true")) {
					configuredIn = "servicename";
					Database_Utils.useOracleSeviceName(true);
				} else {
					configuredIn = "sid";
				}
			}
			ipVal.put("jdbcUrl", _db.getDBURL());
		} else if (dbType.equals("PG_DB")) {
			// PostgreSQL uses fixed local settings and returns early, so it skips the shared
			// admin, user, dropTables and UUID fields added at the end.
			ipVal.put("name", dbType);
			ipVal.put("hostName", "localhost");
			ipVal.put("port", 5432L);
			ipVal.put("userName", "postgres");
			ipVal.put("userPwd", "<postgres-password>");
			ipVal.put("action", "configure");
			ipVal.put("configuredAs", "IsigDatastore");
			ipVal.put("dbName", "igidb");
			ipVal.put("adminName", "postgres");
			ipVal.put("adminPwd", "<postgres-password>");
			if (IdentityUtils.fipsModeEnabled()) {
				ipVal.put("useSSL", IdentityUtils.fipsModeEnabled());
				ipVal.put("jdbcUrl", "jdbc:postgresql://localhost:5433/igidb?ssl=true");
			} else {
				ipVal.put("useSSL", IdentityUtils.fipsModeEnabled());
				ipVal.put("jdbcUrl", "jdbc:postgresql://localhost:5433/igidb");
			}
			return ipVal.toString();
		} else {
			// Any other type is described by a full JDBC URL in the response file, and host, port,
			// database name and SSL use are read from it.
			String dbUrl = IdentityUtils.getValueFromResponseFile("igi.datastore.jdbcurl");
			dbUrl=dbUrl.trim();
			ipVal.put("jdbcUrl", dbUrl);
			ipVal.put("hostName", DBUtils.getHostFromJDBCUrl(dbUrl));
			ipVal.put("port", getPort(dbUrl));
			ipVal.put("dbName", DBUtils.getSidFromJDBCUrl(dbUrl));
			ipVal.put("useSSL", DBUtils.isJDBCUrlinSSL(dbUrl));
		}
		// The admin and application users share one fixed name and the same password value from
		// the response file.
		ipVal.put("adminName", "ideas");
		ipVal.put(
				"adminPwd",
				IdentityUtils.getValueFromResponseFile(IDENTITY_RSP_IDENTITY_DATASTORE_USER_PWD)
						.trim());
		ipVal.put("userName", "ideas");
		ipVal.put(
				"userPwd",
				IdentityUtils.getValueFromResponseFile(IDENTITY_RSP_IDENTITY_DATASTORE_USER_PWD)
						.trim());
		ipVal.put("dropTables", "false");
		ipVal.put("action", "configure");
		ipVal.put("name", dbType);
		ipVal.put("configuredAs", configuredIn);
		// Adds the UUID kept under this key, using the inherited updateJsonWithUUID.
		updateJsonWithUUID(ipVal, "isim.datastore.uuid");
		return ipVal.toString();
	}

	/**
	 * Returns the port value from the jdbcurl, 1521 if it cannot be read.
	 */
	private static long getPort(String dbUrl) {

		// A long, so the port goes into the JSON as a number; the int from parseInt is widened.
		long port = 1521;
		try {
			// Any exception, including a null or non-numeric port string, leaves the default in
			// place.
			port = Integer.parseInt(DBUtils.getPortFromJDBCUrl(dbUrl));
		} catch (Exception ex) {

		}

		return port;
	}

	/**
	 * configure Application interface.
	 */
	public static String configureApplicationInterface() {
		try {
			RestClient rc = new RestClient();
			URL url = new URL("http://localhost:9080/application_interfaces/P.1/addresses");
			rc.postRequest(url, getApplicationInterfaceInput());
			return "OK";
		} catch (Exception e) {
			final String methodName = "configureApplicationInterface";
			_logger.error(methodName,
					"Error occured while configuring Application interface.", e);
			return "application_interface.config_failed";
		}
	}

	private static String getApplicationInterfaceInput() {
		IdentityJson ipVal = new IdentityJson();
		// The interface type must be present; a missing value throws, and
		// configureApplicationInterface then returns its failure key.
		String type = IdentityUtils.getValueFromResponseFile("igi.application.interface.type").trim();

		ipVal.put("dhcpused", "no");
		ipVal.put(
				"ipFqdn",
				IdentityUtils.getValueFromResponseFile("igi.application.interface.FQDN").trim());
		ipVal.put(
				"gateway",
				IdentityUtils.getValueFromResponseFile("igi.application.interface.gateway").trim());
		// ipv4 adds netmask, address and static mode, and ipv6 adds prefix and address; any other
		// type sends no address fields at all.
		if (type.equals("ipv4")) {
			ipVal.put(
					"netmask",
					IdentityUtils.getValueFromResponseFile("igi.application.interface.netmask")
							.trim());
			ipVal.put(
					"address",
					IdentityUtils.getValueFromResponseFile("igi.application.interface.address")
							.trim());
			ipVal.put("mode4", "static");
		} else if (type.equals("ipv6")) {
			ipVal.put(
					"prefix",
					IdentityUtils.getValueFromResponseFile("igi.application.interface.prefix")
							.trim());
			ipVal.put(
					"address",
					IdentityUtils.getValueFromResponseFile("igi.application.interface.address")
							.trim());
		}
		ipVal.put("type", type);
		ipVal.put("enabled", "true");
		ipVal.put("type_radio", "on");
		return ipVal.toString();
	}
	
	/**
	 * Returns "starting" when the stored state of ispim.isim.db equals "configured" and
	 * "not-starting" otherwise, so the initial value is always replaced.
	 */
	public static String getRestartStatus() throws Exception {
		String restartStatus = "started";
		Map<String, String> configurationValues = null;
		if (helper.getConfigurationValues("ispim.isim.db").equals("configured")) {
			restartStatus = "starting";
		} else {
			restartStatus = "not-starting";
		}
		return restartStatus;
	}
	
	/**
	 * Changes the given object rather than returning a new one. The datastore state is read here
	 * and read again inside getRestartStatus.
	 */
	public static void addMiddlewareConfigStatusToJson(IdentityJson ipVal) throws Exception {
		final String methodName = "addMiddlewareConfigStatusToJson";
		final String configKeyMWServer = "identity.application.interface";
		final String config_key_SMTP = "ispim.mail.alert";
		final String config_key_Isim = "ispim.isim.db";

		String configValueMWServer = helper.getConfigurationValues(configKeyMWServer);
		String configValue_SMTP = helper.getConfigurationValues(config_key_SMTP);
		String configValue_ISIM = helper.getConfigurationValues(config_key_Isim);

		ipVal.put("identity_app_interface", configValueMWServer);
		ipVal.put("identity_mail", configValue_SMTP);
		ipVal.put("identity_datastore", configValue_ISIM);
		ipVal.put("ispim_restart", getRestartStatus());

		_logger.debug(methodName, (new StringBuilder("Output : ")).append(ipVal.toString())
				.toString());
	}
		
}
