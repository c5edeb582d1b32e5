// Stand-in for the appliance platform: calls the cluster validators and PostgresHelper the way the platform does.
package com.ibm.identity.examples;

import com.ibm.identity.postgres.PostgresHelper;
import com.ibm.identity.postgres.PostgresUtils;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.validators.SecurityClusterNodeValidator;

import java.io.FileInputStream;
import java.util.Properties;

/**
 * Stand-in for the appliance platform's part in the cluster: before this node joins a cluster it checks
 * the primary node (its /about against this node's build date, then its FIPS mode); on a database role
 * change it sends the request to the primary or secondary node, and to the member nodes.
 * Arguments:
 *   validate primaryHost user password
 *   sendRequestPrimOrSec operation host activity
 *   updateOtherNodes operation pgObjectJson [activity]
 *   postgresServer start|stop|restart
 */
public class ClusterExample {

	public static void main(String[] args) throws Exception {
		if (args[0].equals("validate")) {
			// this node's product build date, as the platform knows it
			Properties node = new Properties();
			node.load(new FileInputStream("/var/lib/appliance-standin/node.properties"));
			SecurityClusterNodeValidator validator = new SecurityClusterNodeValidator();
			System.out.println("validatePrimaryDetails: "
					+ validator.validatePrimaryDetails(args[1], args[2], args[3], node.getProperty("build.date")));
			System.out.println("validateFipsConfigDetails: " + validator.validateFipsConfigDetails(args[1], args[2], args[3]));
		} else if (args[0].equals("sendRequestPrimOrSec")) {
			new PostgresHelper().sendRequestPrimOrSec(args[1], args[2], null, args[3]);
		} else if (args[0].equals("updateOtherNodes")) {
			new PostgresHelper().updateOtherNodes(new IdentityJson(args[2]), args[1], args.length > 3 ? args[3] : null);
		} else if (args[0].equals("postgresServer")) {
			System.out.println(args[1] + ": " + (args[1].equals("start") ? PostgresUtils.startPostgres()
					: args[1].equals("stop") ? PostgresUtils.stopPostgres() : PostgresUtils.restartPostgres()));
		}
	}
}
