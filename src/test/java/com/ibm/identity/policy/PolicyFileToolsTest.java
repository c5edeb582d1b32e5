/*
 * Runs CustomFileRectifier and IgiUtils UpdateSIBSchemaName as subprocesses on the appliance's
 * policy and server files, then parses the results with DOM. The external-file policy, ispim.conf
 * and its .bak copy, the mail template and the SIB engines file are read before all tests and
 * written back after each one. The rectifier tests change the mail template so its recorded
 * checksum goes stale. They then check which policy entry attributes change and whether
 * ispim.cluster.config.version is incremented in both conf files.
 */
package com.ibm.identity.policy;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.identity.JobRunner;
import com.ibm.identity.isig.utils.IgiUtils;
import com.ibm.identity.utils.IdentityUtils;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The policy-file tools CustomFileRectifier and IgiUtils UpdateSIBSchemaName on the appliance's files. */
class PolicyFileToolsTest {
	static final String POLICY = "/etc/policies/cml/identity/common/externalfile/externalfile1_0_0.xml",
			CONF = "/home/www-data/ispim-configuration/ispim.conf", TEMPLATE = "/userdata/identity/config/MailTemplate.html",
			EXTENSION = "/userdata/identity/lib/AccessRequestExtension.xml",
			SIB = "/opt/IBM/WebSphere/AppServer/profiles/igi/config/cells/igiCell/nodes/igiNode/servers/server1/sib-engines.xml";
	static final Map<String, byte[]> saved = new HashMap<>();

	@BeforeAll
	static void save() throws Exception {
		for (String f : new String[] { POLICY, CONF, CONF + ".bak", TEMPLATE, SIB }) {
			saved.put(f, Files.readAllBytes(Paths.get(f)));
		}
	}

	@AfterEach
	void restore() throws Exception {
		for (Map.Entry<String, byte[]> e : saved.entrySet()) {
			Files.write(Paths.get(e.getKey()), e.getValue());
		}
	}

	static JobRunner rectify(String operation) throws Exception {
		// The class is looked up by name, so it is resolved only when the test runs.
		return JobRunner.run(Class.forName("com.ibm.identity.isig.utils.CustomFileRectifier"), operation);
	}

	// the listed files' entries of the policy, by file name
	static Map<String, Element> entries(String file, String tag) throws Exception {
		// The default factory is not namespace-aware, so the qualified name "xmi:id" is matched
		// literally, prefix included.
		NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file)).getElementsByTagName(tag);
		Map<String, Element> entries = new HashMap<>();
		for (int i = 0; i < list.getLength(); i++) {
			Element e = (Element) list.item(i);
			// Data stores are keyed by xmi:id and other entries by Name; if two entries share a
			// key, the later one replaces the earlier.
			entries.put(e.getAttribute(tag.equals("dataStore") ? "xmi:id" : "Name"), e);
		}
		return entries;
	}

	static String version(String file) throws Exception {
		Properties p = new Properties();
		p.load(Files.newInputStream(Paths.get(file)));
		// Returns null when the key is absent, and a caller's parseInt would then throw.
		return p.getProperty("ispim.cluster.config.version");
	}

	static String checkSum(String file) throws Exception {
		return IdentityUtils.getCheckSum(new File(file));
	}

	@Test
	void rectifierRewritesChangedFilesAddsUuidsAndBumpsTheVersion() throws Exception {
		Files.write(Paths.get(TEMPLATE), "<html>changed</html>\n".getBytes());
		// the template's entry has no UUID attribute at all, the extension's an empty one
		Files.write(Paths.get(POLICY), new String(saved.get(POLICY)).replace(" UUID=\"7b2d9c44-1a3f-4e6b-8c2d-5e9f0a1b2c03\"", "")
				.getBytes());
		// Taken before the run, so any lastModified the job sets must be at least this value.
		long start = System.currentTimeMillis();
		// The expected version is one above the current one; for example, 41 becomes 42.
		String next = String.valueOf(Integer.parseInt(version(CONF)) + 1);
		assertEquals(0, rectify("correct_Checksum_UUID_LastModified").exitCode);
		Map<String, Element> e = entries(POLICY, "ExternalFileObject");
		assertEquals(checkSum(TEMPLATE), e.get(TEMPLATE).getAttribute("checkSum"));
		assertTrue(Long.parseLong(e.get(TEMPLATE).getAttribute("lastModified")) >= start);
		// A UUID is 36 characters of lowercase hex digits and dashes, whether it was missing
		// (template) or empty (extension).
		assertTrue(e.get(TEMPLATE).getAttribute("UUID").matches("[0-9a-f-]{36}"));
		assertTrue(e.get(EXTENSION).getAttribute("UUID").matches("[0-9a-f-]{36}"));
		// The extension file itself did not change, so only its empty UUID is filled and its
		// lastModified keeps the stored value.
		assertEquals("1700000000000", e.get(EXTENSION).getAttribute("lastModified"));
		assertEquals(next, version(CONF));
		assertEquals(next, version(CONF + ".bak"));
	}

	@Test
	void rectifierChangesOnlyWhatItIsAskedAndBumpsOnlyOnChange() throws Exception {
		Files.write(Paths.get(TEMPLATE), "<html>changed</html>\n".getBytes());
		String before = version(CONF);
		// This operation touches only checksums: lastModified and the empty UUID stay as they
		// were, and the version is not incremented even though the checksum changed.
		assertEquals(0, rectify("correctChecksum").exitCode);
		Map<String, Element> e = entries(POLICY, "ExternalFileObject");
		assertEquals(checkSum(TEMPLATE), e.get(TEMPLATE).getAttribute("checkSum"));
		assertEquals("1700000000000", e.get(TEMPLATE).getAttribute("lastModified"));
		assertEquals("", e.get(EXTENSION).getAttribute("UUID"));
		assertEquals(before, version(CONF));
		// nothing left to correct: the policy stays as it is and the version is not bumped
		byte[] corrected = Files.readAllBytes(Paths.get(POLICY));
		assertEquals(0, rectify("correct_Checksum_LastModified").exitCode);
		// A byte-for-byte comparison shows the policy was not rewritten at all.
		assertArrayEquals(corrected, Files.readAllBytes(Paths.get(POLICY)));
		assertEquals(before, version(CONF));
		// an unknown operation is only logged
		JobRunner unknown = rectify("correctEverything");
		// An unknown operation still exits with 0 and only prints a message on stderr.
		assertEquals(0, unknown.exitCode);
		assertTrue(unknown.err.contains("Operation correctEverything not supported."), unknown.err);
		assertArrayEquals(corrected, Files.readAllBytes(Paths.get(POLICY)));
	}

	@Test
	void updateSibSchemaNameRenamesEveryDataStore() throws Exception {
		assertEquals(0, JobRunner.run(IgiUtils.class, "UpdateSIBSchemaName", "IGISIB2").exitCode);
		Map<String, Element> stores = entries(SIB, "dataStore");
		// The file has two data stores; every one gets the new schema name, while other attributes
		// such as dataSourceName keep their values.
		assertEquals(2, stores.size());
		for (Element store : stores.values()) {
			assertEquals("IGISIB2", store.getAttribute("schemaName"));
		}
		assertEquals("jdbc/igiEventBusDS", stores.get("SIBDatastore_2").getAttribute("dataSourceName"));
	}
}
