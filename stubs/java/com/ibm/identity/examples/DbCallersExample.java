// Stand-in for the callers of this project's database classes: the appliance platform's health check and the
// authentication server (see below).
package com.ibm.identity.examples;

import com.ibm.identity.auth.utils.DatabaseUtils;
import com.ibm.identity.auth.utils.Utils;
import com.ibm.identity.isig.monitor.IGIHealthMonitor;
import com.ibm.identity.isig.monitor.IGIMonitoredResources;

import java.util.Arrays;

import org.w3c.dom.Element;

/**
 * Stand-in for the callers of this project's database classes. Arguments, one of:
 * <ul>
 * <li>{@code health}: the platform's health check of the IGI profiles; prints "Identity: " and the status
 * that IGIHealthMonitor.checkProfile reports, then "isActive: " and the verdict of the platform's Monitor
 * (IGIMonitoredResources.isActive)</li>
 * <li>{@code query <sql> <column>...}: the authentication server's query on the IGI database of the deployed
 * db policy (its password decrypted with the appliance's encryption utility); prints the rows</li>
 * </ul>
 */
public class DbCallersExample {

	public static void main(String[] args) throws Exception {
		if ("health".equals(args[0])) {
			System.out.println("Identity: " + new IGIHealthMonitor().checkProfile("igi").get("Identity"));
			System.out.println("isActive: " + new IGIMonitoredResources().isActive());
		} else if ("query".equals(args[0])) {
			Element db = Utils.loadDBPolicy();
			DatabaseUtils dbUtils = new DatabaseUtils(db.getAttribute("Name"), db.getAttribute("hostName"),
					db.getAttribute("port"), db.getAttribute("dbName"), db.getAttribute("jdbcUrl"),
					Utils.decrypt(db.getAttribute("userPwd")), Boolean.parseBoolean(db.getAttribute("useSSL")),
					"servicename".equalsIgnoreCase(db.getAttribute("configuredAs")),
					db.getAttribute("altServerNames").split(","), db.getAttribute("altPortNumbers").split(","));
			System.out.println(dbUtils.runQueryOnDB(args[1], Arrays.copyOfRange(args, 2, args.length)));
			dbUtils.cleanUp();
		}
	}
}
