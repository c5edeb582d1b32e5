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

	public static final String JKS = ((String) ("JKS"));
	public static final String PKCS12 = ((String) ("PKCS12"));
	public static final String KEYSTORE_IGI = ((String) ("/opt/ibm/identity/cert/igicertstore.jks"));
	public static String KEYSTORE_LMI = ((String) ("/opt/ibm/wlp/usr/servers/default/certs/lmi.jks"));
	public static String IGI_PWD = ((String) (""));
	public static final String LMI_PWD = ((String) (GetTrustStorePassword.getTrustStorePassword()));
	public static final String CERT_IGI = ((String) ("default"));
	public static final String CERT_LMI = ((String) ("lmi"));
	private static final IdentityLogger _logger = ((IdentityLogger) (IdentityLogger
			.getLogger((Class) (IgiCertificateDetails.class))));
	static IdentityHelper helper = ((IdentityHelper) (new IdentityHelper()));
	static int count = ((int) (0));
	public static String messageCertName = ((String) (""));

	public static void main(String[] args) throws Exception {
		count = ((int) ((args.length)));
		if (count == 1) {
			IGI_PWD = ((String) ((args[0])));
		} else {
			IGI_PWD = ((String) ((args[1])));
		}
		calculateIGICertExpiryDate();
		calculateLMICertExpiryDate();

	}

	private static void calculateIGICertExpiryDate() {
		final String methodName = ((String) ("calculateIGICertExpiryDate"));
		_logger.entry((String) (methodName));
		messageCertName = ((String) ("IGI"));
		calculateExpiryDate(
				(String) (KEYSTORE_IGI),
				(String) (IgiUtils.getCertificateLabel((String) (CERT_IGI), (String) ("igi"))),
				(String) (IGI_PWD));
		_logger.exit((String) (methodName));
	}

	private static void calculateLMICertExpiryDate() {
		final String methodName = ((String) ("calculateLMICertExpiryDate"));
		_logger.entry((String) (methodName));
		messageCertName = ((String) ("LMI"));
		calculateExpiryDate(
				(String) (KEYSTORE_LMI),
				(String) (IgiUtils.getCertificateLabel((String) (CERT_LMI), (String) ("lmi"))),
				(String) (LMI_PWD));
		_logger.exit((String) (methodName));
	}

	private static void calculateExpiryDate(String keyStoreFilePath, String certLabel, String keyStorePassword) {
		final String methodName = ((String) ("calculateExpiryDate"));
		_logger.entry((String) (methodName));
		try {
			KeyStore keyStore = ((KeyStore) (null));
			if (keyStoreFilePath.endsWith((String) ("p12"))) {
				keyStore = ((KeyStore) (KeyStore.getInstance((String) (PKCS12))));
			} else {
				keyStore = ((KeyStore) (KeyStore.getInstance((String) (KeyStore.getDefaultType()))));
			}
			keyStore.load(new FileInputStream((String) (keyStoreFilePath)),
					(char[]) (keyStorePassword.toCharArray()));
			Enumeration<String> enumeration = ((Enumeration<String>) (keyStore.aliases()));
			while (enumeration.hasMoreElements()) {
				String alias = ((String) (enumeration.nextElement()));
				Certificate certificate = ((Certificate) (null));
				if (keyStore.getCertificate((String) (alias)).getType().equals((Object) ((String) ("X.509")))) {
					if (alias.equalsIgnoreCase((String) (certLabel))) {
						certificate = ((Certificate) (keyStore.getCertificate((String) (alias))));
						Date validity = ((Date) (((X509Certificate) (certificate)).getNotAfter()));
						Date currentdate = ((Date) (new Date((long) (System.currentTimeMillis()))));
						long ms = ((long) ((validity.getTime() - currentdate.getTime())));
						long duration = ((long) (TimeUnit.DAYS.convert((long) (ms), (TimeUnit) (TimeUnit.MILLISECONDS))));
						if (ms < 0) {
							duration = ((long) ((-1)));
						}
						if (duration < 30) {
							createExpiryFile((String) (alias), (long) (duration));
						} else {
							deleteExpiryFile((String) (alias));
						}
						if (duration <= 7) {
							if (count == 1) {
								if (CERT_IGI.equals((Object) (certLabel)) || helper.isPrimaryNode()) {
									sendMail((String) (alias), (String) ((Long.toString((long) (duration)))));
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			_logger.error((String) (methodName), (String) ((e.getMessage())));
		}
		_logger.exit((String) (methodName));
	}

	private static void createExpiryFile(String alias, long duration) {
		final String methodName = ((String) ("createExpiryFile"));
		_logger.entry((String) (methodName));
		try {
			File file = ((File) (new File(((String) ("/home/www-data/ispim-configuration/"
					+ (String) (alias + (String) ("-expiry")))))));
			if (file.exists()) {
				file.delete();
			}
			PrintWriter writer = ((PrintWriter) (new PrintWriter((File) (file), (String) ("UTF-8"))));
			writer.println((long) (duration));
			writer.close();
		} catch (Exception e) {
			_logger.error((String) (methodName), (String) ((e.getMessage())));
		}
		_logger.exit((String) (methodName));
	}

	private static void deleteExpiryFile(String alias) {
		final String methodName = ((String) ("deleteExpiryFile"));
		_logger.entry((String) (methodName));
		try {
			File file = ((File) (new File(((String) ("/home/www-data/ispim-configuration/"
					+ (String) (alias + (String) ("-expiry")))))));
			if (file.exists()) {
				file.delete();
			}
		} catch (Exception e) {
			_logger.error((String) (methodName), (String) ((e.getMessage())));
		}
		_logger.exit((String) (methodName));
	}

	private static String generateMail(String alias, String duration) {
		final String methodName = ((String) ("generateMail"));
		_logger.entry((String) (methodName));
		String certDetails = ((String) (""));
		String computerName = ((String) (""));
		if (CERT_IGI.equals((Object) (alias))) {
			try {
				computerName = ((String) (InetAddress.getLocalHost().getHostName()));
				computerName = ((String) ((" for " + computerName)));
			} catch (Exception e) {
				System.out.println("Error: " + e.getMessage());
				_logger.error((String) (methodName), (String) ("Error fetching hostname of machine."), (Throwable) (e));
				computerName = ((String) (""));
			}
		}
		String mailMsg = ((String) (""));
		long days = ((long) (Long.parseLong((String) (duration))));
		if (days == 0) {
			mailMsg = (String) (messageCertName + (String) (" certificate ") + computerName
					+ (String) (" expires today."));
		} else if (days > 0) {
			mailMsg = (String) (messageCertName + (String) (" certificate ") + computerName
					+ (String) (" expires in ") + duration + (String) (" day(s)."));
		} else {
			mailMsg = (String) (messageCertName + (String) (" certificate ") + computerName + (String) (" has expired."));
		}
		_logger.exit((String) (methodName));
		return ((String) (mailMsg));
	}

	private static void sendMail(String alias, String duration) {
		final String methodName = ((String) ("sendMail"));
		_logger.entry((String) (methodName));
		String[] args = ((String[]) (new String[] { "CertificateExpiry", generateMail((String) (alias), (String) (duration)) }));
		new EMailer().sendMail((String[]) (args));
		_logger.exit((String) (methodName));
	}

}
