package com.ibm.identity.postgres;

import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.CustomHeader;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

import java.io.File;
import java.net.UnknownHostException;

public class PostgresUtils {

	protected static String deployedPostgresPolicy = "/etc/policies/cml/identity/common/postgres/postgres1_0_0.xml";
	protected static String unDeployedPostgresPolicy = "/etc/undeployed_policies/cml/identity/common/postgres/postgres1_0_0.xml";
	private static final IdentityLogger _logger = IdentityLogger.getLogger(PostgresUtils.class);

	public static String hostnameofCurrentNode ;
	static {
		try {
			hostnameofCurrentNode = IdentityUtils.getHostNameOfCurrentNode();
		} catch (CommandFailedToExecuteException e) {
			_logger.error("PostgresUtils", "Failed to get the hostname of current node." , e);
		}
	}
	
	/**
	 * The value set here must match the one checked in validRemoteRequest and
	 * ClusterHelper.isInternalClusterCall. Both checks compare ignoring case.
	 */
	public static void setHeader() {
		CustomHeader obj = CustomHeader.getInstance();
		obj.setHeader("Request-ID", "REQUEST_ID_SECRET_PLACEHOLDER");
	}

	protected static boolean validRemoteRequest(String requestId) throws UnknownHostException {
		try {
			// A null requestId gives false, because equalsIgnoreCase(null) is false.
			if ("REQUEST_ID_SECRET_PLACEHOLDER".equalsIgnoreCase(requestId)) {
				return true;
			}
		} catch (Exception e) {
			_logger.error("validRemoteRequest", "Failed to validate remote request." , e);
		}
		return false;
	}

	/**
	 * @return : Path of latest postgres policy file
	 */
	public static String getPostgresPolicyFile() {
		String policyFileToUse = null;
		// The undeployed policy takes precedence whenever it exists. This is checked on every
		// call, so creating or removing that file switches readers and writers immediately.
		if (new File(unDeployedPostgresPolicy).exists()) {
			policyFileToUse = unDeployedPostgresPolicy;
			//If undeployed policy does not exit use deployed policy
		} else {
			policyFileToUse = deployedPostgresPolicy;
		}
		_logger.debug("getPostgresPolicyFile", "Using postgres policy file : "+policyFileToUse);
		return policyFileToUse;
	}

	/**
	 * Removes the trailing / from url.
	 *
	 * @param uri
	 * @return String
	 */
	protected static String removeTrailingSlash(String uri) {
		// The recursion strips every trailing separator, e.g. "a//" becomes "a". null is returned
		// unchanged.
		if (uri != null && uri.endsWith(File.separator)) {
			return removeTrailingSlash(uri.substring(0, uri.length() - 1));
		}
		return uri;
	}

	/**
	 * Start / stop / restart postgresql server
	 * 
	 * @param operation
	 *            : 'start' : start postgresql, 'stop' : stop postgresql
	 *            'restart' : restart postgresql
	 * @return status of operation.
	 */
	private static String postgresServerOperation(String operation) {
		String methodName = "postgresServerOperation";
		_logger.entry(methodName);

		String result = "stopped";
		// For example "start" runs: mesa_config start_postgres.
		String pgOptions = operation + "_postgres";
		String[] pgCommandArgs = { "mesa_config", pgOptions };
		try {
			IdentityCommand pgCommand = new IdentityCommand(pgCommandArgs, false, false);
			int rc = pgCommand.getRC();

			// The result reflects only the exit code, not the server state. A successful "stop"
			// also returns "started", and any non-zero code or launch failure returns "stopped".
			if (rc == 0) {
				result = "started";
			}
		} catch (CommandFailedToExecuteException e) {
			_logger.error(methodName, "Failed to "+operation+" postgres server." , e);
		}
		_logger.exit(methodName);
		return result;
	}

	/**
	 * start postgresql server
	 * 
	 * @return status of operation.
	 */
	public static String startPostgres() {
		return postgresServerOperation("start");
	}

	/**
	 * stop postgresql server
	 * 
	 * @return status of operation.
	 */
	public static String stopPostgres() {
		return postgresServerOperation("stop");
	}

	/**
	 * restart postgresql server
	 * 
	 * @return status of operation.
	 */
	public static String restartPostgres() {
		return postgresServerOperation("restart");
	}
}
