/*
 * Supplies host-specific settings and maintenance actions on top of IdentityHelper: a fixed server
 * index path and server name, a server restart sequence, the database password read from a policy
 * XML, and an SSL check read from a properties file. restartIgiServers passes one Boolean through
 * its steps, so each later stop or start runs only if the previous server call reported success.
 * The password and SSL lookups read their files on every call and cache nothing.
 */
package com.ibm.identity.isig.utils;

import com.ibm.identity.sdi.SDIUtils;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class IsigHelper extends IdentityHelper{

	private static final IdentityLogger _logger = IdentityLogger.getLogger(IsigHelper.class);
	/**
	 * Policy XML parsed by getDBPasswd; it is static and non-final, so all instances share one
	 * path.
	 */
	private static String dbPolicy = "/etc/policies/cml/identity/common/db/db3_0_0.xml";
	
	public String getServerIndexFile() {
		return "/opt/IBM/WebSphere/AppServer/profiles/isig/config/cells/localhostNode01Cell/nodes/localhostNode01/serverindex.xml";
	}
	
	public String getAppServerName() {
		return "server1";
	}
	
	/**
	 * Stops igi, then broker, then starts igi, then broker, and returns "OK" only if all four
	 * IdentityUtils calls return true. SDI operation results are not checked. For example, if
	 * stopping broker fails, nothing is started and "failure" is returned.
	 */
	public static String restartIgiServers() throws Exception {
		String methodName = "restartIgiServers";
		
		Boolean result = true;
		result = IdentityUtils.stopServer("igi");
		if (result) {
			// SDI1 is stopped whenever the igi stop succeeded, whatever the broker stop returns.
			result = IdentityUtils.stopServer("broker");
			// stop SDI
			SDIUtils.performSDIOperation("stop", "SDI1");
		}
		if (result) {
			result = IdentityUtils.startServer("igi");
		}
		if (result) {
			result = IdentityUtils.startServer("broker");
			// SDI1 is started even if the broker start returned false, because it sits in the same
			// block.
			SDIUtils.performSDIOperation("start","SDI1");
			String restartSdi = "";
			// Checks SDI1 to SDI10; a marker file named restart_SDIn in the configuration
			// directory restarts that instance, so SDI1 can be restarted right after being
			// started.
			for (int count = 1; count <= 10 ; count++){
				
				restartSdi = "SDI" + count;
				File sdifile= new File("/home/www-data/ispim-configuration/sdi/restart_" + restartSdi);
				if(sdifile.exists())
				{
					_logger.debug(methodName, "restarting: " + restartSdi);
					SDIUtils.performSDIOperation("restart",restartSdi);
				}
				
			}
		}
		if (result)
			return "OK";
		else
			return "failure";
	}
	
	/**
	 * Returns the trimmed userPwd attribute of the last DbObject element, or the empty string when
	 * there is none. Parse and IO errors propagate to the caller.
	 */
	public String getDBPasswd() throws SAXException, IOException{
		String methodName = "getDBPasswd";
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder db = null;
		
		String passwd = "";
		try{
			// policy files never need external entities
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			db = dbf.newDocumentBuilder();
		} catch (ParserConfigurationException e){
			_logger.debug(methodName, "couldnot read feature policy");
		}
		Document dom = db.parse(new File(dbPolicy));
		NodeList dbObjectNodes = dom.getElementsByTagName("DbObject");
		if ((dbObjectNodes != null) && (dbObjectNodes.getLength() > 0)) {
			for (int i = 0; i < dbObjectNodes.getLength(); i++) {
				// Each match overwrites passwd, so with two DbObject elements the second one's
				// password is returned.
				passwd = dbObjectNodes.item(i).getAttributes().getNamedItem("userPwd").getTextContent();
			}
		}
		return passwd.trim();
	}
	
	/**
	 * True only when the protocol property equals "ssl" ignoring case, so "SSL" counts. Any
	 * exception while reading the property yields false.
	 */
	public boolean isDBConfiguredAsSSL() {
		boolean isDBConfiguredAsSSL = false;
		try {
			String dbConnectionMDESecurityProtocol = this.getPropertyValues("/opt/ibm/igi/data/enRoleDatabase.properties","database.db.security.protocol");
			if ("ssl".equalsIgnoreCase(dbConnectionMDESecurityProtocol)) {
				isDBConfiguredAsSSL = true;
			}
		} catch (Exception e) {
			isDBConfiguredAsSSL = false;
		}
		return isDBConfiguredAsSSL;
	}
}
