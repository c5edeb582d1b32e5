/*
 * Supplies two passwords stored in an encrypted properties file. Each one is decrypted through
 * GetDecryptedPassword on first request and cached in a static field. A failed read is logged and
 * returns null, and the getters treat null like the empty initial value, so the next call reads
 * the file again.
 */
package com.ibm.identity.obfuscater;

import com.ibm.identity.utils.IdentityLogger;

import java.io.FileInputStream;
import java.util.Properties;

public final class GetTrustStorePassword {
	private static final IdentityLogger _logger = IdentityLogger
			.getLogger(GetTrustStorePassword.class);

	private static String TRUSTSTORE_PWD_KEY = "truststore.password";
	/**
	 * An empty value means the password has not been loaded yet.
	 */
	private static String TRUSTSTORE_PWD = "";

	private static String LIBERTY_USER_PWD_KEY = "libertyuser.password";
	private static String LIBERTY_USER_PWD = "";

	private static String readPassword(String passwordKey) {
		try {
			Properties prop = new Properties();
			prop.load(new FileInputStream(
					"/opt/IBM/identity/conf/encryptedPasswords.properties"));

			return GetDecryptedPassword.decryptPassword(prop
					.getProperty(passwordKey));
		} catch (Exception e) {
			_logger.error("readPassword",
					"Failed to fetch " + passwordKey, e);
			return null;
		}
	}

	public static void main(String[] args) {

		// main checks only for an empty value, so after a failed read it prints "null".
		if (TRUSTSTORE_PWD.isEmpty()) {
			TRUSTSTORE_PWD = readPassword(TRUSTSTORE_PWD_KEY);
		}
		System.out.println(TRUSTSTORE_PWD);
	}

	public static String getTrustStorePassword() {
		if (TRUSTSTORE_PWD == null || TRUSTSTORE_PWD.isEmpty()) {
			TRUSTSTORE_PWD = readPassword(TRUSTSTORE_PWD_KEY);
		}
		return TRUSTSTORE_PWD;
	}

	public static String getLibertyUserPassword() {
		if (LIBERTY_USER_PWD == null || LIBERTY_USER_PWD.isEmpty()) {
			LIBERTY_USER_PWD = readPassword(LIBERTY_USER_PWD_KEY);
		}
		return LIBERTY_USER_PWD;
	}
}
