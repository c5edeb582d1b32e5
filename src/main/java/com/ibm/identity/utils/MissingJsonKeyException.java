package com.ibm.identity.utils;

/**
 * Thrown when a required key is missing from a JSON object.
 */
public class MissingJsonKeyException extends Exception {

	private static final long serialVersionUID = 1L;

	public MissingJsonKeyException(String key) {
		// The missing key becomes the exception message.
		super(key);
	}

}
