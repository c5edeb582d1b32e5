/*
 * Pulls host, port and service name or SID out of Oracle-style JDBC URLs. It reads the key=value
 * pairs of a parenthesised descriptor when one is present, and otherwise cuts up the text after
 * the '@' with regular expressions.
 */
package com.ibm.identity.utils;

public class DBUtils {	
	
	public static boolean isJDBCUrlinSSL(String jdbcUrl){

		if(jdbcUrl.toUpperCase().contains("(PROTOCOL=TCPS)".toUpperCase())){
			return true;
		}
		return false;
	}
	public static String getHostFromJDBCUrl(String jdbcUrl) {

		String host = parseJDBCSSLUrl(jdbcUrl, "HOST");


		if (host == null) {
			// Fallback for the colon form: jdbc:oracle:thin:@//db1:1521/svc becomes //db1:1521/svc
			// here, then //db1, and trimSlashes leaves db1.
			host = jdbcUrl.replaceAll("[^@]+@", "");
			host = host.replaceAll(":.*", "");
		}
		host=trimSlashes(host);
	
		return host;
	}

	public static String getPortFromJDBCUrl(String jdbcUrl) {

		String port = parseJDBCSSLUrl(jdbcUrl, "PORT");


		if (port == null) {
			port = jdbcUrl.replaceAll("[^@]+@[^:]+:", "");
			port = port.replaceAll("[:|/].*", "");
		}
	
		return port;
	}

	public static String getSidFromJDBCUrl(String jdbcUrl) {

		String sid = parseJDBCSSLUrl(jdbcUrl, "SERVICE_NAME");

		if (sid == null) {

			sid = jdbcUrl.replaceAll("[^@]+@[^:]+:", "");
			// Drops the port and its separator, so 1521/svc gives svc and 1521:ORCL gives ORCL.
			sid = sid.replaceAll("^[^:/]*[:/]", "");


		}

		return sid;
	}

	private static String parseJDBCSSLUrl(String jdbcUrl, String key) {

		String value=null;
		String keyStr=key+"=";

		if (jdbcUrl.toUpperCase().contains(keyStr.toUpperCase())) {

			int keyIdx = jdbcUrl.toUpperCase().indexOf(keyStr.toUpperCase());				
			int clsBraceIdx = jdbcUrl.indexOf(")", keyIdx);
			value = jdbcUrl.substring(keyIdx + keyStr.length(), clsBraceIdx);

		}				

		return value;
	}
	
	private static String trimSlashes(String host){
		
		while (host.startsWith("/")){
			host=host.replace("/", "");
		}
				
		return host;
	}


}
