package com.ibm.identity.factories;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.identity.JobRunner;
import com.ibm.identity.auth.utils.OIDCTLSSocketFactory;
import com.ibm.identity.isig.utils.IgiTLSSocketFactory;
import com.ibm.identity.utils.Database_Utils;
import com.ibm.identity.utils.LmiTLSSocketFactory;
import com.ibm.identity.utils.TLSSocketFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.jupiter.api.Test;

/** The TLS socket factories, loaded by name by the PostgreSQL driver in the widget connection test of Database_Utils. */
class TlsSocketFactoriesTest {

	/**
	 * The PostgreSQL driver creates the class named in sslfactory, so each factory is exercised
	 * through a real TLS connection.
	 */
	static JobRunner connect(Class<?> factory) throws Exception {
		return JobRunner.run(Database_Utils.class, "testDBDetailsForWidgets",
				"jdbc:postgresql://localhost:5433/igidb?ssl=true&sslfactory=" + factory.getName(), "aa", "PgUs3r");
	}

	@Test
	void eachFactoryConnectsWithItsCipher() throws Exception {
		for (Class<?> factory : new Class<?>[] { TLSSocketFactory.class, LmiTLSSocketFactory.class,
				com.ibm.identity.auth.utils.TLSSocketFactory.class, OIDCTLSSocketFactory.class, IgiTLSSocketFactory.class }) {
			JobRunner r = connect(factory);
			assertTrue(r.out.contains("DBConnectionStatus:OK"), factory + ": " + r.out + r.err);
		}
		// an LMI cipher suite that the server (an RSA certificate) cannot offer: the LMI factory fails
		// (the igi cipher of the IGI and OIDC factories: DbPolicyJobsTest)
		Path settings = Paths.get("/etc/settings.txt");
		byte[] saved = Files.readAllBytes(settings);
		try {
			// Only the suite family after lmi.security.ciphers= changes, from RSA to ECDSA.
			// Without that exact text the file stays as it was.
			Files.write(settings, new String(saved).replace("lmi.security.ciphers=TLS_ECDHE_RSA_", "lmi.security.ciphers=TLS_ECDHE_ECDSA_")
					.getBytes());
			JobRunner r = connect(LmiTLSSocketFactory.class);
			assertTrue(r.out.contains("DBConnectionStatus:db_object.connection_failed_with_exception"), r.out);
			assertTrue(r.err.contains("handshake_failure"), r.err);
			// The IGI factory reads its own cipher setting, so it still connects.
			assertTrue(connect(IgiTLSSocketFactory.class).out.contains("DBConnectionStatus:OK"));
		} finally {
			// Restored even when an assertion fails, since other tests read the same settings.
			Files.write(settings, saved);
		}
	}
}
