package com.ibm.identity.cluster.manage;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.SecuredRestClient;
import com.ibm.identity.utils.UpdateClusterPolicyXml;
import com.ibm.mesa.json.Json;
import com.ibm.mesa.literals;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Run through main once per invocation. It compares this node's stored cluster view with the view
 * held by the Primary or another member and adjusts local roles. It also writes empty marker files
 * (cluster-reconnect, cluster-sync, set-password) owned by www-data.
 */
public class ManageClusterNodeState {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(ManageClusterNodeState.class);
	private ClusterMemberObject currentNode;

	private static final ClusterHelper helper = new ClusterHelper();

	/**
	 * Roles are matched against these names ignoring case, so stored memberRole strings must equal
	 * them apart from case.
	 */
	public static enum Role {
		Primary, // 0
		Secondary, // 1
		Member, // 2
		Unknown // 3
	};

	/**
	 * Fields taken from each JSON entry when building a ClusterMemberObject.
	 */
	public static final Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(
			literals.Tuple(ClusterMemberObject.class, literals.Array("uuid", "name", "hostName", "adminID", "adminPwd", "memberRole", "version", "lastmodified")));

	private String currentNodeHostName;
	private IdentityHelper identityHelper = new IdentityHelper();

	/*
	 * Set once a node has been downgraded during this run.
	 */
	private static boolean downgrade = false;

	private static final String portStr = IdentityUtils.getVAPortSuffix();

	/**
	 * Returns null for an empty response body, otherwise one member per array element. Request or
	 * parse failures propagate to the caller.
	 */
	List<ClusterMemberObject> fetchUpdatedMembers(String hostName, String adminId, String adminPwd) throws Exception {
		String methodName = "fetchUpdatedMembers";
		_logger.entry(methodName);

		SecuredRestClient client = new SecuredRestClient();

		List<ClusterMemberObject> updatedMembers = null;
		InputStream is = null;
		BufferedReader in = null;
		StringBuffer sb = new StringBuffer();

		try 
		{
			int port = Integer.parseInt(IdentityHelper.getIdentityProductPropertyValue("identity.va.port"));
			identityHelper.addSSLCert(hostName, port);
			URL u = new URL("https://" + hostName+ portStr + "/cluster_object/getClusterPolicies");
			is = client.sendRequest(u, "GET", adminId, adminPwd, null);
			in = new BufferedReader(new InputStreamReader(is));
			String line = null;
			while ((line = in.readLine()) != null) {
				sb.append(line);
			}

		} finally {
			if (in != null) { 
				in.close();
			}
			if (is != null) {
				is.close();
			}
		}

		// Callers treat null and an empty list alike, as no answer.
		if (sb.length() > 0) {

			updatedMembers = new ArrayList<ClusterMemberObject>();
			JsonArray array = new JsonParser().parse(sb.toString()).getAsJsonArray();
			Iterator<JsonElement> iterator = array.iterator();

			while (iterator.hasNext()) {
				JsonElement json = iterator.next();
				ClusterMemberObject cMasterData = Json.fromJson(json.toString(), ClusterMemberObject.class, FROM_JSON_FIELDS);
				updatedMembers.add(cMasterData);
			}
			_logger.debug(methodName, hostName + "/getClusterPolicies # of entries returned: " + updatedMembers.size());
		}
		_logger.exit(methodName, toStringMembers(updatedMembers));
		return updatedMembers;
	}

	/*
	 * For current node, in the cluster, fetch members from the other cluster
	 * nodes, preferably from Primary, if you can contact that.
	 * 
	 * Will this return all the members that the current node should have? Note
	 * that the cluster-nodes.xml on each cluster node may not be consistent
	 * with the Primary. DO NOT clear local cluster-nodes.xml Primary goes down
	 * - not an issue even if some nodes are not updated with Master's
	 * cluster-nodes.xml Primary upgraded to another node - some node say node2
	 * is secondary on one node say node1, but that role has been modified for
	 * node1 to say member.
	 */
	List<ClusterMemberObject> fetchNodeClusterMembers(List<ClusterMemberObject> current) throws Exception {

		String methodName = "fetchNodeClusterMembers";
		_logger.entry(methodName, toStringMembers(current));

		List<ClusterMemberObject> finalList = null;
		boolean reconnect = false;
		String primary = null;
		String primaryAdmin = null;
		String adminPwd = null;
		ClusterMemberObject primarydetail = null;
		// currentNode must already be set by process().
		boolean isCurrentNodePrimary = currentNode.getMemberRole().equalsIgnoreCase(Role.Primary.toString());
		if (!isCurrentNodePrimary) {
			primarydetail = helper.getPrimaryNode();
			if (primarydetail != null) {
				primary = primarydetail.getHostName();
				primaryAdmin = primarydetail.getAdminID();
				adminPwd = primarydetail.getAdminPwd();
			}
		}

		if (!isCurrentNodePrimary && primary != null) {
			/*
			 * Previously known Primary also includes any node which was
			 * previously designated as Primary, if current node was not
			 * Primary.
			 */
			try {
				_logger.debug(methodName, "Fetching cluster members from previously known Primary");
				List<ClusterMemberObject> updatedPrimaryList = fetchUpdatedMembers(primary, primaryAdmin, adminPwd);

				if (updatedPrimaryList != null && updatedPrimaryList.size() > 0) {
					/*
					 * - Primary can be same - Primary can have been
					 * downgraded, in which case we need to contact the new
					 * Primary - no Primary. In that case treat this node as
					 * the only Primary in the updatedList
					 */
					ClusterMemberObject look4Primary = findPrimary(updatedPrimaryList);
					if (look4Primary != null) {
						if (look4Primary.getHostName().equalsIgnoreCase(primary)) {
							_logger.debug(methodName, "Previously known Primary continues to be Primary.");
							finalList = updatedPrimaryList;
						} else {
							_logger.debug("Previously known Primary has been downgraded. Checking new Primary: " + look4Primary.getHostName());

							List<ClusterMemberObject> secondUpdatedPrimaryList = fetchUpdatedMembers(look4Primary.getHostName(),
									look4Primary.getAdminID(), look4Primary.getAdminPwd());
							// A null or single-entry reply from the new Primary falls back to the
							// previous Primary's list. An empty reply is still taken.
							if (secondUpdatedPrimaryList != null && secondUpdatedPrimaryList.size() != 1) {
								finalList = secondUpdatedPrimaryList;
							} else
								finalList = updatedPrimaryList;
						}
					} else {
						finalList = updatedPrimaryList;
						_logger.debug(methodName, "No designated Primary in this cluster.");
					}
				} else {
					_logger.debug("Previously known Primary " + primary + " is stand-alone now. Ignoring!");
				}
			} catch (Exception e) {

				// The exact message "invalid_primary_credentials", in any case, marks changed
				// credentials. It skips the member fallback below and leads to a reconnect flag.
				if ("invalid_primary_credentials".equalsIgnoreCase(e.getMessage())) {
					reconnect = true;
					_logger.debug(methodName, "Primary credentials have changed. Reset cluster policy back to stand-alone");
				} else {
					// Ignore the message
					_logger.debug("Unable to connect to Primary " + primary + " and get cluster member list", e);
				}
			}
		}

		// Other members are asked only when no Primary list was obtained and no credential change
		// was seen. The first non-empty reply wins.
		if (finalList == null && reconnect == false) {
			/* Check cluster members from any one of the other members */

			_logger.debug(methodName, "Checking cluster members from other nodes");

			for (ClusterMemberObject ref : current) {

				String hostName = ref.getHostName();
				// This node is skipped by a case-sensitive match and the Primary by a
				// case-insensitive one. A null primary never matches.
				if (hostName.equals(currentNodeHostName))
					continue;

				if (hostName.equalsIgnoreCase(primary))
					continue;

				try {
					finalList = fetchUpdatedMembers(ref.getHostName(), ref.getAdminID(), ref.getAdminPwd());
					if (finalList != null && finalList.size() > 0) {
						break;
					}
				} catch (Exception e) {

					// A credential failure sets reconnect, but later members are still tried.
					if ("invalid_primary_credentials".equalsIgnoreCase(e.getMessage())) {
						reconnect = true;
						_logger.debug(methodName, "Host credentials have changed. Need to Reconnect.");
					} else {
						// Ignore the message
						_logger.debug("Unable to fetch cluster members from " + ref.getHostName());
					}
				}
			}
		}

		if (reconnect == true) {

			// Only a current Primary is downgraded here. For a Primary, the lookup above was
			// skipped, so reconnect can only come from the member loop.
			if (isCurrentNodePrimary) {

				/*
				 * Downgrade Current node such as there is no designated primary
				 * in the cluster-nodes.xml. This ensures that Apache already
				 * has the down-graded xml.
				 */
				_logger.debug(methodName, "Downgrade current node");
				downgrade(currentNode);
			}

			flagReconnect();
		}

		_logger.exit(methodName);
		return finalList;
	}

	/**
	 * First host match ignoring case, or null for a null list or no match.
	 */
	ClusterMemberObject isPresent(List<ClusterMemberObject> members, String hostname) {

		String methodName = "isPresent";
		_logger.entry(methodName);
		ClusterMemberObject ret = null;
		if (members != null) {

			for (ClusterMemberObject cd : members) {
				if (cd.getHostName().equalsIgnoreCase(hostname)) {
					ret = cd;
					break;
				}
			}
		}
		_logger.exit(methodName, toStringMember(ret));
		return ret;
	}

	/**
	 * Host name of the first Secondary only, or null.
	 */
	String getSecNode(List<ClusterMemberObject> members) {

		String methodName = "getSecNode";
		_logger.entry(methodName);
		String secondary = null;
		if (members != null) {
			for (ClusterMemberObject cd : members) {
				if (cd.getMemberRole().equalsIgnoreCase("secondary")) {
					secondary = cd.getHostName();
					break;
				}
			}
		}
		_logger.exit(methodName, secondary);
		return secondary;
	}

	/**
	 * With several Primaries listed, the first one wins.
	 */
	protected ClusterMemberObject findPrimary(List<ClusterMemberObject> members) {

		String methodName = "findPrimary";
		_logger.entry(methodName);
		ClusterMemberObject primaryData = null;
		if (members != null) {
			for (ClusterMemberObject cd : members) {
				if (cd.getMemberRole().equalsIgnoreCase(Role.Primary.toString())) {
					primaryData = cd;
					break;
				}
			}
		}
		_logger.exit(methodName, toStringMember(primaryData));

		return primaryData;
	}

	/**
	 * Never returns null, because an empty body is still wrapped. Failures surface as exceptions.
	 */
	private IdentityJson getSynchronizationVersion(String hostName, String adminID, String adminPwd) throws Exception {

		String methodName = "getSynchronizationVersion";
		StringBuffer sb = new StringBuffer();
		InputStream is = null;
		BufferedReader in = null;

		try {
			int port = Integer.parseInt(IdentityHelper.getIdentityProductPropertyValue("identity.va.port"));
			identityHelper.addSSLCert(hostName, port);

			URL u = new URL("https://" + hostName + portStr + "/cluster_sync");
			is = new SecuredRestClient().sendRequest(u, "GET", adminID, adminPwd, null);
			in = new BufferedReader(new InputStreamReader(is));
			String line = null;

			while ((line = in.readLine()) != null) {
				sb.append(line);
			}
		} finally {

			if (in != null) {
				in.close();
			}

			if (is != null) {
				is.close();
			}
		}

		_logger.exit(methodName, sb.toString());
		return new IdentityJson(sb.toString());
	}

	/**
	 * Only the file's existence matters. It is created empty, or truncated, and handed to
	 * www-data. Errors are logged rather than thrown, except from closing.
	 */
	protected void flagReconnect() throws Exception {

		String methodName = "flagReconnect";
		_logger.entry(methodName);
		FileOutputStream fos = null;
		String fileName = "/home/www-data/ispim-configuration/cluster-reconnect";
		try {
			fos = new FileOutputStream(fileName);
			fos.flush();
			// exec does not wait for chown to finish.
			Runtime.getRuntime().exec("chown -R www-data:www-data /home/www-data/ispim-configuration/cluster-reconnect");
		} catch (Exception e) {
			_logger.error(methodName, "Unable to set Reconnect Primary notification", e);
		} finally {
			if (fos != null) {
				fos.close();
			}
		}
		_logger.exit(methodName);
	}

	protected void flagSetPassword() throws Exception {

		String methodName = "flagSetPassword";
		_logger.entry(methodName);
		FileOutputStream fos = null;
		String fileName = "/home/www-data/ispim-configuration/set-password";
		try {
			fos = new FileOutputStream(fileName);
			fos.flush();
			Runtime.getRuntime().exec("chown -R www-data:www-data /home/www-data/ispim-configuration/set-password");
		} catch (Exception e) {
			_logger.error(methodName, "Unable to set password notification", e);
		} finally {
			if (fos != null) {
				fos.close();
			}
		}
		_logger.exit(methodName);
	}

	protected void flagSynchronize(List<ClusterMemberObject> members) throws Exception {

		String methodName = "flagSynchronize";
		_logger.entry(methodName);

		ClusterMemberObject primary = null;
		String configVersion = null;
		String clusterVersion = null;
		if (members != null) {
			primary = findPrimary(members);

		}

		FileOutputStream fos = null;
		if (primary != null) {
			try {
				IdentityJson json = getSynchronizationVersion(primary.getHostName(), primary.getAdminID(), primary.getAdminPwd());
				if (json != null) {
					_logger.debug("Sync Versions from Primary: " + json);
					// Both values are cast to Long, and a failed cast is caught below. If
					// config_version converts and cluster_version does not, the member loop is
					// skipped and clusterVersion compares as null.
					configVersion = ((Long) json.get("config_version")).toString();
					clusterVersion = ((Long) json.get("cluster_version")).toString();
				} else {
					_logger.warning(methodName, "FAILED! to get Sync Versions from Primary: " + primary.getHostName());
				}
			} catch (Exception e) {
				_logger.debug(methodName, "Unable to fetch Cluster config version for " + primary.getHostName(), e);
			}
		}

		// members must be non-null here. This loop also asks the Primary again and any listed
		// node, including this one.
		if (configVersion == null) {
			for (ClusterMemberObject cd : members) {
				try {

					IdentityJson json = getSynchronizationVersion(cd.getHostName(), cd.getAdminID(), cd.getAdminPwd());
					if (json != null) {
						_logger.debug("Sync Versions from member node: " + json);
						configVersion = ((Long) json.get("config_version")).toString();
						clusterVersion = ((Long) json.get("cluster_version")).toString();
						break;
					} else {
						_logger.warning(methodName, "FAILED to get Sync Versions from member node: " + cd.getHostName());
					}
				} catch (Exception e) {
					_logger.debug(methodName, "Unable to fetch Cluster config version for " + cd.getHostName(), e);
				}
			}
		}

		if (configVersion != null) {
			String currentConfigVersion = identityHelper.getConfigurationValues("ispim.cluster.config.version");
			String currentClusterVersion = identityHelper.getConfigurationValues("ispim.cluster.policy.version");
			// A sync is flagged when either local version is set and differs from the fetched one.
			// A null local version never counts as a difference. Example: local config 5, fetched
			// 6 writes cluster-sync.
			if ((currentConfigVersion != null && currentConfigVersion.equals(configVersion) == false)
					|| (currentClusterVersion != null && currentClusterVersion.equals(clusterVersion) == false)) {

				_logger.debug(methodName, "Primary's policy version: " + configVersion + " current Node's policy version: " + currentConfigVersion);
				_logger.debug(methodName,
						"Primary's cluster version: " + clusterVersion + " current Node's cluster version: " + currentClusterVersion);

				fos = new FileOutputStream("/home/www-data/ispim-configuration/cluster-sync");
				fos.flush();
				fos.close();

				Runtime.getRuntime().exec("chown -R www-data:www-data /home/www-data/ispim-configuration/cluster-sync");
			}
		} else {
			_logger.debug(methodName, "Couldn't contact any node to compare version!");
		}
		_logger.exit(methodName);
	}

	/**
	 * Null is allowed and does nothing. Setting the static flag suppresses the set-password step
	 * at the end of process().
	 */
	private void downgrade(ClusterMemberObject member) throws Exception {

		String methodName = "downgrade";
		_logger.entry(methodName, toStringMember(member));
		if (member != null) {
			UpdateClusterPolicyXml.updateMemberRole(member.getHostName(), "member");
			downgrade = true;
		} else {
			_logger.debug(methodName, "Nothing to downgrade");
		}
		_logger.exit(methodName);
	}

	/**
	 * Only this node's own cluster-nodes.xml is changed here.
	 */
	protected void removeOtherMembers() throws Exception {

		String methodName = "removeOtherMembers";
		_logger.entry(methodName);
		/*
		 * Remove this node from other nodes by using this node's
		 * cluster-nodes.xml.
		 */
		UpdateClusterPolicyXml.nodeRemovedFromCluster(currentNodeHostName);
		/*
		 * Parent - Immediately nodeRemovedFromCluster(primary) - removes this
		 * node, whenever previously known Primary connects/does heartbeat check
		 * with all of it's member
		 */

		_logger.exit(methodName);
	}

	public void process() throws Exception {

		String methodName = "process";
		_logger.entry(methodName);

		// This local helper shadows the static one used by fetchNodeClusterMembers.
		ClusterHelper helper = new ClusterHelper();
		List<ClusterMemberObject> oldState = helper.getClusterMemberObjects();
		_logger.debug(methodName, "Current members: " + toStringMembers(oldState));

		currentNode = helper.getCurrentNode();

		// Taken from the local state before fetching, so changes are judged against what this node
		// had.
		ClusterMemberObject previousPrimary = findPrimary(oldState);
		if (currentNode != null) {

			currentNodeHostName = currentNode.getHostName();
			List<ClusterMemberObject> newState = fetchNodeClusterMembers(oldState);
			_logger.debug(methodName, "updated members: " + toStringMembers(newState));
			// A null or empty fetched state leaves roles untouched but still runs the password
			// step below.
			if (newState != null && newState.size() > 0) {

				ClusterMemberObject currentNodeState = isPresent(newState, currentNodeHostName);
				String previousSecondaryhostName = getSecNode(oldState);
				String newSecondaryName = getSecNode(newState);

				ClusterMemberObject newPrimary = findPrimary(newState);
				if (currentNodeState != null) {

					if (currentNodeState.getMemberRole().equalsIgnoreCase(Role.Primary.toString())) {
						/*
						 * We don't have to have (that) elaborate logic for
						 * promotion of a new primary from among secondaries.
						 * 
						 * If configuration file is updated from this VA then
						 * this VA continues to be Primary and only sec node
						 * could have been changed. However if the configuration
						 * version is updated and VA is getting used as Primary
						 * by the other VM's, then that should be notified and
						 * user should see that its being used somewhere else as
						 * Primary.
						 */

						_logger.debug(methodName, "This node continues to be Primary");
						// Only a changed, non-null new Secondary triggers demoting the previous
						// one.
						if (newSecondaryName != null && newSecondaryName.equalsIgnoreCase(previousSecondaryhostName) == false) {
							/* change sec node to member */
							UpdateClusterPolicyXml.updateMemberRole(previousSecondaryhostName, "member");
						}
					} else if (currentNode.getMemberRole().equalsIgnoreCase(Role.Primary.toString())) {
						// The local view says Primary but the fetched view does not.
						_logger.debug(methodName, "Node is no longer Primary");
						downgrade(currentNode);
						/*
						 * Point to the new Primary, copy the configuration file
						 * - need not set the configVersion and reenable the
						 * CLUSTERMANAGE functionality.
						 */
						flagReconnect();
					} else if ((previousPrimary == null && newPrimary != null) || (previousPrimary != null && newPrimary == null)
							|| (newPrimary != null && newPrimary.getHostName().equalsIgnoreCase(previousPrimary.getHostName()) == false)) {
						// Primary appeared, vanished or moved host. The third test relies on the
						// first two to rule out a null previousPrimary.
						_logger.debug(methodName, "Primary has changed for this node");
						/*
						 * Downgrade/accept either previous Primary or next
						 * Primary
						 */
						downgrade(previousPrimary);
						// If the Primary vanished, it is only demoted locally and no reconnect is
						// flagged.
						if (newPrimary != null) {
							flagReconnect();
						}
					} else if (currentNode.getHostName().equalsIgnoreCase(currentNodeState.getHostName())
							&& currentNode.getMemberRole().equalsIgnoreCase(Role.Secondary.toString())
							&& currentNodeState.getMemberRole().equalsIgnoreCase(Role.Member.toString())) {
						/*
						 * Configuration has been changed on Primary and current
						 * node is not a Primary anymore.
						 */
						downgrade(currentNode);
						flagReconnect();
					} else {
						/* This node maintains it's old state */
						_logger.debug("No change in node's state or Primary. Need to verify versions");
						// Versions are compared only when neither this node's role nor the Primary
						// changed.
						flagSynchronize(newState);
					}
				} else {

					_logger.debug("Node has been removed from cluster definition");
					removeOtherMembers();
					// A former Primary removed from the definition is not flagged to reconnect.
					if (currentNode.getMemberRole().equalsIgnoreCase(Role.Primary.toString()) == false)
						flagReconnect();
					/*
					 * Local node will not be aware that it's no longer part of
					 * the cluster, while Primary does.
					 * 
					 * Include this node in Primary, so that Primary can test
					 * for reachability and elect a new Primary, if role is
					 * downgraded.
					 */
				}
			}

			// A set-password marker from an earlier run is removed before it may be written again.
			File spassfile = new File("/home/www-data/ispim-configuration/set-password");
			if (spassfile.exists()) {
				spassfile.delete();
			}

			// Uses the role held before this run. The static flag keeps a node downgraded in this
			// run from writing the marker.
			if (currentNode.getMemberRole().equalsIgnoreCase(Role.Primary.toString()) && downgrade == false) {

				if (helper.verifyPasswordinClusterPolicy(currentNode.getAdminID(), currentNode.getAdminPwd())) {
					flagSetPassword();
				}
			}
		} else {
			_logger.debug("This is a stand-alone node.");
		}

		_logger.exit(methodName);
	}

	private String toStringMember(ClusterMemberObject member) {
		StringBuffer sb = new StringBuffer();
		if (member != null) {
			sb.append(member.getHostName()).append("~~");
			sb.append(member.getMemberRole()).append("~~");
		}

		return sb.toString();
	}

	protected String toStringMembers(List<ClusterMemberObject> members) {
		StringBuffer sb = new StringBuffer();

		if (members != null) {
			for (ClusterMemberObject ref : members) {
				sb.append(toStringMember(ref)).append("//");
			}
		}
		return sb.toString();
	}

	public static void main(String[] args) {

		String methodName = "CheckNodeState.main";

		_logger.entry(methodName);

		ManageClusterNodeState cS = new ManageClusterNodeState();
		try {
			cS.process();
		} catch (Exception e) {
			_logger.error(methodName, "Unable to validate node status", e);
		}
		_logger.exit(methodName);
	}
}
