/*
 * Starts the igi and broker servers, then checks the health output of DbCallersExample in three
 * states: database up, database stopped, and database restarted with the broker stopped. Only the
 * first state reports 200 and active.
 */
package com.ibm.identity.db;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.identity.JobRunner;
import com.ibm.identity.examples.DbCallersExample;
import org.junit.jupiter.api.Test;

/** The platform's health check of the IGI profiles (DbCallersExample health), with the database up and down. */
class HealthMonitorTest {

	static void sh(String command) throws Exception {
		// inheritIO shows the commands' output in the test log, and waitFor makes each step finish
		// before the next.
		new ProcessBuilder("bash", "-c", command).inheritIO().start().waitFor();
	}

	static String health() throws Exception {
		return JobRunner.run(DbCallersExample.class, "health").out;
	}

	@Test
	void monitorReportsTheDatabaseUpAndDown() throws Exception {
		// %s becomes start or stop, applied to both igi and broker.
		String servers = "for s in igi broker; do /usr/sbin/mesa_config identity.server_control %s $s >/dev/null; done";
		sh(String.format(servers, "start"));
		try {
			assertEquals("Identity: 200\nisActive: true\n", health());
			sh("bash stubs/postgres/start.sh stop");
			assertEquals("Identity: 0\nisActive: false\n", health());
			sh("bash stubs/postgres/start.sh >/dev/null; /usr/sbin/mesa_config identity.server_control stop broker >/dev/null");
			assertEquals("Identity: 0\nisActive: false\n", health());
		} finally {
			sh("bash stubs/postgres/start.sh >/dev/null; " + String.format(servers, "stop"));
		}
	}
}
