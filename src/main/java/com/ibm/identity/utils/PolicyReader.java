package com.ibm.identity.utils;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the objects of the deployed policies.
 */
public class PolicyReader {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(PolicyReader.class);

	/**
	 * Each of these paths names one fixed policy version.
	 */
	private static final String DB_POLICY = "/etc/policies/cml/identity/common/db/db3_0_0.xml";
	private static final String MAIL_POLICY = "/etc/policies/cml/identity/common/mail/mail1_0_0.xml";

	/**
	 * @return the first DbObject of the deployed database policy, or null if there is none
	 * @throws Exception
	 */
	public static Element readDBPolicy() throws Exception {
		return (Element) readPolicyObjects(DB_POLICY, "DbObject").item(0);
	}

	/**
	 * @return the first MailObject of the deployed mail policy, or null if there is none
	 * @throws Exception
	 */
	public static Element readMailPolicy() throws Exception {
		return (Element) readPolicyObjects(MAIL_POLICY, "MailObject").item(0);
	}

	/**
	 * Parses a policy file and returns its elements of the given name.
	 */
	static NodeList readPolicyObjects(String policyFile, String objectName) throws Exception {
		final String methodName = "readPolicyObjects";
		_logger.debug(methodName, "Reading " + objectName + " from " + policyFile);
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// policy files never need external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// This is a Xerces feature name; a factory that does not recognise it makes setFeature
		// throw ParserConfigurationException.
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		// parse throws on a missing or malformed file; nothing is caught here.
		Document document = builder.parse(new File(policyFile));
		// Matches at any depth in document order, so item(0) is the first such element in the
		// file.
		return document.getElementsByTagName(objectName);
	}
}
