package com.ibm.identity.utils;

public class CustomHeader {
	private static CustomHeader customHeader = null;
	private String header = "Request-ID";
	private String headerVal = "CHANGE_ME_REQUEST_ID_VALUE";

	public static CustomHeader getInstance() {
		// Built on first call and reused afterwards.
		if (customHeader == null) {
			customHeader = new CustomHeader();
		}
		return customHeader;
	}

	private CustomHeader() {

	}

	/**
	 * Gets Header.
	 * 
	 * @return String Header
	 */
	public String getHeader() {
		return header;
	}

	/**
	 * Gets Header Value.
	 * 
	 * @return String Header Value
	 */
	public String getHeaderVal() {
		return headerVal;
	}

	/**
	 * Sets Header and its value.
	 * 
	 * @param header
	 *            header name
	 * @param headerVal
	 *            header value
	 */
	public void setHeader(String header, String headerVal) {
		// Replaces name and value together on the shared instance, so every caller of getInstance
		// sees the change.
		this.header = header;
		this.headerVal = headerVal;
	}
}
