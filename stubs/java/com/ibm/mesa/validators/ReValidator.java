// Stand-in for the appliance platform class com.ibm.mesa.validators.ReValidator:
// checks that a whole text matches a regular expression.
package com.ibm.mesa.validators;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class ReValidator {

	public static boolean isValid(String text, String regex) {
		if (text == null || regex == null) {
			return false;
		}
		try {
			return Pattern.matches(regex, text);
		} catch (PatternSyntaxException e) {
			return false;
		}
	}
}
