/*
 * Looks up one key in a properties file from the command line, with args[0] the file and args[1]
 * the key. Prints the value, or PropertyFetchError when the file is absent or cannot be read.
 */
package com.ibm.identity.obfuscater;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

public class GetProperty {

	public static void main(String[] args) throws Exception {
		String confFile = args[0];

		String key = args[1];

		String value = "";

		File file = new File(confFile);
		if (file.exists()) {
			try {
				Properties properties = new Properties();
				InputStream input = new FileInputStream(confFile);
				properties.load(input);
				// A key that is not in the file gives null, which println prints as "null".
				value = properties.getProperty(key);
				input.close();
			} catch (Exception e) {
				value = "PropertyFetchError";
			}
		} else {
			value = "PropertyFetchError";
		}

		System.out.println(value);
	}
}
