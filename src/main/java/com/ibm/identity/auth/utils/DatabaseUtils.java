package com.ibm.identity.auth.utils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Opens one JDBC connection per instance, picked by a database type key, and runs read queries
 * over it. cleanUp closes it. A failed connect leaves conn null instead of throwing.
 */
public class DatabaseUtils {

  public static final String POSTGRES_DBTYPE      = "PG_DB";
  public static final String CONST_STRING_DB2 = "IBM_DB";
  public static final String CONST_STRING_ORACLE = "ORACLE_DB";
  public static final String CONST_STRING_ORACLE_CUSTOM = "ORACLE_DB_CUSTOM";
  private static final String ENROLEDATABASE_DB2_JDBC_DRIVER = "com.ibm.db2.jcc.DB2Driver";
  private static final String ENROLEDATABASE_DB_URL_DB2 = "jdbc:db2:";
  private static final String ENROLEDATABASE_ORACLE_JDBC_DRIVER = "oracle.jdbc.driver.OracleDriver";
  private static final String ENROLEDATABASE_DB_URL_ORACLE_SVCNAME = "jdbc:oracle:thin:@//";
  private static final String ENROLEDATABASE_DB_URL_ORACLE = "jdbc:oracle:thin:@";
  private static final String ENROLEDATABASE_DB_URL_SSL_ORACLE = "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=tcps)(HOST=";
  private static final String POSTGRES_JDBC_DRIVER      = "org.postgresql.Driver";
  private static final String POSTGRES_JDBC_URL         = "jdbc:postgresql://localhost:5433/igidb";
  private static final String POSTGRES_JDBC_URL_SSL     = "jdbc:postgresql://localhost:5433/igidb?ssl=true&sslfactory=com.ibm.identity.auth.utils.OIDCTLSSocketFactory";
  private static final String USER_DB2 = "igacore";
  private static final String USER_NON_DB2 = "iga_core";
  private Connection conn = null;

  private static IdentityLogger _logger = IdentityLogger.getLogger (DatabaseUtils.class);

  /**
   * Constructor
   * @param dbType : Type of Database
   * @param dbName : Database Name
   * @param password : password for the user
   * @param ssl : to use SSL
   */
  public DatabaseUtils (String dbType, String host, String port, String dbName, String customUrl, String password, boolean ssl, boolean oracleSvcName, String[] altHostList, String[] altPortList) {
    // An unknown dbType yields a null driver class and a null URL. A null dbType makes the switch
    // below throw NullPointerException.
    String driverClass = getJdbcDriverClassName(dbType);
    Properties props = getConnectionProps(dbType, password, ssl);
    getConnection(driverClass, props, dbType, host, port, dbName, customUrl, ssl, oracleSvcName, altHostList, altPortList);
  }

  /**
   * Get the Driver class name
   * @param dbType : Type of Database
   * @return
   */

  private static String getJdbcDriverClassName(String dbType) {
    String methodName = "getJdbcDriverClassName";
    _logger.entry(methodName);

    String jdbcClassName = null;
    switch(dbType) {
    case CONST_STRING_DB2:
      jdbcClassName = ENROLEDATABASE_DB2_JDBC_DRIVER;
      break;
    case CONST_STRING_ORACLE:
    // Both Oracle variants load the same driver. They differ only in how getDBURL builds the URL.
    case CONST_STRING_ORACLE_CUSTOM:
      jdbcClassName = ENROLEDATABASE_ORACLE_JDBC_DRIVER;
      break;
    case POSTGRES_DBTYPE:
      jdbcClassName = POSTGRES_JDBC_DRIVER;
      break;
    }

    _logger.debug(methodName, "JDBC driver Class Name : " + jdbcClassName);
    _logger.exit(methodName);
    return jdbcClassName;
  }

  /**
   * Build the JDBC URL
   * @param dbType : Type of Database
   * @param dbName : Database Name
   * @param ssl : to use SSL
   * @return
   */

  private String getDBURL(String dbType, String dbHost, String dbPort, String dbName, String customDBURL,  boolean ssl, boolean oracleSvcName) {
    String methodName = "getDBURL";
    _logger.entry(methodName);

    String jdbcURL = null;
    if(CONST_STRING_DB2.equals(dbType)) {
      jdbcURL = ENROLEDATABASE_DB_URL_DB2 + "//" + dbHost + ":" + dbPort + "/" + dbName;
    } else if(CONST_STRING_ORACLE.equals(dbType)) {
    // The service-name form uses "@//host:port/name" and the SID form uses "@host:port:sid". With
    // SSL both switch to a tcps descriptor, e.g. host h, port 2484, service S gives
    // ...(HOST=h)(PORT=2484))(CONNECT_DATA=(SERVICE_NAME=S))).
    if(oracleSvcName){
        jdbcURL = ssl? ENROLEDATABASE_DB_URL_SSL_ORACLE + dbHost + ")(PORT=" + dbPort + "))(CONNECT_DATA=(SERVICE_NAME=" + dbName + ")))" : ENROLEDATABASE_DB_URL_ORACLE_SVCNAME + dbHost + ":" + dbPort + "/" + dbName ;
      }else{
        jdbcURL = ssl? ENROLEDATABASE_DB_URL_SSL_ORACLE + dbHost + ")(PORT=" + dbPort + "))(CONNECT_DATA=(SID=" + dbName + ")))" : ENROLEDATABASE_DB_URL_ORACLE + dbHost + ":" + dbPort + ":" + dbName ;
      }
    } else if(CONST_STRING_ORACLE_CUSTOM.equals(dbType)) {
      // The custom type takes the caller's URL as is. Host, port, name and ssl do not affect it.
      jdbcURL = customDBURL;
    }else if(POSTGRES_DBTYPE.equals(dbType)) {
      // Postgres ignores host, port and dbName because the URL is fixed. The SSL variant has the
      // driver create sockets through OIDCTLSSocketFactory.
      jdbcURL = ssl? POSTGRES_JDBC_URL_SSL : POSTGRES_JDBC_URL;
    }
    _logger.debug(methodName, "JDBC URL is set to : " + jdbcURL);
    _logger.exit(methodName);

    return jdbcURL;
  }

  /**
   * Get the username to connect to the database
   * For oracle and postgres, username is fixed to iga_core. For DB2, it is fixed as igacore
   * @param dbType : Type of Database
   * @return the user name
   */
  private  String getUserName(String dbType) {
    // Any type other than DB2, including unknown ones, gets the non-DB2 user.
    return CONST_STRING_DB2.equals(dbType) ? USER_DB2 : USER_NON_DB2;
  }

  /**
   * Get the properties required to connect to database
   * @param dbType : Type of Database
   * @param password : password for the user
   * @param ssl : to use SSL
   * @return Properties to connect to database
   */

  private  Properties getConnectionProps(String dbType, String password, boolean ssl) {
    String methodName = "getConnectionProps";
    _logger.entry(methodName);

    Properties props = new Properties();
    if(ssl) {
      _logger.debug(methodName, "Setting ssl connection property to true");
      // For Oracle, SSL itself comes from the tcps URL, so only the TLS version is pinned here. A
      // protocol other than the three listed leaves the driver default.
      if(CONST_STRING_ORACLE.equals(dbType)) {
        String sslVer = null;
        String sslProtocol = Utils.getSSLProtocolForLMI();
        if("TLSv1.2".equalsIgnoreCase(sslProtocol)) {
          sslVer = "1.2";
        } else if("TLSv1.1".equalsIgnoreCase(sslProtocol)) {
          sslVer = "1.1";
        } else if("TLSv1".equalsIgnoreCase(sslProtocol)) {
          sslVer = "1.0";
        }
        if(sslVer != null) {
          props.put("oracle.net.ssl_version", sslVer);
        }
      } else {
        // For Postgres, SSL is requested through the URL chosen in getDBURL.
        props.put("sslConnection", "true");
      }
    }
    
    props.put("user", getUserName(dbType));
    props.put("password", password);
    _logger.exit(methodName);

    return props;
  }

  /**
   * Method to connect to the database and create Connection object
    @param : driverClass : Driver class name for the database
    @param : props : Properties required for connecting
    @param : dbType : Type of database
    @param : dbName : Name of the database
    @param : ssl : To use ssl or not
   */
  private void getConnection(String driverClass, Properties props, String dbType, String dbHost, String dbPort, String dbName, String customDBURL, boolean ssl, boolean oracleSvcName, String[] altHostList, String[] altPortList) {

    String dbURL = getDBURL(dbType, dbHost, dbPort, dbName, customDBURL, ssl, oracleSvcName);
    try {
      getJdbcConnection(driverClass, dbURL, props);
    } catch(SQLException e) {
      // If connection failed, try connecting with the alternate server list if provided.
      if(CONST_STRING_DB2.equalsIgnoreCase(dbType) && altHostList != null && altPortList != null) {
        for(int i=0; i<altHostList.length; i++ ) {
          dbURL = getDBURL(dbType, altHostList[i], altPortList[i], dbName, customDBURL, ssl, oracleSvcName);
          try {
            getJdbcConnection(driverClass, dbURL, props);
            break;
          } catch(SQLException se) {
            // Failures on alternate hosts are ignored.
          }
        }
      }
    }
  }

  /**
   *  Connect to database
   * @param driverClass : Driver class type
   * @param dbURL : JDBC url
   * @param props : properties required for connecting
   * @throws SQLException 
   */
  private void getJdbcConnection(String driverClass, String dbURL, Properties props) throws SQLException {

    String methodName = "getJdbcConnection";
    _logger.entry(methodName);

    try {
      // A missing driver class returns quietly, leaving conn unset and not reaching the alternate
      // hosts.
      Class.forName(driverClass);

    } catch (ClassNotFoundException e) {
      _logger.error(methodName, "Could not load the database driver.", e);
      return;
    } 
    try {
      conn = DriverManager.getConnection(dbURL, props);
      if (conn == null) {
        _logger.error(methodName, "Failed to connect with database " + dbURL);
      } else {
        _logger.debug(methodName, "Successfully connected to database " + dbURL);
      }
    }
    catch (SQLException e) {
      _logger.error(methodName, "Failed to connect to database " + dbURL, e);
      // Rethrown so getConnection can move on to the alternate hosts.
      throw e;
    }
    _logger.exit(methodName);
  }

  /**
   *  Method to run the query on the database
   * @param sqlQuery : Sql query to run
   * @param columnNames : Array of columns
   * @return an ArrayList of map whose key is the column name and value is the row value from the result set,
   *         or null if there is no connection
   */
  public  ArrayList<Map<String, Object>> runQueryOnDB(String sqlQuery, String[] columnNames) {

    String methodName = "runQueryOnDB";
    _logger.entry(methodName);

    ArrayList<Map<String, Object>> rowList = new ArrayList<Map<String, Object>>();
    // Null means there is no connection. An empty list means the query matched nothing or failed.
    if (conn == null) {
      return null;
    }

    Statement stmt = null;
    ResultSet rs = null;
    try {
      stmt = conn.createStatement();
      rs = stmt.executeQuery(sqlQuery);

      while (rs.next()) {
        HashMap<String, Object> row = new HashMap<String, Object>();
        // Only the listed columns are read, by label. A label absent from the result raises
        // SQLException, which is logged, and the rows gathered so far are returned.
        for (int i = 0; i < columnNames.length; i++) {
          row.put(columnNames[i], rs.getObject(columnNames[i]));
        }
        // With an empty columnNames array every row map is empty and skipped, so the result is
        // empty.
        if (!row.isEmpty()) 
          rowList.add(row);
      }
    } catch (SQLException se)  {
      _logger.error(methodName, "Failed to run the query", se);
    } 
    finally {
      // The result set is closed before its statement. Close errors are ignored, so collected rows
      // are still returned.
      try {
        if (rs != null)
          rs.close();
        if (stmt != null)
          stmt.close();
      } catch (SQLException se) { } 
    }
    _logger.exit(methodName);
    return rowList;
  }

  /**
   * Close the connection
   */
  public void cleanUp() {
    // conn keeps its reference after closing. A later runQueryOnDB fails inside its SQLException
    // handler and returns an empty list.
    if (conn != null) {
      try { 
        conn.close();
      } catch (SQLException e) { }
    }
  }
}
