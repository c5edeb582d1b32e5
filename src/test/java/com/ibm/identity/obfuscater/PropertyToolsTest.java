/*
 * Runs SetProperty and GetProperty as subprocesses on a temporary properties file. Setting a key
 * rewrites only that key's line, leaving comments and blank lines as they were, and GetProperty
 * reads the new value back. A missing file makes SetProperty exit with 1 and GetProperty print
 * PropertyFetchError.
 */
package com.ibm.identity.obfuscater;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.identity.JobRunner;

class PropertyToolsTest {

	@TempDir
	Path dir;

	@Test
	void setPropertyRewritesInPlaceAndGetPropertyReadsIt() throws Exception {
		Path file = dir.resolve("app.properties");
		Files.writeString(file, "# settings\nhost=old\n\n# the port\nport=1\n");

		// The backslash before $ is dropped when the value is written, so the file holds a$b.
		JobRunner set = JobRunner.run(SetProperty.class, file.toString(), "host", "a\\$b");
		assertEquals(0, set.exitCode);
		assertEquals("# settings\nhost=a$b\n\n# the port\nport=1\n", Files.readString(file));
		assertEquals("a$b", JobRunner.run(GetProperty.class, file.toString(), "host").out.trim());

		JobRunner missing = JobRunner.run(SetProperty.class, dir.resolve("none").toString(), "k", "v");
		assertEquals(1, missing.exitCode);
		assertTrue(missing.out.contains("Property file does not exist"));
		assertEquals("PropertyFetchError", JobRunner.run(GetProperty.class, dir.resolve("none").toString(), "k").out.trim());
	}
}
