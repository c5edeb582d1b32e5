// Stand-in for the appliance platform class com.ibm.mesa.validators.NameValidator:
// accepts a plain name made of letters, digits, '.', '_' and '-'.
package com.ibm.mesa.validators;

import java.util.List;
import java.util.regex.Pattern;

public class NameValidator extends Validator {

	private static final int MAX_LENGTH = 255;
	private static final Pattern NAME = Pattern.compile("[A-Za-z0-9._-]+");

	public NameValidator() {
	}

	@Override
	public boolean isValid(String value, String field, List errors) {
		if (value == null || value.isEmpty()) {
			return reject(errors, field, value, "the name is empty");
		}
		if (value.length() > MAX_LENGTH) {
			return reject(errors, field, value, "the name is longer than " + MAX_LENGTH + " characters");
		}
		if (!NAME.matcher(value).matches()) {
			return reject(errors, field, value, "'" + value + "' may only contain letters, digits, '.', '_' and '-'");
		}
		return true;
	}
}
