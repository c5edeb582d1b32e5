package com.ibm.identity.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Runs an external command without a shell, optionally capturing stdout and stderr. Every
 * constructor except the no-argument one runs the command at once. Results stay in the fields
 * until the next runCommand clears them.
 */
public class IdentityCommand {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(IdentityCommand.class);

	// a boolean flag indicating if the command contains a password
	private boolean containsPassword = false;
	// timeoutDuration is the timeout duration in milliseconds.
	// By default set to 600 seconds. It will be overriden with the input value.
	private long timeoutDuration = 600000;

	private String stdoutStr = null;
	private String stderrStr = null;
	private Integer rc = null;
	private ArrayList<String> stdoutArr = null;
	private ArrayList<String> stderrArr = null;
	
	IdentityHelper helper = new IdentityHelper();

	/**
	 * Constructor for running command with default timeout
	 * duration.
	 * @param cmdArr
	 * @throws CommandFailedToExecuteException
	 */
	public IdentityCommand(String[] cmdArr)
			throws CommandFailedToExecuteException {
		try {
			runCommand(cmdArr);
		} catch (CommandFailedToExecuteException e) {
			throw e;
		}
	}

	/**
	 * Constructor for running command with given timeout
	 * duration.
	 * @param cmdArr
	 * @param timeoutMilliseconds
	 * @throws CommandFailedToExecuteException
	 */
	public IdentityCommand(String[] cmdArr, long timeoutMilliseconds)
			throws CommandFailedToExecuteException {
		try {
			// The timeout must be set before runCommand, which reads it.
			timeoutDuration = timeoutMilliseconds;
			runCommand(cmdArr);
		} catch (CommandFailedToExecuteException e) {
			throw e;
		}
	}

	/**
	 * Constructor for running command and specifying
	 * if command contains a password.
	 * @param cmdArr
	 * @param containsPassword
	 * @throws CommandFailedToExecuteException
	 */
	public IdentityCommand(String[] cmdArr, boolean containsPassword)
			throws CommandFailedToExecuteException {
		try {
			// Set before running, so the command line is kept out of the debug log.
			this.containsPassword = containsPassword;
			runCommand(cmdArr);
		} catch (CommandFailedToExecuteException e) {
			throw e;
		}
	}

	/**
	 * Constructor to run command and optionally capture its output
	 * @param cmdArr
	 * @param containsPassword
	 * @param saveOutputToResultLog
	 * @throws CommandFailedToExecuteException
	 */
	public IdentityCommand(String[] cmdArr, boolean containsPassword,
			boolean saveOutputToResultLog)
					throws CommandFailedToExecuteException {
		try {
			this.containsPassword = containsPassword;
			runCommand(cmdArr, saveOutputToResultLog);
		} catch (CommandFailedToExecuteException e) {
			throw e;
		}
	}

	/**
	 * Default constructor.
	 */
	public IdentityCommand() {
	}

	/**
	 * Runs the command storing the command outputs
	 * @param cmdArr
	 * @throws CommandFailedToExecuteException
	 */
	public void runCommand(String[] cmdArr)
			throws CommandFailedToExecuteException {
		runCommand(cmdArr, true);
	}

	/**
	 * Runs the command storing the command output
	 * optionally
	 * @param cmdArr
	 * @param saveOutputToResultLog
	 * @throws CommandFailedToExecuteException
	 */
	public void runCommand(String[] cmdArr, boolean saveOutputToResultLog)
			throws CommandFailedToExecuteException {

		String methodName = "runCommand";
		_logger.entry(methodName);

		// Clears the previous run's results, so the getters never return stale output.
		stdoutStr = null;
		stdoutArr = null;
		stderrStr = null;
		stderrArr = null;
		rc = null;

		IOReader ioReaderErr = null;
		IOReader ioReaderOut = null;
		Thread threadErr = null;
		Thread threadOut = null;

		if (containsPassword == false) {
			_logger.debug(methodName,
					"Command to be executed: " + Arrays.toString(cmdArr));
		}

		try {
			ProcessBuilder pb = new ProcessBuilder(cmdArr);
			Process p = pb.start();
			if (saveOutputToResultLog) {
				// The readers start before waitFor, so the process cannot stall on a full output
				// pipe while we wait.
				ioReaderErr = new IOReader(p.getErrorStream());
				ioReaderOut = new IOReader(p.getInputStream());
				threadErr = new Thread(ioReaderErr);
				threadOut = new Thread(ioReaderOut);
				threadErr.start();
				threadOut.start();
			}
			if (!p.waitFor(timeoutDuration, TimeUnit.MILLISECONDS)) {
				// On a timeout, rc stays null and getRC would throw NullPointerException. The
				// outer catch logs this and rethrows a new exception.
				throw new CommandFailedToExecuteException();
			}
			rc = p.exitValue();
			if (saveOutputToResultLog) {
				// After a timed-out join, a reader's result can still be null. getStdout and
				// getStderr turn that into "".
				threadErr.join((timeoutDuration * 1000) / 2);
				threadOut.join((timeoutDuration * 1000) / 2);
				stderrStr = ioReaderErr.getResult();
				stdoutStr = ioReaderOut.getResult();
			}
		} catch (InterruptedException ex) {
			_logger.debug(methodName,
					"Interrupted Exception occured : " + ex.getMessage());
			//
			//	Check the recorded command status before treating the interrupt as a failure
			//

			try {
				// After an interrupt, the recorded status decides the outcome. "success" counts as
				// rc 0 without collecting output. The status is reset to "completed" either way,
				// and any error reading it is a failure.
				String commandStatus = helper
						.getConfigurationValues("isim.command.exit.status");
				helper.setPropertyValues("isim.command.exit.status", "completed");

				if ("success".equals(commandStatus)) {					
						rc = 0;
						_logger.info(methodName, "Execution of command completed successfully");				
				} else {
					_logger.error(methodName, "Exception occured while executing command", ex);
					_logger.exit(methodName);
					throw new CommandFailedToExecuteException();
				}
			} catch (Exception ex1) {
				throw new CommandFailedToExecuteException();
			}

		} catch (Exception ex) {
			_logger.error(methodName, "Exception occured while executing command", ex);
			_logger.exit(methodName);
			throw new CommandFailedToExecuteException();
		}

		_logger.exit(methodName);
	}

	/**
	 * Reads the IO from the command.
	 */
	public static class IOReader implements Runnable {

		private InputStream is_ = null;
		/**
		 * volatile because the reader thread writes it and the caller reads it after join.
		 */
		private volatile String result_ = null;

		public IOReader(InputStream is) {
			is_ = is;
		}

		@Override
		public void run() {
			BufferedReader reader;
			StringBuilder outputBuilder = new StringBuilder();

			InputStreamReader isr = new InputStreamReader(is_);
			reader = new BufferedReader(isr);
			try {
				String line = null;
				while ((line = reader.readLine()) != null) {
					// Lines are joined with "\n" and no trailing newline, so empty output gives
					// "".
					if (outputBuilder.length() == 0) {
						outputBuilder.append(line);
					} else {
						outputBuilder.append("\n").append(line);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				result_ = outputBuilder.toString();
				try {
					reader.close();
					isr.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}

		public String getResult() {
			return result_;
		}
	}


	/**
	 * Returns the command return code.
	 * @return command return code
	 */
	public int getRC() {
		return rc.intValue();
	}

	/**
	 * Returns the command output in a String format.
	 * @return command output
	 * @throws CommandFailedToExecuteException
	 */
	public String getStdout() throws CommandFailedToExecuteException {
		String stdoutS = null;
		if (stdoutStr == null) {
			// Caching "" lets getStdoutArray split it. "".split("\n") yields one empty element.
			stdoutS = new String();
			stdoutStr = stdoutS;
		} else {
			stdoutS = stdoutStr;
		}
		return stdoutS;
	}

	/**
	 * Returns the command output in a ArrayList format.
	 * @return command output
	 * @throws CommandFailedToExecuteException
	 */
	public ArrayList<String> getStdoutArray()
			throws CommandFailedToExecuteException {
		if (stdoutStr == null) {
			getStdout();
		}
		ArrayList<String> stdoutA = null;
		// Split once and cached until the next runCommand.
		if (stdoutArr == null) {
			stdoutA = new ArrayList<String>(
					Arrays.asList(stdoutStr.split("\n")));
			stdoutArr = stdoutA;
		} else {
			stdoutA = stdoutArr;
		}
		return stdoutA;
	}

	/**
	 * Returns the command error output in a String format.
	 * @return command error output
	 * @throws CommandFailedToExecuteException
	 */
	public String getStderr() throws CommandFailedToExecuteException {
		String stderrS = null;
		if (stderrStr == null) {
			stderrS = new String();
			stderrStr = stderrS;
		} else {
			stderrS = stderrStr;
		}
		return stderrS;
	}

	/**
	 * Returns the command error output in a ArrayList format.
	 * @return command error output
	 * @throws CommandFailedToExecuteException
	 */
	public ArrayList<String> getStderrArray()
			throws CommandFailedToExecuteException {
		if (stderrStr == null) {
			getStderr();
		}
		ArrayList<String> stderrA = null;
		if (stderrArr == null) {
			stderrA = new ArrayList<String>(
					Arrays.asList(stderrStr.split("\n")));
			stderrArr = stderrA;
		} else {
			stderrA = stderrArr;
		}
		return stderrA;
	}

	/**
	 * Prints the command output.
	 * @param runCmdString1
	 */
	public void printStdOut(String[] runCmdString1) {
		String methodName = "printStdOut";
		_logger.entry(methodName);
		// stdoutArr is set only by getStdoutArray. Before that call the loop hits null, the catch
		// swallows it, and nothing is logged.
		printCommandOutput(stdoutArr, runCmdString1, true);
		_logger.exit(methodName);
	}

	/**
	 * Prints the command error output.
	 * @param runCmdString1
	 */
	public void printStdErr(String[] runCmdString1) {
		String methodName = "printStdErr";
		_logger.entry(methodName);
		printCommandOutput(stderrArr, runCmdString1, false);
		_logger.exit(methodName);
	}

	/**
	 * Print the command output.
	 * @param commandOutput
	 * @param runCmdString
	 * @param isStdout
	 */
	public void printCommandOutput(ArrayList<String> commandOutput,
			String[] runCmdString, boolean isStdout) {
		String methodName = "printCommandOutput";
		_logger.entry(methodName);

		try {
			for (String cmdOutput : commandOutput) {
				boolean isPrintable = true;
				// Output lines containing any argument of the given command are suppressed,
				// keeping echoed arguments out of the log.
				for (String commandpart : runCmdString) {
					if (cmdOutput.contains(commandpart)) {
						isPrintable = false;
					}
				}

				if (isPrintable) {
					if (isStdout) {
						_logger.error(methodName, ">>>>>>>> StdOut + : " + cmdOutput);
					} else {
						_logger.error(methodName, ">>>>>>>> StdErr + : " + cmdOutput);
					}
				}
			}
		}catch (Exception ex) {
			_logger.info(methodName, "Logging completed for Identity command.");	
		}

		_logger.exit(methodName);
	}
}
