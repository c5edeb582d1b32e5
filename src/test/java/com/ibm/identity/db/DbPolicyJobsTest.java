/*
 * Runs the jobs that log in with the deployed db policy and checks their effect by reading the
 * database directly as the admin user. The OIDC state row and the profiles of both schemas are
 * compared after each job. One test switches the policy to SSL and varies the cipher list in the
 * settings file, then restores both files.
 */
package com.ibm.identity.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.identity.JobRunner;
import com.ibm.identity.examples.DbCallersExample;
import com.ibm.identity.isig.utils.IgiDatabaseService;
import com.ibm.identity.isig.utils.IlcActivation;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import org.junit.jupiter.api.Test;

/** The jobs that log in with the deployed db policy (PG_DB) to the PostgreSQL server of stubs/postgres/start.sh. */
class DbPolicyJobsTest {
	static final Path POLICY = Paths.get("/etc/policies/cml/identity/common/db/db3_0_0.xml"),
			SETTINGS = Paths.get("/etc/settings.txt");
	/**
	 * PROFILES joins the enabled flags of both schemas' ib_profiles into one comma-separated
	 * string, for example 1,1 when both are on.
	 */
	static final String STATE = "SELECT value FROM iga_service.cfg_application_prop WHERE name = 'oidc.state'",
			PROFILES = "SELECT string_agg(enabled::text, ',') FROM (SELECT enabled FROM iga_core.ib_profiles UNION ALL "
					+ "SELECT enabled FROM iga_admin.ib_profiles) p";

	static String value(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5433/igidb", "igiadmin", "PgAdm1n");
				ResultSet rs = c.createStatement().executeQuery(sql)) {
			// Reads only the first column of the first row; each query here returns a single row.
			rs.next();
			return rs.getString(1);
		}
	}

	static String oidc(String... args) throws Exception {
		return JobRunner.run(IgiDatabaseService.class, args).out.trim();
	}

	/**
	 * Checks the profile flags right after the job and returns the run, so callers can also check
	 * its exit code.
	 */
	static JobRunner ilc(String action, String expected) throws Exception {
		JobRunner r = JobRunner.run(IlcActivation.class, action);
		assertEquals(expected, value(PROFILES));
		return r;
	}

	@Test
	void igiDatabaseServiceUpdatesTheRows() throws Exception {
		// A value unique to each run, so the first update always changes the row and reports an
		// update rather than up to date.
		String state = "s" + System.nanoTime();
		assertEquals("DBOperationStatus:success:Database updated.",
				oidc("updateOIDCStateinDB", "oidc.client.id;oidc.state", "igi;" + state, ";"));
		assertEquals(state, value(STATE));
		assertEquals("DBOperationStatus:success:Database already up to date.", oidc("updateOIDCStateinDB", "oidc.state", state));
		assertEquals("DBOperationStatus:Error:oidc.none does not exist in database.", oidc("updateOIDCStateinDB", "oidc.none", "x"));
		// Two attribute names split on the comma against one value: the count mismatch is reported
		// as an error.
		assertEquals("DBOperationStatus:Error:Number of attributes and values does not match.",
				oidc("updateOIDCStateinDB", "oidc.state,oidc.client.id", "x", ","));
		assertEquals("DBOperationStatus:success:Database updated.", oidc("updateDevRegConfginDB",
				"ID,FEATURE_ENABLED,EXTERNAL_URL,QR_TOKEN_VALIDITY", "1,1,https://" + state + ",600", ","));
		assertEquals("1 https://" + state + " 600", value("SELECT feature_enabled || ' ' || external_url || ' ' || "
				+ "qr_token_validity FROM iga_core.device_feature_settings WHERE id = 1"));
		// the authentication server's query (as iga_core)
		assertTrue(JobRunner.run(DbCallersExample.class, "query", "SELECT external_url FROM device_feature_settings",
				"external_url").out.contains("{external_url=https://" + state + "}"));
	}

	@Test
	void ilcActivationTogglesBothUsersProfiles() throws Exception {
		ilc("activate", "1,1");
		ilc("deactivate", "0,0");
	}

	@Test
	void sslConnectionsUseTheFactoriesAndCiphersOfTheSettings() throws Exception {
		byte[] policy = Files.readAllBytes(POLICY), settings = Files.readAllBytes(SETTINGS);
		try {
			Files.write(POLICY, new String(policy).replace("useSSL=\"false\" jdbcUrl=\"jdbc:postgresql://localhost:5433/igidb\"",
					"useSSL=\"true\" jdbcUrl=\"jdbc:postgresql://localhost:5433/igidb?ssl=true\"").getBytes());
			ilc("activate", "1,1");
			assertEquals("DBOperationStatus:success:Database updated.", oidc("updateOIDCStateinDB", "oidc.state", "ssl"));
			// a cipher suite that the server's RSA key cannot serve: the handshakes fail
			Files.write(SETTINGS, "igi.security.ciphers=TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384\n".getBytes());
			// The failed handshake leaves the profiles at 1,1 and the job exits with 1.
			assertEquals(1, ilc("deactivate", "1,1").exitCode);
			assertTrue(oidc("updateOIDCStateinDB", "oidc.state", "nossl").startsWith("DBOperationStatus:Error:"));
			// The row keeps the value written over SSL, so the failed update changed nothing.
			assertEquals("ssl", value(STATE));
			// several suites, space-separated: the one that the server can serve is used
			Files.write(SETTINGS, ("igi.security.ciphers=TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384 "
					+ "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384\n").getBytes());
			assertEquals(0, ilc("deactivate", "0,0").exitCode);
			assertEquals("DBOperationStatus:success:Database updated.", oidc("updateOIDCStateinDB", "oidc.state", "several"));
		} finally {
			Files.write(POLICY, policy);
			Files.write(SETTINGS, settings);
		}
		// Runs once more after the files are restored, leaving both profiles off under the
		// original settings.
		ilc("deactivate", "0,0");
	}
}
