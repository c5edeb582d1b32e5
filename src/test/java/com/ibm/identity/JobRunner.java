/*
 * Runs a main class in a fresh JVM and returns its exit code, standard output and standard error.
 * Tests can then observe a job as a separate process. The child uses the test's own java binary
 * and class path. Its streams go to temporary files that are read back as UTF-8 after it ends.
 */
package com.ibm.identity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Runs a job the way the appliance does: java -cp <classes and jars> MainClass args. */
public final class JobRunner {

	public final int exitCode;
	public final String out;
	public final String err;

	private JobRunner(int exitCode, String out, String err) {
		this.exitCode = exitCode;
		this.out = out;
		this.err = err;
	}

	public static JobRunner run(Class<?> mainClass, String... args) throws Exception {
		// The extra export opens an internal HTTP package of java.base to code on the class path.
		List<String> cmd = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
				"--add-exports", "java.base/sun.net.www.protocol.http=ALL-UNNAMED",
				"-cp", System.getProperty("java.class.path"), mainClass.getName()));
		cmd.addAll(Arrays.asList(args));
		File outFile = File.createTempFile("job", ".out");
		File errFile = File.createTempFile("job", ".err");
		// Redirecting to files rather than pipes means the child never blocks on an unread, full
		// pipe.
		Process p = new ProcessBuilder(cmd).redirectOutput(outFile).redirectError(errFile).start();
		if (!p.waitFor(120, TimeUnit.SECONDS)) {
			p.destroyForcibly();
			throw new IllegalStateException(mainClass.getName() + " did not end");
		}
		JobRunner r = new JobRunner(p.exitValue(),
				new String(java.nio.file.Files.readAllBytes(outFile.toPath()), StandardCharsets.UTF_8),
				new String(java.nio.file.Files.readAllBytes(errFile.toPath()), StandardCharsets.UTF_8));
		outFile.delete();
		errFile.delete();
		return r;
	}
}
