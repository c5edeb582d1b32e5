/*
 * Tests IdentityHelper against the real files on the node: the ispim.conf properties file and the
 * undeployed cluster policy. Writes go through the helper, and reads come back both through the
 * helper and from the raw file. Each test restores or deletes what it touched in finally.
 */
package com.ibm.identity.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** The rules of IdentityHelper that the jobs rest on, over the appliance stand-in's files. */
class IdentityHelperTest {

	private static final Path ISPIM_CONF = Path.of("/home/www-data/ispim-configuration/ispim.conf");
	private static final Path UNDEPLOYED_CLUSTER = Path.of("/etc/undeployed_policies/cml/identity/common/cluster/cluster2_0_0.xml");

	private final IdentityHelper helper = new IdentityHelper();

	@Test
	void configurationWriteKeepsTheFilesOtherLines() throws Exception {
		// The original text is kept so the file can be restored exactly, and so the expected
		// content can be derived from it.
		String before = Files.readString(ISPIM_CONF);
		try {
			helper.setPropertyValues("ispim.cluster.config.version", "7");
			assertEquals("7", helper.getConfigurationValues("ispim.cluster.config.version"));
			// The expected file is the original with only the version line rewritten, so any other
			// change to the file fails the test.
			assertEquals(before.replaceAll("(?m)^ispim.cluster.config.version=.*$", "ispim.cluster.config.version=7"),
					Files.readString(ISPIM_CONF));
		} finally {
			Files.writeString(ISPIM_CONF, before);
		}
	}

	@Test
	void securedUrlNamesTheVaPort() throws Exception {
		// The URL's port is the identity.va.port product property, 9443 here, which the next
		// assertion checks.
		assertEquals("https://node2:9443/cluster_sync", helper.getSecuredUrl("node2", "cluster_sync"));
		assertEquals("9443", IdentityHelper.getIdentityProductPropertyValue("identity.va.port"));
	}

	private static void writeCluster(String primaryHost, String secondaryHost) throws Exception {
		Files.createDirectories(UNDEPLOYED_CLUSTER.getParent());
		Files.writeString(UNDEPLOYED_CLUSTER, """
				<policy xmlns="http://www.iss.net/cml/identity/common/cluster" schema-version="2.0.0"><ClusterMemberObjects>
				<ClusterMemberObject UUID="8a3c1e52-0d4b-4f7e-9a61-2b5f0c7d9e11" ObjType="ClusterMemberObject" Name="n1"
				 hostName="%s" adminID="admin" adminPwd="pw1" memberRole="primary"/>
				<ClusterMemberObject UUID="f0e1d2c3-b4a5-4968-8776-655443322110" ObjType="ClusterMemberObject" Name="n2"
				 hostName="%s" adminID="admin2" adminPwd="pw2" memberRole="secondary"/>
				</ClusterMemberObjects></policy>""".formatted(primaryHost, secondaryHost));
	}

	@Test
	void primaryNodeComesFromTheClusterPolicy() throws Exception {
		// The host name this node reports is written as a member's hostName so that isPrimaryNode
		// can match it.
		String thisHost = IdentityUtils.getHostNameOfCurrentNode();
		try {
			writeCluster(thisHost, "peer.example");
			// This node is the primary member, so the persisted user and password are that
			// member's adminID and adminPwd.
			assertTrue(helper.isPrimaryNode());
			assertEquals("admin", helper.getPersistedUser());
			assertEquals("pw1", helper.getPersistedPassword());

			writeCluster("peer.example", thisHost);
			assertFalse(helper.isPrimaryNode());
			// With this node as the secondary member, the persisted primary host is the other
			// member's hostName.
			assertEquals("peer.example", helper.getPersistedPrimaryHost());
		} finally {
			Files.deleteIfExists(UNDEPLOYED_CLUSTER);
		}
	}
}
