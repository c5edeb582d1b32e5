// Stand-in for the appliance platform class com.ibm.mesa.MesaLog: writes system events to the appliance's
// event log, one line per event (to stderr when the log file cannot be written).
package com.ibm.mesa;

import com.ibm.mesa.core.catalogs.EventId;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class MesaLog {

	public static final String EVENT_LOG = "/var/log/mesa/events.log";

	private final String name;

	public MesaLog(String name) {
		this.name = name;
	}

	public void logSystemEvent(EventId id, String message, Map<String, String> attrs) {
		String line = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date()) + " " + name
				+ " event=" + id + " message=\"" + message + "\"" + (attrs == null ? "" : " " + attrs);
		line = line.replace('\n', ' ').replace('\r', ' ');
		synchronized (MesaLog.class) {
			File log = new File(EVENT_LOG);
			log.getParentFile().mkdirs();
			try (Writer out = new FileWriter(log, true)) {
				out.write(line + System.lineSeparator());
			} catch (IOException e) {
				System.err.println(line);
			}
		}
	}
}
