/*
 * Reads the cluster member list from a cluster policy XML and answers questions about it: host
 * names, the primary member, the member for this host, and each member's role, UUID and admin
 * credentials. Either constructor fills clusterMemberObjects, by unmarshalling the policy file
 * that getClusterPolicyFile picks or by taking an already loaded ClusterPolicy, and every lookup
 * then walks that list. getNodeList and getPrimaryNode need the list loaded, whereas getNode and
 * isCurrentNodePrimary catch a failure and return null or false. The class also classifies
 * requests as internal cluster calls, checks a password with an external command, and tells
 * whether cluster sync applies.
 */
package com.ibm.identity.utils;

import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.jaxb.cluster_object.Policy;
import com.ibm.mesa.literals;
import com.ibm.mesa.policy.MesaPolicy;
import com.ibm.mesa.servlet.MesaRequest;
import com.ibm.mesa.sp.Document;
import com.ibm.mesa.validators.CommentValidator;
import com.ibm.mesa.validators.NameValidator;
import com.ibm.mesa.validators.UUIDValidator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ClusterHelper {

	/**
	 * Public and mutable; null until a constructor loads the policy, and still null if loading
	 * fails.
	 */
	public List<ClusterMemberObject> clusterMemberObjects = null;
	IdentityLogger _logger = IdentityLogger.getLogger(ClusterHelper.class);
	String deployedClusterPolicy = "/etc/policies/cml/identity/common/cluster/cluster2_0_0.xml";
	String unDeployedClusterPolicy = "/etc/undeployed_policies/cml/identity/common/cluster/cluster2_0_0.xml";

	/**
	 * user.dir points at the server directory only while the policy is read. The finally block
	 * restores the old value even when unmarshalling fails, so the rest of the process keeps its
	 * working directory.
	 */
	public ClusterHelper(){
		String dir = "/opt/IBM/wlp/usr/servers/default";
		boolean changeDir = false;
		String oldDir = null;
		try{
			//user.dir points to the server directory while the policy is unmarshalled
			oldDir = System.getProperty("user.dir");
			//changing it only if old dir is different
			if(!oldDir.equals(dir)){
				System.setProperty("user.dir", dir);
				changeDir = true;
			}			

			ClusterPolicy cp = new ClusterPolicy();
			// The document is typed with DOC_TYPE and read from whichever file
			// getClusterPolicyFile chooses.
			Document doc = new Document(ClusterPolicy.DOC_TYPE, new FileInputStream(getClusterPolicyFile()), null , null);
			Policy policyObj = (Policy) cp.unmarshal(doc);
			clusterMemberObjects = policyObj.getClusterMemberObjects().getClusterMemberObjects();
					
		}catch(Exception e){
			_logger.error("ClusterHelper", "Unable to read cluster policy file", e);
		}finally{
			//reset the dir after unmarshalling
			if(changeDir){
				System.setProperty("user.dir", oldDir);
			}
		}
	}
	
	/**
	 * Takes a policy that is already loaded, with no file access; its root must be a Policy
	 * holding member objects.
	 */
	public ClusterHelper(ClusterPolicy cp){
		Policy policyObj = (Policy) cp.getRoot();
		clusterMemberObjects = policyObj.getClusterMemberObjects().getClusterMemberObjects();
	}

	public List<ClusterMemberObject> getClusterMemberObjects() {
		return clusterMemberObjects;
	}

	/**
	 * The undeployed policy is used whenever its file exists; otherwise the deployed one is used.
	 */
	public String getClusterPolicyFile(){
		String clusterPolicyFile = null;
		if(new File(unDeployedClusterPolicy).exists()){
			clusterPolicyFile = unDeployedClusterPolicy;
		}else{
			clusterPolicyFile = deployedClusterPolicy;
		}
		_logger.debug("getClusterPolicyFile", "Using cluster policy file : "+ clusterPolicyFile);
		return clusterPolicyFile;
	}

	/**
	 * Host names in list order, with duplicates kept.
	 */
	public List<String> getNodeList(){
		List<String> nodeNames = new ArrayList<String>(clusterMemberObjects.size());
		for(ClusterMemberObject cmo : clusterMemberObjects){
			nodeNames.add(cmo.getHostName());
		}

		return nodeNames;

	}

	public String getUUID(String node){
		ClusterMemberObject ClusMemObj = getNode(node);
		String uuid = null;
		if(ClusMemObj != null){
			uuid = ClusMemObj.getUUID();
		}
		return uuid;
	}

	public String getPrimaryHostName(){
		ClusterMemberObject ClusMemObj = getPrimaryNode();
		String primaryHostName = null;
		if(ClusMemObj != null){
			primaryHostName = ClusMemObj.getHostName();
		}
		return primaryHostName;
	}

	public String getPrimaryAdmin(){
		ClusterMemberObject ClusMemObj = getPrimaryNode();
		String primaryAdmin = null;
		if(ClusMemObj != null){
			primaryAdmin = ClusMemObj.getAdminID();
		}
		return primaryAdmin;
	}
	
	public String getPrimaryAdminPwd(){
		ClusterMemberObject ClusMemObj = getPrimaryNode();
		String primaryPassword = null;
		if(ClusMemObj != null){
			primaryPassword = ClusMemObj.getAdminPwd();
		}
		return primaryPassword;
	}

	/**
	 * Returns the first member whose role equals primary exactly, case included, or null when no
	 * member has that role.
	 */
	public ClusterMemberObject getPrimaryNode(){
		ClusterMemberObject primaryClusMemObj = null;
		for(ClusterMemberObject cmo : clusterMemberObjects){
			if(cmo.getMemberRole().equals("primary")){
				primaryClusMemObj = cmo;
				break;
			}
		}
		return primaryClusMemObj;
	}

	/**
	 * Matches this machine's host name against the members; any failure is logged and yields null.
	 */
	public ClusterMemberObject getCurrentNode(){
		try{
			String hostName = IdentityUtils.getHostNameOfCurrentNode();
			ClusterMemberObject currentClusMemObj = getNode(hostName);
			return currentClusMemObj;
		}catch(Exception e){
			_logger.error("getCurrentNode", "Error while getting the information about current node." , e);
		}
		return null;
	}

	/**
	 * Exact, case-sensitive host name match; the first matching member wins, and no match gives
	 * null.
	 */
	public ClusterMemberObject getNode(String hostName){
		try{
			for(ClusterMemberObject cmo : clusterMemberObjects){
				if(cmo.getHostName().equals(hostName)){
					return cmo;
				}
			}
		}catch(Exception e){
			_logger.error("getCurrentNode", "Error while getting the information about current node." , e);
		}
		return null;
	}
	
	public String getRole(String node){
		ClusterMemberObject ClusMemObj = getNode(node);
		String role = null;
		if(ClusMemObj != null){
			role = ClusMemObj.getMemberRole();
		}
		return role;
	}

	public String getAdmin(String node){
		ClusterMemberObject ClusMemObj = getNode(node);
		String admin = null;
		if(ClusMemObj != null){
			admin = ClusMemObj.getAdminID();
		}
		return admin;
	}
	
	public String getAdminPwd(String node){
		ClusterMemberObject ClusMemObj = getNode(node);
		String adminPwd = null;
		if(ClusMemObj != null){
			adminPwd = ClusMemObj.getAdminPwd();
		}
		return adminPwd;
	}

	
	/**
	 * Returns false both when this host is not primary and when there is no primary or the host
	 * name lookup fails, since the resulting exception is caught.
	 */
	public boolean isCurrentNodePrimary(){
		
		try{
			if(getPrimaryNode().getHostName().equals(IdentityUtils.getHostNameOfCurrentNode())){
				return true;
			}else{
				return false;
			}
		}catch(Exception e){
			return false;
		}
	}

	/**
	 * Policy mapping for the cluster document: each member's uuid, name and comment get
	 * validators, and adminPwd is marked sensitive.
	 */
	private static class ClusterPolicy extends MesaPolicy<Policy>
	{
		public static String DOC_TYPE = "cluster";

		public ClusterPolicy()
		{
			super(Policy.class);

			setValidators(ClusterMemberObject.class,
					literals.Array(
							literals.Tuple("uuid", new UUIDValidator()),
							literals.Tuple("name", new NameValidator()),
							literals.Tuple("comment", new CommentValidator())));

			setSensitiveFields(ClusterMemberObject.class, literals.Array("adminPwd"));

			
		}
	}
	
	/**
	 * A missing or unreadable Request-ID header becomes the string nul, so the comparison cannot
	 * fail on null. The result is true when the header equals a fixed value, ignoring case, or
	 * when IdentityHelper reports a local REST call. The true path returns before the exit log.
	 */
	public boolean isInternalClusterCall(MesaRequest request){
		_logger.entry("isInternalClusterCall");
		boolean r = false;
		String uniqueHeader = null;
		try{
			uniqueHeader = request.getHeader("Request-ID");
			if(uniqueHeader== null)
			{
				uniqueHeader = "nul";
			}
		}catch(Exception e){
			uniqueHeader = "nul";
		}
		
		IdentityHelper helper = new IdentityHelper();
		if(uniqueHeader.equalsIgnoreCase("REQUEST_ID_SECRET_PLACEHOLDER")|| helper.isLocalRESTCall(request))
		{
			return true;
		}
		
		_logger.exit("isInternalClusterCall");
		return r;
	}
	
	public boolean verifyPasswordinClusterPolicy(String user, String pwd) throws Exception{
		String METHOD_NAME="verifyPassword";
		_logger.entry(METHOD_NAME);
		boolean returnValue=false;				
		
		//build list of elements of command array for exec
		List<String> cmdList = new ArrayList<String>();
		cmdList.add("/usr/sbin/checkauth");
		// By the usual command-line convention, the double dash ends option parsing, so the user
		// and password that follow are taken as plain arguments.
		cmdList.add("--");
		// admin@local is checked as the account admin.
		if(user.equalsIgnoreCase("admin@local"))
			user= "admin";
		cmdList.add(user);
		cmdList.add(pwd);
		
		//build array of list of elements
		String[] commandArray = cmdList.toArray(new String[cmdList.size()]);
		Runtime rt = Runtime.getRuntime();
		Process process = null;
		
	try {
		// The command is passed as an array, so no shell parses the user name or password.
		process = rt.exec(commandArray);
		BufferedReader reader = null;
        String line = null;

        reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        line = reader.readLine();
        
        process.waitFor();
        // Only the first output line is read. The result is false when that line starts with the
        // user name, which is logged as a correct password, and true when it does not or no line
        // comes. An exception leaves the result false.
        if (line!=null && line.startsWith(user))
        {
        	_logger.debug(METHOD_NAME,"Primary password in the policy file is correct");
        	returnValue=false;
        }
        else
        {
        	returnValue=true;
        	_logger.debug(METHOD_NAME,"Primary password in the policy file is incorrect");
        }
	} catch (Exception e1) {
		_logger.debug("Exception while verifying the primary password:"+e1.getMessage());
	}
		_logger.exit(METHOD_NAME);
		return returnValue;
	}
	
	/**
	 * Sync applies only with two or more members; a null list, left by a failed load, counts as no
	 * members.
	 */
	public boolean isClusterSyncApplicable(){
		List<ClusterMemberObject> clusterMembers =  this.getClusterMemberObjects();
		if(clusterMembers == null || clusterMembers.isEmpty() || clusterMembers.size() == 1){
			_logger.info("ClusterHelper", "No memeber nodes in the cluster...sync not applicable.");
			return false;
		}else{
			_logger.info("ClusterHelper", "Member nodes found in the cluster...need sync");
			return true;
		}
	}
	
}
