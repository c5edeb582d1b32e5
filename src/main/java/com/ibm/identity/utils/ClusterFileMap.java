/*
 * Loads a properties file listing cluster files into a string map when constructed. If the file
 * cannot be read, the error is logged and the map stays empty. getClusterFileMap returns that same
 * map instance on every call.
 */
package com.ibm.identity.utils;

import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ClusterFileMap {

	private Map<String, String> clusterFileMap = new HashMap<String, String>();
	protected final IdentityLogger _logger = IdentityLogger.getLogger(ClusterFileMap.class);

	public ClusterFileMap() {
	
		populateClusterFileMap();
		
	}
	
	private void populateClusterFileMap() {
		try {
            Properties prop = new Properties();
            prop.load(new FileInputStream("/opt/IBM/identity/cluster/ClusterFileList.properties"));
            clusterFileMap = new HashMap<String, String>((Map) prop);
		} catch(Exception ex) {
			_logger.error("populateClusterFileMap", "Unable to read the list of server files");
		}
	}
	
	public Map<String, String> getClusterFileMap() {
		return clusterFileMap;
	}
	
	
	
}
