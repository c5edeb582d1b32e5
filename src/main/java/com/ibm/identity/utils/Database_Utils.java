/*
 * Builds or accepts a JDBC URL for DB2, Oracle or PostgreSQL, opens connections with either the
 * admin or the application credentials, reports test outcomes as strings, and checks through JDBC
 * metadata whether a table exists. The eight-argument constructor derives the URL once from the
 * type, host, port and name plus the static oracleServiceName and useSSL flags, so those flags
 * must be set before it runs. getJdbcConnection is the single path that loads the driver and adds
 * SSL and credential properties, and both testJDBCConnection and hasTables go through it. main
 * dispatches command-line checks to a validator and prints one status line.
 */
package com.ibm.identity.utils;

import com.ibm.db2.jcc.am.DisconnectNonTransientConnectionException;
import com.ibm.identity.validators.SecurityCommonDatabaseValidator;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLRecoverableException;
import java.util.Properties;

public class Database_Utils {
	private String dbType = "";
	private String dbURL = "";
	private String dbUser = "";
	private String dbPassword = "";
	private String dbHost = "";
	private String dbPort = "";
	private String dbName = "";

	/*Database Admin details*/
	private String dbAdminUser = "";
	private String dbAdminPassword = "";
	/**
	 * Static and shared by every instance; setDBURL reads it only when a URL is built, so changing
	 * it later does not alter an existing instance's URL.
	 */
	private static boolean oracleServiceName = false;
	/**
	 * Static and shared: it selects the Oracle URL form, adds SSL connection properties and
	 * changes how testJDBCConnection maps errors; main and the JDBC-URL constructor write it.
	 */
	public static boolean useSSL = false;

	private static final IdentityLogger _logger = IdentityLogger.getLogger(Database_Utils.class);

	public Database_Utils(String dbType) {
		super();
		this.dbType = dbType;
		_logger.debug("Database_Utils","Database Type : " + this.dbType);
	}

	/**
	 * The URL is fixed here from the current static flags; the admin credentials are used only
	 * when a caller asks for an admin connection.
	 */
	public Database_Utils(String dbType, String dbAdminUser, String dbAdminPassword, String dbHostName, String dbPort, String dbName, String dbUser, String dbPassword) {
		this(dbType);
		this.dbAdminUser = dbAdminUser;
		this.dbAdminPassword = dbAdminPassword;
		this.dbHost = IdentityUtils.getHostNameInRequiredFormat(dbHostName);
		this.dbPort = dbPort;
		this.dbName = dbName;
		this.dbUser = dbUser;
		this.dbPassword = dbPassword;
		setDBURL();
	}

	/**
	 * The type is guessed from case-sensitive substrings, so any URL without "db2" or "postgres"
	 * is treated as Oracle; admin credentials stay empty strings with this constructor.
	 */
	public Database_Utils(String jdbcURL, String dbUser, String dbPassword) {
		super();
		this.dbURL = jdbcURL;
		this.dbUser = dbUser;
		this.dbPassword = dbPassword;

		if(jdbcURL.contains("db2")){
			this.dbType = "IBM_DB";
		}
		else if(jdbcURL.contains("postgres")){
			this.dbType = "PG_DB";
		}
		else{
			this.dbType = "ORACLE_DB";
			// The TCPS check ignores case, e.g. "(PROTOCOL=tcps)" matches; this only ever sets the
			// shared flag to true and never clears it.
			if(this.dbURL != null && this.dbURL.toLowerCase().contains("(PROTOCOL=TCPS)".toLowerCase())){
				useSSL = true;
			}
		}
	}

	private void setDBURL(){
		String functionName = "setDBURL";
		_logger.entry(functionName);

		if(this.dbType.equals("IBM_DB")){
			this.dbURL = "jdbc:db2://" + dbHost + ":" + dbPort + "/" + dbName;
		}
		else if(this.dbType.equals("ORACLE_DB")){
			// With host "h", port "1521" and name "ORCL" and no SSL, the service-name form gives
			// "jdbc:oracle:thin:@//h:1521/ORCL" and the SID form gives
			// "jdbc:oracle:thin:@h:1521:ORCL".
			if(usingOracleSeviceName()){
				if(useSSL){
					this.dbURL = "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=tcps)(HOST=" + dbHost + ")(PORT=" + dbPort + "))(CONNECT_DATA=(SERVICE_NAME=" + dbName + ")))";
				}
				else{
					this.dbURL = "jdbc:oracle:thin:@//" + dbHost + ":" + dbPort + "/" + dbName;
				}
			}
			else{
				if(useSSL){
					this.dbURL = "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=tcps)(HOST=" + dbHost + ")(PORT=" + dbPort + "))(CONNECT_DATA=(SID=" + dbName + ")))";
				}
				else{
					this.dbURL = "jdbc:oracle:thin:@" + dbHost + ":" + dbPort + ":" + dbName;
				}
			}
		}
		else if(this.dbType.equals("PG_DB")){
			// This URL is fixed and does not use dbHost, dbPort or dbName; an unrecognised type
			// leaves dbURL as an empty string.
			this.dbURL = "jdbc:postgresql://localhost:5433/igidb";
		}
		_logger.debug(functionName, "JDBC URL is set to : " + this.dbURL);
		_logger.entry(functionName);
	}

	public static void useOracleSeviceName(boolean isOracleServiceName){
		oracleServiceName = isOracleServiceName;
		_logger.debug("useOracleSeviceName", "Database_Utils will be using oracleServiceName : " + oracleServiceName);
	}

	public static boolean usingOracleSeviceName(){
		return oracleServiceName;
	}

	public String getDBURL(){
		return dbURL;
	}

	public String getDBType(){
		return dbType;
	}

	public String getDBHost(){
		return dbHost;
	}

	public String getDBPort(){
		return dbPort;
	}

	/**
	 * Returns "success", the raw exception message, or one of the tokens
	 * "java_security_policy_mismatch" or "SSL_Cert_Unaccepted", which callers such as main pass on
	 * for translation.
	 */
	public  String testJDBCConnection(boolean adminConnection){
		String functionName = "testJDBCConnection";
		_logger.entry(functionName);
		String result = "";
		Connection jdbcConn = null;
		try {
			jdbcConn = getJdbcConnection(adminConnection);
			_logger.info(functionName, "JDBC Connection successfull.");
			result = "success";
		} catch (DisconnectNonTransientConnectionException dnte) {
			// Without SSL the message is returned straight from the catch; the finally block still
			// closes the connection, but the exit log is skipped.
			if(!useSSL){
				_logger.debug(functionName,"Test connection failed with DisconnectNonTransientConnectionException : " + dnte.getMessage());
				result = dnte.getMessage();
				return result;
			}
			else{
				result = dnte.getMessage();
				_logger.error(functionName, "JDBC Connection failed with exception : " + dnte.getMessage(), dnte);

				// Under SSL, known handshake, port or address messages are kept or mapped, and any
				// other disconnect is reported as an unaccepted certificate.
				if(result.contains("RSA premaster secret error")){
					result = "java_security_policy_mismatch";
				}
				else if(result.contains("ERRORCODE=-4499, SQLSTATE=08004") || result.contains("SQLCODE=-1001, SQLSTATE=2E000") || result.contains("invalid database address")){
					// SSL is enabled, but either port, cert or host is wrong; keep the original message
				}
				else{
					result = "SSL_Cert_Unaccepted";
				}
			}
		} catch (SQLRecoverableException sre) {
			result = sre.getMessage();
			// Only certificate-path failures under SSL are mapped to a token; every other
			// recoverable error keeps its message and is logged.
			if(useSSL && (result.contains("java.security.cert.CertPathBuilderException") || result.contains("java.security.cert.CertPathValidatorException"))){
				result = "SSL_Cert_Unaccepted";
			}
			else{
				_logger.error(functionName, "JDBC Connection failed with exception : " + sre.getMessage(), sre);	
			}
		} catch (Exception e) {
			_logger.error(functionName, "JDBC Connection failed with exception : " + e.getMessage(), e);	
			result = e.getMessage();
		}finally {
			try {
				if(jdbcConn != null){
					// DB2 connections get a rollback before close; other types are closed
					// directly, and a failure while closing is only logged, never returned.
					if(dbType.equals("IBM_DB")){
						jdbcConn.rollback();
					}
					jdbcConn.close();
				}
			} catch (Exception e) {
				_logger.error(functionName, "Unable to close database connection : " + e.getMessage());	
			}

		}

		_logger.exit(functionName);
		return result;
	}

	/**
	 * Returns null for any other type, which makes the Class.forName call in getJdbcConnection
	 * fail.
	 */
	public String getJdbcDriverClassName(){
		String functionName = "getJdbcDriverClassName";
		_logger.entry(functionName);
		String driverClassName = null;

		if(this.dbType.equals("IBM_DB")){
			driverClassName = "com.ibm.db2.jcc.DB2Driver";
		}
		else if(this.dbType.equals("ORACLE_DB")){
			driverClassName = "oracle.jdbc.driver.OracleDriver";
		}
		else if(this.dbType.equals("PG_DB")){
			driverClassName = "org.postgresql.Driver";
		}
		_logger.debug(functionName, "JDBC driver Class Name : " + driverClassName);
		_logger.exit(functionName);
		return driverClassName;
	}

	public boolean hasTables()
	{
		String functionName = "hasTables";
		_logger.entry(functionName);
		// The no-argument form always checks for the table named ACTIVITY.
		String dbTable = "ACTIVITY";	

		_logger.exit(functionName);
		return hasTables(dbTable);
	}

	public Connection getJdbcConnection(boolean adminConnection) throws Exception {
		String functionName = "getJdbcConnection";
		_logger.entry(functionName);
		_logger.debug(functionName, "JDBC URL is : " + dbURL);
		// Loading the driver class by name happens on every call, before the properties are built.
		Class.forName(getJdbcDriverClassName()); 

		Properties props = new Properties();
		_logger.debug(functionName,"Is JDBC test connection for DB Admin User : " + adminConnection);
		if(useSSL){
			_logger.debug(functionName, "Setting ssl connection property to true");
			if("ORACLE_DB".equals(this.dbType)){
				// The LMI protocol name is converted to Oracle's version string, e.g. "TLSv1.2"
				// becomes "1.2"; any other value leaves oracle.net.ssl_version unset and the
				// driver default applies.
				String sslVersion = IdentityUtils.getSSLProtocolForLMI();
				/*change SSL version to 1.2, if we get SSL version as TLSv1.2*/
				if("TLSv1.2".equalsIgnoreCase(sslVersion)){
					sslVersion = "1.2";
				}else if("TLSv1.1".equalsIgnoreCase(sslVersion)){
					sslVersion = "1.1";
				}else if("TLSv1".equalsIgnoreCase(sslVersion)){
					sslVersion = "1.0";
				}else {
					sslVersion = null;
				}
				if(sslVersion != null){
					props.put("oracle.net.ssl_version", sslVersion);
				}
			}
			else{
				// Every non-Oracle type, PostgreSQL included, gets the sslConnection property when
				// SSL is on.
				props.put("sslConnection", "true");
			}
		}

		if (adminConnection) {
			props.put("user", this.dbAdminUser);
			props.put("password", this.dbAdminPassword);
		}else {
			props.put("user", this.dbUser);
			props.put("password", this.dbPassword);
		}
		// The caller owns the returned connection and must close it.
		return DriverManager.getConnection(this.dbURL,props);
	}


	/*
	 * This function checks whether tables are created in DB or not and return true in case connection gets failed for any reason.
	 * This check is only done using the DB Admin user.
	 */
	public boolean hasTables(String dbTableName)
	{
		String functionName = "hasTables";
		_logger.entry(functionName);
		Connection connection = null;
		boolean tablesExist = false;
		try {
			connection = getJdbcConnection(true);
			DatabaseMetaData dbmd = connection.getMetaData();
			// The admin user name is used as the schema and upper-cased, matching how DB2 and
			// Oracle store unquoted identifiers.
			String dbSchemaName = this.dbAdminUser;
			_logger.info(functionName, "Database schema name : " + dbSchemaName);
			if(dbSchemaName != null){
				dbSchemaName = dbSchemaName.toUpperCase();
			}

			// A null catalog and null types with the "%" name pattern list every table in that
			// schema; the name in column 3 is then compared exactly and case-sensitively.
			ResultSet rs = dbmd.getTables(null, dbSchemaName, "%", null);
			while (rs.next()) {
				if (rs.getString(3).equals(dbTableName)) {
					_logger.info(functionName, "Tables exist in the database. Table name : " + dbTableName);
					tablesExist = true;
					break;
				}
			}
			connection.close();
		} catch (Exception e) {
			_logger.error(functionName, "Connection Error: " + e.getMessage());
			_logger.debug(functionName, "", e);
			tablesExist = true;
		}
		_logger.exit(functionName);
		return tablesExist;
	}

	public static void main(String[] args) {

		String errMsg = "OK";
		SecurityCommonDatabaseValidator dbValidator = new SecurityCommonDatabaseValidator();
		// Both configuration commands run with SSL forced on, and this value is passed on to
		// validateTableExists.
		useSSL = true;
		// Admin details are validated first, user details only if those pass, and the table check
		// only when args[8] is "configure"; with eleven arguments args[10] is passed as an extra
		// first argument.
		if(args[0].equals("testDBDetailsForConfiguration") && args.length==11){//configure and test
			/*Check if the JDBC Connection is successful by taking admin user and password and then check for the other properties*/
			errMsg = dbValidator.validateDatabaseAdminDetails(args[9], args[1], args[2], "", args[3], args[4], args[5]);
			if(errMsg.equals("OK")){
				errMsg = dbValidator.validateDatabaseUserDetails(args[9], args[1], args[2], "", args[3],  args[6], args[7]);
				System.out.println("Status: " + errMsg);
				if(errMsg.equals("OK") && args[8].equals("configure")){
					errMsg = dbValidator.validateTableExists(args[10], args[9], args[1], args[2], args[3], args[6], args[7], useSSL);
				}
			}	
		}
		else if(args[0].equals("testDBDetailsForConfiguration")){//configure and test
			/*Check if the JDBC Connection is successful by taking admin user and password and then check for the other properties*/
			errMsg = dbValidator.validateDatabaseAdminDetails(args[9], args[1], args[2], "", args[3], args[4], args[5]);
			if(errMsg.equals("OK")){
				errMsg = dbValidator.validateDatabaseUserDetails(args[9], args[1], args[2], "", args[3],  args[6], args[7]);
				System.out.println("Status : " + errMsg);
				if(errMsg.equals("OK") && args[8].equals("configure")){
					errMsg = dbValidator.validateTableExists(args[9], args[1], args[2], args[3], args[6], args[7], useSSL);
				}
			}	
		}
		else if(args[0].equals("testDBDetailsForWidgets")){
			useSSL = args[1].contains(":sslConnection=true");
			String jdbcURL = args[1].split(":sslConnection=true")[0];
			Database_Utils dbUtils = new Database_Utils(jdbcURL, args[2], args[3]);
			String dbConnectionStatus = dbUtils.testJDBCConnection(false);
			// Any result other than "success", including the mapped tokens, is turned into a
			// message by the validator.
			if(!dbConnectionStatus.equals("success")){
				errMsg = dbValidator.getJDBCErrorMessage(dbConnectionStatus,dbUtils);		
			}
		}
		// Prints "OK" when every check that ran passed, otherwise the last error message.
		System.out.println("DBConnectionStatus:" + errMsg);
	}
}
