/*
 * Sends HTTPS requests with Basic authentication and trusts server certificates found in a
 * keystore file. Each public call clears the JVM's HTTP auth cache, may rewrite the port, builds
 * an SSLContext from the trust store and opens a configured connection. It then writes any body
 * and hands the connection to the private sendRequest, which maps the status code to the response
 * stream or to an exception with a fixed message. Instance fields hold the content, accept and
 * trust-store settings. The static boundary is shared by every multipart request in the JVM.
 */
package com.ibm.identity.utils;

import com.ibm.identity.obfuscater.GetTrustStorePassword;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import sun.net.www.protocol.http.AuthCache;
import sun.net.www.protocol.http.AuthCacheValue;

public class SecuredRestClient {

	private final IdentityLogger _logger = IdentityLogger.getLogger(SecuredRestClient.class);

	private String requestContentTypeProperty = "application/json";
	private String requestAccessProperty = "application/json";
	private String trustStore = "/opt/IBM/identity/cert/temptrust.jks";
	/**
	 * Field initializers run before any constructor body, so this lookup happens even when the
	 * four-argument constructor replaces the value afterwards.
	 */
	private String trustStorePwd = GetTrustStorePassword.getTrustStorePassword();
	
	private String customHeader = null;

	/**
	 * Computed once when the class loads, so every multipart body uses the same boundary; it must
	 * match the one placed in the Content-Type header by getHttpsURLConnection.
	 */
	private static final String boundary =  "---" + System.currentTimeMillis();
    private static final String LINE_FEED = "\r\n";

	/**
	 * 
	 * SecuredRestClient() Constructor with default content and accept types
	 * 
	 */
	public SecuredRestClient() {

	}

	/**
	 * 
	 * SecuredRestClient(String contentType, String accessType) Constructor for HTTP
	 * requests with content type and access type
	 * 
	 * @param contentType
	 * @param accessType
	 */

	public SecuredRestClient(String contentType, String accessType) {
		this.requestContentTypeProperty = contentType;
		this.requestAccessProperty = accessType;
	}

	/**
	 * Constructor with truststore
	 * 
	 * @param contentType
	 * @param accessType
	 * @param trustStore
	 * @param trustStorePwd
	 */
	public SecuredRestClient(String contentType, String accessType, String trustStore, String trustStorePwd) {
		// Only the trust-store settings change; the content and accept types keep their field
		// defaults with this constructor.
		this.trustStore = trustStore;
		this.trustStorePwd = trustStorePwd;
	}


	/**
	 * Method to invoke HTTP REST.
	 * 
	 * @param url
	 * @param method
	 * @param userID
	 * @param password
	 * @param requestBody
	 * @return InputStream
	 * @throws Exception
	 */
	public InputStream sendRequest(URL url, String method, String userID, String password, String requestBody) 
						throws FileNotFoundException, Exception {
		// Applies the port rewrite, the default SSL protocol (null) and timeout 0, which
		// HttpURLConnection treats as waiting indefinitely.
		return this.sendRequest(url, method, userID, password, requestBody, true, null, 0).getInputStream();
	}
	
	public InputStream sendRequest(URL url, String method, String userID, String password, String requestBody, boolean getUpdatedUrl) 
			throws FileNotFoundException, Exception {
		return this.sendRequest(url, method, userID, password, requestBody, getUpdatedUrl, null, 0).getInputStream();
	}
	
	/**
	 * Returns the connection rather than a stream, so callers can read status or headers; the
	 * status has already been checked when it returns.
	 */
	public HttpsURLConnection sendRequest(URL url, String method, String userID, String password, String requestBody, boolean getUpdatedUrl, String sslProtocol, int timeout) throws FileNotFoundException, Exception {
		_logger.entry("sendRequest");
		
		HttpsURLConnection conn = null;
		
		// Must run before the connection is opened, so credentials cached by earlier requests in
		// the JVM are not reused and only the header set below authenticates.
		resetAuths();

		//Modify URL
		if (getUpdatedUrl)
			url = getUpdatedUrl(url);
		
		SSLContext sslContext = getSSLContext(sslProtocol);
		
		conn = getHttpsURLConnection(url, false, method);
		conn.setSSLSocketFactory(sslContext.getSocketFactory());
		//Snapshot requests get a longer read timeout.
		if (url.toString().contains("/snapshots")) {
			conn.setReadTimeout(900000);
		} else {
			conn.setReadTimeout(timeout);
			conn.setConnectTimeout(timeout);
		}
		conn.setRequestProperty("Authorization", "Basic " + getEncodedAuthorization(userID, password));
		
		// When the CustomHeader singleton has no value yet, this request goes without a custom
		// header and a Request-ID header is stored in the singleton instead.
		if(CustomHeader.getInstance().getHeaderVal() != null)
			conn.setRequestProperty(CustomHeader.getInstance().getHeader(),
				CustomHeader.getInstance().getHeaderVal());
		else
			CustomHeader.getInstance().setHeader("Request-ID", "q7Dd?-/qE#pe?2Hh");
			

		// A body is written only for POST, PUT and DELETE, so a body passed with GET is dropped;
		// it must be written before getResponseCode sends the request.
		if (requestBody != null
				&& ("POST".equals(method)
					|| "PUT".equals(method)
					|| "DELETE".equals(method))) {
			OutputStream os = conn.getOutputStream();
			os.write(requestBody.getBytes());
			os.flush();
			os.close();
		}
		
		// The stream returned here is not kept; callers read the response through
		// conn.getInputStream().
		sendRequest(conn, method);
		
		return conn;
	}

	/**
	 * This method will remove the existing cache authentications
	 * @throws Exception
	 */
	private void resetAuths() throws Exception{
		// put, remove and get all do nothing, so nothing is stored and every lookup misses;
		// setAuthCache installs it for the whole JVM, not only for this client.
		AuthCache cache = new AuthCache() {

			@Override
			public void remove(String key, AuthCacheValue entry) {
			}

			@Override
			public void put(String key, AuthCacheValue entry) {
			}

			@Override
			public AuthCacheValue get(String key, String skey) {
				return null;
			}
		};

		AuthCacheValue.setAuthCache(cache);
	}

	/**
	 * A TrustManager which saves the certificate chain
	 */
	private static class SavingTrustManager implements X509TrustManager {

		private final X509TrustManager tm;
		private X509Certificate[] chain;

		SavingTrustManager(X509TrustManager tm) {
			this.tm = tm;
		}

		public X509Certificate[] getAcceptedIssuers() {
			return new X509Certificate[0];
		}

		/**
		 * Does not check client certificate chain
		 */
		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			// Client-certificate checks always throw, so this manager serves only the client side
			// of a handshake.
			throw new UnsupportedOperationException();
		}

		/**
		 * Checks server certificate chain
		 */
		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			// The chain is recorded first; it is accepted only if the delegate built from the
			// trust store accepts it, and a rejection reaches sendRequest as an
			// SSLHandshakeException.
			this.chain = chain;
			tm.checkServerTrusted(chain, authType);
		}
	}

	/**
	 * returns updated URL
	 * 
	 * @param URL
	 */
	private URL getUpdatedUrl(URL url) {

		try {
			String lmiURLString = url.getProtocol() + "://" + url.getHost() + ":"
					+ IdentityHelper.getIdentityProductPropertyValue("identity.va.port") + url.getPath();
			if (url.getQuery() != null) {
				lmiURLString = lmiURLString + "?" + url.getQuery();
			}
			// If the rebuilt string is not a valid URL the exception is swallowed and the original
			// url is returned.
			url = new URL(lmiURLString);
		} catch (MalformedURLException mue) {
		}

		return url;
	}
	
	/**
	 * Get Encoded Authorization
	 * 
	 * @return String
	 * @param String
	 *            userID
	 * @param String
	 *            password
	 */
	private String getEncodedAuthorization(String userID, String password) {
		String usernamePassword = userID + ":" + password;
		// Encodes "userID:password" with the platform default charset, e.g. "admin:pw" gives
		// "YWRtaW46cHc="; a null password becomes the text "null".
		return (new com.ibm.misc.BASE64Encoder()).encode(usernamePassword.getBytes());
	}
	
	/**
	 * 
	 * Send Multipart request
	 * 
	 * @param URL
	 * @param String method
	 * @param String userID
	 * @param String password
	 * @param File file
	 * @throws Exception
	 */
	public InputStream sendMultipartRequest(URL url, String method, String userID, String password, File file, boolean getUpdatedUrl) throws Exception {
		_logger.entry("sendMultipartRequest");
		
		InputStream inputStream = null;

		//Modify URL
		if (getUpdatedUrl)
			url = getUpdatedUrl(url);
		
		resetAuths();

		SSLContext sslContext = getSSLContext(null);

		// The multipart flag sets the boundary Content-Type and 10 MB chunked streaming, so the
		// file is streamed rather than buffered in memory.
		HttpsURLConnection conn = getHttpsURLConnection(url, true, method);
		
		conn.setSSLSocketFactory(sslContext.getSocketFactory());
		//Snapshot requests get a longer read timeout.
		if (url.toString().contains("/snapshots")) 
			conn.setReadTimeout(900000);
		conn.setRequestProperty("Authorization", "Basic " + getEncodedAuthorization(userID, password));
		OutputStream outputStream = conn.getOutputStream();
		PrintWriter writer = new PrintWriter(outputStream);
		// Part headers: boundary line, disposition with the file name, guessed content type (an
		// unknown extension yields the text "null"), transfer encoding, then a blank line.
		writer.append("--" + boundary).append(LINE_FEED);
		writer.append("Content-Disposition: form-data; name=\"fieldName\"; filename=\"" + file.getName() +"\"").append(LINE_FEED);
		writer.append("Content-Type: "+ URLConnection.guessContentTypeFromName(file.getName())).append(LINE_FEED);
		writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
		writer.append(LINE_FEED);
		// The writer buffers, so it must be flushed before file bytes go straight to outputStream,
		// or the headers would land after the data.
		writer.flush();

		FileInputStream inputStream2 = new FileInputStream(file);
		byte[] buffer = new byte[10485760]; 
		
		int bytesRead = -1;
		long total = 0; 
		
		while ((bytesRead = inputStream2.read(buffer)) != -1) { 
			outputStream.write(buffer, 0, bytesRead); 
			total += bytesRead;
		} 
		outputStream.flush();
		inputStream2.close();
		// The closing CRLF and "--boundary--" end the body; closing the writer also closes the
		// connection's output stream, which must happen before the response is read.
		writer.flush();
		writer.append(LINE_FEED).flush();
		writer.append("--" + boundary + "--").append(LINE_FEED); 
		writer.close();

		//This sends request
		inputStream = sendRequest(conn, method);
		_logger.exit("sendMultipartRequest");
		return inputStream;

	}

	/**
	 * 
	 * Send Multipart request
	 * 
	 * @param URL
	 * @param String method
	 * @param String userID
	 * @param String password
	 * @param File file
	 * @throws Exception
	 */
	public InputStream sendMultipartRequest(URL url, String method, String userID, String password, File file) throws Exception {
		return this.sendMultipartRequest(url, method, userID, password, file, true);
	}

	/**
	 * 
	 * Method to get SSLContext
	 * 
	 * @throws Exception
	 */
	
	private SSLContext getSSLContext(String sslProtocol) throws Exception{
		
		//Fall back to the LMI SSL protocol
		if (sslProtocol == null) {
			// A null protocol falls back to the value from IdentityUtils.getSSLProtocolForLMI().
			sslProtocol = IdentityUtils.getSSLProtocolForLMI();
		}

		SSLContext sslContext = SSLContext.getInstance(sslProtocol);
		
		// Reads the path from the field; the local trustStore declared below shadows that field
		// for the rest of the method.
		File trustStoreFile = new File(trustStore);
		_logger.debug("getSSLContext", "Loading KeyStore " + trustStoreFile + "...");
		// A missing file throws FileNotFoundException before any request is sent, so callers see
		// it just like a 404.
		InputStream in = new FileInputStream(trustStoreFile);
		KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
		trustStore.load(in, trustStorePwd.toCharArray());
		in.close();

		TrustManagerFactory tmf =
				TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(trustStore);
		// The first manager from the default factory is cast to X509TrustManager and wrapped; no
		// key managers are passed, so no client certificate is offered.
		X509TrustManager defaultTrustManager = (X509TrustManager)tmf.getTrustManagers()[0];
		SavingTrustManager tm = new SavingTrustManager(defaultTrustManager);
		sslContext.init(null, new TrustManager[] {tm}, null);
		
		return sslContext;

	}

	/**
	 * 
	 * Method to get HttpsURLConnection
	 * 
	 * @throws IOException
	 */
	private HttpsURLConnection getHttpsURLConnection(URL url, boolean isMultipart, String method) throws IOException{

		// The cast throws ClassCastException for a non-https URL.
		HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
		_logger.debug("getHttpsURLConnection", "Connection opened to: " + url);
		// Output is enabled on every connection, including GET.
		conn.setDoOutput(true);

		conn.setRequestMethod(method.toString());
		conn.setRequestProperty("Accept", requestAccessProperty);
		// Zero means no connect limit; the public sendRequest may replace it for non-snapshot
		// URLs.
		conn.setConnectTimeout(0);
		
		if (!isMultipart)
			conn.setRequestProperty("Content-Type", requestContentTypeProperty);
		else{
			conn.setRequestProperty("Content-Type", "multipart/form-data" + "; boundary=" + boundary);
			conn.setChunkedStreamingMode(10485760);
		}
		
		return conn;
	}

	/**
	 * 
	 * Method to send Request
	 * 
	 * @param HttpsURLConnection URL
	 * @param String method
	 * @throws FileNotFoundException,Exception
	 */
	private InputStream sendRequest(HttpsURLConnection conn, String method) throws FileNotFoundException, Exception{
		InputStream response = null;
		int responseCode = 0;

		try {

			// Sends the request and waits for the status line.
			responseCode = conn.getResponseCode();

			// && binds before ||, so 201 counts as success only for POST while 200 and 204 succeed
			// for any method; e.g. a PUT answered with 201 ends as "primary_unreachable".
			if ("POST".equals(method) && responseCode == 201
					|| responseCode == 200 || responseCode == 204) {
				response = conn.getInputStream();
			}

			else if(responseCode == 401 || responseCode == 403) {
				_logger.error("sendRequest", "Unathorized access to Primary requested with respcode=" +responseCode);
				throw new Exception("invalid_primary_credentials");
			}

			else if (responseCode == 404){
				_logger.error("sendRequest", "Requested Content or Resource not found");
				// A 404 becomes a FileNotFoundException so callers can tell a missing resource
				// apart from other failures.
				throw new FileNotFoundException("RequestedResourceNotFound");
			}
			
			else {
				_logger.error("sendRequest", "Post request failed : HTTP error code : " 
						+ responseCode);
				throw new Exception("primary_unreachable");
			}

		} 
		catch(SSLHandshakeException ssl) {
			_logger.error("sendRequest", "Invalid host Certificate");
			throw new Exception("host_cert_untrusted");
		}
		catch (ProtocolException prtException) {
			_logger.error("sendRequest", "Invalid Credentials");
			_logger.error("sendRequest", prtException.getMessage());
			throw new Exception("invalid_primary_credentials");
		}
		catch(SocketTimeoutException socketReadTimeOut) {
			_logger.error("sendRequest", socketReadTimeOut.getMessage());
			throw new Exception(Constants.SSL_SOCKET_READ_TIMEOUT);
		} finally {
			// Exit is logged on every path, including failures.
			_logger.exit("sendRequest");
		}

		return response;
	}
}
