package com.ibm.identity.cluster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.identity.JobRunner;
import com.ibm.identity.cluster.manage.ManageClusterNodeState;
import com.ibm.identity.examples.ClusterExample;
import com.ibm.identity.isig.utils.NPSConfig;
import com.ibm.identity.jaxb.postgres.PGObject;
import com.ibm.identity.postgres.ManageLocalDatabaseState;
import com.ibm.identity.postgres.PostgresHelper;
import com.ibm.identity.standin.PeerNode;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.SyncPrimaryNodeSnapshots;
import com.ibm.identity.utils.SystemUtils;
import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipFile;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The cluster jobs against the stand-in peer node isig-peer and this node's own REST API (PeerNode). */
class ClusterJobsTest {
	static final String PEER = "/var/lib/appliance-standin/peer", STATE = "/var/lib/appliance-standin/",
			CLUSTER = "/etc/policies/cml/identity/common/cluster/cluster2_0_0.xml",
			PG = "/etc/policies/cml/identity/common/postgres/postgres1_0_0.xml", FLAGS = "/home/www-data/ispim-configuration/",
			FAILOVER = "/var/www/lmi/datastore/state/postgres-failover";
	static final Map<String, byte[]> saved = new HashMap<>();
	static String host;
	static PeerNode peer, local;

	@BeforeAll
	static void startNodes() throws Exception {
		host = IdentityUtils.getHostNameOfCurrentNode();
		peer = PeerNode.start(PEER, "isig-peer");
		local = PeerNode.start("/", host);
		for (String f : new String[] { CLUSTER, PG, PEER + CLUSTER, PEER + PG, STATE + "node.properties" }) {
			saved.put(f, Files.readAllBytes(Paths.get(f)));
		}
	}

	@AfterAll
	static void stopNodes() {
		peer.stop();
		local.stop();
	}

	@AfterEach
	void restore() throws Exception {
		for (Map.Entry<String, byte[]> e : saved.entrySet()) {
			Files.write(Paths.get(e.getKey()), e.getValue());
		}
		for (String f : new String[] { FLAGS + "cluster-sync", FLAGS + "cluster-reconnect", FLAGS + "set-password", FAILOVER,
				STATE + "survey.json" }) {
			new File(f).delete();
		}
	}

	static void edit(String file, String from, String to) throws Exception {
		Path p = Paths.get(file);
		Files.write(p, new String(Files.readAllBytes(p)).replace(from, to).getBytes());
	}

	static String read(String file) throws Exception {
		return new String(Files.readAllBytes(Paths.get(file)));
	}

	@Test
	void manageClusterNodeState() throws Exception {
		// the peer is primary and sees the same cluster, at configuration version 2 (this node: 1)
		assertEquals(0, JobRunner.run(ManageClusterNodeState.class).exitCode);
		assertTrue(new File(FLAGS + "cluster-sync").exists());
		assertFalse(new File(FLAGS + "cluster-reconnect").exists());
		assertEquals(new String(saved.get(CLUSTER)), read(CLUSTER));
	}

	@Test
	void clusterNodeDowngradedOrCredentialsRefused() throws Exception {
		// this node believes it is primary, the peer names itself primary: this node is downgraded
		edit(CLUSTER, "\"primary\"", "\"member\"");
		edit(CLUSTER, "\"secondary\"", "\"primary\"");
		JobRunner.run(ManageClusterNodeState.class);
		assertEquals("member", new ClusterHelper().getRole(host));
		assertTrue(new File(FLAGS + "cluster-reconnect").delete());

		// the peer refuses the stored credentials: reconnect, no sync
		restore();
		edit(CLUSTER, "PeerAdm1n", "Changed");
		JobRunner.run(ManageClusterNodeState.class);
		assertTrue(new File(FLAGS + "cluster-reconnect").exists());
		assertFalse(new File(FLAGS + "cluster-sync").exists());

		// this node stays primary, but its admin password in the policy is stale (checkauth): set-password
		restore();
		for (String policy : new String[] { CLUSTER, PEER + CLUSTER }) {
			edit(policy, "\"primary\"", "\"member\"");
			edit(policy, "\"secondary\"", "\"primary\"");
		}
		edit(CLUSTER, "LocalAdm1n", "Stale");
		JobRunner.run(ManageClusterNodeState.class);
		assertTrue(new File(FLAGS + "set-password").exists());
		assertEquals("primary", new ClusterHelper().getRole(host));
	}

	@Test
	void manageLocalDatabaseState() throws Exception {
		// the primary cannot be reached: the job fails and leaves the roles as they are
		peer.stop();
		try {
			assertEquals(1, JobRunner.run(ManageLocalDatabaseState.class).exitCode);
			assertEquals("[Master, Slave]", roles());
		} finally {
			peer = PeerNode.start(PEER, "isig-peer");
		}
		// this node still holds its database as master, the primary reports a failover to the peer
		try {
			JobRunner.run(ManageLocalDatabaseState.class);
			assertEquals("[Slave, Master]", roles());
			assertTrue(new File(FAILOVER).exists());
			assertFalse(reachable(5433));
		} finally {
			new ProcessBuilder("bash", "stubs/postgres/start.sh").redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
		}
	}

	@Test
	void databaseNodesMirroredOnMember() throws Exception {
		// a member node that is not in its postgres policy takes the active master's PG objects
		edit(CLUSTER, "\"secondary\"", "\"member\"");
		edit(PG, "Name=\"" + host + "\"", "Name=\"old1\"");
		edit(PG, "Name=\"isig-peer\"", "Name=\"old2\"");
		JobRunner.run(ManageLocalDatabaseState.class);
		List<PGObject> pg = new PostgresHelper().getPostgresObjects();
		assertEquals("isig-peer", pg.get(0).getName());
		assertEquals(host, pg.get(1).getName());
		assertEquals("[Master, Slave]", roles());
		assertFalse(new File(FAILOVER).exists());
	}

	@Test
	void syncPrimaryNodeSnapshots() throws Exception {
		String comment = "Scheduled snapshot for backup node only.";
		long start = System.currentTimeMillis() - 1000;
		String out = JobRunner.run(SyncPrimaryNodeSnapshots.class).err;
		File[] downloaded = new File("/var/support").listFiles((d, n) -> n.endsWith(".snapshot") && new File(d, n).lastModified() > start);
		assertEquals(1, downloaded.length, out);
		try (ZipFile zip = new ZipFile(downloaded[0])) {
			assertEquals(comment, zip.getComment());
			assertTrue(zip.getEntry("cml/identity/common/cluster/cluster2_0_0.xml") != null);
		}

		// the peer is down: the failure is mailed
		peer.stop();
		try {
			String err = JobRunner.run(SyncPrimaryNodeSnapshots.class).err;
			assertTrue(err.matches("(?s).*Email notification sen[dt].* for: BackupNode_Sync_Snapshot_Failed.*"), err);
		} finally {
			peer = PeerNode.start(PEER, "isig-peer");
		}
	}

	@Test
	void systemUtils() throws Exception {
		// this node renamed: its cluster object changes here and on the peer
		assertEquals("OperationSuccessful", JobRunner.run(SystemUtils.class, "updateHostName", host, "renamed").out.trim());
		assertTrue(read(CLUSTER).contains("hostName=\"renamed\""));
		assertTrue(read(PEER + CLUSTER).contains("hostName=\"renamed\""));
		restore();

		// the new password is checked by this node's REST API: refused until the admin password has changed
		assertEquals("OperationFailed", JobRunner.run(SystemUtils.class, "updatePassword", "NewAdm1n").out.trim());
		edit(STATE + "node.properties", sha256("LocalAdm1n"), sha256("NewAdm1n"));
		assertEquals("OperationSuccessful", JobRunner.run(SystemUtils.class, "updatePassword", "NewAdm1n").out.trim());
		assertTrue(read(CLUSTER).contains("adminPwd=\"NewAdm1n\""));
	}

	@Test
	void npsConfig() throws Exception {
		// from the npsconfig policy: 30, 90, admin console on, service center off
		assertEquals(0, JobRunner.run(NPSConfig.class).exitCode);
		assertEquals("{\"firstSurveyInterval\":30,\"nextSurveyInterval\":90,\"pages\":[{\"name\":\"admin console\",\"enabled\":true},"
				+ "{\"name\":\"service center\",\"enabled\":false}]}", read(STATE + "survey.json"));
		assertEquals(0, JobRunner.run(NPSConfig.class, "7", "14", "false", "true").exitCode);
		assertEquals("{\"firstSurveyInterval\":7,\"nextSurveyInterval\":14,\"pages\":[{\"name\":\"admin console\",\"enabled\":false},"
				+ "{\"name\":\"service center\",\"enabled\":true}]}", read(STATE + "survey.json"));
	}

	@Test
	void clusterExample() throws Exception {
		assertEquals("validatePrimaryDetails: OK\nvalidateFipsConfigDetails: OK",
				JobRunner.run(ClusterExample.class, "validate", "isig-peer", "admin@local", "PeerAdm1n").out.trim());
		assertEquals("validatePrimaryDetails: invalid_primary_credentials\nvalidateFipsConfigDetails: invalid_primary_credentials",
				JobRunner.run(ClusterExample.class, "validate", "isig-peer", "admin@local", "wrong").out.trim());
		// this node's database is master on the peer; the peer is asked to take the master role
		edit(PEER + PG, "\"Master\"", "\"X\"");
		edit(PEER + PG, "\"Slave\"", "\"Master\"");
		edit(PEER + PG, "\"X\"", "\"Slave\"");
		JobRunner.run(ClusterExample.class, "sendRequestPrimOrSec", "PUT", "isig-peer", "failover");
		assertTrue(read(PEER + PG).matches("(?s).*Name=\"isig-peer\"[^>]*dbRole=\"Master\".*"));
	}

	static String roles() throws Exception {
		return new PostgresHelper().getPostgresObjects().stream().map(PGObject::getDbRole).collect(Collectors.toList()).toString();
	}

	static boolean reachable(int port) {
		try (Socket s = new Socket("localhost", port)) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	static String sha256(String text) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes())) {
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}
}
