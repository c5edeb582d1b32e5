/*
 * Validates database settings entered for a datastore by opening trial JDBC connections through
 * Database_Utils and translating failure text into message keys, and checks whether a product's
 * tables already exist in a target database. Each public method builds its own Database_Utils, so
 * calls share nothing but the logger. Connection checks return "OK" or a key from
 * getJDBCErrorMessage; table checks return "OK" or a table-exists key. The datastore-aware
 * validateTableExists also keeps one marker file per database name, so a database once found empty
 * is not queried again.
 */
package com.ibm.identity.validators;

import com.ibm.identity.utils.Database_Utils;
import com.ibm.identity.utils.IdentityLogger;

import java.io.File;
import java.io.IOException;

/**
 * The SecurityCommonDatabaseValidator extends the SecurityCommonValidator and
 * provides the database validations used by the datastore implementations.
 * 
 */
public class SecurityCommonDatabaseValidator extends SecurityCommonValidator {

	private final IdentityLogger _logger = IdentityLogger.getLogger(SecurityCommonDatabaseValidator.class);

	/**
	 * Admin credentials fill the second and third constructor slots while the two trailing user
	 * slots stay null, and testJDBCConnection is called with true; the user check below does the
	 * reverse. An exact "SSL_Cert_Unaccepted" result returns at once, and other errors go through
	 * getJDBCErrorMessage.
	 */
	public String validateDatabaseAdminDetails(String database_type,
			String serverName, String portNumber, String jdbcUrl,
			String databaseName, String databaseUser, String databasePassword) {

		// Initialize required variables
		final String methodName = "validateDatabaseAdminDetails";
		_logger.entry(methodName);
		String status = "";

		Database_Utils dutil = new Database_Utils(database_type, databaseUser,
				databasePassword, serverName, portNumber, databaseName, null, null);
		String error = dutil.testJDBCConnection(true);
		if (error.equals("success")) {
			_logger.info(methodName, "Database Admin details are correct.");
			_logger.exit(methodName);
			return "OK";

		} else {
			if(error.equals("SSL_Cert_Unaccepted"))
			{
				_logger.info(methodName, "SSL Cert untrusted");
				return "SSL_Cert_Unaccepted";
			}
			_logger.error(methodName, "Database Admin details are incorrect.");

			_logger.exit(methodName);
			return getJDBCErrorMessage(error,dutil);

		}
	}

	/**
	 * Maps the JDBC connection error to the corresponding end-user
	 * understandable error message key
	 * 
	 * @param error
	 * @param dbutils
	 * @return
	 */
	public String getJDBCErrorMessage(String error,Database_Utils dbutils) {

		final String methodName = "getJDBCErrorMessage";

		_logger.entry(methodName);

		// Patterns are tested top to bottom and the first substring match wins. A null error skips
		// every branch and yields db_object.connection_failed_with_exception. The SQLSTATE part
		// separates cases that share an error code: "ERRORCODE=-4499, SQLSTATE=08001" maps to
		// incorrect_host_or_port, while "ERRORCODE=-4499, SQLSTATE=08004" maps to
		// incorrect_dbname.
		if (error != null && (error.contains("ERRORCODE=-4214, SQLSTATE=28000") || error.contains("ORA-01017: invalid username/password"))) {

			_logger.error(methodName, " : JDBC Connection failed with exception : " + error);

			_logger.exit(methodName);

			return "db_object.incorrect_admin_creds";
		} 
		else if (error != null && (error.contains("ERRORCODE=-4222, SQLSTATE=08001") ||
				error.contains("ERRORCODE=-4499, SQLSTATE=08001") ||
				error.contains("The Network Adapter could not establish the connection"))) {

			_logger.error(methodName, " : JDBC Connection failed with exception : " + error);

			_logger.exit(methodName);
			return "db_object.incorrect_host_or_port";

		} 
		else if (error != null && (error.contains("ERRORCODE=-4499, SQLSTATE=08004") ||
				error.contains("SQLCODE=-1001, SQLSTATE=2E000"))) {

			_logger.error(methodName, " : JDBC Connection failed with exception : " + error);

			_logger.exit(methodName);
			return "db_object.incorrect_dbname";

		} 
		else if (error != null && (error.contains("ORA-12505, TNS:listener does not currently know of SID given in connect descriptor") ||
				error.contains("ORA-12514, TNS:listener does not currently know of service requested in connect descriptor"))) {

			_logger.error(methodName, " : JDBC Connection failed with exception : " + error);

			_logger.exit(methodName);
			return "db_object.incorrect_sid_or_service_name";

		} 
		else if (error != null && (error.contains("Invalid connection string format") || error.contains("listener was not given"))) {

			_logger.error(methodName, " : JDBC Connection failed with exception : " + error);

			_logger.exit(methodName);
			return "db_object.incorrect_jdbc_url";

		} 
		else if(error != null && error.contains("SSL_Cert_Unaccepted")){
			_logger.error(methodName, " : JDBC Connection failed with exception : " + error);
			_logger.exit(methodName);
			return "SSL_Cert_Unaccepted";
		}
		else if(error != null && error.contains("java_security_policy_mismatch")){
			_logger.error(methodName, " : Certificate Import failed with exception : " + error);
			_logger.exit(methodName);
			return "java_security_policy_mismatch";
		}
		else {
			_logger.error(methodName, " : JDBC Connection failed with exception : " + error);
			_logger.exit(methodName);
			return "db_object.connection_failed_with_exception";
		}

	}

	/**
	 * Overload for callers without a Database_Utils; passes null as the second argument.
	 */
	public String getJDBCErrorMessage(String error){
		return getJDBCErrorMessage(error, null);
	}

	public String validateDatabaseUserDetails(String database_type,
			String serverName, String portNumber, String jdbcUrl,
			String databaseName, String databaseUser, String databasePassword) {

		final String methodName = "validateDatabaseUserDetails";
		_logger.entry(methodName);
		String status = "";

		// User credentials go in the last two slots with the admin slots null, and the test runs
		// with false. The constant-first equals lets a null result reach getJDBCErrorMessage,
		// which maps it to connection_failed_with_exception.
		Database_Utils dutil = new Database_Utils(database_type, null, null,
				serverName, portNumber, databaseName, databaseUser, databasePassword);
		String error =dutil.testJDBCConnection(false);

		if(("success").equals(error)) {
			_logger.info(methodName, "Database User details are correct.");
			_logger.exit(methodName);
			return "OK";
		} else {
			_logger.error(methodName, "Database Connection failed with error : " + error);
			_logger.exit(methodName);
			return getJDBCErrorMessage(error,dutil);
		}
	}

	public String validateDatabaseDetails(String jdbcUrl,
			String Dbuser, String Dbpassword) {

		// Entry and exit log lines for this method carry the name validateDatabaseUserDetails.
		final String methodName = "validateDatabaseUserDetails";
		_logger.entry(methodName);
		String status = "";

		// Connects with a full JDBC URL instead of a separate host, port and database name.
		Database_Utils dutil = new Database_Utils(jdbcUrl, Dbuser,
				Dbpassword);
		String error = dutil.testJDBCConnection(false);
		
		if (error.equals("success")) {
			_logger.info(methodName, "Database User details are correct.");
			_logger.exit(methodName);
			return "OK";

		} else {
			_logger.error(methodName, "Database User details are incorrect.");

			_logger.exit(methodName);
			return getJDBCErrorMessage(error,dutil);

		}
	}

	/**
	 * Same as the seven-argument form, with SSL off.
	 */
	public String validateTableExists(String database_type, String serverName, String portNumber, String databaseName, String databaseUser, String databasePassword) {
		return validateTableExists(database_type, serverName, portNumber, databaseName, databaseUser, databasePassword, false);
	}
	
	public String validateTableExists(String database_type, String serverName, String portNumber, String databaseName, String databaseUser, String databasePassword, boolean useSSLConnection) {
		final String methodName = "validateTableExists";
		_logger.entry(methodName);
		Database_Utils dutil = new Database_Utils(database_type, databaseUser, databasePassword, serverName, portNumber, databaseName, null, null);
		// useSSL is a field set after construction, so it must be assigned before hasTables runs.
		dutil.useSSL = useSSLConnection;
		try {
			// Any exception here, including a failed connection, is treated as no tables and
			// returns OK.
			boolean has_tables=dutil.hasTables();
			if(has_tables) {
				_logger.error(methodName, "Tables already exists in the database for DB: "+databaseName);
				_logger.exit(methodName);
				return "db_object.database_isim_table_exists";
			} else {
				_logger.info(methodName, "Tables do not exist in the database for DB: "+databaseName);
				_logger.exit(methodName);
				return "OK";
			}
		} catch (Exception e) {
			_logger.error(methodName, "ERROR: " + e.getMessage());
			_logger.info(methodName, "Identity tables do not exist in the database.");
			_logger.exit(methodName);
			return "OK";
		}
	}

	/**
	 * Maps a datastore name, ignoring case, to its table-exists key. An unrecognized name gives
	 * "", and a null name throws NullPointerException.
	 */
	public String getDBError(String datastore) {
		String dbError = "";
		if(datastore.equalsIgnoreCase("IdentityDatastore")) {
			dbError = "db_object.database_isim_table_exists";
		} else if(datastore.equalsIgnoreCase("SignonDatastore")){
			dbError = "db_object.database_esso_table_exists";
		} else if(datastore.equalsIgnoreCase("SessionRecordingDatastore")){
			dbError = "db_object.database_sessrec_table_exists";
		}
		return dbError;
	}
	
	/**
	 * Picks one table to probe per datastore, matching the same case-insensitive names as
	 * getDBError; an unknown datastore gives "".
	 */
	public String getTableName(String datastore) {
		String tableName = "";
		if(datastore.equalsIgnoreCase("IdentityDatastore")) {
			tableName = "ACTIVITY";
		} else if(datastore.equalsIgnoreCase("SignonDatastore")){
			tableName = "IMSAPPLICATION";
		} else if(datastore.equalsIgnoreCase("SessionRecordingDatastore")){
			tableName = "RECORDING";
		}
		return tableName;
	}

	public String validateTableExists(String datastore, String database_type, String serverName, String portNumber, String databaseName, String databaseUser, String databasePassword, boolean useSSLConnection) {
		final String methodName = "validateTableExists";
		_logger.entry(methodName);
		
		String table_name = getTableName(datastore);
		// An unknown datastore is reported as the identity table-exists error without connecting.
		if(table_name.isEmpty())
			return "db_object.database_isim_table_exists";
		
		// Marker file recording that the database was found without tables
		File baseDir = new File("/home/www-data/ispim-configuration");
		// databaseName becomes part of a file name, so it may contain path separators or "..".
		File f = new File(baseDir, "no-tables-"+databaseName);
		Database_Utils dutil = new Database_Utils(database_type, databaseUser, databasePassword, serverName, portNumber, databaseName, null, null);
		dutil.useSSL = useSSLConnection;
		try {
			// Canonical paths confirm that the marker sits directly in baseDir. If the name steers
			// it elsewhere, the marker is neither read nor created, and the database is always
			// queried. If a path cannot be resolved, getCanonicalFile throws and the catch returns
			// the datastore's error key.
			boolean markerInBase = baseDir.getCanonicalFile().equals(f.getCanonicalFile().getParentFile());
			// An existing marker returns OK without connecting, so tables created after the marker
			// was written go undetected by this method.
			if(markerInBase && f.exists())
				return "OK";
			
			boolean has_tables = dutil.hasTables(table_name);
			if(has_tables) {
				_logger.error(methodName, "Table \""+table_name+"\" already exists in the database \""+databaseName+"\"");
				_logger.exit(methodName);
				return getDBError(datastore);
			} else {
				_logger.info(methodName, "Table \""+table_name+"\" does not exist in the database \""+databaseName+"\"");
				_logger.exit(methodName);
				if(markerInBase) {
					try {
						// The marker is written only after a confirmed empty result; a creation
						// failure is logged and the result stays OK.
						f.createNewFile();
					} catch (IOException ioe) {
						_logger.error(methodName, "Could not create marker file: " + ioe.getMessage());
					}
				}
				return "OK";
			}
		} catch (Exception e) {
			// Unlike the other table checks, any failure here, connection errors included, is
			// reported as the datastore's table-exists key. That key is never empty, because the
			// datastore already passed getTableName.
			_logger.error(methodName, "ERROR: " + e.getMessage());
			_logger.exit(methodName);
			return getDBError(datastore);
		}
	}

	/**
	 * Same as the six-argument form, with SSL off.
	 */
	public String validateEssoTableExists(String serverName, String portNumber, String databaseName, String databaseUser, String databasePassword) {
		return validateEssoTableExists(serverName, portNumber, databaseName, databaseUser, databasePassword, false);
	}
	
	public String validateEssoTableExists(String serverName, String portNumber, String databaseName, String databaseUser, String databasePassword, boolean useSSLConnection) {
		final String methodName = "validateEssoTableExists";
		_logger.entry(methodName);
		// The database type is fixed to "IBM_DB" and only IMSAPPLICATION is probed; exceptions
		// count as no tables.
		Database_Utils dutil = new Database_Utils("IBM_DB", databaseUser, databasePassword, serverName, portNumber, databaseName, null, null);
		dutil.useSSL = useSSLConnection;
		try {
			boolean has_tables=dutil.hasTables("IMSAPPLICATION");
			if(has_tables) {
				_logger.error(methodName, "ESSO tables already exists in the database.");
				_logger.exit(methodName);
				return "db_object.database_esso_table_exists";
			} else {
				_logger.info(methodName, "ESSO tables does not exist in the database.");
				_logger.exit(methodName);
				return "OK";
			}
		} catch (Exception e) {
			_logger.error(methodName, "ESSO tables does not exist in the database.");
			_logger.exit(methodName);
			return "OK";
		}
	}

	/**
	 * Same as the six-argument form, with SSL off.
	 */
	public String validateSessrecTableExists(String serverName, String portNumber, String databaseName, String databaseUser, String databasePassword) {
		return validateSessrecTableExists(serverName, portNumber, databaseName, databaseUser, databasePassword, false);
	}
	
	public String validateSessrecTableExists(String serverName, String portNumber, String databaseName, String databaseUser, String databasePassword, boolean useSSLConnection) {
		final String methodName = "validateSessrecTableExists";
		_logger.entry(methodName);
		// Same pattern as the IMSAPPLICATION check, but probing the RECORDING table.
		Database_Utils dutil = new Database_Utils("IBM_DB", databaseUser, databasePassword, serverName, portNumber, databaseName, null, null);
		dutil.useSSL = useSSLConnection;
		try {
			boolean has_tables=dutil.hasTables("RECORDING");
			if(has_tables) {
				_logger.error(methodName, "Session recording tables already exists in the database.");
				_logger.exit(methodName);
				return "db_object.database_sessrec_table_exists";
			} else {
				_logger.info(methodName, "Session recording tables does not exist in the database.");
				_logger.exit(methodName);
				return "OK";
			}
		} catch (Exception e) {
			_logger.info(methodName, "Session recording tables does not exist in the database.");
			_logger.exit(methodName);
			return "OK";
		}
	}

}
