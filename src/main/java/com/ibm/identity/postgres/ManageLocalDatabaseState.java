package com.ibm.identity.postgres;

import com.google.gson.JsonArray;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.jaxb.postgres.PGObject;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;

import java.io.File;
import java.util.List;

public class ManageLocalDatabaseState {

	public static void main(String[] args) throws Exception {
		try {
			String primaryHost = null, secondaryHost = null;
			String hostnameofCurrentNode = PostgresUtils.hostnameofCurrentNode;
			boolean isPrimary = false, isSecondary = false, isNotactive = false, isActiveDbMaster = false, primaryInClusterMembers = false;
			PostgresHelper pgHelper = new PostgresHelper();
			IdentityHelper idHelper = new IdentityHelper();

			// Get current master state in DB policy.
			List<PGObject> pgObjs = pgHelper.getPostgresObjects();
			for (PGObject pgObj : pgObjs) {
				if (pgObj.getName().equalsIgnoreCase(hostnameofCurrentNode)
						&& pgObj.getDbRole().equalsIgnoreCase("Master")) {
					isActiveDbMaster = true;
				} else if (pgObj.getName().equalsIgnoreCase(hostnameofCurrentNode)
						&& pgObj.getDbRole().equalsIgnoreCase("Slave")) {
					isActiveDbMaster = false;
				}

			}

			try { // Get cluster details.
				ClusterHelper clHelper = new ClusterHelper();
				List<ClusterMemberObject> clusterMembers = clHelper.getClusterMemberObjects();
				if(clusterMembers.size() == 0){
					return;
					}
				for (ClusterMemberObject clusterMember : clusterMembers) {
					if (clusterMember.getMemberRole().equalsIgnoreCase("secondary")) {
						secondaryHost = clusterMember.getHostName();
					} else if (clusterMember.getMemberRole().equalsIgnoreCase("primary")) {
						primaryHost = clusterMember.getHostName();
						primaryInClusterMembers = true;
					}
				}

				// Check if current host is primary/secondary.
				if (hostnameofCurrentNode.equalsIgnoreCase(primaryHost)) {
					isPrimary = true;
				} else if (hostnameofCurrentNode.equalsIgnoreCase(secondaryHost)) {
					isSecondary = true;
				} else {
					isNotactive = true;
				}

				// Check if the current host is there in DB policy or not.
				boolean found = false;
				for (PGObject pgObj : pgObjs) {
					if (pgObj.getName().equalsIgnoreCase(hostnameofCurrentNode)) {
						found = true;
						break;
					}
				}

				if (primaryInClusterMembers == false || isNotactive == true && found == true) {
					PostgresUtils.stopPostgres();
					File statechecker = new File("/var/www/lmi/datastore/state/postgres-changed-at-bootstrap");
					statechecker.createNewFile();
					return;
				}

				// Get the details of the active master. If the current host is
				// primary then use secondary and vice versa.
				ConfigurationDetails det = null;
				if (isPrimary == true) {
					det = new ConfigurationDetails(secondaryHost, idHelper.getPersistedUser(),
							idHelper.getPersistedPassword(), "postgres");
				} else if (isNotactive == true) { // If
																	// NonActiveMaster.
					try {
						det = new ConfigurationDetails(primaryHost, idHelper.getPersistedUser(),
								idHelper.getPersistedPassword(), "postgres");
					} catch (Exception e) {
						det = new ConfigurationDetails(secondaryHost, idHelper.getPersistedUser(),
								idHelper.getPersistedPassword(), "postgres");
					}
				} else {
					det = new ConfigurationDetails(primaryHost, idHelper.getPersistedUser(),
							idHelper.getPersistedPassword(), "postgres");
				}

				JsonArray configDetail = det.getConfigurationDetail();
				IdentityJson activeMaster = new IdentityJson(configDetail.get(0).toString());

				// Updating PGObjects in DB Policy on current host, if the
				// current host is not primary
				// or secondary.
				if (isPrimary == false && isSecondary == false) {
					IdentityJson activeMaster1 = new IdentityJson(configDetail.get(0).toString());
					IdentityJson activeMaster2 = null;
					if (configDetail.size() == 2) { // Two PG nodes on active
													// master.
						activeMaster2 = new IdentityJson((configDetail.get(1)).toString());
						UpdatePostgresPolicyXml.updateObject(pgObjs.get(0).getName(),
								activeMaster1.get("name").toString(), activeMaster1.get("ipAddress").toString(),
								activeMaster1.get("uuid").toString(), activeMaster1.get("dbRole").toString(), null,
								activeMaster1.get("adminPwd").toString(), activeMaster1.get("userPwd").toString(),
								activeMaster1.get("SSL").toString());

						if (pgObjs.size() == 2) { // Two PG nodes on the current
													// host.
							// 2 nodes on the current host and on the active
							// master, updating the same.
							UpdatePostgresPolicyXml.updateObject(pgObjs.get(1).getName(),
									activeMaster2.get("name").toString(), activeMaster2.get("ipAddress").toString(),
									activeMaster2.get("uuid").toString(), activeMaster2.get("dbRole").toString(), null,
									activeMaster2.get("adminPwd").toString(), activeMaster2.get("userPwd").toString(),
									activeMaster2.get("SSL").toString());

							return;
						} else if (pgObjs.size() == 1) { // Two PG nodes on active
															// master, one on
															// current host.
															// adding the second
															// node of the active
															// master.
							try {
								UpdatePostgresPolicyXml.addObject(activeMaster2.get("name").toString(),
										activeMaster2.get("ipAddress").toString(), activeMaster2.get("uuid").toString(),
										activeMaster2.get("dbRole").toString(), null,
										activeMaster2.get("adminPwd").toString(), activeMaster2.get("userPwd").toString());
							} catch (Exception ex) {
								return;
							}
							return;
						} else {
							return;
						}
					} else { // Only one pg node on active master, Removing the
								// entry of nodes on the current host.
						String directory = null;
						try {
							if (activeMaster1.get("installDir").toString().startsWith("/nfsmount/")) {
								directory = activeMaster1.get("installDir").toString();
							}
						} catch (Exception ex) {
						} // Catch exception if the installDir value is not
							// retrieved from ActiveMaster.
						UpdatePostgresPolicyXml.updateObject(pgObjs.get(0).getName(),
								activeMaster1.get("name").toString(), activeMaster1.get("ipAddress").toString(),
								activeMaster1.get("uuid").toString(), activeMaster1.get("dbRole").toString(),
								directory, activeMaster1.get("adminPwd").toString(),
								activeMaster1.get("userPwd").toString(), activeMaster1.get("SSL").toString());
						if (pgObjs.size() == 2) { // Two PG nodes on current
													// host, Removing the second
													// node.
							UpdatePostgresPolicyXml.removeNode(pgObjs.get(1).getName());
						}
						return;
					}

				} else { // Current host is either primary/secondary.
					if (configDetail.size() == 2) { // Active master has two DB
												// nodes.

						IdentityJson activeMaster1 = activeMaster;
						IdentityJson activeMaster2 = new IdentityJson((configDetail.get(1)).toString());
						if (activeMaster1.get("name").equals(hostnameofCurrentNode)) {
							if (activeMaster1.get("dbRole").toString().equalsIgnoreCase("Master")
									&& isActiveDbMaster == true)
								return;
							else { // On failover.
								UpdatePostgresPolicyXml.updateDatabaseRole(hostnameofCurrentNode, "Slave");
								UpdatePostgresPolicyXml.updateDatabaseRole(activeMaster2.get("name").toString(),
										"Master");
								PostgresUtils.stopPostgres();
								try {
									File failoverChecker = new File(
											"/var/www/lmi/datastore/state/postgres-failover");
									failoverChecker.createNewFile();
								} catch (Exception ex) {
									return;
								}
							}

						} else if (activeMaster2.get("name").equals(hostnameofCurrentNode)) {
							if (activeMaster2.get("dbRole").toString().equalsIgnoreCase("Master")
									&& isActiveDbMaster == true)
								return;
							else { // On failover.
								UpdatePostgresPolicyXml.updateDatabaseRole(hostnameofCurrentNode, "Slave");
								UpdatePostgresPolicyXml.updateDatabaseRole(activeMaster1.get("name").toString(),
										"Master");
								PostgresUtils.stopPostgres();
								try {
									File failoverChecker = new File(
											"/var/www/lmi/datastore/state/postgres-failover");
									failoverChecker.createNewFile();
								} catch (Exception ex) {
									return;
								}
							}

						} else {
							return;
						}

					} else { // Active master has only one node
						boolean nfsNode = false;
 						String directory = null;
						// Handling Unpublish of NFSNode.
						try {
							if (activeMaster.get("installDir").toString().startsWith("/nfsmount/")) {
								nfsNode = true;
								directory = activeMaster.get("installDir").toString();
							}
						} catch (Exception ex) {
						} // Catch exception if the installDir value is not
							// retrieved from ActiveMaster.
						if (nfsNode) {
							// Handling unpublish of NFS node. Updating only the
							// NFS Node and removing the current host node details.
							IdentityJson NFSnode = activeMaster;
							UpdatePostgresPolicyXml.updateObject(pgObjs.get(0).getName(),
									NFSnode.get("name").toString(), NFSnode.get("ipAddress").toString(),
									NFSnode.get("uuid").toString(), NFSnode.get("dbRole").toString(), directory,
									NFSnode.get("adminPwd").toString(), NFSnode.get("userPwd").toString(),
									NFSnode.get("SSL").toString());
							if (pgObjs.size() == 2) { // Two local PG nodes on the
														// current host.
								UpdatePostgresPolicyXml.removeNode(pgObjs.get(1).getName());
							}
							return;

						} else {
							return; // No action.
						}
					}
				}
			} catch (Exception e) {
				throw e;
			}
		} catch (Exception e) {
			throw e;
		}
	}
}
