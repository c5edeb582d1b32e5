/*
 * Checks how long the IGI and LMI certificates have left before they expire, records short
 * remaining times in marker files, and sends mail when expiry is close. main sets the IGI keystore
 * password and the argument count, then checks the IGI keystore and then the LMI keystore. Each
 * check first sets the static messageCertName that generateMail reads, so the two checks must run
 * one after the other. calculateExpiryDate finds the certificate whose alias matches a configured
 * label, turns its end date into whole days, and passes that number to the file and mail helpers.
 */
package com.ibm.identity.isig.utils;

import com.ibm.identity.mail.EMailer;
import com.ibm.identity.obfuscater.GetTrustStorePassword;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Enumeration;
import java.util.concurrent.TimeUnit;

public class IgiCertificateDetails {

	public static final String JKS = "JKS";
	public static final String PKCS12 = "PKCS12";
	public static final String KEYSTORE_IGI = "/opt/ibm/identity/cert/igicertstore.jks";
	public static String KEYSTORE_LMI = "/opt/ibm/wlp/usr/servers/default/certs/lmi.jks";
	public static String IGI_PWD = "";
	public static final String LMI_PWD = GetTrustStorePassword.getTrustStorePassword();
	public static final String CERT_IGI = "default";
	public static final String CERT_LMI = "lmi";
	private static final IdentityLogger _logger = IdentityLogger
			.getLogger(IgiCertificateDetails.class);
	static IdentityHelper helper = new IdentityHelper();
	/**
	 * Number of command-line arguments; mail is sent only when exactly one was given.
	 */
	static int count = 0;
	/**
	 * Certificate name used in the mail text, set by each calculate method just before it calls
	 * calculateExpiryDate.
	 */
	public static String messageCertName = "";

	public static void main(String[] args) throws Exception {
		count = args.length;
		// With one argument, that argument is the IGI password; with two or more, the second one
		// is used and mail stays off. With none, reading args[1] throws.
		if (count == 1) {
			IGI_PWD = args[0];
		} else {
			IGI_PWD = args[1];
		}
		calculateIGICertExpiryDate();
		calculateLMICertExpiryDate();

	}

	private static void calculateIGICertExpiryDate() {
		final String methodName = "calculateIGICertExpiryDate";
		_logger.entry(methodName);
		messageCertName = "IGI";
		calculateExpiryDate(
				KEYSTORE_IGI,
				IgiUtils.getCertificateLabel(CERT_IGI, "igi"),
				IGI_PWD);
		_logger.exit(methodName);
	}

	private static void calculateLMICertExpiryDate() {
		final String methodName = "calculateLMICertExpiryDate";
		_logger.entry(methodName);
		messageCertName = "LMI";
		calculateExpiryDate(
				KEYSTORE_LMI,
				IgiUtils.getCertificateLabel(CERT_LMI, "lmi"),
				LMI_PWD);
		_logger.exit(methodName);
	}

	private static void calculateExpiryDate(String keyStoreFilePath, String certLabel, String keyStorePassword) {
		final String methodName = "calculateExpiryDate";
		_logger.entry(methodName);
		try {
			KeyStore keyStore = null;
			// Paths ending in p12 load as PKCS12; all others use the platform's default keystore
			// type.
			if (keyStoreFilePath.endsWith("p12")) {
				keyStore = KeyStore.getInstance(PKCS12);
			} else {
				keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			}
			keyStore.load(new FileInputStream(keyStoreFilePath),
					keyStorePassword.toCharArray());
			Enumeration<String> enumeration = keyStore.aliases();
			while (enumeration.hasMoreElements()) {
				String alias = enumeration.nextElement();
				Certificate certificate = null;
				if (keyStore.getCertificate(alias).getType().equals("X.509")) {
					// The alias is compared with the label ignoring case, so the stored alias may
					// differ in case from the label.
					if (alias.equalsIgnoreCase(certLabel)) {
						certificate = keyStore.getCertificate(alias);
						Date validity = ((X509Certificate) certificate).getNotAfter();
						Date currentdate = new Date(System.currentTimeMillis());
						long ms = validity.getTime() - currentdate.getTime();
						// The conversion truncates toward zero, e.g. 29 days and 23 hours gives
						// 29, and anything under one day gives 0.
						long duration = TimeUnit.DAYS.convert(ms, TimeUnit.MILLISECONDS);
						// Any past expiry is reported as -1, however long ago it was.
						if (ms < 0) {
							duration = -1;
						}
						// Fewer than 30 days writes the marker file; otherwise, e.g. at 45 days,
						// any old marker for this alias is removed.
						if (duration < 30) {
							createExpiryFile(alias, duration);
						} else {
							deleteExpiryFile(alias);
						}
						// Mail goes out at 7 days or fewer and only with a single argument; unless
						// the label is exactly "default", it also requires this node to be the
						// primary.
						if (duration <= 7) {
							if (count == 1) {
								if (CERT_IGI.equals(certLabel) || helper.isPrimaryNode()) {
									sendMail(alias, Long.toString(duration));
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Errors are logged by message only; main still goes on to the other keystore.
			_logger.error(methodName, e.getMessage());
		}
		_logger.exit(methodName);
	}

	private static void createExpiryFile(String alias, long duration) {
		final String methodName = "createExpiryFile";
		_logger.entry(methodName);
		try {
			File file = new File("/home/www-data/ispim-configuration/"
					+ alias + "-expiry");
			// The old file is deleted and rewritten so it holds only the latest day count.
			if (file.exists()) {
				file.delete();
			}
			PrintWriter writer = new PrintWriter(file, "UTF-8");
			writer.println(duration);
			writer.close();
		} catch (Exception e) {
			_logger.error(methodName, e.getMessage());
		}
		_logger.exit(methodName);
	}

	private static void deleteExpiryFile(String alias) {
		final String methodName = "deleteExpiryFile";
		_logger.entry(methodName);
		try {
			File file = new File("/home/www-data/ispim-configuration/"
					+ alias + "-expiry");
			if (file.exists()) {
				file.delete();
			}
		} catch (Exception e) {
			_logger.error(methodName, e.getMessage());
		}
		_logger.exit(methodName);
	}

	private static String generateMail(String alias, String duration) {
		final String methodName = "generateMail";
		_logger.entry(methodName);
		String certDetails = "";
		String computerName = "";
		// The host name is added only when the alias equals "default" exactly, with case counted.
		if (CERT_IGI.equals(alias)) {
			try {
				computerName = InetAddress.getLocalHost().getHostName();
				computerName = " for " + computerName;
			} catch (Exception e) {
				System.out.println("Error: " + e.getMessage());
				_logger.error(methodName, "Error fetching hostname of machine.", e);
				computerName = "";
			}
		}
		String mailMsg = "";
		long days = Long.parseLong(duration);
		// 0 gives "expires today", a positive count gives "expires in N day(s)", and -1 gives "has
		// expired".
		if (days == 0) {
			mailMsg = messageCertName + " certificate " + computerName
					+ " expires today.";
		} else if (days > 0) {
			mailMsg = messageCertName + " certificate " + computerName
					+ " expires in " + duration + " day(s).";
		} else {
			mailMsg = messageCertName + " certificate " + computerName + " has expired.";
		}
		_logger.exit(methodName);
		return mailMsg;
	}

	private static void sendMail(String alias, String duration) {
		final String methodName = "sendMail";
		_logger.entry(methodName);
		// The first element names the mail type and the second carries the message text.
		String[] args = new String[] { "CertificateExpiry", generateMail(alias, duration) };
		new EMailer().sendMail(args);
		_logger.exit(methodName);
	}

}
