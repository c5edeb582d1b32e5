/*
 * Unmarshals a two-member cluster policy from a string through the JAXB context of the
 * cluster_object package and checks that each attribute lands in its property. The first member
 * sets every attribute. The second omits version and removeNodeType, so its checks show the values
 * the binding supplies for absent attributes.
 */
package com.ibm.identity.jaxb.cluster_object;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.io.StringReader;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.jupiter.api.Test;

/**
 * Reads a cluster policy (the layout of
 * /etc/policies/cml/identity/common/cluster/cluster2_0_0.xml) through the
 * cluster_object binding.
 */
class ClusterPolicyBindingTest {

    /**
     * The XML declaration starts the string, since the line break right after the opening quotes
     * of a text block is not part of it.
     */
    private static final String CLUSTER_POLICY = """
            <?xml version="1.0" encoding="UTF-8"?>
            <policy xmlns="http://www.iss.net/cml/identity/common/cluster" schema-version="2.0.0">
              <ClusterMemberObjects>
                <ClusterMemberObject UUID="8a3c1e52-0d4b-4f7e-9a61-2b5f0c7d9e11" ObjType="ClusterMemberObject"
                    Name="node1" hostName="node1.example.com" adminID="admin" adminPwd="secret1"
                    memberRole="primary" version="1.2" lastmodified="1700000000000"/>
                <ClusterMemberObject UUID="f0e1d2c3-b4a5-4968-8776-655443322110" ObjType="ClusterMemberObject"
                    Name="node2" hostName="node2.example.com" adminID="admin" adminPwd="secret2"
                    memberRole="secondary"/>
              </ClusterMemberObjects>
            </policy>
            """;

    @Test
    void unmarshalsClusterMembers() throws Exception {
        JAXBContext context = JAXBContext.newInstance("com.ibm.identity.jaxb.cluster_object");
        // The result is expected as a JAXBElement wrapper, so its value is unwrapped before the
        // type check.
        Object root = context.createUnmarshaller().unmarshal(new StringReader(CLUSTER_POLICY));

        Policy policy = assertInstanceOf(Policy.class, ((JAXBElement<?>) root).getValue());
        assertEquals("2.0.0", policy.getSchemaVersion());
        List<ClusterMemberObject> members = policy.getClusterMemberObjects().getClusterMemberObjects();
        // Members keep document order, so index 0 is the primary and index 1 the secondary.
        assertEquals(2, members.size());

        ClusterMemberObject primary = members.get(0);
        assertEquals("8a3c1e52-0d4b-4f7e-9a61-2b5f0c7d9e11", primary.getUUID());
        assertEquals("node1", primary.getName());
        assertEquals("node1.example.com", primary.getHostName());
        assertEquals("admin", primary.getAdminID());
        assertEquals("secret1", primary.getAdminPwd());
        assertEquals("primary", primary.getMemberRole());
        assertEquals("1.2", primary.getVersion());
        assertEquals("1700000000000", primary.getLastmodified());

        ClusterMemberObject secondary = members.get(1);
        assertEquals("node2.example.com", secondary.getHostName());
        assertEquals("secondary", secondary.getMemberRole());
        // Neither attribute appears on node2 in the XML, so 1.1 and none come from the binding's
        // defaults.
        assertEquals("1.1", secondary.getVersion());
        assertEquals("none", secondary.getRemoveNodeType());
    }
}
