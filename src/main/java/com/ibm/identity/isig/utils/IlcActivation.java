/*
 * Reads the database type, JDBC URL and password from an XML policy file, picks a script directory
 * and two schema users for that type, then runs an enable or disable SQL script under both users.
 * The constructor must finish loading those details before either action runs. Each action splits
 * the script into statements and runs each statement on both users' connections in turn. Each
 * connection is its own transaction: both are committed at the end, or both are rolled back on any
 * failure. isSSL goes into a static Database_Utils field and must be set before activate or
 * deactivate.
 */
package com.ibm.identity.isig.utils;

import com.ibm.identity.obfuscater.MesaObfuscator;
import com.ibm.identity.utils.Database_Utils;
import com.ibm.identity.utils.IdentityLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class IlcActivation {

	/**
	 * The undeployed copy is used when it exists; otherwise the deployed path is used.
	 */
	private static final String deployedDbPolicy = "/etc/policies/cml/identity/common/db/db3_0_0.xml";
	private static final String unDeployedDbPolicy = "/etc/undeployed_policies/cml/identity/common/db/db3_0_0.xml";

	/**
	 * The constructor appends a database subdirectory and the script constant adds its own leading
	 * slash, e.g. "/opt/isig/script/" + "db2" + "/IB_PROFILES_TOGGLE/00-EN_IB_PROFILES.sql".
	 */
	private static final String SCRIPT_PATH = "/opt/isig/script/";
	private static final String ENABLE_SCRIPT = "/IB_PROFILES_TOGGLE/00-EN_IB_PROFILES.sql";
	private static final String DISABLE_SCRIPT = "/IB_PROFILES_TOGGLE/99-DIS_IB_PROFILES.sql";

	private static final String USER_DB = IsigConstants.IDEAS_DB2_USER_IGACORE;
	private static final String SECOND_USER_DB = IsigConstants.IDEAS_DB2_USER_IGAADMIN;
	
	private static final String USER_ORACLE = IsigConstants.IDEAS_ORA_USER_IGACORE;
	private static final String SECOND_USER_ORACLE = IsigConstants.IDEAS_ORA_USER_IGAADMIN;
	
	private static final String USER_POSTGRE = IsigConstants.IDEAS_ORA_USER_IGACORE;
	private static final String SECOND_USER_POSTGRE = IsigConstants.IDEAS_ORA_USER_IGAADMIN;
	
	private static final IdentityLogger _logger = IdentityLogger.getLogger(IlcActivation.class);

	/**
	 * Starts at SCRIPT_PATH; the constructor appends the database subdirectory exactly once.
	 */
	private String PATH = SCRIPT_PATH;
	private Database_Utils dbUtilsFirstUser = null;
	private Database_Utils dbUtilsSecondUser = null;

	/**
	 * Filled by getDBDetails; the one password is used for both users.
	 */
	private String dbType = null;
	private String dbUrl = null;
	private String dbPwd = null;
	private String firstUser = null;
	private String secondUser = null;
	/**
	 * Only main sets this, from its second argument.
	 */
	private boolean isSSL = false;
	
	/**
	 * Any dbType other than "IBM_DB" or the two Oracle names takes the last branch. Parse or file
	 * errors from getDBDetails propagate out of the constructor.
	 */
	public IlcActivation() throws Exception {
		getDBDetails();
		if ("IBM_DB".equals(dbType)) {
			PATH = PATH + "db2";
			firstUser = USER_DB;
			secondUser = SECOND_USER_DB;
		} else if ("ORACLE_DB".equals(dbType) || IsigConstants.CONST_STRING_ORACLE_CUSTOM.equals(dbType)){ 
			PATH = PATH + "oracle";
			firstUser = USER_ORACLE;
			secondUser = SECOND_USER_ORACLE;
		} else {
			PATH = PATH + "postgre";
			firstUser = USER_POSTGRE;
			secondUser = SECOND_USER_POSTGRE;
			// Only an exact, case-insensitive match of this URL is rewritten, adding an sslfactory
			// parameter that names a socket factory class; any other URL is used as read.
			if(dbUrl.equalsIgnoreCase("jdbc:postgresql://localhost:5433/igidb?ssl=true")) {
				dbUrl = "jdbc:postgresql://localhost:5433/igidb?ssl=true&sslfactory=com.ibm.identity.isig.utils.IgiTLSSocketFactory";
			}
		}
	}

	public void activate() {
		_logger.entry("activate");
		Connection conn = null;
		Connection conn_secondUser = null;
		Statement statement = null;
		Statement statement_secondUser = null;
		String sql = null;
		String[] sqlList;

		try {
			sql = getSqlQueryFromFile(PATH + ENABLE_SCRIPT);
			// Lines were joined with spaces, so a statement spanning several lines arrives as one
			// piece. For example, the lines "UPDATE t SET f=1" and "/" give " UPDATE t SET f=1 /".
			// Splitting that yields one element, because split drops trailing empty strings.
			sqlList = sql.split("/");
			// Set before either Database_Utils is built, since the flag is static and shared by
			// every instance.
			Database_Utils.useSSL = isSSL;
			dbUtilsFirstUser = new Database_Utils(dbUrl, firstUser, dbPwd);
			dbUtilsSecondUser = new Database_Utils(dbUrl, secondUser, dbPwd);
			conn = dbUtilsFirstUser.getJdbcConnection(false);
			conn_secondUser = dbUtilsSecondUser.getJdbcConnection(false);
			statement = conn.createStatement();
			statement_secondUser = conn_secondUser.createStatement();
			// With auto-commit off, every statement in the loop belongs to one transaction per
			// connection, so a rollback undoes all of them.
			conn.setAutoCommit(false);
			conn_secondUser.setAutoCommit(false);
			for (int i = 0; i < sqlList.length; i++) {
				_logger.debug("activate", "Executing SQL query : " + sqlList[i]);
				// The same statement runs on the first user's connection, then the second, before
				// moving to the next statement.
				statement.executeUpdate(sqlList[i]);
				statement_secondUser.executeUpdate(sqlList[i]);
			}
			// The first user's connection commits before the second's; the two commits are
			// separate calls.
			conn.commit();
			conn_secondUser.commit();
		} catch (Exception e) {
			_logger.error("activate", e.getMessage());
			rollback(conn);
			rollback(conn_secondUser);
			throw new RuntimeException(e);
		} finally {
			// Errors while closing are caught and ignored.
			try {
				if (statement != null) {
					statement.close();
				}
				if (statement_secondUser != null) {
					statement_secondUser.close();
				}
				if (conn != null) {
					conn.close();
				}
				if (conn_secondUser != null) {
					conn_secondUser.close();
				}
			} catch (SQLException se) {
			}
		}
		_logger.exit("activate");
	}

	/**
	 * Mirrors activate, but reads the disable script.
	 */
	public void deactivate() {
		_logger.entry("deactivate");
		Connection conn = null;
		Connection conn_secondUser = null;
		Statement statement = null;
		Statement statement_secondUser = null;

		String sql = null;
		String[] sqlList;
		try {
			sql = getSqlQueryFromFile(PATH + DISABLE_SCRIPT);
			sqlList = sql.split("/");
			Database_Utils.useSSL = isSSL;
			dbUtilsFirstUser = new Database_Utils(dbUrl, firstUser, dbPwd);
			dbUtilsSecondUser = new Database_Utils(dbUrl, secondUser, dbPwd);
			conn = dbUtilsFirstUser.getJdbcConnection(false);
			conn_secondUser = dbUtilsSecondUser.getJdbcConnection(false);
			statement = conn.createStatement();
			statement_secondUser = conn_secondUser.createStatement();
			conn.setAutoCommit(false);
			conn_secondUser.setAutoCommit(false);
			for (int i = 0; i < sqlList.length; i++) {
				_logger.debug("deactivate", "Executing SQL query : " + sqlList[i]);
				statement.executeUpdate(sqlList[i]);
				statement_secondUser.executeUpdate(sqlList[i]);
			}
			conn.commit();
			conn_secondUser.commit();

		} catch (Exception e) {
			_logger.error("deactivate", e.getMessage());
			rollback(conn);
			rollback(conn_secondUser);
			throw new RuntimeException(e);

		} finally {
			try {
				if (statement != null) {
					statement.close();
				}
				if (statement_secondUser != null) {
					statement_secondUser.close();
				}
				if (conn != null) {
					conn.close();
				}
				if (conn_secondUser != null) {
					conn_secondUser.close();
				}
			} catch (SQLException se) {
			}
		}

		_logger.exit("deactivate");

	}

	/**
	 * Accepts null because the failure may happen before a connection is opened. A rollback error
	 * is only logged, so the second rollback still runs and the original exception stays the one
	 * rethrown.
	 */
	private void rollback(Connection c) {
		if (c != null) {
			try {
				c.rollback();
			} catch (SQLException se) {
				_logger.error("rollback", se.getMessage());
			}
		}
	}

	/**
	 * Prefixes every line with a space, so the result starts with a space. A missing file throws
	 * here, before any connection is opened.
	 */
	private String getSqlQueryFromFile(String path) throws Exception {
		String strLine = new String();

		StringBuffer request = new StringBuffer();

		FileReader fileReader = new FileReader(new File(path));
		BufferedReader bufferReader = new BufferedReader(fileReader);

		while ((strLine = bufferReader.readLine()) != null) {
			request.append(" ");
			request.append(strLine);
		}
		bufferReader.close();
		return request.toString();
	}

	private String getDbPolicyFile() {
		File dbPolicy = new File(unDeployedDbPolicy);
		if (dbPolicy.exists()) {
			return unDeployedDbPolicy;
		} else {
			return deployedDbPolicy;
		}
	}

	/**
	 * Every DbObject element overwrites the three fields, so the last one in the document wins. A
	 * missing attribute yields an empty string per DOM getAttribute.
	 */
	private void getDBDetails() throws Exception {
		File xmlFile = new File(getDbPolicyFile());
		DocumentBuilderFactory dbFactory = DocumentBuilderFactory
				.newInstance();
		// Do not resolve external entities or DTDs from the policy file
		dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

		DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
		Document doc = dBuilder.parse(xmlFile);
		doc.getDocumentElement().normalize();

		NodeList nList = doc.getElementsByTagName("DbObject");

		for (int i = 0; i < nList.getLength(); i++) {

			Node nNode = nList.item(i);

			if (nNode.getNodeType() == Node.ELEMENT_NODE) {
				Element eElement = (Element) nNode;
				dbType = eElement.getAttribute("Name");
				dbUrl = eElement.getAttribute("jdbcUrl");
				dbPwd = eElement.getAttribute("userPwd");
				dbPwd = MesaObfuscator.deobfuscate(dbPwd);
			}
		}
	}

	/**
	 * args[0] selects the action, and any other value does nothing and exits normally. With no
	 * arguments, the index error is caught and the process exits with 1. A second argument equal
	 * to "true", ignoring case, turns SSL on.
	 */
	public static void main(String[] args) {
		IlcActivation activationService;
		try {
			activationService = new IlcActivation();
			if (args.length > 1 && args[1].equalsIgnoreCase("true")) {
				activationService.isSSL = true;
			}
			if (args[0].equals("activate")) {
				activationService.activate();
			} else if (args[0].equals("deactivate")) {
				activationService.deactivate();
			}
		} catch (Exception e) {
			_logger.error("main", e.getMessage());
			System.exit(1);
		}
	}
}
