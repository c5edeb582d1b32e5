package com.ibm.identity.sdi;

import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityLogger;

/**
 * Controls the Security Directory Integrator instances of the appliance.
 */
public class SDIUtils {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(SDIUtils.class);

	/**
	 * Starts, stops or restarts an SDI instance. <br>
	 * Executes the command: mesa_config identity.sdi_control &lt;operation&gt; &lt;sdiInstance&gt;
	 * 
	 * @param operation start, stop or restart
	 * @param sdiInstance SDI1 .. SDI10
	 * @return true if the command completed successfully
	 */
	public static boolean performSDIOperation(String operation, String sdiInstance) {
		String methodName = "performSDIOperation";
		_logger.entry(methodName);
		boolean result = false;
		// The arguments are passed as an array, so an operation or instance containing spaces
		// stays a single argument.
		String[] sdiControlCommand = { "mesa_config", "identity.sdi_control", operation, sdiInstance };

		try {
			IdentityCommand command = new IdentityCommand(sdiControlCommand);
			// Standard output is logged before the exit code is checked, so it appears on failure
			// as well.
			_logger.info(methodName, command.getStdout());
			if (command.getRC() == 0) {
				result = true;
				_logger.info(methodName, operation + " of " + sdiInstance + " completed successfully.");
			} else {
				_logger.error(methodName, operation + " of " + sdiInstance + " failed: " + command.getStderr());
			}
		} catch (CommandFailedToExecuteException e) {
			_logger.error(methodName, "Exception caught while running " + operation + " for " + sdiInstance, e);
		}
		_logger.exit(methodName);
		return result;
	}
}
