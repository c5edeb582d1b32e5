/*
 * Drives the helpers the appliance platform calls. Most calls go through PlatformHelpersExample,
 * run as a separate process that prints each result as "name: value", and the rest call the
 * helpers directly. Policy, label and custom-file contents are saved once before all tests and
 * written back after each one. The imported LTPA keys, the SDI restart flag and the unzip folders
 * under /userdata/tmp are removed at the same point. Tests change files with edit, a regex
 * replace, and build small archives with zip in a per-test temporary folder. One test starts this
 * node's REST API as a PeerNode and stops it in a finally block.
 */
package com.ibm.identity.policy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.identity.JobRunner;
import com.ibm.identity.examples.PlatformHelpersExample;
import com.ibm.identity.openidauth.ProductOIDCAuthenticationHelper;
import com.ibm.identity.standin.PeerNode;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.FileServices;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.identity.utils.UploadHelper;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The helpers the appliance platform calls, through PlatformHelpersExample, which plays the platform's part. */
class PlatformHelpersTest {
	/**
	 * LTPA and IMPORTED_LTPA differ only in the case of the IBM folder, so they name two separate
	 * files. Only the second is created and removed by the tests.
	 */
	static final String POLICIES = "/etc/policies/cml/identity/common/", OPENID = POLICIES + "openid/openid1_0_0.xml",
			REGISTRY = POLICIES + "externalregistry/externalregistry1_0_0.xml", LABELS = "/userdata/identity/config/CustomLabels.properties",
			LTPA = "/opt/IBM/wlp/usr/servers/igi/resources/security/ltpa.keys",
			IMPORTED_LTPA = "/opt/ibm/wlp/usr/servers/igi/resources/security/ltpa.keys",
			SDI_RESTART = "/home/www-data/ispim-configuration/sdi/restart_SDI3", CUSTFILE = "/opt/IBM/identity/custfile.conf";
	/**
	 * Original bytes of each saved file, keyed by path, filled once and written back after every
	 * test.
	 */
	static final Map<String, byte[]> saved = new HashMap<>();
	@TempDir
	Path tmp;

	@BeforeAll
	static void save() throws Exception {
		for (String f : new String[] { OPENID, REGISTRY, LABELS, CUSTFILE }) {
			saved.put(f, Files.readAllBytes(Paths.get(f)));
		}
	}

	@AfterEach
	void restore() throws Exception {
		for (Map.Entry<String, byte[]> e : saved.entrySet()) {
			Files.write(Paths.get(e.getKey()), e.getValue());
		}
		new File(IMPORTED_LTPA).delete();
		new File(SDI_RESTART).delete();
		for (String f : new String[] { "ext", "slip" }) {
			FileUtils.deleteQuietly(new File("/userdata/tmp/" + f));
		}
	}

	/**
	 * Returns the finished run, whose out, err and exitCode the tests inspect.
	 */
	static JobRunner example(String... args) throws Exception {
		return JobRunner.run(PlatformHelpersExample.class, args);
	}

	/**
	 * Unlike a plain replace, both arguments follow regex rules, so $ and \ are special in the
	 * replacement.
	 */
	static void edit(String file, String regex, String to) throws Exception {
		Path p = Paths.get(file);
		Files.write(p, new String(Files.readAllBytes(p)).replaceAll(regex, to).getBytes());
	}

	// a zip of the given entries, each name followed by its content
	String zip(String name, String... entries) throws Exception {
		// Entries are written in the order given. An odd number of arguments fails at entries[i +
		// 1] after the last entry has been opened.
		Path zip = tmp.resolve(name);
		try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
			for (int i = 0; i < entries.length; i += 2) {
				out.putNextEntry(new ZipEntry(entries[i]));
				out.write(entries[i + 1].getBytes());
			}
		}
		return zip.toString();
	}

	@Test
	void oidcHelpersReportProvidersChecksumsAndPolicies() throws Exception {
		JobRunner r = example("oidc", LTPA);
		assertTrue(r.out.contains("OIDCConfigured: false\nproviders: igi,igiadmin\n"), r.out + r.err);
		// The checksum in the output must match the one IdentityUtils computes for the same keys
		// file.
		assertTrue(r.out.contains("\"igi\":\"" + IdentityUtils.getCheckSum(new File(LTPA)) + "\""), r.out);
		assertTrue(r.out.contains("externalOIDCConfigured: true\nlmiAuthConfigured: true\nLTPASSOConfigured: false\n"), r.out);
		assertTrue(r.out.contains("Content-Disposition=attachment;filename=\"ltpa.keys\""), r.out);
		assertTrue(r.out.contains(new String(Files.readAllBytes(Paths.get(LTPA)))), r.out);
	}

	@Test
	void oidcStateFollowsThePoliciesAndTheImportedLtpaKeys() throws Exception {
		// Emptying the OpenID objects and changing the registry type away from lmi turns off both
		// external OIDC and LMI auth. Copying the keys to the imported path turns on LTPA SSO.
		edit(OPENID, "(?s)<OpenIdObjects>.*</OpenIdObjects>", "<OpenIdObjects/>");
		edit(REGISTRY, "ObjType=\"lmi\"", "ObjType=\"isim\"");
		Files.createDirectories(Paths.get(IMPORTED_LTPA).getParent());
		Files.copy(Paths.get(LTPA), Paths.get(IMPORTED_LTPA));
		ProductOIDCAuthenticationHelper oidc = new ProductOIDCAuthenticationHelper();
		assertFalse(oidc.isExternalOIDCConfigured());
		assertFalse(oidc.isLmiAuthConfigured());
		assertTrue(oidc.isLTPASSOConfigured());
	}

	@Test
	void requestAndFileHelpersServeThePlatform() throws Exception {
		// The request comes from a foreign address but carries a request id, and it is still
		// reported as an internal cluster call.
		JobRunner r = example("request", "REQUEST_ID_SECRET_PLACEHOLDER", "{\"name\":\"a\"}", "192.0.2.10");
		assertTrue(r.out.contains("json: {\"name\":\"a\"}\ninternalClusterCall: true\nresponse: {\"items\":[{\"name\":\"a\"}]}"), r.out);
		Path labels = Files.write(tmp.resolve("labels.properties"), "custom.label.welcome=Hello\n".getBytes());
		r = example("upload", "customlabels", labels.toString());
		assertTrue(r.out.contains("uploaded: true\nresponse: {\"result\":\"success\",\"messageKey\":\"" + LABELS), r.out);
		assertEquals("custom.label.welcome=Hello\n", new String(Files.readAllBytes(Paths.get(LABELS))));
		// The archive holds two.txt before one.properties, yet the printed list names
		// one.properties first.
		r = example("unzip", zip("ext.zip", "two.txt", "2", "one.properties", "a=1"));
		assertTrue(r.out.contains("unzipped: true\nlistCreated: true\nlist: {} \"one.properties\\ntwo.txt\\n\""), r.out);
		assertEquals("a=1", new String(Files.readAllBytes(Paths.get("/userdata/tmp/ext/one.properties"))));
	}

	@Test
	void helpersRejectForeignCallsBadJsonAndPathsOutsideTheirFolders() throws Exception {
		ClusterHelper cluster = new ClusterHelper();
		// A foreign address with a different request id is refused, while a loopback call without
		// an id is accepted.
		assertFalse(cluster.isInternalClusterCall(PlatformHelpersExample.request("other", "", "192.0.2.10")));
		assertTrue(cluster.isInternalClusterCall(PlatformHelpersExample.request(null, "", "127.0.0.1")));
		// Truncated JSON gives null rather than an exception.
		assertNull(JSonUtils.getJsonFromRequest(PlatformHelpersExample.request(null, "{\"name\":", "127.0.0.1")));
		// An upload type the helper does not know yields no path.
		assertNull(UploadHelper.getFilePath("exe"));
		String slip = zip("slip.zip", "../escaped.txt", "x");
		// A target name that climbs out of the temp folder is refused, while the plain name is
		// stored.
		assertFalse(FileServices.uploadFileToTempLoc(PlatformHelpersExample.item(slip), "../slip.zip"));
		assertTrue(FileServices.uploadFileToTempLoc(PlatformHelpersExample.item(slip), "slip.zip"));
		// The archive's entry name climbs out of the target folder, so unzipping is refused and
		// nothing is written outside it.
		assertFalse(FileServices.unzipFileToTempDir("slip.zip", "slip"));
		assertFalse(new File("/userdata/tmp/escaped.txt").exists());
		// A target folder that starts with ../ is refused as well.
		assertFalse(FileServices.unzipFileToTempDir("slip.zip", "../slip"));
		FileServices.removeTempFile("slip.zip");
		// Once the file is removed, writing to that name with the flag set returns false.
		assertFalse(FileServices.writeToTempFile("slip.zip", "x", true));
	}

	@Test
	void customFileFiltersUuidLinesAndJsonNumbers() throws Exception {
		// a filter given as one object, and an empty one
		Files.write(Paths.get(CUSTFILE), "{\"diritems\": [{\"relpath\": \"a\", \"path\": \"/a\", \"dirfilter\": {\"name\": \"x\"}, \"filefilter\": []}]}".getBytes());
		// A dirfilter given as one object comes back as a one-element list, and an empty
		// filefilter stays an empty list.
		assertEquals("[{\"name\":\"x\"}]", IdentityUtils.getAbsPathsDirFilters().get("/a").toString());
		assertEquals("[]", IdentityUtils.getAbsPathsFileFilters().get("/a").toString());
		// the listed UUID lines go, the other lines stay
		Path uuids = Files.write(tmp.resolve("uuids"), "UUID=1\nUUID=2\nname=3\n".getBytes());
		// Only lines equal to a listed entry are removed: UUID=2 goes, while UUID=1 and name=3
		// stay.
		IdentityUtils.removeLine(uuids.toString(), new String[] { "UUID=2", "" });
		assertEquals("UUID=1\nname=3\n", new String(Files.readAllBytes(uuids)));
		// whole numbers are read as Long, decimals as Double
		IdentityJson json = new IdentityJson("{\"version\": 2, \"ratio\": 0.5}");
		assertEquals(2L, json.getLong("version"));
		assertEquals(0.5, json.getDouble("ratio"));
	}

	@Test
	void advancedConfigurationPostsToThisNodesRestApi() throws Exception {
		// With no REST API listening, both POSTs fail with their config_failed keys and stderr
		// shows the refused connection. The JDBC URL is still printed.
		JobRunner none = example("configure");
		assertTrue(none.out.contains("\"jdbcUrl\":\"jdbc:postgresql://localhost:5433/igidb\""), none.out);
		assertTrue(none.out.contains("configureIdentityDatastore: db_object.config_identity_ds_failed\n"
				+ "configureApplicationInterface: application_interface.config_failed"), none.out);
		assertTrue(none.err.contains("Connection refused"), none.err);
		// with this node's REST API running, both POSTs reach it and are stored there
		Path dbPolicy = Paths.get(POLICIES + "db/db3_0_0.xml");
		String dbPolicyBefore = Files.readString(dbPolicy);
		PeerNode node = PeerNode.start("/", IdentityUtils.getHostNameOfCurrentNode());
		try {
			JobRunner configured = example("configure");
			assertTrue(configured.out.contains("configureIdentityDatastore: OK\nconfigureApplicationInterface: OK"), configured.out);
			assertTrue(Files.readString(dbPolicy).contains("configuredAs=\"IsigDatastore\""));
		} finally {
			node.stop();
			Files.writeString(dbPolicy, dbPolicyBefore);
			Files.deleteIfExists(Paths.get("/var/lib/appliance-standin/application_interfaces_P.1.json"));
		}
	}

	@Test
	void restartIgiServersRestartsServersAndFlaggedSdiInstances() throws Exception {
		// The restart_SDI3 flag makes SDI3 restart along with igi, broker and SDI1. SDI2 has no
		// flag and stays stopped.
		Files.createDirectories(Paths.get(SDI_RESTART).getParent());
		Files.createFile(Paths.get(SDI_RESTART));
		try {
			assertTrue(example("restart").out.contains("restartIgiServers: OK"));
			for (String server : new String[] { "igi", "broker", "SDI1", "SDI3" }) {
				assertEquals("started", IdentityUtils.getServerStatus(server), server);
			}
			assertEquals("stopped", IdentityUtils.getServerStatus("SDI2"));
		} finally {
			for (String server : new String[] { "igi", "broker", "SDI1", "SDI3" }) {
				// The servers the job started are stopped again afterwards.
				new ProcessBuilder("mesa_config", "identity.server_control", "stop", server).start().waitFor();
			}
		}
	}
}
