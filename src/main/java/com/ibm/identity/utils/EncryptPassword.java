/*
 * Base64-encodes the first command-line argument as UTF-8 and stores the result under ENCR_PWD_KEY
 * in the ENCR_PWD_FILE properties file through IdentityHelper.
 */
package com.ibm.identity.utils;

import com.ibm.misc.BASE64Decoder;
import com.ibm.misc.BASE64Encoder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

@SuppressWarnings({"restriction"})
public class EncryptPassword {

	public static final String ENCR_PWD_FILE = "/opt/IBM/isim/data/encryptionKey.properties";
	public static final String ENCR_PWD_KEY  = "encryption.password";
	public static final String UTF8 		 = "UTF-8";

	private static IdentityHelper 	_helper              = new IdentityHelper();

	// args[0] must be present; an empty array throws ArrayIndexOutOfBoundsException.
	public static void main(String[] args) throws UnsupportedEncodingException, Exception {
		String encodedPassword = encode(args[0]);
		updateKeystorePassword(encodedPassword);
	}

	private static void updateKeystorePassword(String password) throws Exception {
		_helper.setPropertyValues(ENCR_PWD_FILE, ENCR_PWD_KEY, password);
	}

	private static String encode(String password) throws UnsupportedEncodingException{
		return new BASE64Encoder().encode(password.getBytes(UTF8));
	}
	
	// Reverses encode by decoding Base64 text and reading the bytes as UTF-8.
	private static String decode(String password) throws IOException{
		byte[] decodedByte = new BASE64Decoder().decodeBuffer(password);
		return new String(decodedByte,UTF8);
	}
}
