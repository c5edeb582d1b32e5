/*
 * Starts one in-memory LDAPS directory for the whole class, loaded from a classpath LDIF. It runs
 * the LDAP job classes against it through JobRunner and compares each job's trimmed standard
 * output with an expected status line. Each test first asserts the success status. It then changes
 * one argument, such as the password, base DN, user, filter or a required field, and asserts the
 * matching error key. The server is static and all tests share it, so no test may change the
 * directory's entries.
 */
package com.ibm.identity.ldap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.identity.JobRunner;
import com.ibm.identity.examples.LdapValidatorsExample;
import com.ibm.identity.utils.Ldap_Utils;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;
import java.net.InetAddress;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The LDAP jobs against an LDAPS directory (key and trust laid out by setup.d/30-ldap.sh). */
class LdapJobsTest {
	/**
	 * The jobs take HOST and PORT as separate strings or joined into URL, and the listener parses
	 * PORT back to an int, so all three forms name the same endpoint.
	 */
	static final String HOST = "127.0.0.1", PORT = "10636", URL = "ldaps://" + HOST + ":" + PORT;
	static final String ROOT = "cn=root", PWD = "rootpass", SUFFIX = "dc=com";
	static InMemoryDirectoryServer server;

	@BeforeAll
	static void startServer() throws Exception {
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(SUFFIX);
		config.addAdditionalBindCredentials(ROOT, PWD);
		// With no schema, the server skips schema checking, so LDIF entries whose object classes
		// are outside the standard schema can still be imported.
		config.setSchema(null); // the identity server's er* object classes
		// The server's certificate comes from the keystore entry with this alias, and a job only
		// gets the OK status if its trust accepts that certificate.
		SSLUtil ssl = new SSLUtil(new KeyStoreKeyManager("/var/lib/appliance-standin/ldap-server.jks",
				"ldapserverpass".toCharArray(), "JKS", "ldap"), null);
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPSConfig("LDAPS",
				InetAddress.getByName(HOST), Integer.parseInt(PORT), ssl.createSSLServerSocketFactory(), null));
		server = new InMemoryDirectoryServer(config);
		// The true flag clears the suffix before import, so the directory holds exactly the LDIF's
		// entries and the counts asserted in getStatisticsData depend on that file alone.
		server.importFromLDIF(true, LdapJobsTest.class.getResource("/ldap/directory.ldif").getPath());
		// Listening begins only after the import, so no job can connect to a half-loaded
		// directory.
		server.startListening();
	}

	@AfterAll
	static void stopServer() {
		// Passing true also closes connections that are still open, so a job left running cannot
		// keep the port bound.
		server.shutDown(true);
	}

	/**
	 * The trim drops the trailing newline the job prints, so results compare equal to bare status
	 * strings.
	 */
	static String run(Class<?> main, String... args) throws Exception {
		return JobRunner.run(main, args).out.trim();
	}

	@Test
	void testLdapSSLConnection() throws Exception {
		assertEquals("LDAPConnectionStatus:OK", run(Ldap_Utils.class, "testLdapSSLConnection", HOST, PORT, ROOT, PWD, SUFFIX, "true"));
		// Only the password differs from the OK call, so this status isolates a failed bind.
		assertEquals("LDAPConnectionStatus:ldap_object.incorrect_credentials",
				run(Ldap_Utils.class, "testLdapSSLConnection", HOST, PORT, ROOT, "wrong", SUFFIX, "true"));
		// The credentials are valid, but the base DN is not among the LDIF's entries.
		assertEquals("LDAPConnectionStatus:ldap_object.isim_incorrect_root_dn",
				run(Ldap_Utils.class, "testLdapSSLConnection", HOST, PORT, ROOT, PWD, "ou=missing,dc=com", "true"));
	}

	@Test
	void testLdapSSLConnectionOnly() throws Exception {
		assertEquals("LDAPConnectionStatus:OK", run(Ldap_Utils.class, "testLdapSSLConnectionOnly", URL, ROOT, PWD, "true"));
		// false: the JVM's own trust store, which does not hold the directory's certificate
		assertEquals("LDAPConnectionStatus:SSL_Cert_Unaccepted",
				run(Ldap_Utils.class, "testLdapSSLConnectionOnly", URL, ROOT, PWD, "false"));
	}

	@Test
	void testLdapSSLConnectionForExternalRegistry() throws Exception {
		// The array is reused: index 8 (password) and then index 7 (user) are overwritten, so each
		// later call differs from the one before it in a single argument.
		String[] args = { "testLdapSSLConnectionForExternalRegistry", HOST, PORT, ROOT, PWD, SUFFIX, "(uid=%v)", "jdoe", "jdoe-pass1", "ldap" };
		assertEquals("LDAPConnectionStatus:OK", run(Ldap_Utils.class, args));
		args[8] = "wrong";
		assertEquals("LDAPConnectionStatus:external_registry.user_password_incorrect", run(Ldap_Utils.class, args));
		// The password is still wrong here, yet the user error is reported, so a failed user
		// lookup takes precedence over a bad password.
		args[7] = "nobody";
		assertEquals("LDAPConnectionStatus:external_registry.user_or_userfilter_incorrect", run(Ldap_Utils.class, args));
	}

	@Test
	void testLdapSSLConnectionForLMIAuthentication() throws Exception {
		String[] args = { "testLdapSSLConnectionForLMIAuthentication", HOST, PORT, ROOT, PWD, SUFFIX, "(cn=lmiadmins)", "true" };
		assertEquals("LDAPConnectionStatus:OK", run(Ldap_Utils.class, args));
		// Index 6 is the group filter; a filter that matches no group gives the group error.
		args[6] = "(cn=nosuchgroup)";
		assertEquals("LDAPConnectionStatus:validateGroupFilter.group_or_groupfilter_incorrect", run(Ldap_Utils.class, args));
	}

	@Test
	void getStatisticsData() throws Exception {
		// The counts come from the LDIF's entries, printed as one line per kind and joined with
		// newlines.
		assertEquals("IsimvaUsers:3\nIsimvaRoles:2\nIsimvaServices:2", run(Ldap_Utils.class, "getStatisticsData", URL, ROOT, PWD));
	}

	@Test
	void validators() throws Exception {
		// The example takes positional arguments with no operation name; index 7 is the group
		// filter and index 4 is a required field.
		String[] args = { HOST, PORT, ROOT, PWD, "Example Org", "org", SUFFIX, "(cn=lmiadmins)" };
		assertEquals("ValidationStatus:OK", run(LdapValidatorsExample.class, args));
		args[7] = "(cn=nosuchgroup)";
		assertEquals("ValidationStatus:validateGroupFilter.group_or_groupfilter_incorrect", run(LdapValidatorsExample.class, args));
		// Index 7 still holds the bad filter, yet the missing-field status wins, so required
		// fields are checked before the group filter.
		args[4] = "";
		assertEquals("ValidationStatus:ispim.missing_required_fields", run(LdapValidatorsExample.class, args));
	}
}
