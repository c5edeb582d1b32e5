/*
 * Reads the postgres policy file into PGObject entries and answers questions about them: which
 * node is master, the entry for this machine's IP, its SSL flag, and the stored passwords. Each
 * lookup re-reads the file whose path PostgresUtils chooses, so results reflect the file at call
 * time. It also sends REST requests either to one named node or to every "member" node of a larger
 * cluster. Each request sets the shared request header first, and failures are logged rather than
 * thrown. The nested policy class registers field validators and marks the password fields as
 * sensitive for unmarshalling.
 */
package com.ibm.identity.postgres;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.jaxb.postgres.PGObject;
import com.ibm.identity.jaxb.postgres.Policy;
import com.ibm.identity.utils.ClusterHelper;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.InvalidJsonDataTypeException;
import com.ibm.identity.utils.SecuredRestClient;
import com.ibm.mesa.literals;
import com.ibm.mesa.policy.MesaPolicy;
import com.ibm.mesa.sp.Document;
import com.ibm.mesa.validators.StringSecurityValidator;
import com.ibm.mesa.validators.UUIDValidator;

import java.io.FileInputStream;
import java.net.URL;
import java.util.List;

public class PostgresHelper {
	/**
	 * Registered under PostgresUtils, so log entries from here appear under that class name.
	 */
	private static final IdentityLogger _logger = IdentityLogger.getLogger(PostgresUtils.class);

	/**
	 * Returns the Master DB from Policy
	 *
	 * @return String
	 * @throws Exception
	 */
	public String getMaster() throws Exception {
		// The first entry whose role is Master (matched case-insensitively) wins. If there is
		// none, the string "not_found" is returned instead of null, so roles [Slave, Slave] give
		// "not_found".
		List<PGObject> objs = this.getPostgresObjects();
		for (PGObject obj : objs) {
			if (obj.getDbRole().equalsIgnoreCase("Master")) {
				return obj.getName();
			}
		}
		return "not_found";
	}

	/**
	 * Returns a list of PGObjects available in the Policy file.
	 *
	 * @return List<PGObject>
	 * @throws Exception
	 */
	public List<PGObject> getPostgresObjects() throws Exception {
		PostgresPolicy policy = new PostgresPolicy();
		// The path comes from getPostgresPolicyFile, which prefers the undeployed copy when it
		// exists.
		Policy pgPolicy = policy.unmarshal(new Document(PostgresPolicy.DOC_TYPE,
				new FileInputStream(PostgresUtils.getPostgresPolicyFile()), null, null));
		return pgPolicy.getPGObjects().getPGObjects();
	}

	/**
	 * Returns the postgres object of the current PG node from Policy file.
	 *
	 * @return PGObject
	 * @throws Exception
	 */
	public PGObject getCurrentPostgresObject() throws Exception {
		PGObject pgnode = new PGObject();
		List<PGObject> pgObjects = this.getPostgresObjects();
		boolean found = false;
		// The loop does not stop at a match, so the last entry with this machine's IP wins; the
		// initial new PGObject is replaced, or it becomes null when nothing matches.
		for (PGObject pgObj : pgObjects) {
			if (pgObj.getIpAddress().equalsIgnoreCase(IdentityUtils.ipAddressOfDefaultInterface)) {
				found = true;
				pgnode = pgObj;
			}
		}
		if (found == false) {
			pgnode = null;
		}
		return pgnode;

	}

	public boolean isCurrentPGNodeonSSL() throws Exception {
		String methodName = "PostgresHelper:isCurrentNodeonSSL";
		_logger.entry(methodName);

		boolean ssl = false;

		List<PGObject> pgObjects = this.getPostgresObjects();
		for (PGObject node : pgObjects) {
			// Matches by hostname, not by IP as getCurrentPostgresObject does, and the last
			// matching entry decides the result. If reading its SSL flag throws, false is used.
			if (node.getName().equalsIgnoreCase(IdentityUtils.hostName)) {
				try {
					ssl = node.isSSL();
				} catch (Exception ex) {
					ssl = false;
					continue;
				}

			}
		}
		_logger.exit(methodName);

		return ssl;
	}

	/**
	 * Sends a request to the given primary or secondary node.
	 * @throws InvalidJsonDataTypeException 
	 * @throws MalformedJsonException 
	 */
	public void sendRequestPrimOrSec(String operation, String host, IdentityJson data, String activity) throws MalformedJsonException, InvalidJsonDataTypeException {
		String methodName = "sendRequestPrimOrSec";
		_logger.entry(methodName);
		IdentityHelper helper = new IdentityHelper();
		IdentityJson json = new IdentityJson();
		json.add("operation", "master");

		// With no data, the body defaults to {"operation":"master"}.
		if (data == null) {
			data = json;
		}
		String url = "postgres" + "/" + activity;

		try {
			PostgresUtils.setHeader();
			new SecuredRestClient().sendRequest(new URL(helper.getSecuredUrl(host, url)), operation,
					helper.getPersistedUser(), helper.getPersistedPassword(), data.toString());
		} catch (Exception e) {
			_logger.error(methodName, "sendRequestPrimOrSec " + operation + " request failed for " + host);
		}
		_logger.exit(methodName);
	}

	/**
	 * Sends the request to all cluster nodes with the member role, when the
	 * cluster has more than two members.
	 * @throws InvalidJsonDataTypeException 
	 * @throws MalformedJsonException 
	 */
	public void updateOtherNodes(IdentityJson jsonObject, String operation, String activity) throws MalformedJsonException, InvalidJsonDataTypeException {
		String methodName = "updateOtherNodes";
		_logger.entry(methodName);
		IdentityHelper helper = new IdentityHelper();
		IdentityJson json = new IdentityJson();

		// Initializing JSON data.
		String data = "";
		// With a null object and any operation other than DELETE, an empty string is sent as the
		// body.
		if (jsonObject != null) {
			data = jsonObject.toString();
		}
		json.add("operation", "master");

		// For Deletion of nodes.
		if (operation.equalsIgnoreCase("DELETE")) {
			// DELETE always sends {"operation":"master"} and ignores the jsonObject passed in.
			data = json.toString();
		}

		// Iterating ClusterMembers to other nodes.
		ClusterHelper clHelper = new ClusterHelper();
		List<ClusterMemberObject> clusterMembers = clHelper.getClusterMemberObjects();
		// With two or fewer members, for example only a primary and a secondary, nothing is sent.
		if(clusterMembers !=null && clusterMembers.size() <= 2){
			return;
		}
		for (ClusterMemberObject clusterMember : clusterMembers) {
			String host = clusterMember.getHostName();
			// Primary and secondary nodes are skipped. A failure for one host is logged and the
			// loop moves on to the next.
			if (clusterMember.getMemberRole().equalsIgnoreCase("member")) {
				try {
					String url = "postgres";
					if (activity != null) {
						url = "postgres" + "/" + activity;
					}
					PostgresUtils.setHeader();
					new SecuredRestClient().sendRequest(new URL(helper.getSecuredUrl(host, url)), operation,
							helper.getPersistedUser(), helper.getPersistedPassword(), data);
				} catch (Exception e) {
					_logger.error(methodName, "UpdateOtherNodes " + operation + " request failed for " + host);
				}
			}

		}
		_logger.exit(methodName);
	}

	/**
	 * Get Database user password
	 */
	public String getDBPassword() throws Exception {
		// Returns the userPwd of the first entry that has one, or the string "false" if no entry
		// does.
		List<PGObject> pgObjects = new PostgresHelper().getPostgresObjects();
		for (PGObject pgobj : pgObjects) {
			String userPWD = pgobj.getUserPwd();
			if (userPWD != null) {
				return userPWD;
			}
		}

		return "false";
	}

	/**
	 * Get DatabaseAdmin password
	 */
	public String getDBAdminPassword() throws Exception {
		// Same search as getDBPassword, but for adminPwd.
		List<PGObject> pgObjects = new PostgresHelper().getPostgresObjects();
		for (PGObject pgobj : pgObjects) {
			String adminPWD = pgobj.getAdminPwd();
			if (adminPWD != null) {
				return adminPWD;
			}
		}

		return "false";
	}

	/**
	 * A private class created for the purpose of form vaildation.
	 */
	private static class PostgresPolicy extends MesaPolicy<Policy> {

		/**
		 * Passed as the document type when getPostgresObjects builds the Document to unmarshal.
		 */
		public static String DOC_TYPE = "postgres";

		@SuppressWarnings({ "unchecked", "rawtypes" })
		public PostgresPolicy() {
			// Validators are registered one field per call: uuid against a UUID check, and both
			// passwords and installDir against a string security check.
			super(Policy.class);
			// UUID Validator
			setValidators(PGObject.class, literals.Array(literals.Tuple("uuid", new UUIDValidator())));
			setValidators(PGObject.class, literals.Array(literals.Tuple("adminPwd", new StringSecurityValidator())));
			setValidators(PGObject.class, literals.Array(literals.Tuple("userPwd", new StringSecurityValidator())));
			setValidators(PGObject.class,
			literals.Array(literals.Tuple("installDir", new StringSecurityValidator())));

			// Set fields to not dispaly !
			setSensitiveFields(PGObject.class, literals.Array(new String[] { "adminPwd", "userPwd"}));

		}
	}

}
