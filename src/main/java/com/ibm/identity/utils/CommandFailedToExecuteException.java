package com.ibm.identity.utils;

/**
 * Custom exception to be thrown when shell command execution fails
 *
 */
public class CommandFailedToExecuteException extends Exception{
	/**
	 * Fixed serialization version; change it only with the serialized form.
	 */
	private static final long serialVersionUID = 1L;

	
}
