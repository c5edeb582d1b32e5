// Stand-in for the appliance platform class com.ibm.mesa.MesaSystem: runs an operating system command
// and returns its exit code and what it printed.
package com.ibm.mesa;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class MesaSystem {

	public static class MesaSystemReturn {
		/** Exit code of the command; -1 when it could not be run. */
		public int rc;
		/** What the command wrote to standard output. */
		public String output;
		/** What the command wrote to standard error, or why it could not be run. */
		public String error;
	}

	/** Runs cmd (program and arguments, as given) and waits for it to end. */
	public static MesaSystemReturn exec(String[] cmd) {
		MesaSystemReturn result = new MesaSystemReturn();
		result.rc = -1;
		result.output = "";
		result.error = "";
		try {
			Process process = new ProcessBuilder(cmd).start();
			process.getOutputStream().close();
			ByteArrayOutputStream err = new ByteArrayOutputStream();
			Thread errReader = new Thread(() -> copy(process.getErrorStream(), err));
			errReader.start();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			copy(process.getInputStream(), out);
			result.rc = process.waitFor();
			errReader.join();
			result.output = out.toString(StandardCharsets.UTF_8);
			result.error = err.toString(StandardCharsets.UTF_8);
		} catch (IOException e) {
			result.error = e.getMessage();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			result.error = "interrupted";
		}
		return result;
	}

	private static void copy(InputStream in, ByteArrayOutputStream out) {
		try (InputStream is = in) {
			is.transferTo(out);
		} catch (IOException e) {
			// the process ended or closed the stream: keep what was read
		}
	}
}
