/*
 * Checks whether a mail server's TLS certificate is already trusted by the local truststore and
 * returns a status string that is empty on success. validateSSLConnection first tries TLS straight
 * away on the given port. If the server answers in plaintext, it falls back to
 * validateSTARTSSLConnection, which sends EHLO and STARTTLS on a plain socket and then upgrades
 * that socket. Both methods wrap the truststore's first trust manager in SavingTrustManager.
 * Failures map to SSL_Cert_Unaccepted, java_security_policy_mismatch or ispim.host_not_reachable,
 * and main runs either check from the command line and prints the code.
 */
package com.ibm.identity.mail;

import com.ibm.identity.obfuscater.GetTrustStorePassword;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class MailUtils {
	private String mailHost = "";
	private String mailPort = "";
	public static boolean useSSL = false;

	private static final IdentityLogger _logger = IdentityLogger
			.getLogger(com.ibm.identity.mail.MailUtils.class);

	public MailUtils(String mailHost, String mailPort) {
		// The host is normalised by IdentityUtils here, while setMailHost stores its argument
		// unchanged.
		this.mailHost = IdentityUtils.getHostNameInRequiredFormat(mailHost);
		// The port stays a string and is parsed on each connect. A non-numeric port raises
		// NumberFormatException, which only the outer catch handles, so it is reported as
		// ispim.host_not_reachable.
		this.mailPort = mailPort;
	}

	public String getMailHost() {
		return this.mailHost;
	}

	public void setMailHost(String mailHost) {
		this.mailHost = mailHost;
	}

	public void setMailPort(String mailPort) {
		this.mailPort = mailPort;
	}

	public String getMailPort() {
		return this.mailPort;
	}

	/**
	 * Returns an empty string when the handshake with mailHost:mailPort succeeds against the
	 * truststore, and a status code otherwise.
	 */
	private String validateSSLConnection() {
		String methodName = "validateSSLConnection";
		_logger.entry(methodName);

		String smtpMailServerCertStatus = "";
		try {

			String filename = System.getProperty("javax.net.ssl.trustStore",
					"/opt/IBM/identity/cert/ldaptrust.jks");

			File file = new File(filename);
			// A missing truststore throws here and reaches the outer catch, so it is reported as
			// ispim.host_not_reachable rather than as a certificate problem.
			if (file.isFile() == false) {
				throw new Exception("Can't find: " + file.getName());
			}

			_logger.debug(methodName, "Loading KeyStore " + file + "...");
			InputStream in = new FileInputStream(file);
			KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());

			// The default argument is evaluated before getProperty runs, so the stored password is
			// fetched in every case but used only when the JVM property is unset. If both are
			// null, toCharArray throws NullPointerException, which the outer catch reports as
			// ispim.host_not_reachable.
			ks.load(in, System.getProperty("javax.net.ssl.trustStorePassword",
					GetTrustStorePassword.getTrustStorePassword()).toCharArray());
			in.close();

			SSLContext sslContext = SSLContext
					.getInstance(IdentityUtils.getSSLProtocolForLMI());
			TrustManagerFactory tmf = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(ks);

			// Only the first trust manager from the factory is used, and the cast requires it to
			// be an X509TrustManager.
			X509TrustManager defaultTrustManager = (X509TrustManager) tmf
					.getTrustManagers()[0];
			SavingTrustManager tm = new SavingTrustManager(
					defaultTrustManager);
			sslContext.init(null, new TrustManager[] { tm }, null);
			SSLSocketFactory factory = sslContext.getSocketFactory();

			_logger.debug(methodName, "Opening connection to " + mailHost
					+ ":" + mailPort + "...");
			try {
				SSLSocket socket = (SSLSocket) factory.createSocket(mailHost,
						Integer.parseInt(mailPort));
				// The 500 ms read timeout limits how long the handshake waits on a silent server.
				socket.setSoTimeout(500);
				_logger.debug(methodName, "Starting SSL handshake...");
				socket.startHandshake();
				socket.close();
				_logger.debug(methodName, "No errors, certificate is already trusted");
				return smtpMailServerCertStatus;
			} catch (SSLException e) {
				_logger.debug(methodName, "Certificate of Mail server doesn't exist.");
				smtpMailServerCertStatus = "SSL_Cert_Unaccepted";
				if ("RSA premaster secret error".equals(e.getMessage())) {
					_logger.debug(methodName, "RSA premaster secret error : " + "java_security_policy_mismatch");
					// Thrown so that the outer catch recognises the message and returns it as the
					// status.
					throw new Exception("java_security_policy_mismatch");
				} else if ("Unrecognized SSL message, plaintext connection?".equals(e.getMessage())) {
					_logger.info(methodName, "Checking STARTTLS Connection...");
					smtpMailServerCertStatus = this.validateSTARTSSLConnection();
					return smtpMailServerCertStatus;
				} else {
					return smtpMailServerCertStatus;
				}
			} catch (ConnectException e) {
				// A refused connection returns ispim.host_not_reachable directly.
				_logger.debug(methodName, "Can not connect to Mail server over SSL");
				return "ispim.host_not_reachable";
			}

		} catch (Exception e) {
			// The null check is needed because exceptions such as NullPointerException may carry
			// no message; only the mismatch message keeps its own code.
			_logger.error(methodName, e.getMessage(), e);
			if (e.getMessage() != null
					&& e.getMessage().equals("java_security_policy_mismatch")) {
				_logger.debug(methodName, "RSA premaster secret error : " + "java_security_policy_mismatch", e);
				return "java_security_policy_mismatch";
			} else {
				return "ispim.host_not_reachable";
			}
		}
	}

	/**
	 * Sends EHLO and needs a reply line containing STARTTLS, then sends STARTTLS and waits for a
	 * 220 line, then layers TLS over the same socket and performs the handshake. Returns an empty
	 * string on success.
	 */
	public String validateSTARTSSLConnection()
	{
		String methodName = "validateSTARTSSLConnection";
		_logger.entry(methodName);
		String smtpMailServerCertStatus = "";
		try {
			_logger.debug(methodName, "Opening connection to "+mailHost+":"+mailPort+"...");
			Socket socket =	new Socket(mailHost, Integer.parseInt(mailPort));
			// If the server never sends the expected line, readLine throws SocketTimeoutException
			// after 500 ms, and the outer catch turns it into ispim.host_not_reachable.
			socket.setSoTimeout(500);
			BufferedReader br = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
			Boolean isSTARTTLSEnabled = false;
			// The reader first sees the server greeting and then the EHLO reply. The first line
			// containing STARTTLS ends the scan, and the remaining EHLO lines stay buffered for
			// the next call to read past.
			isSTARTTLSEnabled = sendToServer(br,bw,"EHLO localhost","STARTTLS");
			if(isSTARTTLSEnabled){
				// The trailing space matches a final "220 " reply line and not a "220-"
				// continuation line.
				isSTARTTLSEnabled = sendToServer(br,bw,"STARTTLS","220 ");
				if(isSTARTTLSEnabled){
					try{
						SSLContext sslContext = SSLContext
								.getInstance(IdentityUtils.getSSLProtocolForLMI());
						// The truststore is loaded only after both SMTP steps have succeeded.
						SavingTrustManager tm = getTrustManager();
						sslContext.init(null, new TrustManager[] { tm }, null);
						SSLSocketFactory factory = sslContext.getSocketFactory();
						_logger.debug(methodName, "Opening encrypted connection to " +mailHost+":"+mailPort+ "...");

						// With autoClose set to true, closing sslsock also closes the plain
						// socket.
						SSLSocket sslsock = (SSLSocket) factory.createSocket(
								socket, socket.getInetAddress().getHostAddress(),
								socket.getPort(), true);
						sslsock.setSoTimeout(500);
						_logger.debug(methodName, "Starting SSL handshake...");
						sslsock.startHandshake();
						sslsock.close();
						_logger.debug(methodName, "No errors, certificate is already trusted");
					}catch(SSLException e){

						_logger.debug(methodName, "Certificate of Mail server doesn't exist.");
						smtpMailServerCertStatus = "SSL_Cert_Unaccepted";
						if ("RSA premaster secret error".equals(e.getMessage())) {
							_logger.debug(methodName, "RSA premaster secret error : " +
									"java_security_policy_mismatch");
							throw new Exception("java_security_policy_mismatch");
						}
						else{
							return smtpMailServerCertStatus;
						}
					}catch(ConnectException ce){
						// isSTARTTLSEnabled is still true here, so the final return gives this
						// status.
						_logger.debug(methodName, "Can not connect to Mail server over SSL");
						smtpMailServerCertStatus = "ispim.host_not_reachable";
					}

				}
			}
			// Reached with false when a reply stream ended before the expected text appeared.
			if(!isSTARTTLSEnabled){
				smtpMailServerCertStatus = "ispim.host_not_reachable";
			}
		} catch (Exception e) {

			_logger.error(methodName, e.getMessage(), e);
			if (e.getMessage() != null && e.getMessage().equals("java_security_policy_mismatch"))
			{
				_logger.debug(methodName, "RSA premaster secret error : " +
						"java_security_policy_mismatch", e);
				return "java_security_policy_mismatch";
			}
			else{
				smtpMailServerCertStatus = "ispim.host_not_reachable";
			}
		}
		return smtpMailServerCertStatus;
	}

	/**
	 * A store that cannot be found or loaded throws to the caller, whose outer catch reports
	 * ispim.host_not_reachable.
	 */
	private SavingTrustManager getTrustManager() throws Exception{
		String methodName="getTrustManager";
		_logger.entry(methodName);
		SSLContext sc = null;
		String filename = System.getProperty("javax.net.ssl.trustStore","/opt/IBM/identity/cert/ldaptrust.jks");
		File file = new File(filename);
		if (file.isFile() == false) {
			throw new Exception("Can't find: /opt/IBM/identity/cert/temptrust.jks");
		}

		_logger.debug(methodName, "Loading KeyStore " + file + "...");
		InputStream in = new FileInputStream(file);
		KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());

		ks.load(in, System.getProperty("javax.net.ssl.trustStorePassword",
				GetTrustStorePassword.getTrustStorePassword()).toCharArray());
		in.close();

		TrustManagerFactory tmf = TrustManagerFactory
				.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(ks);

		X509TrustManager defaultTrustManager = (X509TrustManager) tmf
				.getTrustManagers()[0];
		SavingTrustManager tm = new SavingTrustManager(
				defaultTrustManager);

		_logger.exit(methodName);
		return tm;
	}

	/**
	 * Writes one command with the CRLF ending that SMTP uses, then reads lines until one contains
	 * expected. It returns false if the stream ends first. For example, after EHLO the lines "220
	 * mail ready", "250-mail" and "250-STARTTLS" stop the loop on the third line and return true.
	 */
	private Boolean sendToServer(BufferedReader br,BufferedWriter bw,
			String message, String expected) throws IOException
			{
		Boolean returnValue = false;
		bw.write(message+"\r\n");
		// Without the flush the command would stay in the writer's buffer and the server would
		// never reply.
		bw.flush();
		String answer = null;

		while ((answer = br.readLine()) != null) {
			if(answer.contains(expected)){
				returnValue = true;
				break;
			}

		}
		return returnValue;
	}

	/**
	 * Expects args[0] to be the check name, args[1] the host and args[2] the port. Fewer than
	 * three arguments throw ArrayIndexOutOfBoundsException, and an unknown check name prints an
	 * empty status.
	 */
	public static void main(String[] args) {
		String mailConnStatus = "";
		useSSL=true;
		MailUtils mailUtil = new MailUtils(args[1],
				args[2]);
		if (args[0].equals("testMailSSLConnection")) {
			mailConnStatus = mailUtil.validateSSLConnection();
			if (mailConnStatus.equals("")) {

			}
		}else if (args[0].equals("testMailSTARTTLSConnection")) {
			mailConnStatus = mailUtil.validateSTARTSSLConnection();
			if (mailConnStatus.equals("")) {

			}
		}
		System.out.println("MailConnectionStatus:" + mailConnStatus);
	}

	/**
	 * Passes server-chain checks to the truststore's manager and keeps the last chain it saw. It
	 * reports no accepted issuers and rejects client checks.
	 */
	private static class SavingTrustManager implements X509TrustManager {

		private final X509TrustManager delegate;
		private X509Certificate[] chain;

		SavingTrustManager(X509TrustManager delegate) {
			this.delegate = delegate;
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return new X509Certificate[0];
		}

		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
			throw new UnsupportedOperationException();
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
			// The chain is stored before delegating, so it is kept even when the delegate throws
			// CertificateException. The handshake reports that rejection as an SSLException.
			this.chain = chain;
			this.delegate.checkServerTrusted(chain, authType);
		}

	}

	/**
	 * Gets the certificate details for host and port from IdentityHelper and logs them at info
	 * level.
	 */
	private String getCertificate(String onBoardingHost, String port) {
		String methodName = "getCertificate";
		IdentityHelper ih = new IdentityHelper();
		String certBase64String = ih.getCertificateDetails(onBoardingHost,
				port);
		_logger.info(methodName, "cert: " + certBase64String);
		return certBase64String;
	}


}
