package com.ibm.identity.obfuscater;

import java.io.FileInputStream;
import java.util.Properties;

public class GetWasPassword {
	public static void main(String args[])
	{
		try {
			String CONF_FILE = "/home/www-data/ispim-configuration/ispim.conf";
			Properties prop = new Properties();
			prop.load(new FileInputStream(CONF_FILE));
			String key = "ispim.generated.encrypted.password";
			String wasPassword = prop.getProperty(key);
			if (wasPassword.startsWith("\"")) {
				wasPassword = wasPassword.substring(1, wasPassword.length());
			}
			if (wasPassword.endsWith("\"")) {
				wasPassword = wasPassword.substring(0, wasPassword.length() - 1);
			}
			wasPassword = MesaObfuscator.deobfuscate(wasPassword);
			System.out.println(wasPassword);
		} catch (Exception e) {
			// Any failure prints PasswordDecryptionFailed, including a missing key whose null
			// value throws in startsWith.
			System.out.println("PasswordDecryptionFailed");
		}
	}
}
