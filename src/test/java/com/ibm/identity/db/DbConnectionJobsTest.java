/*
 * Runs the database connection-test jobs as separate processes against the local PostgreSQL server
 * on port 5433. For each run it checks the status printed after the last DBConnectionStatus:
 * marker.
 */
package com.ibm.identity.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.identity.JobRunner;
import com.ibm.identity.isig.utils.IgiDatabaseUtils;
import com.ibm.identity.utils.Database_Utils;
import java.io.File;
import org.junit.jupiter.api.Test;

/** The connection tests of the data store settings against the PostgreSQL server of stubs/postgres/start.sh. */
class DbConnectionJobsTest {
	static final String URL = "jdbc:postgresql://localhost:5433/igidb", FAILED = "db_object.connection_failed_with_exception";

	static String status(JobRunner r) {
		// 19 is the length of "DBConnectionStatus:", so the text after the last marker is
		// returned, for example OK.
		return r.out.substring(r.out.lastIndexOf("DBConnectionStatus:") + 19).trim();
	}

	/**
	 * Arguments after the method name: host, port, database, admin user, admin password, user,
	 * user password, mode (configure or test), then two fixed values.
	 */
	static JobRunner configure(String adminPwd, String user, String mode) throws Exception {
		return JobRunner.run(Database_Utils.class, "testDBDetailsForConfiguration", "localhost", "5433", "isimdb", "igiadmin",
				adminPwd, user, "PgUs3r", mode, "PG_DB", "IdentityDatastore");
	}

	@Test
	void databaseUtilsChecksAdminUserAndTables() throws Exception {
		File noTables = new File("/home/www-data/ispim-configuration/no-tables-isimdb");
		// Deleted before and after, so each run starts without the no-tables marker that
		// configuring user aa creates.
		noTables.delete();
		try {
			// the ITIMUSER schema holds ACTIVITY: checked on configure only, and only until a marker says "no tables"
			assertEquals("db_object.database_isim_table_exists", status(configure("PgAdm1n", "itimuser", "configure")));
			// The same user passes in test mode, so the table check runs on configure only.
			assertEquals("OK", status(configure("PgAdm1n", "itimuser", "test")));
			JobRunner aa = configure("PgAdm1n", "aa", "configure");
			assertTrue(aa.out.contains("Status: OK"), aa.out);
			assertEquals("OK", status(aa));
			assertTrue(noTables.exists());
			// With the marker now present, configuring itimuser again no longer reports existing
			// tables.
			assertEquals("OK", status(configure("PgAdm1n", "itimuser", "configure")));
			JobRunner wrong = configure("wrong", "aa", "test");
			assertEquals(FAILED, status(wrong));
			// A failed login prints no Status: line, only the failure status.
			assertFalse(wrong.out.contains("Status: "));
		} finally {
			noTables.delete();
		}
	}

	@Test
	void databaseUtilsTestsWidgetUrls() throws Exception {
		assertEquals("OK", status(JobRunner.run(Database_Utils.class, "testDBDetailsForWidgets", URL, "aa", "PgUs3r")));
		assertEquals(FAILED, status(JobRunner.run(Database_Utils.class, "testDBDetailsForWidgets", URL, "aa", "wrong")));
		JobRunner db2 = JobRunner.run(Database_Utils.class, "testDBDetailsForWidgets", "jdbc:db2://localhost:50000/igidb",
				"aa", "PgUs3r");
		assertEquals(FAILED, status(db2));
		// The DB2 URL fails because its driver class is not on the class path, not because of the
		// credentials.
		assertTrue(db2.err.contains("ClassNotFoundException: com.ibm.db2.jcc.DB2Driver"), db2.err);
	}

	@Test
	void igiDatabaseUtilsLogsInAsTheIgiUsers() throws Exception {
		assertEquals("OK", status(JobRunner.run(IgiDatabaseUtils.class, "testDBDetailsForConfiguration", "localhost", "5433",
				"igidb", "PgUs3r", "PG_DB")));
		JobRunner wrong = JobRunner.run(IgiDatabaseUtils.class, "testDBDetailsForConfiguration", "localhost", "5433", "igidb",
				"wrong", "PG_DB");
		assertEquals(FAILED, status(wrong));
		// Only the password is passed, yet the error names user aa, so the job supplies the user
		// name itself.
		assertTrue(wrong.err.contains("password authentication failed for user \"aa\""), wrong.err);
		assertEquals("OK", status(JobRunner.run(IgiDatabaseUtils.class, "testDBDetailsForWidgets",
				URL + ":sslConnection=true;", "iga_core", "PgUs3r")));
	}
}
