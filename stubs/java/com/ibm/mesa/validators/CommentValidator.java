// Stand-in for the appliance platform class com.ibm.mesa.validators.CommentValidator:
// accepts free text without control characters (tab excepted) and without markup characters '<' and '>'.
package com.ibm.mesa.validators;

import java.util.List;

public class CommentValidator extends Validator {

	private static final int MAX_LENGTH = 4096;

	public CommentValidator() {
	}

	@Override
	public boolean isValid(String value, String field, List errors) {
		if (value == null) {
			return true;
		}
		if (value.length() > MAX_LENGTH) {
			return reject(errors, field, value, "the comment is longer than " + MAX_LENGTH + " characters");
		}
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '<' || c == '>') {
				return reject(errors, field, value, "the comment contains the markup character '" + c + "'");
			}
			if (Character.isISOControl(c) && c != '\t') {
				return reject(errors, field, value, String.format("the comment contains the control character \\u%04x", (int) c));
			}
		}
		return true;
	}
}
