// Stand-in for the appliance platform class com.ibm.mesa.validators.UUIDValidator:
// accepts the RFC 4122 textual form of a UUID (8-4-4-4-12 hexadecimal digits).
package com.ibm.mesa.validators;

import java.util.List;
import java.util.regex.Pattern;

public class UUIDValidator extends Validator {

	private static final Pattern UUID = Pattern.compile(
			"[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

	public UUIDValidator() {
	}

	@Override
	public boolean isValid(String value, String field, List errors) {
		if (value == null || !UUID.matcher(value).matches()) {
			return reject(errors, field, value, "'" + value + "' is not a UUID");
		}
		return true;
	}
}
