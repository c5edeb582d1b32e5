// Stand-in for the appliance platform class com.ibm.mesa.validators.StringSecurityValidator:
// rejects values holding characters that could inject shell commands or markup.
package com.ibm.mesa.validators;

import java.util.List;

public class StringSecurityValidator extends Validator {

	private static final String FORBIDDEN = "`$;|&<>\n\r\0";

	public StringSecurityValidator() {
	}

	@Override
	public boolean isValid(String value, String field, List errors) {
		if (value == null) {
			return true;
		}
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (FORBIDDEN.indexOf(c) >= 0) {
				return reject(errors, field, value, "it contains the forbidden character "
						+ (Character.isISOControl(c) ? String.format("\\u%04x", (int) c) : "'" + c + "'"));
			}
		}
		return true;
	}
}
