/*
 * Holds process-wide OpenID Connect settings that are loaded once, when the class loads: a
 * configured flag taken from a marker file, and provider names read from a properties file and
 * split into an array. Its static methods start, stop or restart the authentication servers
 * through an external configuration command. It also exposes two fixed maps from classes to the
 * field names to exclude when converting to and from JSON. All state is static, and the private
 * constructor keeps instances from being created.
 */
package com.ibm.identity.openidauth;

import com.ibm.identity.jaxb.external_registry.Policy;
import com.ibm.identity.jaxb.openidauth.ExternalClientObject;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.literals;

import java.io.File;
import java.util.Map;

public class OpenIDAuthUtils {
	private static final IdentityLogger _logger = IdentityLogger.getLogger(OpenIDAuthUtils.class);
	private static String providers;
	/**
	 * Computed once in the static block and never refreshed, so later edits to the properties file
	 * are not seen until the class is loaded again.
	 */
	private static String[] providerArray;
	private OpenIDAuthUtils(){}
	static IdentityHelper helper=new IdentityHelper();

	/**
	 * A private member to indicate status for OIDC configuration.
	 */
	private static boolean isOIDCConfigured = false;

	static {
		// The flag is true only if the marker file exists at load time; otherwise it stays false
		// until setOIDCConfigured changes it.
		if (new File("/var/www/lmi/datastore/state/internal-openid-configured").exists()) {
			isOIDCConfigured = true;
		}
		// If reading fails, providers stays null and loading goes on after printing the stack
		// trace.
		try {
			providers=helper.getPropertyValues("/home/www-data/ispim-configuration/openid.conf", "openidProviderNames");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// For example, "a , b,c" splits to ["a","b","c"], and null gives an empty array so callers
		// can loop without a null check; an empty string gives one empty name.
		providerArray = (providers == null) ? new String[0] : providers.split("\\s*,\\s*");
		
	}

	/**
	 * A getter for isOIDCConfigured.
	 */
	public static boolean isOIDCConfigured() {
		return isOIDCConfigured;
	}

	/**
	 * A setter for isOIDCConfigured.
	 *
	 * @param isOIDCConfigured
	 */
	public static void setOIDCConfigured(boolean isOIDCConfigured) {
		// Changes only the in-memory flag; the marker file is not touched.
		OpenIDAuthUtils.isOIDCConfigured = isOIDCConfigured;
	}
	
	/**
	 * Returns the shared field itself, so changing its elements changes them for every caller.
	 */
	public static String[] getProviderArray() throws Exception{
		return providerArray;
	}
	
	public static void restartOidcAuthServers() throws CommandFailedToExecuteException {
		String methodName = "restartOidcAuthServers";
		_logger.entry(methodName);

		String[] command = { "mesa_config", "restart_authentication_server" };

		new IdentityCommand(command);
		_logger.exit(methodName);
	}

	public static void startOidcAuthServers() throws CommandFailedToExecuteException {
		String methodName = "startOidcAuthServers";
		_logger.entry(methodName);

		String[] command = { "mesa_config", "start_authentication_server" };

		new IdentityCommand(command);
		_logger.exit(methodName);
	}

	public static void stopOidcAuthServers() throws CommandFailedToExecuteException {
		String methodName = "stopOidcAuthServers";
		_logger.entry(methodName);

		String[] command = { "mesa_config", "stop_authentication_server"};

		new IdentityCommand(command);
		_logger.exit(methodName);
	}
	
	/**
	 * Keyed by class: Policy drops one field and ExternalClientObject drops five.
	 */
	private static final Map<Class, String[]> EXCL_TO_JSON_FIELDS = literals.Map(
			literals.Tuple(Policy.class, literals.Array("externalClientObjectString")),
			literals.Tuple(ExternalClientObject.class, literals.Array("redirectUrl", "name", "clientID", "clientSecret", "provider")));
	
	public static Map<Class, String[]> getExclToJsonFields() {
		return EXCL_TO_JSON_FIELDS;
	}
	
	/**
	 * Unlike the outbound map, this one has no Policy entry.
	 */
	private static final Map<Class, String[]> EXCL_FROM_JSON_FIELDS = literals.Map(
			literals.Tuple(ExternalClientObject.class, literals.Array("redirectUrl", "name", "clientID", "clientSecret", "provider")));
	
	public static Map<Class, String[]> getExclFromJsonFields() {
		return EXCL_FROM_JSON_FIELDS;
	}
	
}
