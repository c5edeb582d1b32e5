/*
 * Opens one JDBC connection to a DB2, Oracle or PostgreSQL database and runs prepared statements
 * on it. The constructor picks a driver class and connection properties from the database type,
 * builds the URL in getDBURL and stores the opened connection in conn; for DB2 it falls back to
 * alternate hosts in order. Callers then take statements from getPrepStmt, run them through
 * runGetQueryOnDB or runUpdateQueryOnDB, and finally call cleanUp. When no connection was made,
 * conn stays null, so getPrepStmt and runQueryOnDB return null instead of throwing.
 */
package com.ibm.identity.utils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class DatabaseHelper {
	public static final String POSTGRES_DBTYPE = "PG_DB";
	public static final String CONST_STRING_DB2 = "IBM_DB";
	public static final String CONST_STRING_ORACLE = "ORACLE_DB";
	
	/**
	 * Custom Oracle type: the caller's full URL is used as given, with the Oracle driver.
	 */
	private static final String CONST_STRING_ORACLE_CUSTOM = "ORACLE_DB_CUSTOM";
	private static final String ENROLEDATABASE_DB_URL_DB2 = "jdbc:db2:";
	private static final String ENROLEDATABASE_DB2_JDBC_DRIVER = "com.ibm.db2.jcc.DB2Driver";
	private static final String ENROLEDATABASE_DB_URL_ORACLE = "jdbc:oracle:thin:@";
	private static final String ENROLEDATABASE_DB_URL_ORACLE_SVCNAME = "jdbc:oracle:thin:@//";
	private static final String ENROLEDATABASE_DB_URL_SSL_ORACLE = "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=tcps)(HOST=";
	private static final String ENROLEDATABASE_ORACLE_JDBC_DRIVER = "oracle.jdbc.driver.OracleDriver";
	private static final String POSTGRES_JDBC_DRIVER = "org.postgresql.Driver";
	private static final String POSTGRES_JDBC_URL = "jdbc:postgresql://localhost:5433/igidb";
	private static final String POSTGRES_JDBC_URL_SSL = "jdbc:postgresql://localhost:5433/igidb?ssl=true&sslfactory=com.ibm.identity.auth.utils.OIDCTLSSocketFactory";

	private Connection conn = null;
	private static IdentityLogger _logger = IdentityLogger
			.getLogger(DatabaseHelper.class);

	/**
	 * Connection failures are not thrown from here; they are logged and leave conn null. hosts and
	 * ports are only read for DB2 and are paired by index.
	 */
	public DatabaseHelper(String dbType, String host, String port,
			String serviceNameorSID, String dbURL, String dbUser,
			String dbPassword, boolean is2WayTLSEnabled, boolean isCVATenant,
			String[] hosts, String[] ports) {

		getConnection(getJdbcDriverClassName(dbType),
				getConnectionProps(dbType, dbUser, dbPassword, is2WayTLSEnabled), dbType, host, port, serviceNameorSID, dbURL,
				is2WayTLSEnabled, isCVATenant, hosts, ports);
	}

	private static String getJdbcDriverClassName(String dbType) {
		final String method = "getJdbcDriverClassName";
		_logger.entry(method);
		String dbClassName = null;
		// A type outside the four cases yields a null class name, and a null dbType makes the
		// string switch throw NullPointerException.
		switch (dbType) {
		case DatabaseHelper.CONST_STRING_DB2:
			dbClassName = DatabaseHelper.ENROLEDATABASE_DB2_JDBC_DRIVER;
			break;
		case DatabaseHelper.CONST_STRING_ORACLE:
			dbClassName = DatabaseHelper.ENROLEDATABASE_ORACLE_JDBC_DRIVER;
			break;
		case DatabaseHelper.POSTGRES_DBTYPE:
			dbClassName = DatabaseHelper.POSTGRES_JDBC_DRIVER;
			break;
		case DatabaseHelper.CONST_STRING_ORACLE_CUSTOM:
			dbClassName = DatabaseHelper.ENROLEDATABASE_ORACLE_JDBC_DRIVER;
			break;

		}
		_logger.debug(method, "JDBC driver Class Name : "+dbClassName);
		_logger.exit(method);
		return dbClassName;
	}
	
	private String getDBURL(String dbType, String host, String port,
			String serviceNameOrSID, String dbURL, boolean is2WayTLSEnabled,
			boolean isCVATenant) {
		
		final String method="getDBURL";
		_logger.entry(method);
		String DBURL = null;
	
		if (DatabaseHelper.CONST_STRING_DB2.equals(dbType)) {
			DBURL = DatabaseHelper.ENROLEDATABASE_DB_URL_DB2 + "//" + host
					+ ":" + port + "/" + serviceNameOrSID;
		} else if (DatabaseHelper.CONST_STRING_ORACLE.equals(dbType)) {
			// CVA tenants address Oracle by service name and others by SID. Without TLS, db1:1521
			// ORCL gives jdbc:oracle:thin:@//db1:1521/ORCL for a CVA tenant and
			// jdbc:oracle:thin:@db1:1521:ORCL otherwise.
			if (isCVATenant) {
				if (is2WayTLSEnabled) {
					DBURL = DatabaseHelper.ENROLEDATABASE_DB_URL_SSL_ORACLE
							+ host + ")(PORT=" + port
							+ "))(CONNECT_DATA=(SERVICE_NAME="
							+ serviceNameOrSID + ")))";
				} else {
					DBURL = DatabaseHelper.ENROLEDATABASE_DB_URL_ORACLE_SVCNAME
							+ host + ":" + port + "/" + serviceNameOrSID;
				}
			} else {
				if (is2WayTLSEnabled) {
					DBURL = DatabaseHelper.ENROLEDATABASE_DB_URL_SSL_ORACLE
							+ host + ")(PORT=" + port
							+ "))(CONNECT_DATA=(SID=" + serviceNameOrSID
							+ ")))";
				} else {
					DBURL = DatabaseHelper.ENROLEDATABASE_DB_URL_ORACLE + host
							+ ":" + port + ":" + serviceNameOrSID;
				}
			}
		} else if (DatabaseHelper.CONST_STRING_ORACLE_CUSTOM.equals(dbType)) {

			DBURL = dbURL;
			
		} else if (DatabaseHelper.POSTGRES_DBTYPE.equals(dbType)) {
			// PostgreSQL ignores host, port and name and goes to the fixed local URL; TLS only
			// switches to the SSL variant with its socket factory. Any unmatched type leaves the
			// URL null.
			DBURL = is2WayTLSEnabled ? DatabaseHelper.POSTGRES_JDBC_URL_SSL
					: DatabaseHelper.POSTGRES_JDBC_URL;
		}
		_logger.debug(method, "JDBC URL is set to : "+DBURL);
		_logger.exit(method);
		return DBURL;
	}

	private Properties getConnectionProps(String dbType, String dbUser,
			String dbPassword, boolean is2WayTLSEnabled) {
		final String method="getConnectionProps";
		_logger.entry(method);
		Properties properties = new Properties();
		if (is2WayTLSEnabled) {
			_logger.debug(method, "Setting ssl connection property to true");
			if (DatabaseHelper.CONST_STRING_ORACLE.equals(dbType)) {
				String sslProtocol = IdentityUtils.getSSLProtocolForLMI();
				String oracleSSLProtocol = null;
				// Maps the LMI protocol name to Oracle's version form, so TLSv1.2 becomes 1.2; any
				// other value leaves oracle.net.ssl_version unset.
				if ("TLSv1.2".equalsIgnoreCase(sslProtocol)) {
					oracleSSLProtocol = "1.2";
				} else if ("TLSv1.1".equalsIgnoreCase(sslProtocol)) {
					oracleSSLProtocol = "1.1";
				} else if ("TLSv1".equalsIgnoreCase(sslProtocol)) {
					oracleSSLProtocol = "1.0";
				}
				if (oracleSSLProtocol != null) {
					properties.put("oracle.net.ssl_version", oracleSSLProtocol);
				}
			} else {
				// Every other type with TLS on, including ORACLE_DB_CUSTOM and PostgreSQL, gets
				// sslConnection=true.
				properties.put("sslConnection", "true");
			}
		}
		// Properties is a Hashtable, so a null user or password here throws NullPointerException.
		properties.put("user", dbUser);
		properties.put("password", dbPassword);
		
		_logger.exit(method);
		return properties;
	}

	private void getConnection(String dbClassName, Properties properties,
			String dbType, String host, String port, String serviceNameorSID,
			String dbURL, boolean is2WayTLSEnabled, boolean isCVATenant,
			String[] hosts, String[] ports) {

		String DBURL = getDBURL(dbType, host, port, serviceNameorSID, dbURL,
				is2WayTLSEnabled, isCVATenant);

		try {
			// Only a SQLException from the first URL leads to the fallback below; for types other
			// than DB2 the failure is dropped and conn stays null.
			getJdbcConnection(dbClassName, DBURL, properties);
		

		} catch (SQLException sqle) {
			// For DB2, try the alternate hosts until one of them connects
			if (CONST_STRING_DB2.equalsIgnoreCase(dbType)
					&& hosts != null && ports != null) {
				// Tries each alternate pair in order and stops at the first that connects; ports
				// must be at least as long as hosts, or indexing past its end throws.
				for (int i = 0; i < hosts.length; i++) {
					DBURL = getDBURL(dbType, hosts[i], ports[i],
							serviceNameorSID, dbURL, is2WayTLSEnabled,isCVATenant);

					try {
						getJdbcConnection(dbClassName, DBURL, properties);
						break;
					} catch (SQLException sqle1) {
						continue;
					}

				}
			}
		}
	}

	private void getJdbcConnection(String dbClassName, String dbURL, Properties properties) throws SQLException {
		final String method="getJdbcConnection";
		_logger.entry(method);
		try {
			// A missing driver class is logged and returns without throwing, so getConnection sees
			// no failure and does not try the DB2 alternates.
			Class.forName(dbClassName);
		} catch (ClassNotFoundException e) {
			_logger.error(method, "Could not load the database driver.",e);
			return ;
		}  
		try {
			conn = DriverManager.getConnection(dbURL, properties);
			if (conn == null) {
				_logger.error(method, "Failed to connect with database " + dbURL);
			}else{
				_logger.debug(method, "Successfully connected to database " + dbURL);
			}
			
			
		} catch (SQLException e) {
			_logger.error(method, "Failed to connect to database " + dbURL,e);
			// Rethrown so getConnection can move on to the next DB2 host.
			throw e;
		}
		_logger.exit(method);
		
	}

	public ArrayList<Map<String, Object>> runQueryOnDB(PreparedStatement prepStmt_query1,boolean isUpdateQuery, String[] cols) {
		final String method="runQueryOnDB";
		_logger.entry(method);
		ArrayList<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		// Returns null for a missing connection or statement and on a SQL failure. An update, a
		// null cols or a query with no rows gives an empty list instead.
		if (conn == null || prepStmt_query1 == null)
			return null;
		ResultSet rs = null;
		try {
			if (isUpdateQuery)
				prepStmt_query1.executeUpdate();
			else {
				rs = prepStmt_query1.executeQuery();
				if (cols != null) {
					while (rs.next()) {
						Map<String, Object> row = new HashMap<String, Object>();
						for (int i = 0; i < cols.length; i++) {		
							// Values are read by column name, so each entry in cols must name a
							// column of the result set; otherwise getObject throws and the whole
							// call returns null.
							row.put(cols[i], rs.getObject(cols[i]));
						}

						// A row is empty only when cols has no entries, so such rows are skipped.
						if (!row.isEmpty()) {
							rows.add(row);
						}
					}
				}
			}
		} catch (SQLException e) {
			_logger.error(method, "Failed to run the query",e);
			rows = null;
		} finally {
			// The caller's statement is always closed here, so each PreparedStatement serves a
			// single run; close errors are ignored.
			try {
				if (rs != null)
					rs.close();
				if (prepStmt_query1 != null)
					prepStmt_query1.close();
				
			} catch (SQLException sqe) {

			}
		}
		_logger.exit(method);
		return rows;
	}

	public ArrayList<Map<String, Object>> runGetQueryOnDB(
			PreparedStatement prepStmt_query1, String[] cols) {
		return runQueryOnDB(prepStmt_query1, false, cols);
	}

	public ArrayList<Map<String, Object>> runUpdateQueryOnDB(
			PreparedStatement prepStmt_query1) {
		return runQueryOnDB(prepStmt_query1, true, null);
	}

	public void cleanUp() {
		if (conn != null) {
			try {
				// Close errors are ignored, and conn is not reset to null afterwards.
				conn.close();
			} catch (SQLException e) {
			
			}
		}
	}

	public PreparedStatement getPrepStmt(String query) {
		if (conn == null || query == null)
			return null;

		PreparedStatement prepStmt = null;
		try {
			// Any failure is logged and returns null, the same result as having no connection or
			// no query.
			prepStmt = conn.prepareStatement(query);
		} catch (Exception e) {
			_logger.error("getPrepStmt", "Failed to get the PreparedStatement for query="+query, e);
		} 
		
		return prepStmt;
	}

	
}
