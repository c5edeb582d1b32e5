/*
 * Static utilities on top of IdentityUtils: a combined middleware-configured check, a database
 * connection test that picks SSL or plain validation from the helper's properties, and a lazily
 * loaded password for the igi certificate store. The password is held in a static field.
 * getIgiCertstorePassword fills it on first use by parsing the certstore policy XML, then decrypts
 * the value in place. The empty string marks "not loaded", so a fetch that ends empty is tried
 * again on the next call.
 */
package com.ibm.identity.isig.utils;

import com.ibm.identity.obfuscater.GetDecryptedPassword;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class IsigUtils extends IdentityUtils {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(IsigUtils.class);

	/**
	 * Shared helper, used here only to decide between SSL and plain validation.
	 */
	private static IsigHelper helper = new IsigHelper();
	
	/**
	 * Cache for the certstore password; fetchIgiCertstorePassword never leaves it null, resetting
	 * null to the empty string.
	 */
	private static String igi_certstore_password = "";
	public static boolean isIspimMiddlewareConfigured() {
		// The && chain short-circuits, so once a check fails the remaining checks are not run; the
		// result is true only if all four pass.
		boolean isConfigured = isIspimConfigured() && isIdentityDBConfigured();
		isConfigured = isConfigured && isAppInterfaceConfigured() && isMailServerConfigured();
		return isConfigured;
	}

	public static String getDatabaseConnectionStatus(String jdbcUrl,
			String dbUser, String dbPassword) {
		String connStatus = "";
		// The SSL setting is reread from its properties file on each call, and the status string
		// is whatever the chosen validator returns.
		if (helper.isDBConfiguredAsSSL()) {
			connStatus = validateDatabaseSSLConnection(jdbcUrl, dbUser, dbPassword);
		} else {
			connStatus = getDatabaseStatus(jdbcUrl, dbUser, dbPassword);
		}
		return connStatus;
	}
	
	public static String getIgiCertstorePassword() {
		
		// Returns the cached value, loading it first while it is still empty.
		if(igi_certstore_password.isEmpty()) {
			fetchIgiCertstorePassword();
		}
		
		return igi_certstore_password;
	}
	
	private static void fetchIgiCertstorePassword() {
		String methodName = "fetchIgiCertstorePassword";
		
		_logger.entry(methodName);
		
		try {
			
			// Fills the field with the raw policy value, which the next step decrypts in place.
			readIgiCertstorePasswordFromPolicy();
			
			try {
				
				// If decryption throws, the field keeps the value read from the policy, and that
				// value is returned and cached.
				igi_certstore_password = GetDecryptedPassword.decryptPassword(igi_certstore_password);  
				
			} catch (Exception e) {
				
				_logger.error(methodName, "Failed to decrypt password of igicertstore.jks.", e);
			}
		} catch (Exception e) {
			
			_logger.error(methodName, "Failed to fetch password of igicertstore.jks from policy file.", e);
		}
		
		// Guards against null from the policy read or decryption, so callers always get a non-null
		// string.
		if(igi_certstore_password == null) {
			
			_logger.error(methodName, "igicertstore.jks password is set to null.");
			
			igi_certstore_password = "";
		}
		
		_logger.exit(methodName);
	}

	/**
	 * Picks the password attribute of the store element whose name attribute is "igi"; if several
	 * match, the last wins, and with no match the field is left unchanged. Parser, SAX and IO
	 * errors propagate to fetchIgiCertstorePassword, which logs them.
	 */
	private static void readIgiCertstorePasswordFromPolicy() throws ParserConfigurationException,
			SAXException, IOException {
		String policyFile = "/etc/policies/cml/identity/common/certstores/certstores1_0_0.xml";

		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		// policy files never need external entities
		dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
		Document doc = null;

		doc = dBuilder.parse(new File(policyFile));
		NodeList rootEle = doc.getElementsByTagName("store");
		for (int i = 0; i < rootEle.getLength(); i++) {
		    NamedNodeMap node = rootEle.item(i).getAttributes();
		    if (node != null && node.getNamedItem("name") != null && node.getNamedItem("name").getNodeValue().equals("igi"))
		    	igi_certstore_password = node.getNamedItem("password").getNodeValue();
		}
	}
	
}
