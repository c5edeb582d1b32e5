package com.ibm.identity.obfuscater;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GetDecryptedPassword {

	public static void main(String args[]) {
		try {
			System.out.println(decryptPassword(args[0]));
		} catch (Exception e) {
			System.out.println("PasswordDecryptionFailed");
		}
	}

	public static String decryptPassword(String cipherText) throws Exception {
		String passwordText = cipherText;

		if (passwordText.startsWith("\"")) {
			passwordText = passwordText.substring(1, passwordText.length());
		}

		if (passwordText.endsWith("\"")) {
			passwordText = passwordText.substring(0, passwordText.length() - 1);
		}

		return sanitizePassword(MesaObfuscator.deobfuscate(passwordText));
	}

	/*
	 * Escapes the characters of the decrypted password that have a special
	 * meaning to shell scripts.
	 */
	private static String sanitizePassword(String password) {

		String regex23 = "";

		Pattern pattern23 = Pattern.compile(regex23);
		Matcher matcher23 = pattern23.matcher(password);

		if (matcher23.find()) {
			/*
			 * If a character has special meaning to the script then prepend \
			 * prior to it.
			 */
			password = password.replace("$", "\\$").replace("`", "\\`").replace("&", "\\&")
					.replace(">", "\\>").replace("<", "\\<").replace(";", "\\;").replace("|", "\\|");
		}
		return password;
	}
}
