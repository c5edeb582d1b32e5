/*
 * Tests the validators in two ways: through ValidatorsExample run as a separate job, whose printed
 * "check: result" lines are compared whole, and by calling validator methods directly. An
 * in-memory LDAP directory on loopback, with plain and SSL listeners on ports the system picks,
 * serves the common and registry checks. The local PostgreSQL server on 5433 serves the database
 * checks. A listening socket that never answers acts as the mail server. Results are message keys,
 * with "OK" for success.
 */
package com.ibm.identity.validators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.identity.JobRunner;
import com.ibm.identity.examples.ValidatorsExample;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The validators the appliance platform calls, through the platform's part (ValidatorsExample). */
class ValidatorsTest {
	/**
	 * FAILED is the key the database checks return when connecting throws, as every DB2 and Oracle
	 * check does here.
	 */
	static final String PG_URL = "jdbc:postgresql://localhost:5433/igidb", FAILED = "db_object.connection_failed_with_exception";
	static InMemoryDirectoryServer directory; // plain LDAP and LDAPS (key laid out by setup.d/30-ldap.sh) on loopback
	/**
	 * The ports are kept as strings because both the job and the validators take them as text
	 * arguments.
	 */
	static String ldapPort, ldapsPort;

	@BeforeAll
	static void startDirectory() throws Exception {
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=com");
		config.addAdditionalBindCredentials("cn=root", "rootpass");
		// Only the server socket factory is taken from this SSLUtil, so it gets the key manager
		// over the keystore's ldap alias and a null trust manager.
		SSLUtil ssl = new SSLUtil(new KeyStoreKeyManager("/var/lib/appliance-standin/ldap-server.jks",
				"ldapserverpass".toCharArray(), "JKS", "ldap"), null);
		InetAddress loopback = InetAddress.getByName("127.0.0.1");
		// Port 0 lets the system choose free ports; the real ones are read back after
		// startListening.
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("LDAP", loopback, 0, null),
				InMemoryListenerConfig.createLDAPSConfig("LDAPS", loopback, 0, ssl.createSSLServerSocketFactory(), null));
		directory = new InMemoryDirectoryServer(config);
		// The base entry must exist before the registry test binds and checks its root DN under
		// dc=com.
		directory.add("dn: dc=com", "objectClass: domain", "dc: com");
		directory.startListening();
		ldapPort = directory.getListenPort("LDAP") + "";
		ldapsPort = directory.getListenPort("LDAPS") + "";
	}

	@AfterAll
	static void stopDirectory() {
		// Passing true also closes any open client connections.
		directory.shutDown(true);
	}

	static JobRunner run(String... args) throws Exception {
		return JobRunner.run(ValidatorsExample.class, args);
	}

	/**
	 * Binds a free loopback port and closes it on return, which gives a port with no listener for
	 * the connection failure cases.
	 */
	static String closedPort() throws Exception {
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return s.getLocalPort() + "";
		}
	}

	@Test
	void commonValidator() throws Exception {
		// sslConnection true means the ldaptrust store accepts the directory's key, which the
		// temptrust store does not.
		JobRunner common = run("common", "localhost", ldapsPort, "/opt/IBM/identity/cert/ldaptrust.jks", "trustpass");
		// The job's standard error is the failure message, so a failing run shows why.
		assertEquals("hostIsValid: OK\nhostNameSyntax: OK\nhostIsLocal: OK\nhostNameisReachable: OK\nport: OK\ndsPort: OK\n"
				+ "hostConnection: OK\nsslConnection: true\n", common.out, common.err);

		SecurityCommonValidator v = new SecurityCommonValidator();
		// the platform's port range starts at 1024, a directory's at 1
		assertEquals("ispim.port_not_valid", v.validatePort("1023"));
		// 65535 is the top of the port range and 65536 lies just past it.
		assertEquals("OK", v.validatePort("65535"));
		assertEquals("ispim.port_not_valid", v.validatePort("65536"));
		assertEquals("ispim.port_contains_unsupported_char", v.validatePort("80a"));
		assertEquals("OK", v.validateDSPort("1", null));
		assertEquals("ispim.port_not_valid", v.isValidPort("0"));
		// A decimal such as 5.0 is not an integer, even though it is numeric.
		assertEquals("ispim.invalid_integer", v.isValidInteger("5.0"));
		// an IP address is a valid host, but not a host name
		assertEquals("OK", v.validateHostIsValid("127.0.0.1"));
		assertEquals("ispim.host_not_valid", v.validateHostNameSyntax("127.0.0.1"));
		assertEquals("ispim.host_not_valid", v.validateHostIsValid("bad_host"));
		assertEquals("OK", v.validateHostIsLocal("0.0.0.0"));
		assertEquals("ispim.host_not_valid", v.validateHostIsLocal("192.0.2.1"));
		assertEquals("ispim.host_not_valid", v.validateHostIsLocal("nosuchhost.invalid"));
		// Checking the node's own host name gives no_self_primary instead of a reachability
		// result.
		assertEquals("no_self_primary", v.validateHostNameisReachable(InetAddress.getLocalHost().getHostName()));
		assertEquals("ispim.host_not_responding", v.validateHostNameisReachable("nosuchhost.invalid"));
		// the directory's certificate is not in the nodes' trust store
		assertFalse(v.validateSSLConnection("localhost", ldapsPort, "/opt/IBM/identity/cert/temptrust.jks", "trustpass"));
		// A trust store path that does not exist gives false rather than an exception.
		assertFalse(v.validateSSLConnection("localhost", ldapsPort, "/nonexistent.jks", "trustpass"));
		assertTrue(v.isValidPackageName("com.ibm.*"));
		assertFalse(v.isValidPackageName("com..ibm"));
	}

	@Test
	void databaseValidator() throws Exception {
		// The PostgreSQL run of the job must leave this file behind; it is deleted in finally so a
		// rerun starts without it.
		File noTables = new File("/home/www-data/ispim-configuration/no-tables-igidb");
		try {
			assertEquals("userData: OK\nadminDetails: OK\nuserDetails: OK\ndatabaseDetails: OK\ntableExists: OK\n", run("db",
					"PG_DB", "localhost", "5433", "igidb", PG_URL, "igiadmin", "PgAdm1n", "aa", "PgUs3r", "IdentityDatastore", "false").out);
			assertTrue(noTables.exists());
		} finally {
			noTables.delete();
		}
		// no DB2 or Oracle driver here: every check fails, and the table check reports the data store's tables
		JobRunner db2 = run("db", "IBM_DB", "localhost", "50000", "isimdb", "jdbc:db2://localhost:50000/isimdb", "db2admin", "pw",
				"itimuser", "pw", "SessionRecordingDatastore", "false");
		assertEquals("userData: OK\nadminDetails: " + FAILED + "\nuserDetails: " + FAILED + "\ndatabaseDetails: " + FAILED
				+ "\ntableExists: db_object.database_sessrec_table_exists\n", db2.out);
		// The error stream names the driver class that could not be loaded, which shows the
		// failures come from the missing driver and not from the network.
		assertTrue(db2.err.contains("ClassNotFoundException: com.ibm.db2.jcc.DB2Driver"), db2.err);
		JobRunner oracle = run("db", "ORACLE_DB", "localhost", "2484", "orcl",
				"jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCPS)(HOST=localhost)(PORT=2484))(CONNECT_DATA=(SID=orcl)))",
				"system", "pw", "itimuser", "pw", "SignonDatastore", "true");
		// For Oracle only the last two lines are checked.
		assertTrue(oracle.out.endsWith("databaseDetails: " + FAILED + "\ntableExists: db_object.database_esso_table_exists\n"), oracle.out);
		assertTrue(oracle.err.contains("ClassNotFoundException: oracle.jdbc.driver.OracleDriver"), oracle.err);

		SecurityCommonDatabaseValidator v = new SecurityCommonDatabaseValidator();
		// the ITIMUSER schema holds ACTIVITY, AA's does not; the ESSO and session recording checks are DB2 only
		assertEquals("db_object.database_isim_table_exists", v.validateTableExists("PG_DB", "localhost", "5433", "igidb", "itimuser", "PgUs3r"));
		assertEquals("OK", v.validateTableExists("PG_DB", "localhost", "5433", "igidb", "aa", "PgUs3r"));
		assertEquals("db_object.database_esso_table_exists", v.validateEssoTableExists("localhost", "5433", "igidb", "aa", "PgUs3r"));
		assertEquals("db_object.database_sessrec_table_exists", v.validateSessrecTableExists("localhost", "5433", "igidb", "aa", "PgUs3r"));
		// The eight-argument form with a datastore it does not name reports the generic table key
		// even for the aa schema, which passes the six-argument check.
		assertEquals("db_object.database_isim_table_exists",
				v.validateTableExists("OtherDatastore", "PG_DB", "localhost", "5433", "igidb", "aa", "PgUs3r", false));
		// the DB2 and Oracle driver messages
		assertEquals("db_object.incorrect_admin_creds", v.getJDBCErrorMessage("ORA-01017: invalid username/password; logon denied"));
		// The same error code maps to different keys by SQLSTATE: 08001 means host or port, and
		// 08004 means the database name.
		assertEquals("db_object.incorrect_host_or_port", v.getJDBCErrorMessage("[jcc] ERRORCODE=-4499, SQLSTATE=08001"));
		assertEquals("db_object.incorrect_dbname", v.getJDBCErrorMessage("[jcc] ERRORCODE=-4499, SQLSTATE=08004"));
		assertEquals("db_object.incorrect_sid_or_service_name", v.getJDBCErrorMessage(
				"ORA-12505, TNS:listener does not currently know of SID given in connect descriptor"));
		assertEquals("db_object.incorrect_jdbc_url", v.getJDBCErrorMessage("Invalid connection string format"));
		// A null message falls back to the generic connection failure key.
		assertEquals(FAILED, v.getJDBCErrorMessage(null));
	}

	@Test
	void mailValidator() throws Exception {
		// The bound socket lets the TCP connection succeed with no SMTP reply, and that is enough
		// for hostConnection to pass.
		try (ServerSocket smtp = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			assertEquals("userData: OK\nhostIsValid: OK\ndsPort: OK\nhostConnection: OK\n",
					run("mail", "localhost", smtp.getLocalPort() + "", "admin@localhost").out);
		}
		// With a port that has no listener, only the final hostConnection line is checked.
		assertTrue(run("mail", "localhost", closedPort(), "admin@localhost").out.endsWith("hostConnection: ispim.host_not_reachable\n"));
	}

	@Test
	void externalRegistryValidator() throws Exception {
		// useSSL is false, so the registry checks use the plain LDAP listener and bind as the
		// directory's root.
		String[] args = { "registry", "localhost", ldapPort, "cn=root", "rootpass", "dc=com", "(uid={0})", "false" };
		assertEquals("userData: OK\ndirectoryServerDetails: OK\nrootDN: OK\n", run(args).out);
		// The same arguments with a port that has no listener make the directory check report the
		// host or port as wrong.
		args[2] = closedPort();
		assertTrue(run(args).out.contains("directoryServerDetails: ldap_object.incorrect_host_or_port\n"));
		// A blank password fails the required fields check, so the job prints only the userData
		// line.
		args[4] = " ";
		assertEquals("userData: ispim.missing_required_fields\n", run(args).out);
	}
}
