// Stand-in for the appliance platform's field validator base class (com.ibm.mesa.validators):
// the type of the validators given to MesaPolicy.setValidators.
package com.ibm.mesa.validators;

import java.util.List;

public abstract class Validator {

	/**
	 * Checks the value of a field. When it is rejected, adds a message naming the field to errors
	 * (if errors is not null) and returns false.
	 */
	public abstract boolean isValid(String value, String field, List errors);

	@SuppressWarnings("unchecked")
	protected static boolean reject(List errors, String field, String value, String reason) {
		if (errors != null) {
			errors.add("Invalid value for field '" + field + "': " + reason);
		}
		return false;
	}
}
