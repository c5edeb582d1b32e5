/*
 * Drives the local PostgreSQL server through the postgresServer operation of ClusterExample, run
 * as a separate job. It uses the server's postmaster start time, read over JDBC, as proof of each
 * change of state. A stop must make connecting fail, and each start or restart must give a new
 * start time. The finally block runs the start script so the server is up again whatever the
 * outcome.
 */
package com.ibm.identity.postgres;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.identity.JobRunner;
import com.ibm.identity.examples.ClusterExample;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.junit.jupiter.api.Test;

/** PostgresUtils' start, stop and restart of the local PostgreSQL server (mesa_config *_postgres), as the platform calls them. */
class PostgresUtilsTest {

	/**
	 * Opens a new connection on each call, so getConnection throws SQLException while the server
	 * is down.
	 */
	static String startTime() throws SQLException {
		try (Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5433/igidb", "aa", "PgUs3r");
				ResultSet rs = c.createStatement().executeQuery("select pg_postmaster_start_time()")) {
			rs.next();
			return rs.getString(1);
		}
	}

	/**
	 * Returns the job's trimmed standard output, for example "start: started".
	 */
	static String server(String operation) throws Exception {
		return JobRunner.run(ClusterExample.class, "postgresServer", operation).out.trim();
	}

	@Test
	void stopsStartsAndRestartsTheServer() throws Exception {
		try {
			String before = startTime();
			server("stop");
			assertThrows(SQLException.class, PostgresUtilsTest::startTime);
			assertEquals("start: started", server("start"));
			String started = startTime();
			// The postmaster start time changes only when the server process itself starts, so
			// unequal values prove a real start.
			assertNotEquals(before, started);
			assertEquals("restart: started", server("restart"));
			assertNotEquals(started, startTime());
		} finally {
			new ProcessBuilder("bash", "stubs/postgres/start.sh").redirectErrorStream(true)
					.redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
		}
	}
}
