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

	private static final IdentityLogger _logger = ((IdentityLogger) (IdentityLogger
			.getLogger((Class) (IgiAdvancedConfigurationUtils.class))));

	/**
	 * configure the identityDatastore datasource
	 * 
	 * @return response of the configuration
	 */
	public static String configureIdentityDatastore() {
		try {
			RestClient rc = ((RestClient) (new RestClient()));
			IgiAdvancedConfigurationUtils obj = ((IgiAdvancedConfigurationUtils) (new IgiAdvancedConfigurationUtils()));
			URL url = ((URL) (new URL((String) ("http://localhost:9080/db_object"))));
			rc.postRequest((URL) (url), (String) (obj.getIsigDatastoreInput()));
			return ((String) ("OK"));
		} catch (Exception e) {
			final String methodName = ((String) ("configureIdentityDatastore"));
			_logger.error((String) (methodName),
					(String) ("Error occured while configuring data store."), (Throwable) (e));
			return ((String) ("db_object.config_identity_ds_failed"));
		}
	}

	public String getIsigDatastoreInput() {
		String dbType = ((String) (IdentityUtils.getValueFromResponseFile((String) (IDENTITY_RSP_IDENTITY_DATASTORE_DBTYPE.trim()))));
		String oracleOptSelection = ((String) (IdentityUtils
				.getValueFromResponseFile((String) (IDENTITY_RSP_IDENTITY_DATASTORE_ORACLE_SVCE.trim()))));
		String configuredIn = ((String) ("IdentityDatastore"));
		IdentityJson ipVal = ((IdentityJson) (new IdentityJson()));
		boolean _ssl = ((boolean) (false));
		String useSsl = ((String) (IdentityUtils.getValueFromResponseFile((String) (IDENTITY_RSP_IDENTITY_DATASTORE_SSL))));
		if (useSsl != null) {
			_ssl = ((boolean) (("ssl".equals((Object) (useSsl.trim())))));
		}
		ipVal.put("useSSL", (boolean) ((_ssl)));
		ipVal.put("agedTimeout", (String) ("-1"));
		ipVal.put("connTimeOut", (String) ("180"));
		ipVal.put("maxConn", (String) ("30"));
		ipVal.put("minConn", (String) ("5"));
		ipVal.put("reapTime", (String) ("180"));
		ipVal.put("unusedTimeout", (String) ("1800"));
		if (dbType.equals((Object) ((String) ("ORACLE_DB")))
				|| dbType.equals((Object) ((String) ("IBM_DB")))) {
			String hostName = IdentityUtils
					.getValueFromResponseFile((String) (IDENTITY_RSP_IDENTITY_DATASTORE_HOSTNAME)).trim();
			int port =  Integer
					.parseInt((String) (IdentityUtils.getValueFromResponseFile((String) (IDENTITY_RSP_IDENTITY_DATASTORE_PORT))
							.trim()));
			String dbName = ((String) (IdentityUtils
					.getValueFromResponseFile((String) (IDENTITY_RSP_IDENTITY_DATASTORE_DBNAME)).trim()));
			ipVal.put("hostName", (String) ((hostName)));
			ipVal.put("port", port);
			ipVal.put("dbName", (String) ((dbName)));
			Database_Utils _db = ((Database_Utils) (new Database_Utils(
					(String) (dbType), (String) (""), (String) (""), (String) (hostName),
					(String) ((port + "")), (String) (dbName), (String) (""), (String) (""))));
			if (dbType.equals((Object) ("ORACLE_DB"))) {
				if (oracleOptSelection.equalsIgnoreCase((String) ("true"))) {
					configuredIn = ((String) ("servicename"));
					Database_Utils.useOracleSeviceName((boolean) (true));
				} else {
					configuredIn = ((String) ("sid"));
				}
			}
			ipVal.put("jdbcUrl", (String) (_db.getDBURL()));
		} else if (dbType.equals((Object) ((String) ("PG_DB")))) {
			ipVal.put("name", (String) ((dbType)));
			ipVal.put("hostName", (String) ("localhost"));
			ipVal.put("port", (long) ((5432)));
			ipVal.put("userName", (String) ("postgres"));
			ipVal.put("userPwd", (String) ("<postgres-password>"));
			ipVal.put("action", (String) ("configure"));
			ipVal.put("configuredAs", (String) ("IsigDatastore"));
			ipVal.put("dbName", (String) ("igidb"));
			ipVal.put("adminName", (String) ("postgres"));
			ipVal.put("adminPwd", (String) ("<postgres-password>"));
			if (IdentityUtils.fipsModeEnabled()) {
				ipVal.put("useSSL", IdentityUtils.fipsModeEnabled());
				ipVal.put("jdbcUrl", (String) ("jdbc:postgresql://localhost:5433/igidb?ssl=true"));
			} else {
				ipVal.put("useSSL", IdentityUtils.fipsModeEnabled());
				ipVal.put("jdbcUrl", (String) ("jdbc:postgresql://localhost:5433/igidb"));
			}
			return ipVal.toString();
		} else {
			String dbUrl = IdentityUtils.getValueFromResponseFile("igi.datastore.jdbcurl");
			dbUrl=dbUrl.trim();
			ipVal.put("jdbcUrl", (String) (dbUrl));
			ipVal.put("hostName", (String) (DBUtils.getHostFromJDBCUrl(dbUrl)));
			ipVal.put("port", (long) ((getPort(dbUrl))));
			ipVal.put("dbName", (String) (DBUtils.getSidFromJDBCUrl(dbUrl)));
			ipVal.put("useSSL", (boolean) (DBUtils.isJDBCUrlinSSL(dbUrl)));
		}
		ipVal.put("adminName", (String) ("ideas"));
		ipVal.put(
				"adminPwd",
				(String) (IdentityUtils.getValueFromResponseFile((String) (IDENTITY_RSP_IDENTITY_DATASTORE_USER_PWD))
						.trim()));
		ipVal.put("userName", (String) ("ideas"));
		ipVal.put(
				"userPwd",
				(String) (IdentityUtils.getValueFromResponseFile((String) (IDENTITY_RSP_IDENTITY_DATASTORE_USER_PWD))
						.trim()));
		ipVal.put("dropTables", (String) ("false"));
		ipVal.put("action", (String) ("configure"));
		ipVal.put("name", (String) ((dbType)));
		ipVal.put("configuredAs", (String) ((configuredIn)));
		updateJsonWithUUID(ipVal, "isim.datastore.uuid");
		return ipVal.toString();
	}

	/**
	 * Returns the port value from the jdbcurl, 1521 if it cannot be read.
	 */
	private static long getPort(String dbUrl) {

		long port = 1521;
		try {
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
			RestClient rc = ((RestClient) (new RestClient()));
			URL url = ((URL) (new URL((String) ("http://localhost:9080/application_interfaces/P.1/addresses"))));
			rc.postRequest((URL) (url), (String) (getApplicationInterfaceInput()));
			return ((String) ("OK"));
		} catch (Exception e) {
			final String methodName = ((String) ("configureApplicationInterface"));
			_logger.error((String) (methodName),
					(String) ("Error occured while configuring Application interface."), (Throwable) (e));
			return ((String) ("application_interface.config_failed"));
		}
	}

	private static String getApplicationInterfaceInput() {
		IdentityJson ipVal = ((IdentityJson) (new IdentityJson()));
		String type = ((String) (IdentityUtils.getValueFromResponseFile((String) ("igi.application.interface.type")).trim()));

		ipVal.put("dhcpused", (String) ("no"));
		ipVal.put(
				"ipFqdn",
				(String) (IdentityUtils.getValueFromResponseFile((String) ("igi.application.interface.FQDN")).trim()));
		ipVal.put(
				"gateway",
				(String) (IdentityUtils.getValueFromResponseFile((String) ("igi.application.interface.gateway")).trim()));
		if (type.equals((Object) ("ipv4"))) {
			ipVal.put(
					"netmask",
					(String) (IdentityUtils.getValueFromResponseFile((String) ("igi.application.interface.netmask"))
							.trim()));
			ipVal.put(
					"address",
					(String) (IdentityUtils.getValueFromResponseFile((String) ("igi.application.interface.address"))
							.trim()));
			ipVal.put("mode4", (String) ("static"));
		} else if (type.equals((Object) ("ipv6"))) {
			ipVal.put(
					"prefix",
					(String) (IdentityUtils.getValueFromResponseFile((String) ("igi.application.interface.prefix"))
							.trim()));
			ipVal.put(
					"address",
					(String) (IdentityUtils.getValueFromResponseFile((String) ("igi.application.interface.address"))
							.trim()));
		}
		ipVal.put("type", (String) ((type)));
		ipVal.put("enabled", (String) ("true"));
		ipVal.put("type_radio", (String) ("on"));
		return ipVal.toString();
	}
	
	public static String getRestartStatus() throws Exception {
		String restartStatus = ((String) ("started"));
		Map<String, String> configurationValues = ((Map<String, String>) (null));
		if (helper.getConfigurationValues((String) ("ispim.isim.db")).equals((Object) ("configured"))) {
			restartStatus = ((String) ("starting"));
		} else {
			restartStatus = ((String) ("not-starting"));
		}
		return ((String) (restartStatus));
	}
	
	public static void addMiddlewareConfigStatusToJson(IdentityJson ipVal) throws Exception {
		final String methodName = ((String) ("addMiddlewareConfigStatusToJson"));
		final String configKeyMWServer = ((String) ("identity.application.interface"));
		final String config_key_SMTP = ((String) ("ispim.mail.alert"));
		final String config_key_Isim = ((String) ("ispim.isim.db"));

		String configValueMWServer = helper.getConfigurationValues((String) (configKeyMWServer));
		String configValue_SMTP = helper.getConfigurationValues((String) (config_key_SMTP));
		String configValue_ISIM = helper.getConfigurationValues((String) (config_key_Isim));

		ipVal.put("identity_app_interface", (String) (configValueMWServer));
		ipVal.put("identity_mail", (String) (configValue_SMTP));
		ipVal.put("identity_datastore", (String) (configValue_ISIM));
		ipVal.put("ispim_restart", (String) (getRestartStatus()));

		_logger.debug((String) (methodName), (new StringBuilder((String) ("Output : "))).append(ipVal.toString())
				.toString());
	}
		
}
