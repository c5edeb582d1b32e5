/*
 * Holds shared values: a timestamp pattern, mesa_config exit codes, argument arrays for the
 * hostname and root-disk-usage commands, and one settings key name.
 */
package com.ibm.identity.utils;

/**
 * Constants shared by the identity products.
 */
public class Constants {

	public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	public static final int MESA_CONFIG_SUCCESS_CODE = 0;
	public static final int MESA_CONFIG_FAILURE_CODE = 1;

	public static final String[] MGMT_HOSTNAME_SHOW_COMMAND = { "/usr/sbin/mesa_cli", "-c", "management", "hostname", "show" };
	public static final String[] DISK_USAGE_COMMAND = { "df", "-P", "/" };

	public static final String SSL_SOCKET_READ_TIMEOUT = "ssl_socket_read_timeout";

}
