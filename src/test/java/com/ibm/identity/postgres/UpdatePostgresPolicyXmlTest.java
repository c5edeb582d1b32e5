/*
 * Tests the postgres policy helpers against a policy file written straight to the undeployed path.
 * PostgresHelper reads that file, and UpdatePostgresPolicyXml adds, updates and removes PGObject
 * entries in it. Each test writes a one-node policy, acts on it and reads the file back as text.
 * The file is deleted in finally so later tests do not see it.
 */
package com.ibm.identity.postgres;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** Edits of the postgres policy (the undeployed copy, which the jobs use first when it exists). */
class UpdatePostgresPolicyXmlTest {

	private static final Path POLICY = Path.of(PostgresUtils.unDeployedPostgresPolicy);

	/**
	 * Returns the first opening PGObject tag whose Name attribute equals name, or an empty string
	 * when none matches, so a failed assertion prints the whole tag. The name goes into the
	 * pattern as it is, so plain names such as node1 are expected.
	 */
	private static String pgObject(String name) throws Exception {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("<PGObject [^>]*Name=\"" + name + "\"[^>]*>")
				.matcher(Files.readString(POLICY));
		return m.find() ? m.group() : "";
	}

	/**
	 * Overwrites the whole policy with one Master node, node1, so each edit starts from a known
	 * file.
	 */
	private static void writePolicy(String uuid) throws Exception {
		Files.createDirectories(POLICY.getParent());
		Files.writeString(POLICY, """
				<policy xmlns="http://www.iss.net/identity/common/postgres" schema-version="1.0.0"><PGObjects>
				<PGObject UUID="%s" ObjType="PGObject" Name="node1" ipAddress="10.0.0.1"
				 dbRole="Master" port="5433" SSL="false" adminPwd="a" userPwd="u"/>
				</PGObjects></policy>""".formatted(uuid));
	}

	@Test
	void postgresHelperReadsThePolicyAndRejectsABadUuid() throws Exception {
		try {
			writePolicy("11111111-2222-4333-8444-555555555555");
			assertEquals("node1", new PostgresHelper().getMaster());
			writePolicy("not-a-uuid");
			// A UUID that does not parse must make reading the objects throw.
			assertThrows(Exception.class, () -> new PostgresHelper().getPostgresObjects());
		} finally {
			Files.deleteIfExists(POLICY);
		}
	}

	@Test
	void editsThePgObjects() throws Exception {
		writePolicy("11111111-2222-4333-8444-555555555555");
		try {
			UpdatePostgresPolicyXml.addObject("node2", "10.0.0.2", "66666666-7777-4888-9999-000000000000", "Slave", null, "a2", "u2");
			UpdatePostgresPolicyXml.updateDatabaseRole("node1", "Slave");
			UpdatePostgresPolicyXml.updateObject("node2", "node2", "10.0.0.3", "66666666-7777-4888-9999-000000000000", "Master",
					"/nfsmount/pg", "a3", "u3", "true");
			// node2 is expected to keep port 5433 although no add or update call passes a port.
			String node1 = pgObject("node1"), node2 = pgObject("node2");
			assertTrue(node1.contains("dbRole=\"Slave\""), node1);
			assertTrue(node2.contains("dbRole=\"Master\"") && node2.contains("ipAddress=\"10.0.0.3\"")
					&& node2.contains("installDir=\"/nfsmount/pg\"") && node2.contains("port=\"5433\""), node2);

			UpdatePostgresPolicyXml.removeNode("node1");
			String xml = Files.readString(POLICY);
			assertFalse(xml.contains("\"node1\""), xml);
			// Splitting on the tag prefix gives one more piece than there are tags, so length - 1
			// counts the objects left: one after node1 is removed.
			assertEquals(1, xml.split("<PGObject ").length - 1, xml);
		} finally {
			Files.deleteIfExists(POLICY);
		}
	}
}
