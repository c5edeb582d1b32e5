/*
 * Calls a REST API with configured credentials by handing requests to a secured client, after
 * rewriting each incoming URL onto HTTPS at a configured host and port. The constructors set the
 * host and credentials, then import the target host's certificate into the trust store before any
 * request is made. Each request method passes the rewritten URL, the HTTP method, the credentials
 * and the body to the secured client, which returns the response stream. The request methods
 * differ only in how they handle failure: one retries against the current node's host name, one
 * falls back to the original HTTPS URL, and the others wrap the error in a RuntimeException.
 */
package com.ibm.identity.utils;

import com.ibm.identity.obfuscater.GetTrustStorePassword;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class RestClient {

	SecuredRestClient	securedClient =  new SecuredRestClient("", "", "/opt/IBM/identity/cert/temptrust.jks", GetTrustStorePassword.getTrustStorePassword());
	String user	= "admin@local";
	String password;
	private final IdentityLogger _logger = IdentityLogger.getLogger(RestClient.class);
	String host = IdentityUtils.getIpAddress();
	IdentityHelper helper = new IdentityHelper();
	/**
	 * Field initializers run before any constructor body, so a missing or non-numeric port
	 * property fails construction outright, outside the constructors' try blocks.
	 */
	int port = Integer.parseInt(IdentityHelper.getIdentityProductPropertyValue("identity.va.port"));
	
	/* ********************************************************
	 *  Constructors : Default and Parameterized
	 *********************************************************  */
	
	public RestClient()
	{
		// Failures here are only logged, so the object is still built; if reading the password
		// fails, it stays null and postRequest later falls back to the persisted password.
		try {		
			getPassword();
			helper.addSSLCert(host,port);
		} catch (Exception e) {
			_logger.error("RestClient", "Error occured while importing certificate in local truststore");
		}
	}

	public RestClient(String serviceHost)
	{
		try {		
			this.host = serviceHost;
			getPassword();
			helper.addSSLCert(this.host,port);
		} catch (Exception e) {
			_logger.error("RestClient", "Error occured while importing certificate in local truststore");
		}
	}
	
	/**
	 * Takes the caller's credentials instead of reading the response file, and imports the
	 * certificate by host alone, without the configured port.
	 */
	public RestClient (String host, String user, String password){
		try {
			this.host = host;
			this.user = user;
			this.password = password;
			helper.addSSLCert(this.host);
		} catch (Exception e) {
			_logger.error("RestClient", "Error occured while importing certificate in local truststore");
		}
	}
	/* ********************************************************
	 *  Password handling : read the admin password from the response file
	 *********************************************************  */
	
	private void getPassword() throws Exception{	
		// The key is the product name property plus a fixed suffix, looked up in the response
		// file; trim drops surrounding whitespace from the stored value.
		String adminPwdKey = IdentityHelper.getIdentityProductPropertyValue("appliance.productname")+".appliance.adminUserPwd";
		password = IdentityUtils.getValueFromResponseFile(adminPwdKey).trim();
	}
	
	/* ********************************************************
	 *  Base REST calls : POST, GET
	 *********************************************************  */
	
	/** 
	 *  Sends a POST request with the given data over the URL provided.
	 *  If the request fails, it is retried against the host name of the current node.
	 * */
	public void postRequest( URL url, String data) throws Exception{
		try {
			// Only POST applies this fallback; getRequest sends whatever password is set, which
			// may be null.
			if (password == null || password.equals(""))
				password = helper.getPersistedPassword();
			securedClient.sendRequest( getURLinHTTPS(url), "POST", user, password, data);
		}
		
		catch (Exception e) {
			// The retry targets the current node's host name and imports its certificate first,
			// since that host may differ from the configured one; if the retry fails, the thrown
			// message carries the first failure's text, not the retry's.
			try {
				String localHost = IdentityUtils.getHostNameOfCurrentNode();
				helper.addSSLCert(localHost, port);
				securedClient.sendRequest( getURLinHTTPS(url, localHost), "POST", user, password, data);
			} catch (Exception exception) {
				throw new RuntimeException("Failed : HTTP error code : " + e.getMessage() );
			}
		}		
	}

	/** 
	 *  Sends a GET request over the URL provided, this will send result as an InputStream
	 * */
	public InputStream getRequest( URL url) throws Exception{
		InputStream result = null;
		try {
			result = securedClient.sendRequest( getURLinHTTPS(url), "GET", user, password, "");
		} catch (Exception e) {
				throw new RuntimeException("Failed : HTTP error code : " + e.getMessage() );
		}
		return result;
	}

	
	/* ********************************************************
	 *  Sends a request with the given method and credentials,
	 *  falling back to the original URL, when it is also HTTPS, if the HTTPS request fails
	 *********************************************************  */	
	
	  public InputStream sendRequest( URL url, String method_type, String user, String pass, String data) throws Exception{
		InputStream result = null;

		try {
			result = securedClient.sendRequest( getURLinHTTPS(url), method_type, user, pass, data);
		} catch (Exception e) {
				// A plain HTTP or other non-HTTPS URL rethrows the original error; only an HTTPS
				// URL is retried, sent exactly as given without rewriting.
				if (!"https".equalsIgnoreCase(url.getProtocol()))
					throw e;
				result = securedClient.sendRequest( url, method_type, user, pass, data);
		}

		return result;
	}


	/* ********************************************************
	 *  Sends a request to the HTTPS URL built from the host and the URL's path and query
	 *********************************************************  */	
	  
	public InputStream sendRequestWithQuery( URL url, String method_type, String user, String pass, String data) throws Exception{

		InputStream result = null;

		try{

			result = securedClient.sendRequest( getURLinHTTPSWithQuery(url), method_type, user, pass, data);
		}

		catch(Exception e){	

			// Any failure, including a malformed rewritten URL, surfaces as an unchecked
			// RuntimeException.
			throw new RuntimeException("Failed : HTTP error code : " + e.getMessage());

		}

		return result;

	  }
	
	/* ********************************************************
	 *  PRIVATE: URL modifications
	 *********************************************************  */
	 

	private URL getURLinHTTPS(URL url) throws Exception{
		URL httpsURL = null; 
		try {
			String stringURL = "https://"+host+":"+IdentityHelper.getIdentityProductPropertyValue("identity.va.port")+url.getPath();
			if (url.getQuery() != null)
				stringURL = stringURL + "?" + url.getQuery();
			httpsURL = new URL(stringURL);
		} catch (MalformedURLException e) {
			// If the built string is malformed, the original URL is sent unchanged.
			return url;
		}         
		return httpsURL;
	}
	
	/**
	 * Builds the same URL as the one-argument form, but with the given node name in place of the
	 * host field.
	 */
	private URL getURLinHTTPS(URL url, String localNode) throws Exception{
		URL httpsURL = null; 
		try {
			String stringURL = "https://"+ localNode +":"+IdentityHelper.getIdentityProductPropertyValue("identity.va.port")+url.getPath();
			if (url.getQuery() != null)
				stringURL = stringURL + "?" + url.getQuery();
			httpsURL = new URL(stringURL);
		} catch (MalformedURLException e) {
			return url;
		}         
		return httpsURL;
	}
	private URL getURLinHTTPSWithQuery(URL url) throws Exception{
		// getFile supplies the path plus query and no port is added, so the request goes to the
		// HTTPS default port 443.
		URL httpsURL = new URL("https://"+host+url.getFile());      
		return httpsURL;
	}

}
