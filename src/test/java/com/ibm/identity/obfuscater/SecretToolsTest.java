/*
 * Runs the stored-password tools and two SystemUtils actions as separate processes through
 * JobRunner, then checks their stdout, their exit codes and the property files they write.
 * Property files are read back with java.util.Properties, so keys come out with escapes resolved.
 * The firewall and keystore tests change shared appliance state, and the firewall test writes the
 * old port list back in a finally block.
 */
package com.ibm.identity.obfuscater;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.identity.JobRunner;
import com.ibm.identity.utils.EncryptPassword;
import com.ibm.identity.utils.SystemUtils;

/** The stored-secret tools, over the appliance stand-in's obfuscator keystores (stubs/appliance). */
class SecretToolsTest {

	private static final Path ISPIM_CONF = Path.of("/home/www-data/ispim-configuration/ispim.conf");

	@TempDir
	Path dir;

	/**
	 * Returns null if the key is absent.
	 */
	private static String property(Path file, String key) throws Exception {
		Properties p = new Properties();
		try (var in = Files.newInputStream(file)) {
			p.load(in);
		}
		return p.getProperty(key);
	}

	@Test
	void storedPasswordDecryptsShellEscaped() throws Exception {
		Path file = dir.resolve("secrets.properties");
		Files.writeString(file, "# secrets\n");
		// The password holds $ and ; so the test can check how the decrypted output is escaped.
		assertEquals(0, JobRunner.run(StorePassword.class, file.toString(), "db.pwd", "pa$s;word").exitCode);
		String stored = property(file, "db.pwd");
		// Ends with the "==" padding that a Base64 value of that length carries.
		assertTrue(stored.endsWith("=="), stored);

		// Decrypting prints a backslash before each $ and ;, so "pa$s;word" comes out as
		// pa\$s\;word.
		assertEquals("pa\\$s\\;word", JobRunner.run(GetDecryptedPassword.class, stored).out.trim());
		assertEquals("PasswordDecryptionFailed", JobRunner.run(GetDecryptedPassword.class, "bm94XUOsU1wufOSkkPW5uD==").out.trim());

		// A property file that does not exist gives exit code 1 and a message on stdout.
		JobRunner missing = JobRunner.run(StorePassword.class, dir.resolve("none").toString(), "k", "v");
		assertEquals(1, missing.exitCode);
		assertTrue(missing.out.contains("Property File does not exist"));
	}

	@Test
	void storedAppliancePasswordsPrintInClear() throws Exception {
		assertEquals("trustpass", JobRunner.run(GetTrustStorePassword.class).out.trim());
		assertEquals("WasAdm1n$ecret", JobRunner.run(GetWasPassword.class).out.trim());
	}

	@Test
	void encryptPasswordWritesTheEncodedKey() throws Exception {
		JobRunner.run(EncryptPassword.class, "s3cret");
		assertEquals("czNjcmV0", property(Path.of(EncryptPassword.ENCR_PWD_FILE), EncryptPassword.ENCR_PWD_KEY));
	}

	@Test
	void updateFirewallAddsAndDeletesPorts() throws Exception {
		String before = property(ISPIM_CONF, "firewall.ports");
		try {
			assertEquals(0, JobRunner.run(SystemUtils.class, "updateFirewall", "8080,22", "add").exitCode);
			// Adding 8080 and 22 yields a sorted list with 22 only once: 22,443,8080,9443.
			assertEquals("22,443,8080,9443", property(ISPIM_CONF, "firewall.ports"));
			assertEquals(0, JobRunner.run(SystemUtils.class, "updateFirewall", "443,8080", "delete").exitCode);
			assertEquals("22,9443", property(ISPIM_CONF, "firewall.ports"));
			// An action other than add or delete gives exit code 1.
			assertEquals(1, JobRunner.run(SystemUtils.class, "updateFirewall", "1", "toggle").exitCode);
		} finally {
			// Adding the saved list back restores the ports removed above.
			JobRunner.run(SystemUtils.class, "updateFirewall", before, "add");
		}
	}

	@Test
	void updateKeystorePwdRekeysFromUidConf() throws Exception {
		// new keystores at the factory password, as before the appliance's first boot
		Process setup = new ProcessBuilder("bash", "stubs/appliance/setup.sh", "--factory").inheritIO().start();
		assertEquals(0, setup.waitFor());
		// The first run re-keys from the factory password, and the WAS password must still read
		// the same afterwards.
		assertEquals(0, JobRunner.run(SystemUtils.class, "updateKeystorePwd").exitCode);
		assertEquals("WasAdm1n$ecret", JobRunner.run(GetWasPassword.class).out.trim());
		// once re-keyed, keytool refuses the factory password: the job fails
		assertEquals(1, JobRunner.run(SystemUtils.class, "updateKeystorePwd").exitCode);
		assertEquals("WasAdm1n$ecret", JobRunner.run(GetWasPassword.class).out.trim());
	}
}
