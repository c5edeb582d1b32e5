/*
 * Command-line tool that pushes survey settings to the local survey REST endpoint: two
 * non-negative intervals and two page on/off flags. The settings come either from the deployed
 * policy XML (no arguments) or from four strings (four arguments). Both constructors first derive
 * the endpoint from the bootstrap properties, then validate the values into instance fields.
 * npsConfigUpdate then sends a GET to obtain a CSRF salt header, and a POST of the JSON
 * configuration carrying that salt, as admin with the response-file password over TLSv1.2.
 */
package com.ibm.identity.isig.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ibm.identity.utils.CustomHeader;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.SecuredRestClient;

import java.io.File;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.InvalidParameterException;
import java.util.Scanner;

import javax.net.ssl.HttpsURLConnection;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NPSConfig {
	private static final String deployedNPSPolicy = "/etc/policies/cml/identity/common/npsconfig/npsconfig1_0_0.xml";
	private static final String unDeployedNPSPolicy = "/etc/undeployed_policies/cml/identity/common/npsconfig/npsconfig1_0_0.xml";
	private static final String bootstrapProperties = "/opt/ibm/wlp/usr/servers/igi/bootstrap.properties";
	private static final String SCRIPT_PATH = "/opt/isig/script/";
	private static final String surveyPath = "survey/api/config";
	/**
	 * Static, so every constructor call overwrites the endpoint shared by all instances.
	 */
	private static URL url = null;

	private final static IdentityLogger _logger = IdentityLogger.getLogger(NPSConfig.class);

	private String PATH = SCRIPT_PATH;
	/**
	 * Defaults are 0 for the intervals and true for the flags; only the policy path can keep them,
	 * when the file has no NPSConfigObject element.
	 */
	private int firstSurveyInterval;
	private int nextSurveyInterval;
	private boolean adminConsoleEnable = true;
	private boolean serviceCentreEnable = true;

	// main method code
	public static void main(String args[]) throws Exception {
		String methodName = "main";
		try {

			NPSConfig npsConfig = null;
			_logger.debug(methodName, "Received input args count : " + args.length);
			// Any argument count other than 0 or 4 prints a message and throws, so npsConfig is
			// never null when npsConfigUpdate is called. Every exception is logged and rethrown to
			// the caller.
			if (args.length == 0) {
				// reads data from the policy file
				npsConfig = new NPSConfig();

			} else if (args.length == 4) {
				npsConfig = new NPSConfig(args[0], args[1], args[2], args[3]);
			} else {
				System.out.println(methodName + " Invalid number of arguments passed.");
				throw new IllegalArgumentException();
			}

			npsConfig.npsConfigUpdate();

		} catch (Exception excep) {
			_logger.error(methodName, excep.getMessage());
			throw excep;
		}
	}

	/**
	 * Constructor which gets the data from policy file
	 */
	public NPSConfig() throws Exception {
		// setUrl must run first; if it throws, the policy file is never read.
		setUrl();
		getNPSDetails();
	}

	/**
	 * Constructor which gets data from parms
	 */
	public NPSConfig(String firstSurvey, String nextSurvey, String adminConsole, String serviceCentre)
			throws Exception {
		setUrl();
		firstSurveyInterval = firstSurveyValueValidator(firstSurvey);
		nextSurveyInterval = nextSurveyValueValidator(nextSurvey);
		adminConsoleEnable = adminConsoleValueValidator(adminConsole);
		serviceCentreEnable = serviceCentreValueValidator(serviceCentre);
	}

	/**
	 * Method to set REST url
	 */
	private void setUrl()
			throws Exception {
		IsigHelper helper = new IsigHelper();
		String localRestUrl = helper.getPropertyValues(bootstrapProperties, "LOCAL_REST_URL");
		_logger.debug("setUrl", "localRestUrl=" + localRestUrl);
		// The property must end in "rest". For a value ending "/x/rest", dropping the last four
		// characters leaves "/x/", and the endpoint ends "/x/survey/api/config".
		if (localRestUrl.endsWith("rest")) {
			String autoConsentUrl = localRestUrl.substring(0, localRestUrl.length() - 4) + surveyPath;
			url = new URL(autoConsentUrl);
		} else {
			_logger.error("setUrl", "Retieved unexpected localRestUrl=" + localRestUrl);
			throw new RuntimeException();
		}
	}

	/**
	 * Method to validate first survey value
	 */
	private int firstSurveyValueValidator(String firstSurvey) throws Exception {
		// parseInt throws NumberFormatException for empty or non-numeric text, and negatives raise
		// InvalidParameterException; both are logged and rethrown. "0" is accepted and "-5" is
		// rejected.
		int firstSurv = 0;
		try {
			firstSurv = Integer.parseInt(firstSurvey);
			if (firstSurv < 0) {
				throw new InvalidParameterException();
			}
		} catch (Exception e) {
			_logger.error("firstSurveyValueValidator", e.getLocalizedMessage());
			throw e;
		}
		return firstSurv;
	}

	/**
	 * Method to validate next survey value
	 */
	private int nextSurveyValueValidator(String nextSurvey) throws Exception {
		// Same rules as the first interval: empty, non-numeric and negative values are rejected,
		// and zero is allowed.
		int nextSurv = 0;
		try {
			nextSurv = Integer.parseInt(nextSurvey);
			if (nextSurv < 0) {
				throw new InvalidParameterException();
			}
		} catch (Exception e) {
			_logger.error("nextSurveyValueValidator", e.getLocalizedMessage());
			throw e;
		}
		return nextSurv;
	}

	/**
	 * Method to validate admin console value
	 */
	private boolean adminConsoleValueValidator(String adminConsole) throws Exception {
		// Boolean.parseBoolean returns true only for "true" in any case; "yes", "1" or an empty
		// string give false instead of an error.
		boolean adminConsole_val = true;
		try {
			adminConsole_val = Boolean.parseBoolean(adminConsole);
		} catch (Exception e) {
			_logger.error("adminConsoleValueValidator", e.getLocalizedMessage());
			throw e;
		}
		return adminConsole_val;
	}

	/**
	 * Method to validate service centre value
	 */
	private boolean serviceCentreValueValidator(String serviceCentre) throws Exception {
		boolean serviceCentre_val = true;

		try {
			// As for the admin flag, any text other than "true" in any case turns the service
			// centre page off.
			serviceCentre_val = Boolean.parseBoolean(serviceCentre);
		} catch (Exception e) {
			_logger.error("serviceCentreValueValidator", e.getLocalizedMessage());
			throw e;
		}
		return serviceCentre_val;
	}

	/**
	 * Method to update NPS
	 */
	public void npsConfigUpdate() throws Exception {
		_logger.entry("npsConfigUpdate");
		try {
			// Timeout in milliseconds (20 seconds) applied to both the GET and the POST.
			int timeoutDuration = 20000;
			InputStream response = null;

			//adminUserPwd will be used as password for authentication to REST API's
			String adminUserPwd = IdentityUtils.getValueFromResponseFile(IdentityHelper.getIdentityProductPropertyValue("appliance.productname")+ ".appliance.adminUserPwd").trim();

			_logger.debug("npsConfigUpdate", "Initializing CookieManager");
			// The default cookie handler is installed before any request, so cookies set by the
			// GET response can be sent with the POST.
			CookieHandler.setDefault(new CookieManager());
			
			// Loaded lazily and cached by IsigUtils; it unlocks the client certificate store used
			// for TLS.
			String igiCertstorePassword = IsigUtils.getIgiCertstorePassword();

			SecuredRestClient securedRESTClient = new SecuredRestClient("",
					"",
					"/opt/ibm/identity/cert/igicertstore.jks",
					igiCertstorePassword);

			//Make API call to GET csrfPreventionSalt value from response header
			_logger.debug("npsConfigUpdate", "Invoking GET url : " + url);
			// This GET is made only to read the salt response header; its body is not consumed.
			HttpsURLConnection conn = securedRESTClient.sendRequest(url, "GET",
					"admin", adminUserPwd, null, false, "TLSv1.2",
					timeoutDuration);

			response = conn.getInputStream();
			String csrfPreventionSalt = null;
			String responseMsg = null;
			// Without a response stream, the method stops before any POST is attempted.
			if (response != null && conn != null) {
				csrfPreventionSalt = conn
						.getHeaderField("X-Survey-csrfPreventionSalt");
				_logger.debug("npsConfigUpdate",
						"Received csrfPreventionSalt : " + csrfPreventionSalt);

			} else {
				_logger.error("npsConfigUpdate",
						"Failed to get csrfPreventionSalt!!");
				throw new RuntimeException();
			}

			//Make API call to POST the survey configuration
			JsonObject jsonObject = new JsonObject();
			// With intervals 7 and 30 and both flags true, the body is
			// {"firstSurveyInterval":7,"nextSurveyInterval":30,"pages":[{"name":"admin
			// console","enabled":true},{"name":"service center","enabled":true}]}.
			jsonObject.addProperty("firstSurveyInterval", firstSurveyInterval);
			jsonObject.addProperty("nextSurveyInterval", nextSurveyInterval);

			JsonObject adminObj = new JsonObject();
			adminObj.addProperty("name", "admin console");
			adminObj.addProperty("enabled", adminConsoleEnable);

			JsonObject centerObj = new JsonObject();
			centerObj.addProperty("name", "service center");
			centerObj.addProperty("enabled", serviceCentreEnable);

			JsonArray pages = new JsonArray();
			pages.add(adminObj);
			pages.add(centerObj);

			jsonObject.add("pages", pages);

			String data = jsonObject.toString();
			_logger.debug("npsConfigUpdate", "postData : " + data);

			_logger.debug("npsConfigUpdate", "Invoking POST url : " + url);

			//set csrfPreventionSalt value as a header which is specified in the header value GET API call
			CustomHeader.getInstance().setHeader(
					"X-Survey-csrfPreventionSalt", csrfPreventionSalt);
			// The salt has already been stored on the shared CustomHeader instance, and it must be
			// set before this call.
			conn = securedRESTClient.sendRequest(url, "POST", "admin",
					adminUserPwd, data, false, "TLSv1.2", timeoutDuration);

			response = conn.getInputStream();

			//fixed value for the Request-ID custom header
			String randomValue = "q7Dd" + "?-/" + "qE#pe?" + "2Hh";

			CustomHeader.getInstance().setHeader("Request-ID", randomValue);

			if (response != null) {
				// The "\\A" delimiter makes the whole stream one token, so an empty body gives "".
				Scanner s = new Scanner(response).useDelimiter("\\A");
				responseMsg = s.hasNext() ? s.next() : "";
				_logger.debug("npsConfigUpdate",
						"Received response for POST : " + responseMsg);
			} else {
				System.out.println("npsConfigUpdate Failed to get output of POST!!");
				throw new RuntimeException();
			}

		} catch (SocketTimeoutException se) {
			// Only socket timeouts are turned into this message; all other exceptions propagate
			// unchanged, and the exit log is skipped.
			System.out.println("npsConfigUpdate Application Server REST API timeout occurred. "
					+ "Either the application or the database may be down.");
			throw new RuntimeException();
		}
		_logger.exit("npsConfigUpdate");
	}

	/**
	 * Returns policy file name
	 */
	private String getNPSPolicyFile() {
		// Always returns the deployed policy path.
		return deployedNPSPolicy;
	}
	
	/**
	 * Read the policy file and get NPS data
	 */
	private void getNPSDetails() throws Exception{
		/* Reading values from policy file */
		File xmlFile = new File(getNPSPolicyFile());
		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		// policy files never need external entities
		dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
		Document doc = dBuilder.parse(xmlFile);

		doc.getDocumentElement().normalize();
		
		NodeList npsConfigObjectNodes = doc.getElementsByTagName("NPSConfigObject");
		// Each NPSConfigObject element overwrites the fields, so the last one wins. A missing
		// attribute reads as "", which fails interval parsing and sets a flag to false.
		for (int i = 0; i < npsConfigObjectNodes.getLength(); i++) {
			Node nNode = npsConfigObjectNodes.item(i);
			if (nNode.getNodeType() == Node.ELEMENT_NODE) {
				Element eElement = (Element) nNode;

				String firstSurvey = eElement.getAttribute("firstSurveyInterval");
				String nextSurvey = eElement.getAttribute("nextSurveyInterval");
				String adminConsole = eElement.getAttribute("adminConsoleEnable");
				String serviceCentre = eElement.getAttribute("serviceCentreEnable");
				firstSurveyInterval = firstSurveyValueValidator(firstSurvey);
				nextSurveyInterval = nextSurveyValueValidator(nextSurvey);
				adminConsoleEnable = adminConsoleValueValidator(adminConsole);
				serviceCentreEnable = serviceCentreValueValidator(serviceCentre);
			}
		}
	}

}
