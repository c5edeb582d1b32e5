/*
 * A checked exception that adds no fields or behaviour to Exception.
 */
package com.ibm.identity.utils;

public class InvalidJsonDataTypeException extends Exception {	

	private static final long serialVersionUID = 1L;
	public InvalidJsonDataTypeException () {
	}
	public InvalidJsonDataTypeException (String message) {
	}

}
