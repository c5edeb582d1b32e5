// Stand-in for the appliance platform class com.ibm.mesa.feature.analysis.system_memory.Memory:
// system memory figures read from /proc/meminfo.
package com.ibm.mesa.feature.analysis.system_memory;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Memory {

	private static final String MEMINFO = "/proc/meminfo";

	public Memory() {
	}

	/**
	 * Returns Double values in megabytes under "total" (MemTotal), "free" (memory available for new work:
	 * MemAvailable, or MemFree + Buffers + Cached on old kernels) and "used" (total - free).
	 */
	public Map<String, Double> getSystemMemoryDetails() {
		Map<String, Long> kb = new HashMap<String, Long>();
		try {
			for (String line : Files.readAllLines(Paths.get(MEMINFO))) {
				// e.g. "MemTotal:       16314388 kB"
				String[] parts = line.trim().split("[:\\s]+");
				if (parts.length >= 2) {
					kb.put(parts[0], Long.valueOf(parts[1]));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot read " + MEMINFO, e);
		}
		Long total = kb.get("MemTotal");
		if (total == null) {
			throw new IllegalStateException("No MemTotal in " + MEMINFO);
		}
		long free;
		if (kb.containsKey("MemAvailable")) {
			free = kb.get("MemAvailable");
		} else {
			free = kb.getOrDefault("MemFree", 0L) + kb.getOrDefault("Buffers", 0L) + kb.getOrDefault("Cached", 0L);
		}
		Map<String, Double> details = new LinkedHashMap<String, Double>();
		details.put("total", total / 1024.0);
		details.put("free", free / 1024.0);
		details.put("used", (total - free) / 1024.0);
		return details;
	}
}
