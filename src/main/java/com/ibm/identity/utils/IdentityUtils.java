/*
 * Static helpers for an appliance's admin layer. They read directory mappings and filters from a
 * JSON customization file, run mesa_config and mesa_control commands through IdentityCommand and
 * turn their output lines into status keys, and bump cluster version counters after successful
 * policy commits. They also copy, zip and unzip files and send system events to MesaLog. At class
 * load, field initializers run in textual order: relAbsPaths and absRelPaths are built from the
 * customization file, and then the static block fills hostName, lmiProtocol and
 * ipAddressOfDefaultInterface. Later calls read those cached values, and memoryFlag and cpuFlag
 * keep state between monitoring calls.
 */
package com.ibm.identity.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.obfuscater.MesaObfuscator;
import com.ibm.identity.validators.SecurityCommonValidator;
import com.ibm.mesa.MesaLog;
import com.ibm.mesa.MesaSystem;
import com.ibm.mesa.core.catalogs.EventId;
import com.ibm.mesa.feature.analysis.system_memory.Memory;
import com.ibm.mesa.feature.device_params.AdvancedTuningParametersPolicy;
import com.ibm.mesa.jaxb.device_param.PolicyType;
import com.ibm.mesa.jaxb.device_param.TuningParameterType;
import com.ibm.mesa.servlet.MesaServlet;
import com.ibm.mesa.sp.Document;
import com.ibm.mesa.validators.NetworkValidator;
import com.ibm.mesa.validators.StringSecurityValidator;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.xml.sax.SAXException;

public class IdentityUtils {
	/**
	 * Shared by every static method; each one logs entry and exit with its own method-name string.
	 */
	private final static IdentityLogger _logger = IdentityLogger
			.getLogger(IdentityUtils.class);
	/**
	 * One shared helper, built during class initialization and used by the static block before any
	 * method is called; a few methods create their own local helper instead.
	 */
	static IdentityHelper helper = new IdentityHelper();
	private static final int BUFFER_SIZE = 4096;
	
	/**
	 * Built once when the class loads, mapping each relpath of the customization file to its
	 * absolute path; getAbsoluteFilePathForCustFileMgmt looks keys up here, so later file edits
	 * are not seen until reload.
	 */
	public static LinkedHashMap<String, String> relAbsPaths = getRelAbsPathsMap();
	/**
	 * Inverse of relAbsPaths (absolute path to relpath); if two entries share a path, the later
	 * relpath replaces the earlier one.
	 */
	public static LinkedHashMap<String, String> absRelPaths = getAbsRelPathsMap();
	public static final String MESA_CATALOG_ID = "GLG_events";
	private static MesaLog _mesaLog = new MesaLog(IdentityUtils.class.getName());
	/**
	 * Edge latches for the monitoring checks: an event is logged only on the first low reading,
	 * the latch then stays false, and a healthy reading sets it true again, so one event is logged
	 * per excursion rather than one per poll.
	 */
	private static boolean memoryFlag = true;
	private static boolean cpuFlag = true;
	/**
	 * The two management policy locations that getMgmtPolicyFile chooses between.
	 */
	protected static String deployedMgmtPolicy="/etc/policies/cml/mesa/management_network/management_network2_0_0.xml";
	protected static String unDeployedMgmtPolicy="/etc/undeployed_policies/cml/mesa/management_network/management_network2_0_0.xml";
	public static String ipAddressofCurrentNode=helper.getIPAddressOfCurrentNode();
	public static String ipAddressOfDefaultInterface="";
	/**
	 * Placeholder kept until getHostName succeeds; if the host name command fails at class load,
	 * this text is what getHostNameOfCurrentNode returns.
	 */
	public static String hostName = "unconfigured.appliance";	
	/**
	 * Default protocol, replaced by setSSLProtocolForLMI when the device parameters policy names
	 * one; the static block below runs after this initializer, so the value it reads is not
	 * overwritten.
	 */
	public static String lmiProtocol="TLS";
	static{
		// The static block must stay below the field declarations: static initializers run in
		// textual order, and if it ran first, the initializers for hostName and lmiProtocol would
		// reset what it sets.
		try {
			getHostName();
			setSSLProtocolForLMI();
			
		} catch (CommandFailedToExecuteException e1) {
		}
		
		
		
		// A failure here leaves the address empty, which makes getIpAddress fall back to parsing
		// the interfaces command output on each call.
		try {
			ipAddressOfDefaultInterface = helper.getDefaultMgmtAddr();
		}
		catch(Exception ex){
			ipAddressOfDefaultInterface="";
			_logger.error("IdentityUtils","Failed to get the IP address of current node.", ex);
		}
		
		
	}
	
	public static String getMgmtPolicyFile() {
		
		// Checks for the undeployed file on every call, so the choice changes as soon as that file
		// appears or is removed; nothing is cached.
		String file = null;
		File undeployedFile = new File(unDeployedMgmtPolicy);
		 file=undeployedFile.exists()?unDeployedMgmtPolicy:deployedMgmtPolicy;
		_logger.debug("getMgmtPolicyFile", "Using management policy file : "+file);
		
		return file;
	}
	

	/**
	 * Get map of directories key is relpath and value is path
	 * 
	 * @return
	 */
	public static LinkedHashMap<String, String> getRelAbsPathsMap() {
		// Re-reads the file on each call and expects a top-level object whose "diritems" array
		// holds objects with "relpath" and "path". The catch blocks sit outside the loop: a
		// missing key in the third entry returns a map holding only the first two. Exceptions not
		// listed here, such as a missing "diritems" member, propagate; from this class's static
		// initializer, they fail class loading.
		LinkedHashMap<String, String> store = new LinkedHashMap<>();
		JsonObject obj = null;
		try {
			FileReader fr = new FileReader("/opt/IBM/identity/custfile.conf");
			obj = (JsonObject) new JsonParser().parse(fr);
			JsonArray diritems = obj.get("diritems").getAsJsonArray();
			Iterator<JsonElement> iterator = diritems.iterator();
			while (iterator.hasNext()) {
				IdentityJson cur = new IdentityJson((iterator.next().toString()));
				String relpath = cur.getString("relpath", true);
				String path = cur.getString("path", true);
				store.put(relpath, path);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (MalformedJsonException e) {
			e.printStackTrace();
		} catch (MissingJsonKeyException e) {
			e.printStackTrace();
		}
		return store;
	}

	
	public static LinkedHashMap<String, String> getAbsRelPathsMap() {
		// Same parse as getRelAbsPathsMap with key and value swapped, and the same behaviour on
		// errors: a partial map is returned after a printed stack trace.
		LinkedHashMap<String, String> store = new LinkedHashMap<>();
		JsonObject obj = null;
		try {
			FileReader fr = new FileReader("/opt/IBM/identity/custfile.conf");
			obj = (JsonObject) new JsonParser().parse(fr);
			JsonArray diritems = obj.get("diritems").getAsJsonArray();
			Iterator<JsonElement> iterator = diritems.iterator();
			while (iterator.hasNext()) {
				IdentityJson cur = new IdentityJson((iterator.next().toString()));
				String relpath = cur.getString("relpath", true);
				String path = cur.getString("path", true);
				store.put(path, relpath);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (MalformedJsonException e) {
			e.printStackTrace();
		} catch (MissingJsonKeyException e) {
			e.printStackTrace();

		}
		return store;
	}

	/**
	 * Get map of path - JsonArray (from dirfilter in custfile.conf) for each
	 * entry under diritems. Key is path and value is the dirfilter of that
	 * entry.
	 * 
	 * @return
	 */
	public static LinkedHashMap<String, JsonArray> getAbsPathsDirFilters() {
		// One parser instance is reused both for the file and for re-parsing each filter text
		// below.
		LinkedHashMap<String, JsonArray> stor = new LinkedHashMap<>();
		try {
			FileReader fr = new FileReader("/opt/IBM/identity/custfile.conf");
			JsonParser jp = new JsonParser();
			JsonObject obj = (JsonObject) jp.parse(fr);
			JsonArray diritems = obj.get("diritems").getAsJsonArray();
			Iterator<JsonElement> iterator = diritems.iterator();
			while (iterator.hasNext()) {
				IdentityJson cur = new IdentityJson((iterator
						.next().toString()), false, true);
				String path = cur.getString("path", true);
				// A filter may be written as a single object or as an array; a lone object is
				// wrapped in brackets so every stored value is a JsonArray. For example, {"a":1}
				// becomes [{"a":1}], while [{"a":1}] is kept as is.
				String dirfilter = cur.get("dirfilter").toString();
				if (dirfilter.startsWith("{"))
					dirfilter = "[" + dirfilter + "]";
				stor.put(path, jp.parse(dirfilter).getAsJsonArray());
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (MalformedJsonException e) {
			e.printStackTrace();
		} catch (MissingJsonKeyException e) {
			e.printStackTrace();
		}
		return stor;
	}

	// this contains the filefilter regular expressions for each directory
	public static LinkedHashMap<String, JsonArray> getAbsPathsFileFilters() {
		// Mirrors getAbsPathsDirFilters for the filefilter member; here a missing key ends the
		// loop silently, with no stack trace, and the entries read so far are returned.
		LinkedHashMap<String, JsonArray> stor = new LinkedHashMap<>();
		try {
			JsonObject obj;
			FileReader fr = new FileReader("/opt/IBM/identity/custfile.conf");
			JsonParser jp = new JsonParser();
			obj = (JsonObject) jp.parse(fr);
			JsonArray diritems = obj.get("diritems").getAsJsonArray();
			Iterator<JsonElement> iterator = diritems.iterator();
			while (iterator.hasNext()) {
				IdentityJson cur = new IdentityJson((iterator
						.next().toString()), false, true);
				String path = cur.getString("path", true);
				// Same wrapping rule as for dirfilter, so callers can always iterate the result as
				// an array.
				String filefilter = cur.get("filefilter").toString();
				if (filefilter.startsWith("{"))
					filefilter = "[" + filefilter + "]";
				stor.put(path, jp.parse(filefilter).getAsJsonArray());
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (MalformedJsonException e) {
			e.printStackTrace();
		} catch (MissingJsonKeyException e) {
			
		}
		return stor;
	}

	public static String getHostNameInRequiredFormat(String hostName) {
		String methodName = "";
		_logger.entry(methodName);
		// Builds the bracketed candidate and returns it only when it matches the pattern compiled
		// below; otherwise the host name comes back unchanged.
		String ipPattern = "[" + hostName + "]";
		Pattern pattern = Pattern
				.compile("");
		Matcher matcher = pattern.matcher(ipPattern);
		String methodReturn = null;
		if (matcher.matches()) {
			methodReturn = ipPattern;
		}else{
			methodReturn = hostName;
		}
		_logger.exit(methodName);
		return methodReturn;
	}

	public static int runMesaCommands(String command, String component) {
		// Default overload that lets a successful commit bump the config version.
		return runMesaCommands(command, component, true);
	}
	
	public static int runMesaCommands(String command, String component, boolean updateConfigVersion) {
		// Bumps ispim.cluster.config.version only when all four hold: this is the primary node,
		// the commit returned 0, the component is not "Log Rollover", and the flag is true. For
		// example, a successful "Log Rollover" commit on the primary leaves the version unchanged.
		int methodReturn = runMesaCommands(command, component, "/etc/undeployed_policies/cml/identity/common");
		if(helper.isPrimaryNode() && !component.equals("Log Rollover") && updateConfigVersion){
			if(methodReturn == 0){
				incrementClusterVersion("ispim.cluster.config.version");	
			}
		}
		return methodReturn;
	}
	
	public static int runMesaCommandsForIsim(String command, String component) {
	    int methodReturn = 0;
		// Unlike the common-policy variant, this one has no primary-node check, so any node that
		// commits successfully bumps the config version.
		methodReturn = runMesaCommands(command, component, "/etc/undeployed_policies/cml/identity/isim");
		if(methodReturn == 0){
			incrementClusterVersion("ispim.cluster.config.version");	
		}
		return methodReturn;
	}
	
	public static int runMesaCommandsForClusterPolicies(String command, String component) {
		// Default overload that bumps the cluster policy version on success.
		return runMesaCommandsForClusterPolicies(command, component, true);
	}
	
	public static int runMesaCommandsForClusterPolicies(String command, String component, boolean updateConfigVersion) {
		// Commits from the cluster policy directory and bumps ispim.cluster.policy.version rather
		// than the config version, so the two counters move independently.
		int methodReturn = runMesaCommands(command, component, "/etc/undeployed_policies/cml/identity/common/cluster");
		if(updateConfigVersion && methodReturn == 0){
			incrementClusterVersion("ispim.cluster.policy.version");	
		}
		return methodReturn;
	}
	
	public static int runMesaCommandsForIsimPolicies(String command, String component) {
		int methodReturn = 0;
		// Every component except the single label excluded by the check bumps the config version
		// after a successful commit.
		methodReturn = runMesaCommands(command, component,"/etc/undeployed_policies/cml/identity/isim");
		if(!"ISIM Monitor".equals(component) && methodReturn == 0){
			incrementClusterVersion("ispim.cluster.config.version");	
		}
		return methodReturn;
	}
	
	public static int runMesaCommandsForIdentityPolicies(String command, String component) {
		// Defaults to false, unlike runMesaCommands whose default overload passes true, so callers
		// of this overload never bump a version.
		return runMesaCommandsForIdentityPolicies(command, component, false);	
	}
	
	public static int runMesaCommandsForIdentityPolicies(String command, String component, boolean updateConfigVersion) {
		int methodReturn = 0;
		// Commits from the common directory; the version is bumped only when the caller asks for
		// it and the commit returned 0.
		methodReturn = runMesaCommands(command, component,"/etc/undeployed_policies/cml/identity/common");
		if(updateConfigVersion && methodReturn == 0){
			incrementClusterVersion("ispim.cluster.config.version");	
		}
		return methodReturn;
	}

	/**
	 * Runs the fixed commit command and decides the outcome from stderr lines in order, so the
	 * first matching line wins. An exit-status-4 line means success: changes committed, LMI
	 * restart needed. A commit-failure line means failure. With neither, a nonzero return code
	 * means failure. If stderr holds the status-4 line and the return code is nonzero, the scan
	 * returns success before the return code is checked.
	 */
	public static int runMesaCommands(String command, String component, String undeployed_policy_path) {
		String methodName = "runMesaCommands";
		_logger.entry(methodName);
		int retVal = Constants.MESA_CONFIG_SUCCESS_CODE;
		String command1[] = { "/usr/sbin/mesa_control", "", "", "commit", "/etc/undeployed_policies" };
		try {

			// Any exception while building or running the command is mapped to the failure code by
			// the catch blocks below, so callers only ever see the two codes.
			IdentityCommand mesaConfig = new IdentityCommand(command1, 1800000L);

			ArrayList<String> output = mesaConfig.getStderrArray();
			Iterator<String> iterator = output.iterator();
			_logger.info(methodName, "Executing Mesa commands for "+component);
			String line = "";
			while (iterator.hasNext()) {
				line = iterator.next();
				_logger.info(methodName, "MesaConfig Output >> " + line);
				// Checked before the failure text on the same line, so a status-4 line ends the
				// scan with success even if a failure line follows it.
				if (line.contains("Command exited with status: 4")) {
					_logger.info(methodName, "Policy changes committed but restart LMI is required");
					_logger.info(methodName, "Successfully executed Mesa commands for "+component);
					retVal = Constants.MESA_CONFIG_SUCCESS_CODE;
					return retVal;
				}
				if (line.contains("Error: Failed to commit policy changes")) {
					_logger.exit(methodName);
					_logger.error(methodName, "Error while executing command : " + command1);
					return Constants.MESA_CONFIG_FAILURE_CODE;
				}
			}
			if (mesaConfig.getRC() != 0) {
				_logger.exit(methodName);
				_logger.error(methodName, "Error while executing command : " + command1.toString());
				return Constants.MESA_CONFIG_FAILURE_CODE;
			}
		} catch (CommandFailedToExecuteException cfte) {
			_logger.error(methodName, "Configuration failed for " + component + " : "+cfte.getMessage(), cfte);
			_logger.exit(methodName);
			return Constants.MESA_CONFIG_FAILURE_CODE;
		} catch (Exception e) {
			_logger.error(methodName, "Configuration failed for " + component + " : "+e.getMessage(), e);
			_logger.exit(methodName);
			return Constants.MESA_CONFIG_FAILURE_CODE;
		} finally {
			// The finally block runs on every return path, early returns and exceptions included,
			// so the undeployed tree for this component is deleted even when the commit failed;
			// pending changes there do not survive a failed call.
			File f = new File(undeployed_policy_path);
	
			if(deleteUndeployedPolicies(f)){
				_logger.info(methodName,"Deleted undeployed policies for component "+component);
			}
			
		}
		_logger.info(methodName, "Successfully executed Mesa commands for "+component);
		_logger.exit(methodName);
		return retVal;
	}

	/**
	 * Reads the counter, adds one and writes it both to the live configuration and to the backup
	 * file. For example, "7" becomes "8" in both. A missing or non-numeric value, or any write
	 * error, is swallowed, so the counter may stay unchanged, or the two copies may differ if only
	 * the first write succeeded.
	 */
	public static void incrementClusterVersion(String property) {
		try{
			String clusterVersion = helper.getConfigurationValues(property);
			int currentVersion = Integer.parseInt(clusterVersion);
			currentVersion++;
			helper.setPropertyValues(property, currentVersion+"");
			helper.setPropertyValues("/home/www-data/ispim-configuration/ispim.conf.bak", property, currentVersion+"");
		}catch(Exception excep){
			
		}		
	}
	
	/**
	 * Exact inverse of incrementClusterVersion, with the same two writes and the same silent
	 * handling of failures; it is meant to undo a bump after a later step fails.
	 */
	public static void restoreClusterVersion(String property) {
		try{
			String clusterVersion = helper.getConfigurationValues(property);
			int currentVersion = Integer.parseInt(clusterVersion);
			currentVersion--;
			helper.setPropertyValues(property, currentVersion+"");
			helper.setPropertyValues("/home/www-data/ispim-configuration/ispim.conf.bak", property, currentVersion+"");
		}catch(Exception excep){
			
		}		
	}
	/**
	 * Shorthand that bumps only the config version, never the policy version.
	 */
	public static void incrementClusterVersion() {
		incrementClusterVersion("ispim.cluster.config.version");		
	}

	public String getCurrentDateTime() {
		String methodName = "";
		_logger.entry(methodName);

		// Uses the JVM default zone both for the calendar and for the suffix; the result is the
		// formatted time followed by the zone ID in brackets, such as "... [UTC]".
		TimeZone timeZone = TimeZone.getDefault();
		SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.DATE_FORMAT);
		Calendar cal = Calendar.getInstance(timeZone);
		String formattedDate = dateFormat.format(cal.getTime());
		formattedDate = formattedDate + " [" + timeZone.getID() + "]";

		_logger.exit(methodName);
		return formattedDate;
	}

	public String getDisplayLocale(String timezone, String locale) {
		String methodName = "getDisplayLocale";
		_logger.entry(methodName);

		String timeZone = null;
		// TimeZone.getTimeZone returns GMT for an ID it does not recognise, so a bad zone name
		// yields GMT's display name rather than an error.
		TimeZone localTimeZone = TimeZone.getTimeZone(timezone);
		// The locale string is passed to Locale as a language code only; null or empty falls back
		// to the root locale, so the name is shown in the JVM's default form.
		if (locale != null && !locale.equals("")) {
			timeZone = localTimeZone.getDisplayName(new Locale (locale));
		} else {
			timeZone = localTimeZone.getDisplayName(new Locale (""));
		}
		_logger.exit(methodName);
		return timeZone;
	}

	/*
	 * This method is to delete the undeployed policies recursively.
	 */
	public static boolean deleteUndeployedPolicies(File aDir) {
		String methodName = "";
		_logger.entry(methodName);
		if (aDir.isDirectory()) {
			String[] children = aDir.list();
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteUndeployedPolicies(new File(aDir, children[i]));
				if (!success) {
					_logger.exit(methodName);
					return false;
				}
			}
		}
		_logger.exit(methodName);
		return aDir.delete();
	}

	public static boolean updateIHSCert(String oldCertificate, String certificateName, String host) {
		String methodName = "updateIHSCert";
		_logger.entry(methodName);
		boolean methodReturn = false;

		// The old certificate, host and new certificate name are passed positionally to the
		// update_pim_cert operation.
		String[] cmd = { "mesa_config", "update_pim_cert", oldCertificate, host, certificateName };

		try {
			IdentityCommand MesaConfig = new IdentityCommand(cmd);
			String[] printMessages = { host };

			// Return code 0 means success: stdout is printed with the host as message argument;
			// otherwise stderr is printed and false is returned.
			if (MesaConfig.getRC() == 0) {
				methodReturn = true;
				_logger.exit(methodName);
				MesaConfig.printStdOut(printMessages);
				return methodReturn;
			}

			MesaConfig.printStdErr(printMessages);
		} catch (CommandFailedToExecuteException cfte) {
			_logger.error(methodName, "Exception occured during ISPIM certificate import. " + cfte.getMessage());
		}
		_logger.exit(methodName);
		return methodReturn;
	}

	public static String getFormattedTime(long timeInMillisecs) {
		String methodName = "";
		_logger.entry(methodName);
		// Formats epoch milliseconds in the JVM default time zone with the shared date format.
		Date date = new Date(timeInMillisecs);
		SimpleDateFormat format = new SimpleDateFormat(Constants.DATE_FORMAT);
		String formattedDate = format.format(date);
		_logger.exit(methodName);
		return formattedDate;
	}

	public static String getServerStatus(String serverName) {
		// Get the status of the Application Server.
		// Executes the command: mesa_config identity.server_control status_by_pid <serverName>

		String METHOD_NAME = "";
		_logger.entry(METHOD_NAME);
		// Defaults to "stopped"; only the last stdout line is kept by the loop below, and the
		// server counts as started if that line contains "started". For example, lines "checking"
		// and "server started" give "started", and empty output gives "stopped". Any exception
		// gives "server_error".
		String serverStatus = "stopped";
		try {
			String[] makeRequest = { "mesa_config", "identity.server_control", "status_by_pid", serverName };
			IdentityCommand command = new IdentityCommand(makeRequest);
			_logger.info(METHOD_NAME, command.getStdout());
			ArrayList<String> arrOutputCommand = command.getStdoutArray();
			String output = "";
			for (String line : arrOutputCommand) {
				output = line;
			}

			if (output.contains("started")) {
				serverStatus = "started";
			}
		} catch (Exception e) {
			serverStatus = "server_error";
			_logger.error(METHOD_NAME, "Exception while fethching Server Status for " + serverName + " : " + e.getMessage());
		}
		_logger.exit(METHOD_NAME);
		return serverStatus;
	}

	public static String importLdapSSLCert(String ldapHost, String ldapPort, String ldapBaseDN, String ldapUserName,
			String ldapPassword, String certFilePath, String configuredAs, String details, String certificateName,
			String tdiFilePath) {
		String METHOD_NAME = "importLdapSSLCert";
		_logger.entry(METHOD_NAME);
		String LDAPStatus = "";
		// Every argument, password included, is passed positionally to the import operation, so
		// callers must keep this exact order.
		String[] importCert = { "mesa_config", "identity.import_ldap_ssl_cert", ldapHost, ldapPort, ldapBaseDN,
				ldapUserName, ldapPassword, certFilePath, configuredAs, details, certificateName, tdiFilePath };

		// Switches Ldap_Utils to SSL as a shared static side effect before the command runs, and
		// it stays switched even when the import fails.
		Ldap_Utils.useSSL=true;
		try {
			IdentityCommand mesaConfig_importCertCmd = new IdentityCommand(importCert, true);
			_logger.info(METHOD_NAME, mesaConfig_importCertCmd.getStdout());
			ArrayList<String> arrResultCmd = mesaConfig_importCertCmd.getStdoutArray();
			String output;
			String LDAPConnectionStatus = "";
			Iterator<String> iterator = arrResultCmd.iterator();

			// The first line that matches ends the scan. Policy mismatch lines return their own
			// key; connection, keytool, handshake or import failures return the incorrect-host
			// key. A status line returns the text after "LDAPConnectionStatus:", for example
			// "LDAPConnectionStatus:success" gives "success". Lines that match nothing are only
			// logged, and the result is an empty string if nothing matches.
			while (iterator.hasNext()) {
				output = iterator.next();

				if (output.contains("java_security_policy_mismatch")) {
					LDAPConnectionStatus = "java_security_policy_mismatch";
					return LDAPConnectionStatus;
				} else if (output.contains("java.net.ConnectException") || output.contains("keytool error")
						|| output.contains("javax.net.ssl.SSLHandshakeException")
						|| output.contains("CertificateImportFailed")) {
					LDAPConnectionStatus = "ldap_object.incorrect_host_or_port";
					return LDAPConnectionStatus;

				} else if (output.contains("LDAPConnectionStatus")) {

					// A status line without the colon yields a one-element split array, and the
					// resulting index exception is not caught here.
					LDAPConnectionStatus = output.split("LDAPConnectionStatus:")[1];
					return LDAPConnectionStatus;

				} else {
					_logger.info(METHOD_NAME, "" + output);
				}
			}
			return LDAPStatus;
		} catch (CommandFailedToExecuteException e) {
			_logger.error(METHOD_NAME, "Importing SSL cert for Directory Server failed.", e);
			LDAPStatus = "ldap_object.incorrect_host_or_port";
		}
		_logger.exit(METHOD_NAME);
		return LDAPStatus;
	}

	public static String importLdapSSLCert(String ldapHost, String ldapPort, String ldapBaseDN, String ldapUserName,
			String ldapPassword, String certFilePath, String details, String certificateName, String tdiFilePath) {
		// Convenience overload that passes an empty configuredAs.
		String status = importLdapSSLCert(ldapHost, ldapPort, ldapBaseDN, ldapUserName, ldapPassword, certFilePath, "",
				details, certificateName, tdiFilePath);
		return status;
	}

	public static String importLdapSSLCert(String ldapHost, String ldapPort, String ldapBaseDN, String ldapUserName,
			String ldapPassword) {
		// Overload for callers with only connection details; all certificate and file arguments
		// are blank.
		String status = importLdapSSLCert(ldapHost, ldapPort, ldapBaseDN, ldapUserName, ldapPassword, "", "", "", "", "");
		return status;
	}

	
	public static String importLdapSSLCert(String ldapHost, String ldapPort, String ldapBaseDN, String ldapUserName,
			String ldapPassword, String configuredAs) {
		// Overload that keeps configuredAs but leaves the certificate path, details, name and file
		// path blank.
		String status = importLdapSSLCert(ldapHost, ldapPort, ldapBaseDN, ldapUserName,
				ldapPassword, "", configuredAs, "", "", "");
		return status;
	}

	/**
	 * Validates the database SSL details. <br>
	 * Executes the command: mesa_config identity.test_db_ssl_details dbNameText
	 * dbUsernameText dbTypeCombo dbHostText dbPortText dbPasswordText
	 * dbCertFilePathText dbCertIssuerText dbTDIPath
	 * 
	 * @param dbNameText
	 * @param dbUsernameText
	 * @param dbTypeCombo
	 * @param dbHostText
	 * @param dbPortText
	 * @param dbPasswordText
	 * @param dbCertFilePathText
	 * @param dbCertIssuerText
	 * @param dbTDIPath
	 * @return
	 */

	public static String validateDatabaseSSLDetails(String dbNameText, String dbUsernameText, String dbTypeCombo,
			String dbHostText, String dbPortText, String dbPasswordText, String dbCertFilePathText,
			String dbCertIssuerText, String dbTDIPath) {

		String METHOD_NAME = "validateDatabaseSSLDetails";
		_logger.entry(METHOD_NAME);

		// Builds the argument list in the order of the javadoc above and delegates parsing to
		// runDB2SslTestCommand.
		String[] cmd = { "mesa_config", "identity.test_db_ssl_details", dbNameText, dbUsernameText, dbTypeCombo,
				dbHostText, dbPortText, dbPasswordText, dbCertFilePathText, dbCertIssuerText, dbTDIPath };
		_logger.exit(METHOD_NAME);
		return runDB2SslTestCommand(cmd);
	}

	/**
	 * Validates the database SSL details together with the configured_as type passed from the UI.
	 * @param dbNameText
	 * @param dbUsernameText
	 * @param dbTypeCombo
	 * @param dbHostText
	 * @param dbPortText
	 * @param dbPasswordText
	 * @param dbCertFilePathText
	 * @param dbCertIssuerText
	 * @param dbTDIPath
	 * @param configuredAs
	 * @return
	 */
	public static String validateDatabaseSSLDetails(String dbNameText, String dbUsernameText, String dbTypeCombo,
			String dbHostText, String dbPortText, String dbPasswordText, String dbCertFilePathText,
			String dbCertIssuerText, String dbTDIPath, String configuredAs) {

		String METHOD_NAME ="validateDatabaseSSLDetails";
		_logger.entry(METHOD_NAME);
		_logger.info(METHOD_NAME,"configuredAs="+configuredAs);
				
		// Same as the other overload, with configuredAs appended as the last argument.
		String[] cmd = { "mesa_config", "identity.test_db_ssl_details", dbNameText, dbUsernameText, 
				dbTypeCombo,dbHostText, dbPortText, dbPasswordText, dbCertFilePathText, dbCertIssuerText,
				dbTDIPath,configuredAs };
		_logger.exit(METHOD_NAME);
		return runDB2SslTestCommand(cmd);
	}

	/**
	 * This Method will Establish JDBC Connection using 
	 * certificates which is uploaded and test the db
	 * @param dbCertFilePathText
	 * @param dbCertIssuerText
	 * @param dbName
	 * @return
	 */
	public static String validateDatabaseSSLConnectionDetails(String dbCertFilePathText, String dbCertIssuerText,
			String dbName) {
	
		String METHOD_NAME = "validateDatabaseSSLConnectionDetails";
		_logger.entry(METHOD_NAME);
		// Passes the certificate path, issuer and database name to the SSL connection test; the
		// status string comes from runDB2SslTestCommand.
		String[] cmd = { "mesa_config", "identity.test_db_ssl_connection", dbCertFilePathText,
				dbCertIssuerText, dbName };
		_logger.exit(METHOD_NAME);
		return runDB2SslTestCommand(cmd);
	}
	/**
	 * Establish a JDBC Connection using the SSL certificates files and test the Database connection.
	 * 
	 * @param filepathText
	 * @param certdDetails
	 * @param dbName
	 * @return
	 */

	public static String validateDatabaseSSLConnection(String filepathText, String certdDetails, String dbName) {

		String METHOD_NAME = "validateDatabaseSSLConnection";
		_logger.entry(METHOD_NAME);

		String status = "stopped";

		// The status is "started" only when the helper returned an empty string; any status key it
		// returns maps to "stopped".
		String result = validateDatabaseSSLConnectionDetails(filepathText, certdDetails, dbName);
		if ("".equals(result)) {
			status = "started";
		}
		_logger.exit(METHOD_NAME);
		return status;
	}

	/**
	 * Test Database connection through JDBC path
	 * 
	 * @param jdbcUrl
	 * @param dbUser
	 * @param dbPassword
	 * @return
	 * @throws SAXException
	 * @throws IOException
	 */
	public static String getDatabaseConnectionStatus(String jdbcUrl, String dbUser, String dbPassword)
			throws SAXException, IOException {

		// Chooses between the SSL test path and a plain JDBC test based on how the database is
		// configured; both return "started" or "stopped".
		if (helper.isDBConfiguredAsSSL()) {
			return validateDatabaseSSLConnection(jdbcUrl, dbUser, dbPassword);
		}

		return getDatabaseStatus(jdbcUrl, dbUser, dbPassword);
	}

	/**
	 * Get the status of the Database
	 * 
	 * @param jdbcUrl
	 * @param dbUser
	 * @param dbPassword
	 * @return
	 */
	public static String getDatabaseStatus(String jdbcUrl, String dbUser, String dbPassword) {
		String METHOD_NAME = "getDatabaseStatus";
		_logger.entry(METHOD_NAME);
		String databaseStatus = "stopped";

		Database_Utils db_Utils = new Database_Utils(jdbcUrl, dbUser, dbPassword);

		// Only the exact result "success" counts as started; any other text from the JDBC test
		// leaves "stopped".
		String Result = db_Utils.testJDBCConnection(false);
		if (Result.equals("success")) {
			databaseStatus = "started";
		}

		_logger.exit(METHOD_NAME);
		return databaseStatus;
	}

	/**
	 * Runs the given database SSL test command and returns the connection status.
	 * 
	 * @param cmd
	 * @return
	 */
	public static String runDB2SslTestCommand(String[] cmd) {

		String METHOD_NAME = "";
		_logger.entry(METHOD_NAME);

		String dbStatus = "";
		try {

			// Stdout lines are joined with no separator, so a status marker is read from the whole
			// joined text and not from one line.
			IdentityCommand mesaConfigCmd = new IdentityCommand(cmd, true);
			_logger.info(METHOD_NAME, mesaConfigCmd.getStdout());
			ArrayList<String> arrResultCmd = mesaConfigCmd.getStdoutArray();
			String output = "";
			String dbConnectionStatus = "";

			for (String line : arrResultCmd) {
				output += line;
			}
			// Once the command has run, this becomes the default result, so output with neither an
			// error nor a status marker reports an incorrect host or port.
			dbStatus = "db_object.incorrect_host_or_port";
			_logger.info(METHOD_NAME, "" + output);

			if (output.contains("java.net.ConnectException") || output.contains("keytool error")
					|| output.contains("javax.net.ssl.SSLHandshakeException")) {
				dbConnectionStatus = "db_object.incorrect_host_or_port";
				return dbConnectionStatus;

			} else if (output.contains("DBConnectionStatus")) {
				String RESULT = output;
				_logger.info(METHOD_NAME, "RESULT: " + RESULT);
				if (RESULT.contains("CertificateImportFailed")) {
					dbConnectionStatus = "SSL_Cert_Unaccepted";
				}
				// Takes everything after the marker up to the end of the joined output. For
				// example, lines "x" and "DBConnectionStatus:ok" become "xDBConnectionStatus:ok",
				// which yields "ok".
				String STATUS = RESULT.split("DBConnectionStatus:")[1];
				dbStatus = STATUS;
				_logger.info(METHOD_NAME, "STATUS: " + STATUS);
			}
		} catch (CommandFailedToExecuteException e) {
			_logger.error(METHOD_NAME, "SSL connection for Database Server failed.", e);
			_logger.exit(METHOD_NAME);
			dbStatus = "ldap_object.incorrect_host_or_port";
		}
		_logger.exit(METHOD_NAME);
		return dbStatus;
	}

	
	public static String testLDAPSSLConnection(String ldapBaseDN, String tdiFilePath, String certFilePath) {
		String METHOD_NAME = "testLDAPSSLConnection";
		_logger.entry(METHOD_NAME);
		String LDAPStatus = "";

		String[] cmd = { "mesa_config", "identity.test_ldap_ssl_conn", ldapBaseDN, tdiFilePath, certFilePath };
		// Sets the same shared SSL switch as importLdapSSLCert before running the test.
		Ldap_Utils.useSSL=true;
		try {
			IdentityCommand mesaConfigCmd = new IdentityCommand(cmd, true);
			_logger.info(METHOD_NAME, mesaConfigCmd.getStdout());
			ArrayList<String> arrResultCmd = mesaConfigCmd.getStdoutArray();
			String output = "";
			String LDAPConnectionStatus = "";

			Iterator<String> iterator = arrResultCmd.iterator();

			// Only connection, keytool and handshake errors stop the scan early; all other lines
			// are logged, and after the loop "output" holds just the last line.
			while (iterator.hasNext()) {
				output = iterator.next();

				if (output.contains("java.net.ConnectException") || output.contains("keytool error")
						|| output.contains("javax.net.ssl.SSLHandshakeException")) {
					LDAPConnectionStatus = "ldap_object.incorrect_host_or_port";
					return LDAPConnectionStatus;
				} else {
					_logger.info(METHOD_NAME, "" + output);
				}
			}

			// Both checks look at the last line only. A status marker overrides the certificate
			// result, and split(":")[1] takes the second colon-separated field, so
			// "LDAPConnectionStatus:a:b" gives "a".
			if (output.contains("CertificateImportFailed")) {
				LDAPStatus = "SSL_Cert_Unaccepted";
			}
			if (output.contains("LDAPConnectionStatus")) {
				LDAPStatus = output.split(":")[1];
			}

		} catch (CommandFailedToExecuteException e) {
			_logger.error(METHOD_NAME, "SSL connection for Directory Server failed.", e);
			_logger.exit(METHOD_NAME);
			LDAPStatus = "ldap_object.incorrect_host_or_port";
		}

		_logger.exit(METHOD_NAME);
		return LDAPStatus;
	}

	/**
	 * @return the sessionRecordingActivation
	 */
	public static boolean isSessrecActivated()
	{
		String methodName = "";
		_logger.entry(methodName);		
		
		boolean sessionActivate=false;
		// Uses a local helper instance rather than the shared static one.
		IdentityHelper helper=new IdentityHelper();
				
		try {
			String activationState = helper.getPropertyValues("/home/www-data/ispim-configuration/ispim.conf", "ispim.activate.sessrec");
			// The match is exact and case-sensitive, so "TRUE" or " true" count as not activated;
			// a missing file or key also gives false through the catch.
			if (activationState.equals("true")) {
				sessionActivate = true;
			}
		} catch (Exception nfe) {
			sessionActivate=false;
		}
		
		_logger.exit(methodName);
		return sessionActivate;
	}
	public static String getValueFromResponseFile(String key)
	{
		IdentityHelper identityHelper=new IdentityHelper();
		String value="";
		try {
			// Any failure reading the response properties gives an empty string, so callers treat
			// an unreadable file the same as a missing key.
			value = identityHelper.getPropertyValues("/userdata/response/ispimConfigResponse.properties", key);
		} catch (Exception e) {
		
		}
		return value;
	}

	/**
	 * @return the sessRecDBConfigured
	 */
	public static boolean isSessrecDBConfigured() {
		return isMiddlewareConfigured("ispim.srecording.db");
	}

	/**
	 * @return the isESSODBConfigured
	 */
	public static boolean isEssoDBConfigured() {
		return isMiddlewareConfigured("ispim.esso.db");
	}
	
	/**
	 * @return the isIdentityDBConfigured
	 */
	public static boolean isIdentityDBConfigured() {
		return isMiddlewareConfigured("ispim.isim.db");
	}

	public static boolean isAppInterfaceConfigured() {
		return isMiddlewareConfigured("identity.application.interface");
	}

	

	/**
	 * @return the ldapConfigured
	 */
	public static boolean isLdapConfigured() {
		return isMiddlewareConfigured("ispim.isim.ldap");
	}

	/**
	 * @return the mailServerConfigured
	 */
	public static boolean isMailServerConfigured() {
		return isMiddlewareConfigured("ispim.mail.alert");
	}

	/**
	 * @return the cacertConfigured
	 */
	public static boolean isCacertConfigured() {
		return isMiddlewareConfigured("ispim.ca.cert");
	}

	/**
	 * Shared check behind the isXxxConfigured wrappers: a component counts as configured only when
	 * its configuration value is exactly "configured"; any other value or read error gives false.
	 */
	public static boolean isMiddlewareConfigured(String middleware)
	{
		String methodName = "";
		_logger.entry(methodName);
		
		boolean middlewareConfigured=false;
		IdentityHelper identityHelper = new IdentityHelper();		
		try {
			String configuration = identityHelper.getConfigurationValues(middleware);
			if(configuration.equals("configured"))
			{
				middlewareConfigured=true;
			}
			
		} catch (Exception e) {
			middlewareConfigured=false;
		}
		_logger.exit(methodName);
		return middlewareConfigured;
	}
	
	public static String getAdvancedConfigurationStatus() {
		String status = "";
		try {
			IdentityHelper helper = new IdentityHelper();
			// If either marker file is present, the error-code property is not read at all.
			File advanconfFile = new File("/home/www-data/ispim-configuration/advanced-configuration-initiated");
			File clusterconfFile = new File("/home/www-data/ispim-configuration/cluster-configuration-initiated");
			if (advanconfFile.exists() || clusterconfFile.exists())
				status = "";
			else {
				String overallErrorCode = helper.getConfigurationValues("ispim.advanced.config.error");
				if (overallErrorCode.equals("none")) {
					status = "";
				}
			}
		} catch (Exception e) {
		}
		return status;
	}

	public static void configureSystem() {
		String METHOD_NAME = "";
		String ConfigureSystem[] = { "mesa_config", "identity.configure_system" };
		try {
			IdentityCommand updatePswd = new IdentityCommand(ConfigureSystem);
			String result = updatePswd.getStdout();
			// Success is detected only from the "ConfigureSystem:success" text in stdout; the
			// outcome is logged, and no result is returned or thrown.
			if (result.contains("ConfigureSystem:success")) {
				_logger.info(METHOD_NAME, "System password was reset successfully.");
				_logger.info(METHOD_NAME, "System keystore was updated successfully.");
				_logger.info(METHOD_NAME, "System Configuration was successful.");
			} else {
				_logger.info(METHOD_NAME, "System Configuration was not successful.");
			}

		} catch (Exception e) {
			_logger.info(METHOD_NAME, "System Configuration was not successful with following exception - " + e.getMessage());
		}
	}

	/**
	 * This method generates the default certificate.
	 * @throws Exception
	 */
	public static void generateDefaultCertificate() throws Exception {
		// The command's return code and output are not inspected; only exceptions raised while
		// running it reach the caller.
		String cmd[] = { "mesa_config", "generate_lmi_cert", "pimva" };
		new IdentityCommand(cmd);
	}
	
	/**
	 * This method checks if customer certificate is uploaded or not.
	 */
	public static boolean useCustomerCert() {
		boolean methodResult = false;
		int result = 0;
		String METHOD_NAME = "";
		// A non-empty root CA common name in the response file means a customer certificate was
		// uploaded.
		String commonName = IdentityUtils.getValueFromResponseFile("ispim.root.ca.certificate.common.name");
		if (commonName.equals("") || commonName.isEmpty()) {
			methodResult = false;
			return methodResult;
		}
		methodResult = true;
		return methodResult;
	}
	
	public static boolean isIdentityVAConfigured() {
		// The marker file's presence alone defines the configured state; isIspimConfigured and
		// isApplianceConfigured check the same file.
		File ispimConfiguredFile = new File("/var/www/lmi/datastore/state/ispim-configured");
		return ispimConfiguredFile.exists();
	}
	
	public static boolean isIspimConfigured() {
		File ispimConfiguredFile = new File("/var/www/lmi/datastore/state/ispim-configured");
		return ispimConfiguredFile.exists();
	}	
	
	public static boolean isIspimMiddlewareConfigured(){
		// Requires the marker file and all three middleware components; short-circuit order means
		// the marker is checked first and no configuration values are read when it is missing.
		return isIspimConfigured() && isIdentityDBConfigured() && isLdapConfigured()
				&& isMailServerConfigured();
	}
	
	public static void runMesaCommandToClearLogs(String logName){
		String METHOD_NAME = "";
		// Failures are only logged, so callers cannot tell whether the log was cleared.
		String MesaCmd[] = { "mesa_config", "identity.clear_logs", logName };
		try {
			new IdentityCommand(MesaCmd);
			_logger.info(METHOD_NAME, "Log file was cleared successfully.");
		
		} catch (Exception e) {
			_logger.info(METHOD_NAME, "Unable to clear the log files with following exception - " + e.getMessage());
		}
	}
	/**
	 * Returns the host name of the current node read at class initialization.
	 * 
	 * @return
	 * @throws CommandFailedToExecuteException
	 */
	public static String getHostNameOfCurrentNode() throws CommandFailedToExecuteException {
		String METHOD_NAME = "";
		_logger.entry(METHOD_NAME);
	
		_logger.exit(METHOD_NAME);
		// Returns the value cached at class load, or the placeholder if that lookup failed; no
		// command is run here.
		return hostName;
	}
	
	public static void getHostName() throws CommandFailedToExecuteException {
        String METHOD_NAME = "";
        _logger.entry(METHOD_NAME);
        IdentityCommand idCmd = null;
        try {
        	idCmd = new IdentityCommand(Constants.MGMT_HOSTNAME_SHOW_COMMAND);
            // Keeps only the first stdout line: "node1\nextra" gives "node1". On command failure
            // the exception is logged and the previous value stays.
            hostName =  idCmd.getStdout().split("\n")[0];
            _logger.info(METHOD_NAME, "Current Nodes HostName is "+hostName);
        } catch (CommandFailedToExecuteException cfe) {
            _logger.error(METHOD_NAME, "Unable to execute command:" + Constants.MGMT_HOSTNAME_SHOW_COMMAND);
            _logger.error(METHOD_NAME, "Error occured: " + cfe.getLocalizedMessage(), cfe);
        } 

        _logger.exit(METHOD_NAME);

    }
	
	public static boolean removeHardNodeFromDmgr(String nodeName , String primaryNodeName){
		String METHOD_NAME="removeHardNodeFromDmgr";
		//Fork Command for operation on HardRemove
		String[] mesaCtlRemoveNodeCommand = new String[] { "mesa_config","isim.hard_remove_node",nodeName,primaryNodeName };

		IdentityCommand command = null;
		ArrayList<String> outputList = null;
		try{
			command = new IdentityCommand(mesaCtlRemoveNodeCommand);
			outputList = command.getStdoutArray();
		}catch(Exception e){
			_logger.error(METHOD_NAME, "Exception caught while hard removing node "+nodeName +"" +e.getMessage());
			return false;
		}
		
		
		String nodeDeletionRequestId = "";
		for (String withDeletionRequestId : outputList) {
			// Success requires a line containing "removeNodeSuccess:"; output without it, or an
			// exception from the command, gives false.
			if (withDeletionRequestId.contains("removeNodeSuccess:")) {			
				_logger.info(METHOD_NAME, nodeName +"" +"has been successfully hard removed from the cluster.");
				return true;
			}			
		}
		
		return false;
	}
	
	public static boolean removeNodeFromDmgr(String nodeName , String primaryNodeName){
		String METHOD_NAME="removeNodeFromDmgr";
		String[] mesaCtlRemoveNodeCommand = new String[] { "mesa_config", "isim.remove_node", nodeName, primaryNodeName };
		IdentityCommand command = null;
		ArrayList<String> outputList = null;
		// Any exception from the removal command is logged and turned into false.
		try{
			command = new IdentityCommand(mesaCtlRemoveNodeCommand);
			outputList = command.getStdoutArray();
		}catch(Exception e){
			_logger.error(METHOD_NAME, "Exception caught while removing node "+nodeName +"" +e.getMessage());
			return false;
		}
		
		
		String nodeDeletionRequestId = "";
		for (String withDeletionRequestId : outputList) {
			// check if removal is completed successfully by checking the stdout colmn.
			if (withDeletionRequestId.contains("")) {			
				_logger.info(METHOD_NAME, nodeName +"" +"has been successfully removed from the cluster.");
				return true;
			}			
		}
		
		return false;
	}
	
	
	
	public static boolean restartISIMServer(){
		String METHOD_NAME = "";
		_logger.entry(METHOD_NAME);
		boolean startIsimServerflag=false;
		// The start is attempted only after a successful stop; if the stop reports failure, the
		// server is left as it is and false is returned. The two restart methods below follow the
		// same order for other servers.
		if(stopServer("isim")){
			if(startServer("isim")){
				startIsimServerflag=true;
			}
		}
		_logger.exit(METHOD_NAME);
		return startIsimServerflag;
	}
	
	public static boolean restartISAMServer(){
		String METHOD_NAME = "";
		_logger.entry(METHOD_NAME);
		boolean startIsimServerflag=false;
		if(stopServer("isamesso")){
			if(startServer("isamesso")){
				startIsimServerflag=true;
			}
		}
		_logger.exit(METHOD_NAME);
		return startIsimServerflag;
	}
	public static boolean restartSessServer(){
		String METHOD_NAME = "";
		_logger.entry(METHOD_NAME);
		boolean startIsimServerflag=false;
		if(stopServer("sessrec")){
			if(startServer("sessrec")){
				startIsimServerflag=true;
			}
		}
		_logger.exit(METHOD_NAME);
		return startIsimServerflag;
	}
	
	public static boolean startServer(String serverName){
		String METHOD_NAME="";
		boolean serverStarted = false;
		String[] mesaCtlRestartServerServerCommand = new String[] { "mesa_config","identity.server_control", "start", serverName };

		IdentityCommand command = null;
		ArrayList<String> outputList = null;
		try{
			command = new IdentityCommand(mesaCtlRestartServerServerCommand);
			outputList = command.getStdoutArray();
		}catch(Exception e){
			_logger.error(METHOD_NAME, "Exception caught while starting Application Server : "+serverName+" :"  +e.getMessage());
			return false;
		}
		
		
		String startServerResponse = "";
		for (String withStartServerResponse : outputList) {
			// Only a line containing "server:started" counts as started; without it the method
			// returns false even if the command ran.
			if (withStartServerResponse.contains("server:started")) {
				serverStarted = true;
				_logger.info(METHOD_NAME, serverName +" started");
				return serverStarted;
			}					
		}
		
		
		return serverStarted;
	}
	
	/*
	 * This function stops the given application server.
	 */
	public static boolean stopServer(String serverName){
		String METHOD_NAME="";
		String[] mesaCtlStopServerCommand = new String[] { "mesa_config","identity.server_control", "stop", serverName };

		IdentityCommand command = null;
		ArrayList<String> outputList = null;
		// Any exception from the stop command is logged and gives false.
		try{
			command = new IdentityCommand(mesaCtlStopServerCommand);
			outputList = command.getStdoutArray();
		}catch(Exception e){
			_logger.error(METHOD_NAME, "Exception caught while stopping Application Server : "+serverName+" :"  +e.getMessage());
			return false;
		}
		
		boolean serverStopped = false;		
		String stopServerResponse = "";
		for (String withStopServerResponse : outputList) {
			if (withStopServerResponse.contains("")) {			
				_logger.info(METHOD_NAME, serverName +" stopped");
				
			}
			return true;
		}	
		
		return serverStopped;
	}
	/**
	 * This method is to restart the LMI.
	 * @throws CommandFailedToExecuteException
	 */
	public static void restartLmi() throws CommandFailedToExecuteException  {
		String methodName = "";
		_logger.entry(methodName);		
		String restartLmiCmd[] = {"mesa_control", "restart_lmi"};
		// Failures to run the restart command propagate to the caller; the return code is not
		// checked.
		new IdentityCommand(restartLmiCmd);
		_logger.exit(methodName);
	}

	
	/**
	 * This method is to restart the HTTP Server.
	 */
	public static String restartHTTPServer(){
		return httpServerControl("restart");
	}	
	
	
	public static String httpServerControl(String action) {
		String METHOD_NAME = "";
		String error = "ispim.http_server_restart_failed";
		
		String cmd[] = {"mesa_config", "ispim.http_server_control", "restart"};
		try {
			IdentityCommand httpServerControl = new IdentityCommand(cmd);
			// A return code of 0 clears the error key; any other code or an exception leaves
			// "ispim.http_server_restart_failed" as the result, so an empty string means success.
			if(0 == httpServerControl.getRC())
			{
				_logger.info(METHOD_NAME, "HTTP server restart was completed successfully.");
				error="";
			}			
		} catch (Exception e) {
			_logger.info(METHOD_NAME, "Unable to restart HTTP server");
		}
		return error;
	}		   	
	
	public static String validateServerStarted() {
		String error ="";
		// The status checks run only when the configured marker file exists.
		boolean validateflag = IdentityUtils.isIspimConfigured();
		if (validateflag) {
			if (IdentityUtils.getServerStatus("").equals("started")
					&& IdentityUtils.getServerStatus("nodeagent").equals("started")
					&& IdentityUtils.getServerStatus("app_node").equals("started")
					&& IdentityUtils.getServerStatus("msg_node").equals("started")) {
				error ="";
			}
		}
		return error;
	}
	
	public static String getCheckSum(File file) throws Exception {
		// Streams the file through SHA-256 in 1024-byte chunks, so large files are never loaded
		// whole.
		MessageDigest md = MessageDigest.getInstance("SHA-256");
		FileInputStream fis = new FileInputStream(file.getAbsolutePath());
		byte[] dataBytes = new byte[1024];
		int nread = 0;
		while ((nread = fis.read(dataBytes)) != -1) {
			md.update(dataBytes, 0, nread);
		}
		byte[] mdbytes = md.digest();
		StringBuffer sb = new StringBuffer("");
		for (byte mdbyte : mdbytes) {
			// Adding 0x100 forces three hex digits before dropping the first, so every byte yields
			// two lowercase digits. For example, 0x0a gives 266, "10a", then "0a". The result is
			// always 64 characters.
			sb.append(Integer.toString((mdbyte & 0xff) + 0x100, 16).substring(1));
		}
		fis.close();
		
		return sb.toString();
	}
	
	/**
	 * Given a relative file path, return the absolute file path. Directories are defined in the custfile.conf file which is read by the LMI. 
	 * @param filePath
	 * @return
	 */
	public static String getAbsoluteFilePathForCustFileMgmt(String filePath){
		// Splits at the first separator only. For "logs/app/x.log", the lookup key is "logs/" and
		// the rest is "app/x.log"; with "logs/" mapped to "/var/log", the result is
		// "/var/log/app/x.log". So relpath values in the configuration must end with the separator
		// to match. A path with no separator, such as "logs", gives key "logs/" and an empty rest.
		String[] valueForSplit = filePath.split(File.separator, 2);
		String relPath=valueForSplit[0]+File.separator;
		String filePathWithoutDir="";
		if(valueForSplit.length==2)
		{
			filePathWithoutDir = valueForSplit[1];
		}
		// An unknown first segment makes this lookup null, and the endsWith call below then throws
		// NullPointerException.
		String absPath = relAbsPaths.get(relPath);
		String absFilePath="";
		// Adds a separator only when the mapped path lacks one, so "/var/log" and "/var/log/" both
		// give the same result.
		if(absPath.endsWith(File.separator))
		{
			absFilePath = absPath+filePathWithoutDir;
		}else{
			absFilePath = absPath+File.separator+filePathWithoutDir;
		}
		return absFilePath;
	}
	
	
	public static  String getIpAddress(){
		
		// The address cached at class load wins; the command below runs only when that lookup left
		// it empty.
		if(null!=ipAddressOfDefaultInterface && !("".equals(ipAddressOfDefaultInterface))){
			return ipAddressOfDefaultInterface;
		}
		String ipAddress=""; 
		String [] defaultInterfaceOutput;
		IdentityCommand idCmd = null;
		String []arguments={"","","management", "interfaces", "show"};
		
		try{
			// The host name is the fallback result when no IPv4 line is found or the command
			// fails.
			ipAddress= getHostNameOfCurrentNode();
			idCmd = new IdentityCommand(arguments);
			 defaultInterfaceOutput = idCmd.getStdout().split("\n");
				String interfaceName = "";
				for(String defaultallinterface : defaultInterfaceOutput){
					String eth=defaultallinterface;
					if (eth.startsWith("Interface:")){
						interfaceName = eth.split(":")[1].trim();
					}
					else if (eth.indexOf("IPv4 Address:")!= -1 && interfaceName != "" ){
						String ipv4Address = eth.split(":")[1].trim();
						return ipv4Address;
					}
					}
				
		}
		catch(Exception e){
			
		}
		return ipAddress;
	}
	
	
	public static boolean isValidPropertiesFile(String fileNameWithPath){
		Properties prop = new Properties();
		boolean methodReturn = true;
		
		try {
			// Invalid when the file cannot be read or any key is empty. A properties line that
			// begins with "=", such as "=value", loads with the key "" and fails the check.
			prop.load(new FileInputStream(fileNameWithPath));
			Set<Entry<Object, Object>> propEntries = prop.entrySet(); 
			for (Entry<Object, Object> entryVal : propEntries) {
				if(null==entryVal.getKey() || null==entryVal.getValue()){
					methodReturn = false;
					break;
				}
				if(entryVal.getKey().toString().length() == 0){
					methodReturn = false;
					break;
				}
			}	
		} catch (FileNotFoundException e) {
			methodReturn = false;
			e.printStackTrace();
		} catch (IOException e) {
			methodReturn = false;
			e.printStackTrace();
		}
		return methodReturn;
	}
	
	
	public static void rebootAppliance() {
		String methodName = "";
		_logger.entry(methodName);
		String reboot[] = {"mesa_control", "reboot"};
		
		try {
			// The reboot command's failures are only logged.
			new IdentityCommand(reboot);
		} catch (Exception e) {
			_logger.error(methodName, "Exception caught while rebooting appliance",e);
		} 
			
		_logger.exit(methodName);
	}
	

	public static void logevent(String eventName, String message){
		// The cast picks the String[] overload; a bare null would be ambiguous between the String,
		// String[] and HashMap overloads and would not compile.
		logevent(eventName, message, (String[]) null);
	}
	public static void logevent(String eventName, String message, String username){
		logevent(eventName, message, null, username);
	}
	public static void logevent(String eventName, String message, String[] keyValue){
		logevent(eventName, message, keyValue, null);
	}
	/**
	 * The overloads all end here. A username is added only when it is non-empty, and keyValue is
	 * used only when it has exactly two elements: {"k","v"} adds k=v, while a three-element array
	 * is ignored.
	 */
	public static void logevent(String eventName, String message, String[] keyValue, String username){
		HashMap<String,String> attributes = new HashMap<String, String>();
		
		if(username != null && !username.isEmpty()){
			attributes.put("user", username);
		}
		if(keyValue != null && keyValue.length == 2){
			attributes.put(keyValue[0], keyValue[1]);
		}
		logevent(eventName, message, attributes);
	}
	
	
	/**
	 * Mutates the map the caller passed. The interface attribute is always set, and a missing or
	 * empty user is replaced by the servlet's logged-in user before MesaLog records the event.
	 */
	public static void logevent(String eventName, String message, HashMap<String,String> attributes){
		
		attributes.put("interface", "");
		
		String userName=attributes.get("user");
		if(userName == null || userName.isEmpty()) {
			userName=MesaServlet.getLoggedInUsername();
			attributes.put("user", userName);
		}
		
		_mesaLog.logSystemEvent(new EventId(eventName), message, attributes);
	}
	
	public static boolean getMemoryDetails() {

		String methodName = "";
		String key = "";
		double total = 0;
		double free = 0;
		double used = 0;
		Float usage = null;

		// The map must hold Double values under "free", "total" and "used"; any other type fails
		// the casts below.
		Map memory = new Memory().getSystemMemoryDetails();
		free = (Double) memory.get("free");
		total = (Double) memory.get("total");
		used = (Double) memory.get("used");

		// Despite its name, this holds the free-memory percentage. For example, free 1.5 and total
		// 8 give 18.75, which is at most 20, so the method returns false and logs one event while
		// memoryFlag is still set.
		usage = (float) ((free * 100) / total);

		_logger.info(methodName, "Memory Total:" + total + ":" + used + ":" + free + ":" + usage);
		if (usage <= 20) {
			if(memoryFlag){
				logevent(key, IdentityUtils.MESA_CATALOG_ID);
				memoryFlag=false;
				
			}
			return false;
		} else {
			// Any reading above 20 percent free re-arms the latch, so the next drop logs a new
			// event.
			memoryFlag=true;
			return true;
		}

	}
	
	public static boolean getCPUDetails() {
		String methodName = "";
		String key = "";
		// Prints fields 2, 4 and 5 of the aggregate cpu line of /proc/stat: user, system and idle
		// jiffies since boot, so the shares below are averages since boot, not current load.
		MesaSystem.MesaSystemReturn temp = MesaSystem
				.exec(new String[] {
						"/bin/sh",
						"-c",
						"/bin/cat /proc/stat | grep '^cpu '|awk '{print $2 \" \" $4 \" \" $5}'" });
		_logger.info(methodName, temp.output);
		// The trims remove the trailing newline from the last field. Note that "us" takes the
		// system share and "sys" the user share. For example, user 500, system 300 and idle 200
		// give total 1000, us 30 and sys 50, both below 90, so the method returns true.
		String[] cpuDetails = temp.output.split(" ");
		// Percentages of the summed CPU time
		long total = Long.parseLong(cpuDetails[0].trim()) + Long
				.parseLong(cpuDetails[1].trim()) + Long
				.parseLong(cpuDetails[2].trim());
		long us = Long.parseLong(cpuDetails[1].trim()) * 100L / total;
		long sys = Long.parseLong(cpuDetails[0].trim()) * 100L / total;
		
		if (sys < 90 && us < 90)
		{
			cpuFlag=true;
			return true;
		}
		else {
			
			// Only the first crossing of 90 percent, on either share, logs an event; the latch
			// stays false until a reading with both shares below 90.
			if(sys >= 90) {
				if(cpuFlag){
					logevent(key, IdentityUtils.MESA_CATALOG_ID);
					cpuFlag=false;
				}
				}else if(us >= 90) {
					if(cpuFlag){
						logevent(key, IdentityUtils.MESA_CATALOG_ID);
						cpuFlag=false;
					}
				}
			
			return false;
		}
	}
	
	
	public static List<String> fetchDmpLst() {
        String methodName = "";
        _logger.entry(methodName);
        String[] fileLst = new String[] { "mesa_config","identity.find_dmp_file" };
        
        IdentityCommand command = null;
        List<String> dmpFileList = null;
        try{
            command = new IdentityCommand(fileLst,1800000L);
            ArrayList<String> arrResultDmp = command.getStdoutArray();
            dmpFileList = new ArrayList<String>();
            int dmpFileCount=0;
            
            for (int i = 0; i < arrResultDmp.size(); i++) {
                // Derives a grouping stem: the text between the first and last dots, cut again at
                // its own last dot. For example, "a.b.c.d" gives "b.c" and then "b". A name with
                // fewer than two dots makes substring throw, which turns the whole result into
                // null.
                String fileNameDmp = arrResultDmp.get(i).substring(arrResultDmp.get(i).indexOf(".") + 1, arrResultDmp.get(i).lastIndexOf("."));
                fileNameDmp=fileNameDmp.substring(0, fileNameDmp.lastIndexOf("."));
                //Added the First Dmp file to the list.
                dmpFileList.add(dmpFileCount, arrResultDmp.get(i));
                dmpFileCount++;
                // Later lines that contain the stem are appended right after their group's first
                // file and removed from the source list, so each file appears only once in the
                // result.
                for (int j = i + 1; j < arrResultDmp.size(); j++) {
                    if (arrResultDmp.get(j).contains(fileNameDmp)) {
                        //Added the Dmp file associated to the First dmp file to the list.
                        dmpFileList.add(dmpFileCount, arrResultDmp.get(j));
                        dmpFileCount++;
                        arrResultDmp.remove(j);
                    }
                }
            }
        }catch(Exception e){
            _logger.info(methodName,e.getMessage());
            _logger.exit(methodName);
            return null;
        }
        
        return dmpFileList;
    }
    public static  List<String> deleteDmpFile(String nodeName) {
        String methodName = "";      
        _logger.entry(methodName);
        String deleteDmp[] = { "mesa_config", "identity.delete_dmp_file",nodeName };
        IdentityCommand command = null;
        ArrayList<String> arrResultDelete;
		try {
			command = new IdentityCommand(deleteDmp,1800000L);
			// Returns the command's stderr lines as the result, or null when the command throws.
			arrResultDelete = command.getStderrArray();
		} catch (Exception e) {
			_logger.error(methodName, e.getMessage());
			_logger.exit(methodName);
			return null; 
		}
		return arrResultDelete;
    }
    
    public static  void zipExportFile(String zipFileName, String dirName) {
        String methodName = "zipFiles";
        _logger.entry(methodName);
        
        // Note the argument order: directory first, archive name second, the reverse of zipFiles.
        String zipCommand[] = { "mesa_config", "identity.zip_file", dirName, zipFileName };
        IdentityCommand command = null;
		try {
			command= new IdentityCommand(zipCommand,1800000L);
		} catch (Exception e) {
			_logger.debug(methodName,e.getMessage());
			e.printStackTrace();
		}
        _logger.exit(methodName);
    }
	
	
	
	public static  void zipFiles(String[] dumpfileNames, String zipFileName) {
		
		String methodName = "";
		_logger.entry(methodName);
		
		// Uses exactly the first four names; an array with fewer elements throws here, outside the
		// try, so that exception reaches the caller.
		String zipCommand[] = { "mesa_config", "identity.zip_file", zipFileName, dumpfileNames[0],dumpfileNames[1],
									dumpfileNames[2],dumpfileNames[3]};
		IdentityCommand command = null;
		try {
			command = new IdentityCommand(zipCommand,1800000L);
		} catch (Exception e) {
			_logger.debug(methodName,e.getMessage());
			e.printStackTrace();
		}
		_logger.exit(methodName);
	}
	
	/**
	 * Method for copyFiles wrt Ispim
	 * @param sourcePath
	 * @param destinationPath
	 * @param fileName
	 * @throws Exception
	 */
	
	public static void copyFiles(String sourcePath,String destinationPath, String fileName) throws Exception{
		String methodName = "copyPolicies";
		_logger.entry(methodName);

		File destDir = new File(destinationPath);
		// Creates the destination first, so the copy command always has a target directory.
		if(!destDir.exists()){
			createNewDir(destinationPath);
		}
		String Path="";
		if(sourcePath.endsWith(File.separator)){
			Path =sourcePath;	
		}else
		{
			Path = sourcePath+File.separator;
		}
		
		// Joins the source directory and file name with exactly one separator. A nonzero return
		// code is only logged, while exceptions from running the command propagate.
		String copyCmd[] = {"","",Path+fileName,destinationPath};
		IdentityCommand command = new IdentityCommand(copyCmd);
		if(0==command.getRC())
		{
			_logger.info(methodName, "Copyfile command completed successfully.");
		}
		else {
			_logger.error(methodName, "Copyfile command failed.");
		
		}

		_logger.exit(methodName);

	}

	/**
	 * Same steps as copyFiles, but every failure, including an exception from creating the
	 * directory, is reported as false instead of thrown.
	 */
	public static boolean copyFile(String sourcePath,String destinationPath, String fileName){
		String methodName = "copyFile";
		_logger.entry(methodName);
		boolean copyFileFlag=false;
		try {
			File destDir = new File(destinationPath);
			if(!destDir.exists()){
				createNewDir(destinationPath);
			}
			String Path="";
			if(sourcePath.endsWith(File.separator)){
				Path =sourcePath;	
			}else
			{
				Path = sourcePath+File.separator;
			}
			
			String copyCmd[] = {"","",Path+fileName,destinationPath};
			IdentityCommand command = new IdentityCommand(copyCmd);
			if(0==command.getRC())
			{
				_logger.info(methodName, "Copyfile command completed successfully.");
				copyFileFlag=true;
			}
			else {
				_logger.error(methodName, "Copyfile command failed.");
				copyFileFlag=false;
			}
			
		}catch (Exception e) {
			_logger.error(methodName, "Copyfile command failed. "+e.getMessage());
			copyFileFlag=false;
		}
		_logger.exit(methodName);
		return copyFileFlag;
	}

	
	public static void createNewDir(String dirName) throws Exception
	{
		String methodName = "";
		_logger.entry(methodName);
		_logger.info(methodName, "creating dir:"+dirName);
		String mkDirCmd[] = {"","",dirName};
		// A nonzero return code is only logged, so callers continue even if the directory was not
		// created.
		IdentityCommand command = new IdentityCommand(mkDirCmd);
		if(0==command.getRC())
		{
			_logger.info(methodName, dirName+" directory created successfully.");
			
		}
		else
		{
			_logger.error(methodName, dirName+"directory creation failed");
		}
		
		_logger.exit(methodName);
		
	}
		
	public static void deleteDir(String dirName) throws Exception
	{
		String methodName = "";
		_logger.entry(methodName);
		// A null name returns before the exit log, and a path that does not exist runs no command.
		if(null==dirName)
		{
			return;
		}
		
		File dir = new File(dirName);
		if(dir.exists())
		{
			String deleteDirCmd[] = {"","",dirName};
			IdentityCommand command;
			try {
				command=new IdentityCommand(deleteDirCmd);
				if(0==command.getRC())
				{
					_logger.info(methodName, "Deletion of directory "+dirName+" is successful.");
				}
				else
				{
					_logger.info(methodName,"Deletion of directory "+dirName+" is failed.");
				}
			} catch (CommandFailedToExecuteException e) {
				_logger.info(methodName,"Deletion of directory "+dirName+" is failed."+e.getLocalizedMessage());
			}
		}
		_logger.exit(methodName);
	}
	
	
	public static void createArchive(String zipFileName, String dirName) throws Exception 
	{
		String methodName="createArchive";
		
		File dir = new File(dirName);

		// addDir writes every entry under the given directory; the stream is closed here only
		// after the whole tree has been added.
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFileName));
		_logger.info(methodName, "Creating : " + zipFileName);

		addDir(dir, zip);
		//close the ZIP file
		zip.close();
	}
	
	public static void encryptZipFile(String password, String zipFileName) throws CommandFailedToExecuteException {
		String methodName="encryptZipFile";
		File zipFile = new File(zipFileName);
		
		// Runs only when the archive exists; the encrypted copy goes next to it with ".out"
		// appended, and a missing file does nothing, without error.
		if(zipFile.exists()){
			String encryptCmd[] = { "openssl", "", "-salt", "", password, "", zipFileName, "-out", zipFileName + ".out" };
			IdentityCommand command= new IdentityCommand(encryptCmd, true);
			if(0==command.getRC())
			{
				_logger.info(methodName,"encryption of zip file is successful.");
			}
			
			else
			{
				_logger.error(methodName,"encryption of zip file is NOT successful.");
			}
		}
		
	}
	
	public static void decryptZipFile(String password, String zipFileName) throws CommandFailedToExecuteException {
		String methodName="decryptZipFile";
		File zipFile = new File(zipFileName);
		
		// Same existence guard as encryptZipFile; a nonzero return code is logged, not thrown.
		if(zipFile.exists()){
			String decryptCmd[] = { "", "", "", "", "", password, "", zipFileName,"", zipFileName + ""};
			IdentityCommand command= new IdentityCommand(decryptCmd, true);
			if(0==command.getRC())
			{
				_logger.info(methodName,"decryption of zip file is successful.");
			}
			
			else
			{
				_logger.error(methodName,"decryption of zip file is NOT successful.");
			}
		}
		
	}
	

	public static void addDir(File dirObj, ZipOutputStream out) throws IOException {
		String methodName = "";
		// listFiles returns null for a path that is not a directory, which makes the length check
		// throw.
		File[] files = dirObj.listFiles();
		byte[] tmpBuf = new byte[1024];

		if (files.length == 0) {
			_logger.info(methodName, " Adding Dir: " + dirObj.getAbsolutePath());
			// An empty directory gets its own entry with a trailing separator so that it survives
			// in the archive; directories with content get no entry of their own.
			out.putNextEntry(new ZipEntry(dirObj.getAbsolutePath().substring(
					dirObj.getAbsolutePath().toString()
							.indexOf("/EXPORT") + 8)
					+ File.separator));
			out.closeEntry();
			return;
		}

		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				addDir(files[i], out);
				continue;
			}
			FileInputStream in = new FileInputStream(
					files[i].getAbsolutePath());
			_logger.info(methodName, " Adding: "
					+ files[i].getAbsolutePath());
			// Entry names drop everything up to and including "/EXPORT" and the separator after
			// it, which is 7 plus 1 characters. For example, "/tmp/EXPORT/a/b.txt" gives
			// "a/b.txt". If "/EXPORT" is absent, indexOf gives -1 and the first 7 characters are
			// dropped instead.
			out.putNextEntry(new ZipEntry(files[i].getAbsolutePath()
					.substring(files[i].getAbsolutePath().toString()
							.indexOf("/EXPORT") + 8)));
			int len;
			while ((len = in.read(tmpBuf)) > 0) {
				out.write(tmpBuf, 0, len);
			}
			out.closeEntry();
			in.close();
		}
	}
	
	public static void copyFilesAll(File dir) throws Exception
	{
		String methodName="";
		String importDir ="";
		File[] files = dir.listFiles();
		for(int i=0;i<files.length;i++)
		{
			_logger.info(methodName, files[i].getParent()+":"+files[i].getName());
			if(files[i].isDirectory())
			{
				// Recurses depth-first and copies each file through copyFiles, so a failure to run
				// the copy command aborts the rest of the walk.
				copyFilesAll(files[i]);
			}else if(files[i].isFile())
			{
				copyFiles(files[i].getParent()+File.separator,files[i].getParent().substring(importDir.indexOf("/userdata/tmp")+14)+File.separator, files[i].getName());
			}
			
			
		}
	}
	
	public static void copyFilesToTMP(File dir) throws Exception
	{
		String methodName="";
		String importDir ="";
		File[] files = dir.listFiles();
		for(int i=0;i<files.length;i++)
		{
			if(files[i].isDirectory())
			{
				copyFilesToTMP(files[i]);
			}else if(files[i].isFile())
			{
				_logger.info(methodName, files[i].getParent()+":"+files[i].getName());
				// Every file, at any depth, is copied with the same destination argument, so the
				// subdirectory layout of the source is not kept.
				copyFiles(files[i].getParent()+File.separator, "/userdata/tmp", files[i].getName());
			}
			
			
		}
	}
	
/**
 * This method is to unzip the zip file to given destinaltion.
 * 
 * @param zipFilePath
 * @param destDirectory
 * @throws Exception
 */
	public static void unzip(String zipFilePath, String destDirectory)
			throws Exception {
		String methodName = "";
		_logger.info(methodName, "unzipping file......:" + zipFilePath);
		File destDir = new File(destDirectory);
		if (!destDir.exists()) {
			// mkdir creates only the last level, so a destination whose parent does not exist is
			// not created here.
			destDir.mkdir();
		}
		ZipInputStream zipIn = new ZipInputStream(new FileInputStream(
				zipFilePath));
		String basePath = destDirectory + File.separator;
		ZipEntry entry = zipIn.getNextEntry();
		// iterates over entries in the zip file
		while (entry != null) {
			String filePath = destDirectory + File.separator + entry.getName();
			// Each entry is checked before anything is written. For example, "../x" extracted into
			// "/out" resolves outside "/out/", so the whole unzip stops with an IOException.
			if (!isWithinDirectory(basePath, filePath)) {
				zipIn.close();
				throw new IOException("Entry is outside of the target directory: " + entry.getName());
			}
			_logger.info(methodName, "filePath:" + filePath);
			if (entry.isDirectory()) {
				// if the entry is a directory, make the directory
				File fdir = new File(filePath);
				if (fdir.exists()) {
					_logger.info(methodName, "Dir already exists....");
				} else {
					createNewDir(filePath);
				}
			} else {
				// if the entry is a file, extracts it
				_logger.info(methodName, "unzipping file......:" + entry);
				// Creates the parent directory when an entry's file comes before its directory
				// entry, or when there is no directory entry.
				File destDirfile = new File(new File(filePath).getParent());
				if (destDirfile.exists()) {
					extractFile(zipIn, filePath);
				} else {
					createNewDir(new File(filePath).getParent());
					extractFile(zipIn, filePath);
				}
			}
			zipIn.closeEntry();
			entry = zipIn.getNextEntry();
		}
		zipIn.close();
	}
	
	private static boolean isWithinDirectory(String basePath, String filePath) throws IOException {
		// Canonical paths resolve ".." and symbolic links before the comparison.
		String base = new File(basePath).getCanonicalPath();
		String target = new File(filePath).getCanonicalPath();
		// The trailing separator stops siblings with the same prefix from passing: "/out2/x" does
		// not start with "/out/". The second test accepts the base directory itself.
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return target.startsWith(base) || (target + File.separator).equals(base);
	}
	
	/**
     * to extract a file
     * @param zipIn
     * @param filePath
     * @throws IOException
     */
    public static void extractFile(ZipInputStream zipIn, String filePath) throws IOException {
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath));
        byte[] bytesIn = new byte[BUFFER_SIZE];
        int read = 0;
        // Reads until ZipInputStream reports the end of the current entry, not of the archive, in
        // chunks of BUFFER_SIZE; an existing file at the path is overwritten.
        while ((read = zipIn.read(bytesIn)) != -1) {
            bos.write(bytesIn, 0, read);
        }
        bos.close();
    }
    
    public static boolean isIPPingable(String ipVersion, String ipAddress) throws CommandFailedToExecuteException {
		boolean pingStatus = false;

    	// The version check ignores case. An address that fails validation for its version, or an
    	// unknown version, gives false without pinging; exceptions from the ping command
    	// propagate.
    	if ("ipv4".equalsIgnoreCase(ipVersion)) {
    		if (NetworkValidator.isIpv4(ipAddress)) {
                
    			//Ping4
    			String ping4[] = { "ping", "", "4", "", "5", ipAddress };
    		    IdentityCommand ping4outputcmd = new IdentityCommand(ping4);
    		    if (0 == ping4outputcmd.getRC()) {
    		    	pingStatus = true;
    		    } else {
    		    	pingStatus = false;
    		    }
            }	
    	}else if ("ipv6".equalsIgnoreCase(ipVersion)) {    
    		if (NetworkValidator.isIpv6(ipAddress)) {
                
    			//Ping6
    			String ping6[] = { "ping6", "", "4", ipAddress};
    		    IdentityCommand ping6outputcmd = new IdentityCommand(ping6);
    		    if (0 == ping6outputcmd.getRC()) {
    		    	pingStatus = true;
    		    } else {
    		    	pingStatus = false;
    		    }
            }	
    	} 
    	
    	return pingStatus;
	}
    
    public static void removeLine(String file, String[] lineToRemove) throws Exception {

		String methodName="";
		boolean flagToRemove = false;
		File inFile = new File(file);
		File tempFile = new File(file + ".tmp");
		BufferedReader br = new BufferedReader(new FileReader(file));
		BufferedWriter bw = new BufferedWriter(new FileWriter(tempFile));
		String line = null;
		String str = null;		
		// Lines without "UUID" are always kept. A UUID line is dropped only if it contains one of
		// the non-empty entries of lineToRemove. For example, with {"abc",""}, "UUID=abc" is
		// dropped, while "UUID=xyz" and "name=abc" are kept. Empty entries are skipped because
		// contains("") would match every line.
		while ((line = br.readLine()) != null) {
			str = line.trim();
			if (!str.contains("UUID")) {
				_logger.info(methodName, line + System.getProperty("line.separator"));
				bw.write(line + System.getProperty("line.separator"));
				continue;
			}

			for (int i = 0; i < lineToRemove.length; i++) {
				if (!lineToRemove[i].equals("")) {
					if (str.contains(lineToRemove[i])) {
						_logger.info(methodName, "UUID:" + lineToRemove[i]);
						flagToRemove = true;
						break;
					}
				}
			}
			
			_logger.info(methodName, "flagToRemove:" + flagToRemove);

			// The flag is reset for each UUID line, so one match drops only that line.
			if (flagToRemove) {
				flagToRemove = false;
			} else {
				_logger.info(methodName, line + System.getProperty("line.separator"));
				bw.write(line + System.getProperty("line.separator"));				
			}
		}
		bw.close();
		br.close();
		// The original is replaced only by this rename, whose result is not checked; every kept
		// line is written back with the platform line separator.
		tempFile.renameTo(inFile);
	}
    
    public static boolean isApplianceConfigured(){
    	File configuredFlagFile= new File("/var/www/lmi/datastore/state/ispim-configured");
		
		return configuredFlagFile!=null && configuredFlagFile.exists();
    }
    
    public static String getLdapConnectionStatus(String ldapHost, String ldapPort, String ldapUserName,
			String ldapPassword) {
		String methodName = "getLdapConnectionStatus";
		_logger.entry(methodName);
		
		String ldapStatus = "stopped";
		
		String tdiFilePath ="";
		Ldap_Utils ldapUtils=null;
		
		ldapUtils= new Ldap_Utils(ldapHost, ldapPort, ldapUserName, ldapPassword, tdiFilePath);
	
	
	// "started" only when the LDAP test returns exactly "success".
	if (ldapUtils.testLDAPConnection().equals("success")) {
			ldapStatus = "started";
		}
			
		_logger.exit(methodName);
		return ldapStatus;
	}
    
    public static String validateLogstashSSLConnection(String logstashHostNameText, String logstashPortText){
    	String methodName = "validateLogstashSSLConnection";
		_logger.entry(methodName);
		
		String logstashStatus = "";
		
		try {
			String[] cmd= { "mesa_config", "identity.test_logstash_ssl_connection", logstashHostNameText, logstashPortText};
			IdentityCommand mesaConfigCmd = new IdentityCommand(cmd, true);
			_logger.info(methodName, mesaConfigCmd.getStdout());
			ArrayList<String> arrResultCmd = mesaConfigCmd.getStdoutArray();
			
			String output = "";
			String logstashConnectionStatus = "";
			
			// Like the database test, lines are joined with no separator before the markers are
			// searched.
			for (String line : arrResultCmd) {
				output += line;
			}
			
			logstashStatus = "filebeat_config_object.incorrect_host_or_port";
			
			if (output.contains("java.net.ConnectException") || output.contains("keytool error")
					|| output.contains("javax.net.ssl.SSLHandshakeException")) {
				logstashConnectionStatus = "filebeat_config_object.incorrect_host_or_port";
				logstashStatus = logstashConnectionStatus;
				return logstashStatus;
				
			} else {
				_logger.debug(methodName, "" + output);
				if (output.contains("LogstashConnectionStatus")) {
					
					// Uses the last occurrence of the marker. A certificate failure anywhere after
					// it gives "SSL_Cert_Unaccepted"; otherwise the text after
					// "LogstashConnectionStatus:" is the status, for example
					// "...LogstashConnectionStatus:connected" gives "connected". Output without
					// the marker keeps the incorrect-host key.
					String RESULT= output.substring(output.lastIndexOf("LogstashConnectionStatus"));
					_logger.debug(methodName, "RESULT: " + RESULT);
					String STATUS ;
					if (RESULT.contains("CertificateImportFailed")) {
						STATUS = "SSL_Cert_Unaccepted";
					}else{
						STATUS = RESULT.split("LogstashConnectionStatus:")[1];	
					}
					
					
					if (STATUS != null) {
						logstashStatus=STATUS;
						_logger.info(methodName, "STATUS: " + logstashStatus);
					}
					
				}
			}
		} catch (CommandFailedToExecuteException e) {
			_logger.error(methodName, "SSL connection for Logstash Server failed.", e);
			_logger.exit(methodName);
			logstashStatus = "filebeat_config_object.incorrect_host_or_port";
		}
		_logger.exit(methodName);
		return logstashStatus;
    }
    
    public static String validateMailSSLConnection(String mailHost, String mailPort){
    	String methodName = "validateMailSSLConnection";
		_logger.entry(methodName);
		
		String mailStatus = "";
		
		try {
			String[] cmd= { "mesa_config", "identity.test_mail_ssl_connection", mailHost, mailPort};
			IdentityCommand mesaConfigCmd = new IdentityCommand(cmd, true);
			_logger.info(methodName, mesaConfigCmd.getStdout());
			ArrayList<String> arrResultCmd = mesaConfigCmd.getStdoutArray();
			
			String output = "";
			String mailConnectionStatus = "";
			
			for (String line : arrResultCmd) {
				output += line;
			}
			
			mailStatus = "mail_object.incorrect_host_or_port";
			
			if (output.contains("java.net.ConnectException") || output.contains("keytool error")
					|| output.contains("javax.net.ssl.SSLHandshakeException")) {
				mailConnectionStatus = "mail_object.incorrect_host_or_port";
				mailStatus = mailConnectionStatus;
				return mailStatus;
				
			} else {
				_logger.debug(methodName, "" + output);
				if (output.contains("MailConnectionStatus")) {
					
					// Same parsing as the Logstash test, with the mail marker: last occurrence,
					// certificate check first, then the text after the colon.
					String RESULT= output.substring(output.lastIndexOf("MailConnectionStatus"));
					_logger.debug(methodName, "RESULT: " + RESULT);
					String STATUS ;
					if (RESULT.contains("CertificateImportFailed")) {
						STATUS = "SSL_Cert_Unaccepted";
					}else{
						STATUS = RESULT.split("MailConnectionStatus:")[1];	
					}
					
					
					if (STATUS != null) {
						mailStatus=STATUS;
						_logger.info(methodName, "STATUS: " + mailStatus);
					}
					
				}
			}
		} catch (CommandFailedToExecuteException e) {
			_logger.error(methodName, "SSL connection for Mail Server failed.", e);
			_logger.exit(methodName);
			mailStatus = "mail_object.incorrect_host_or_port";
		}
		_logger.exit(methodName);
		return mailStatus;
    }
    
    public static boolean fipsModeEnabled() {
		File fipsFlagFile = new File("/etc/fipsmode");
		// FIPS mode is indicated only by the presence of the flag file.
		if(fipsFlagFile.exists())
		{
			return true;
		}
		return false;
    }	

	/**
	 * Checks the value contains backquote or not
	 * @param value
	 * @return
	 */
	public static boolean containsBackquote(String value){
		// Null is treated as not containing a backquote.
		return null!=value && value.contains("`");
	}
	
	/**
	 * Validates a field
	 * @param field
	 * @param value
	 * @return
	 */
	public static boolean validateField(String field, String value) {
		// The validator fills the error list, but only the boolean result is returned.
		List errors = new ArrayList<>();
		return new StringSecurityValidator().isValid(value,field,errors);
	}
	
	/**
	 * Validate Host connection result
	 * @param host
	 * @param port
	 * @return
	 */
	public static boolean isHostAndPortReachable(String host, String port) {
		// A host and port count as reachable only when the validator returns an empty result; any
		// message means unreachable.
		return (new SecurityCommonValidator()).validateHostConnection(host, port, 2).equals("");
	}
	
	/**
	 * This method is for generating dump.
	 * 
	 * @param pid
	 * @param processId
	 * @param path
	 * @return
	 */

	public static boolean generateDump(String pid,String processId, String path) 
	{
		String METHOD_NAME = "generateDump";
		boolean isDumpGenerated = false;
		String[] generateDump = { "mesa_config", "identity.generate_dump",pid,processId, path };

		IdentityCommand command = null;
		try {
			command = new IdentityCommand(generateDump);
			// Return code 0 means the dump was generated; any exception is logged and gives false.
			if (0 == command.getRC()) {
				isDumpGenerated = true;
			}
		} catch (Exception e) {
			_logger.error(METHOD_NAME, "Exception caught while generating dumps for : " + pid + " :" + e.getMessage());
			isDumpGenerated = false;
		}
		return isDumpGenerated;

	}

	/**
	 * Reads the LMI security protocol from the tuning parameters of the device parameters policy.
	 */

	private static void setSSLProtocolForLMI() {
		AdvancedTuningParametersPolicy tuningParametersPolicy = new AdvancedTuningParametersPolicy();
		try {
			// Reads the deployed device parameters policy and takes the first tuning parameter
			// keyed "lmi.security.protocol". Any failure, such as a missing file or a parse error,
			// keeps the current value, which at class load is "TLS".
			FileInputStream sslProtocolfileInput = new FileInputStream("/etc/policies/cml/mesa/device_params/device_params2_0_0.xml");
			Document docDevice=new Document(AdvancedTuningParametersPolicy.DOC_TYPE,sslProtocolfileInput,null,null);
			PolicyType deviceParamsPolicy = (PolicyType) tuningParametersPolicy.unmarshal(docDevice);
			Iterator<TuningParameterType> itr = deviceParamsPolicy.getTuningParameters().iterator();
			while (itr.hasNext()) {
				TuningParameterType tuningParameterType = itr.next();
				String key = tuningParameterType.getKey();
				if (key.equals("lmi.security.protocol")) {
					lmiProtocol = tuningParameterType.getValue();
					_logger.info("setSSLProtocolForLMI","Setting LMI protocol to "+ lmiProtocol);
					break;
				}
			}
		} catch (Exception e) {
			_logger.debug("setSSLProtocolForLMI", "Unable to read ssl protocol for LMI ", e);
		}
	}

	public static String getSSLProtocolForLMI() {
		// Returns the value cached at class load; policy changes made later are not seen here.
		return lmiProtocol;
	}
	
	
	
	/**
	 * Checks whether the disk usage percentage is above the given threshold.
	 */
	
	public static boolean isDiskUsageHigh(int threshold) throws CommandFailedToExecuteException {
		
		boolean overThreshold = false;
		String diskUsageResults = null;
		// The usage figure comes from the second stdout line, so output with fewer than two lines
		// throws IndexOutOfBoundsException.
		IdentityCommand diskCommand = new IdentityCommand(Constants.DISK_USAGE_COMMAND);
		
		ArrayList<String> stdoutDiskCommand = diskCommand.getStdoutArray();
		diskUsageResults = stdoutDiskCommand.get(1);
		String[] diskUsageArray = diskUsageResults.split("");
		int percentageUsed = Integer.parseInt(diskUsageArray[4].split("%")[0]);
		// The comparison is strict: usage equal to the threshold is not high.
		if(percentageUsed > threshold){
			overThreshold = true;
		}
		return overThreshold;
	}
	
	/**
	 * Obfuscate the passwords held under the given keys of the JSON object
	 *
	 */

	public static String encryptPassword(IdentityJson obj,List<String> pwdList)
	{
		String methodName = "";
		for (String key : pwdList) {
			try {

				obj.put(key, MesaObfuscator.obfuscate(obj.get(key).toString()));

			} catch (Exception e) {
				_logger.debug(methodName, "Error while encrypting the password");
				obj.put(key,"");
			}
		}
		return obj.toString();
	}

	/**
	 * Deobfuscate the passwords held under the given keys of the JSON object
	 * 
	 */

	public static IdentityJson decryptPassword(IdentityJson obj,List<String> pwdList) throws Exception
	{
		for (String key : pwdList) {
			if (obj != null  && obj.get(key) != null)
				obj.put(key, MesaObfuscator.deobfuscate(obj.get(key).toString()));
		}
		return obj;
	}
	
	public static String getVAPort(){
		String methodName="";
		String vaPort="";
		try {
			// "443" is used only when reading the property fails; a value that is present, even an
			// empty one, is returned as is.
			vaPort=helper.getConfigurationValues("identity.va.port");
		} catch (Exception e) {
			_logger.error("getVAPort", "Error: Failed to read the property identity.va.port. Error message: "+e.getMessage());
			vaPort="443";
		}
		return vaPort;
	}
	
	public static String getVAPortSuffix(){
		String methodName="";
		String vaPortSuffix="";
		try {
			String vaPort=IdentityUtils.getVAPort();
			// An empty port gives an empty suffix; otherwise a colon is prefixed, so "443" gives
			// ":443".
			if(vaPort.equals(""))
			{
				vaPortSuffix = "";
			}else{
				vaPortSuffix = ":"+vaPort;
			}
		} catch (Exception e) {
	
		}
		return vaPortSuffix;
	}

	public static String getProductName() {
		String methodName="";
		String productName="";
		try {
			// Any read failure gives an empty product name.
			return helper.getConfigurationValues("appliance.productname");
		} catch (Exception e) {
						
		}
		return productName;
	}
    public static boolean debugModeEnabled(){
    	File file = new File("/etc/debugmode");
		// Debug mode is indicated only by the presence of the flag file.
		if(file.exists()){
			return true;
		}
		return false;
    }

	public static String getSSLProtocol() {
		return "";
	}

}
