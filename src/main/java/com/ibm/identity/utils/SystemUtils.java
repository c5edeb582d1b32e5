/*
 * Command-line maintenance tool that dispatches on args[0]. It updates this node's host name or
 * admin password through the local cluster_object endpoint, pushes a host-name change to reachable
 * peer nodes over HTTPS, edits the firewall.ports list in a configuration file, or refreshes
 * keystore passwords. The static RC carries an operation's result to System.exit. A RestClient
 * exists only when the fts-configured marker file is present, so the local-request paths depend on
 * that file.
 */
package com.ibm.identity.utils;

import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.obfuscater.MesaObfuscator;
import com.ibm.identity.validators.SecurityCommonValidator;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class SystemUtils {

	/**
	 * Returned by sendLocalRequest and sendPolicySyncRequest and compared with equals in
	 * updateHostName.
	 */
	public String EXIT_SUCCESS = "OperationSuccessful";
	public String EXIT_FAILURE = "OperationFailed";
	/**
	 * Only updateFirewall, updateKeystorePwds and main's catch set it, so updateHostName and
	 * updatePassword exit 0 unless an exception reaches main.
	 */
	static int RC = 0;
	static IdentityLogger _logger=IdentityLogger.getLogger(SystemUtils.class);
	/**
	 * Stays null without the marker file; sendLocalRequest then fails with NullPointerException,
	 * which it reports as EXIT_FAILURE.
	 */
	RestClient client = null;

	/**
	 * Set by updateHostName so getNonCurrentNodeList also skips the node still listed under the
	 * old name.
	 */
	public String oldHostName="";

	public SystemUtils() throws Exception {
		try {
			if (new File("/var/www/lmi/datastore/state/fts-configured").exists()) {
				client = new RestClient(IdentityUtils.getHostNameOfCurrentNode());
			}
		}catch(Exception ex) {
			// Any failure creating the client becomes this exception, which main prints as
			// "OperationFailed" before exiting with 1.
			throw new Exception(EXIT_FAILURE);
		}
	}

	public void updateHostName(String oldHostName, String newHostName) {
		this.oldHostName = oldHostName;
		ClusterHelper helper = new ClusterHelper();
		// The node is looked up by its old name; if none is found the method does nothing and
		// prints nothing.
		ClusterMemberObject clusterMemberObject = helper.getNode(oldHostName);

		if(clusterMemberObject != null) {
			String UUID = clusterMemberObject.getUUID();
			String adminId = clusterMemberObject.getAdminID();
			String adminPwd = clusterMemberObject.getAdminPwd();
			// Carries the new host name with the other fields copied unchanged; the same body
			// feeds the local PUT and the peer sync.
			IdentityJson json = new IdentityJson();
			json.put("name", clusterMemberObject.getName());
			json.put("hostName", newHostName);
			json.put("adminID", adminId);
			json.put("adminPwd", adminPwd);
			json.put("memberRole", clusterMemberObject.getMemberRole());
			json.put("uuid", UUID);
			String response = sendLocalRequest(UUID, adminId, adminPwd, null, "GET");
			try {
				//attempt try again.
				int counter = 0;
				// Up to 5 retries 3 seconds apart, so at most 6 GETs and about 15 seconds of
				// waiting before giving up.
				while (response.equals(EXIT_FAILURE) && counter < 5) {
					_logger.info("updateHostName", "GET request has failed, LMI may not have started yet. Attempting to request again.");
					Thread.sleep(3 * 1000);
					counter++;
					response = sendLocalRequest(UUID, adminId, adminPwd, null, "GET");
				}
				if (response.equals(EXIT_SUCCESS)) {
					_logger.info("updateHostName", "GET request succeeded, updating hostname now.");
					// The PUT is sent only after a successful GET, and response then holds the
					// PUT's result.
					response = sendLocalRequest(UUID, adminId, adminPwd, json.toString(), "PUT");
				}
			} catch (InterruptedException e) {
				// On interruption the last response is kept, so an interruption during the retries
				// leaves EXIT_FAILURE and nothing is propagated.
				_logger.error("updateHostName", "Updating of hostname has failed.", e);
			}
			if (response.equals(EXIT_SUCCESS)) {
				_logger.info("updateHostName", "Updating of the hostname succeeded. Propagating changes to member nodes.");
				// The sync status is not checked; the printed result is the local one.
				sendPolicySyncRequest(helper, json);
			} else {
				_logger.error("updateHostName", "Updating of hostname has failed.");
			}
			System.out.println(response);
		}
	}

	public void updatePassword(String newPassword) {
		ClusterHelper helper = new ClusterHelper();
		ClusterMemberObject clusterMemberObject = helper.getCurrentNode();
		String adminId = "";
		String UUID = "";
		if(clusterMemberObject != null) {
			adminId = clusterMemberObject.getAdminID();
			UUID = clusterMemberObject.getUUID();

			IdentityJson json = new IdentityJson();
			json.put("name", clusterMemberObject.getName());
			json.put("hostName", clusterMemberObject.getHostName());
			json.put("adminID", clusterMemberObject.getAdminID());
			json.put("adminPwd", newPassword);
			json.put("memberRole", clusterMemberObject.getMemberRole());
			json.put("uuid", UUID);

			// The request authenticates with newPassword as well as carrying it in the body.
			String response = sendLocalRequest(UUID, adminId, newPassword, json.toString(), "PUT");
			System.out.println(response);
		}
		List<ClusterMemberObject> memberObjects = helper.getClusterMemberObjects();
		//Update password in all nodes...
		for (ClusterMemberObject object: memberObjects) {
			// Runs for every member the helper returns, whether or not the current node was found.
			object.setAdminPwd(newPassword);
		}
	}

	private String sendPolicySyncRequest(ClusterHelper clusterHelper, IdentityJson json) {
		String status = EXIT_FAILURE;
		try {
			String url = null;
			IdentityHelper helper = new IdentityHelper();
			List<ClusterMemberObject> filteredList = getNonCurrentNodeList(clusterHelper.getClusterMemberObjects());
			Iterator<ClusterMemberObject> itr = filteredList.iterator();

			while (itr.hasNext()) {
				ClusterMemberObject obj = itr.next();
				SecuredRestClient restClient = new SecuredRestClient();
				// The URL targets cluster_object/<uuid> on the peer; the first peer that fails
				// ends the loop with EXIT_FAILURE, leaving earlier peers updated.
				url = helper.getSecuredUrl(obj.getHostName(), "cluster_object/" + (json.get("uuid")).toString());
				restClient.sendRequest(new URL(url), "PUT", obj.getAdminID(), obj.getAdminPwd(), json.toString());
			}
			status = EXIT_SUCCESS;
		} catch (Exception e) {
			_logger.error("sendPolicySyncRequest", "Error occured while synchronization policy changes across the node.", e);
		}
		return status;
	}

	/**
	 * This method will fetch the status of the cluster nodes and do filteration 
	 * to return the list of non-current nodes which are up and running.
	 */
	private ArrayList<ClusterMemberObject> getNonCurrentNodeList(List<ClusterMemberObject> clusterObjList) throws CommandFailedToExecuteException {

		ArrayList<ClusterMemberObject> filteredList = new ArrayList<ClusterMemberObject>();
		Iterator<ClusterMemberObject> itr = clusterObjList.iterator();
		SecurityCommonValidator securityValidator = new SecurityCommonValidator();
		String targetPort = null;

		while (itr.hasNext()) {
			ClusterMemberObject obj = itr.next();

			try {
				// Read on every iteration; any failure falls back to port "443".
				targetPort = IdentityHelper.getIdentityProductPropertyValue("identity.va.port");
			} catch (Exception e) {
				targetPort = "443";
			}

			//Skip the current node and the node with the old host name
			if(obj.getHostName().equals(IdentityUtils.getHostNameOfCurrentNode()) || obj.getHostName().equals(oldHostName))
				continue;

			// Only peers for which validateHostConnection returns "OK" are kept.
			if((securityValidator.validateHostConnection(obj.getHostName(), targetPort)).equals("OK")) {
				filteredList.add(obj);
			}
		}
		return filteredList;
	}

	public String sendLocalRequest(String uuid, String adminId, String adminPwd, String requestBody, String method) {
		String response = EXIT_SUCCESS;
		try {
			// Plain HTTP to localhost port 9080; the response body is not read and any exception,
			// including a null client, yields EXIT_FAILURE.
			client.sendRequest(new URL("http://localhost:9080/cluster_object/" + uuid), method, adminId, adminPwd, requestBody);
		} catch (Exception e) {
			response = EXIT_FAILURE;
		}
		return response;
	}
	
	public int updateFirewall(String ports, String operation) {

		try {
			IdentityHelper iHelper = new IdentityHelper();
			// Both lists are comma-separated; a value Integer.parseInt rejects, such as " 80" with
			// a space, throws and sets RC to 1 before the file is touched.
			String [] nodeValues = iHelper.getPropertyValues("/home/www-data/ispim-configuration/ispim.conf", "firewall.ports").split(",");
			String [] portValues = ports.split(",");
			
			Integer [] intNodeValues = new Integer[nodeValues.length];
			Integer [] intPortValues = new Integer[portValues.length];

			//parsing port values from string to integer
			for(int i=0; i < intNodeValues.length; i++)
				intNodeValues[i] = Integer.parseInt(nodeValues[i]);
			for(int i=0; i < intPortValues.length; i++)
				intPortValues[i] = Integer.parseInt(portValues[i]);
			
			Collection<Integer> mergeSet = new ArrayList<Integer>(Arrays.asList(intNodeValues));
			List<Integer> portList = new ArrayList<Integer>(Arrays.asList(intPortValues));

			// "add" concatenates both lists into a HashSet, dropping duplicates: existing "80,443"
			// plus "443,8080" gives {80,443,8080}.
			if("add".equals(operation)){
				Integer[] result = new Integer[intNodeValues.length + intPortValues.length]; 

				System.arraycopy(intNodeValues, 0, result, 0, intNodeValues.length); 
				System.arraycopy(intPortValues, 0, result, intNodeValues.length, intPortValues.length); 

				mergeSet = new HashSet<Integer>(Arrays.asList(result));
			}
			else if("delete".equals(operation)) {
				// "delete" removes every occurrence from the list: "80,443,443" minus "443" leaves
				// [80].
				mergeSet.removeAll(portList);
			} else {
				_logger.error("updateFirewall", "Invalid operation: " +operation);
				RC = 1;
				return RC;
			}

			List<Integer> sortedList = new ArrayList<Integer>(mergeSet);
			// Sorted ascending so the stored list has a stable order whatever the set's iteration
			// order.
			Collections.sort(sortedList);

			String separator = "";
			StringBuffer sb = new StringBuffer();
			// The separator is empty before the first item, so [80,443,8080] joins to
			// "80,443,8080" with no trailing comma.
			for (Integer object: sortedList) {
				sb.append(separator).append(object);
				separator = ",";
			}
			
			//Update the ports under ispim configuration for firewall.ports
			iHelper.setPropertyValues("/home/www-data/ispim-configuration/ispim.conf", "firewall.ports",  sb.toString());
			
			RC = 0;
		}catch (Exception e) {
			RC = 1;
			// Printed to standard error; the caller sees only RC 1.
			e.printStackTrace();
		}

		return RC;
	}
	
	private static int updateKeystorePwds() {
		
		try {
			
			// Runs in this order; if the first call throws, the second is skipped and RC becomes
			// 1.
			MesaObfuscator.updateJksPwd();
			MesaObfuscator.updateSettingsFileKeystorePwd();
			
			RC = 0;
			
		} catch(Exception ex) {
			
			RC = 1;
			_logger.error("updateKeystorePwds", "Error occured while updating keystore password.", ex);
		}
		
		return RC;
		
	}

	public static void main(String args[]) {
		try {
						
			// Runs without constructing SystemUtils, so it needs neither the marker file nor a
			// RestClient; a missing args[0] is caught, prints "OperationFailed" and exits 1.
			if(args[0].equalsIgnoreCase("updateKeystorePwd"))
				RC = updateKeystorePwds();
			else {
				
				SystemUtils utils = new SystemUtils();
				
				if (args[0].equalsIgnoreCase("updateHostName")) {

					utils.updateHostName(args[1], args[2]);
	
				} else if(args[0].equalsIgnoreCase("updatePassword")){
	
					utils.updatePassword(args[1]);
	
				} else if(args[0].equalsIgnoreCase("updateFirewall")) {
					// An unrecognised command does nothing and exits with RC still 0.
					RC = utils.updateFirewall(args[1], args[2]);
				}
			}
		}catch(Exception ex) {
			System.out.println("OperationFailed");
			RC = 1;
		}
		System.exit(RC);
	}
}
