// Stand-in for the appliance platform class com.ibm.mesa.MesaProperties: appliance-wide settings.
package com.ibm.mesa;

import java.io.File;

public class MesaProperties {

	/** The appliance is in FIPS mode when the flag file /etc/fipsmode exists (as IdentityUtils.fipsModeEnabled()). */
	public static boolean FipsModeEnabled() {
		return new File("/etc/fipsmode").exists();
	}
}
