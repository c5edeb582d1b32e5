// Stand-in for the IBM Java runtime class com.ibm.misc.BASE64Encoder: Base64 encoding (RFC 4648, no line breaks).
package com.ibm.misc;

import java.util.Base64;

public class BASE64Encoder {

	public String encode(byte[] bytes) {
		return Base64.getEncoder().encodeToString(bytes);
	}
}
