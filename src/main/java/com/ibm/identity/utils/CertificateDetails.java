/*
 * Checks how close the SSL certificates used by this node are to expiry, and records or reports
 * the result. main handles the database, directory, external registry, integrator and application
 * server certificates in turn. For each it uses IdentityHelper checks or marker files to decide
 * whether the certificate is in use, then either checks it or removes its old expiry file.
 * calculateExpiryDate loads the keystore, finds the certificate by alias and turns its notAfter
 * date into whole days left. It keeps a per-alias expiry file when fewer than 30 days remain and
 * mails an alert at seven days or fewer. main must run first, since it sets count and may repoint
 * KEYSTORE_TRUST at this node's profile.
 */
package com.ibm.identity.utils;

import com.ibm.identity.mail.EMailer;
import com.ibm.identity.obfuscater.GetTrustStorePassword;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Enumeration;
import java.util.concurrent.TimeUnit;

public class CertificateDetails {

	public static final String JKS = "JKS";
	public static final String PKCS12 = "PKCS12";
	public static final String KEYSTORE_CACERT = "/opt/IBM/WebSphere/AppServer/java/jre/lib/security/cacerts";
	/**
	 * Not final: on non-primary nodes, main replaces it with this node's profile path before any
	 * check reads it.
	 */
	public static String KEYSTORE_TRUST = "/opt/IBM/WebSphere/AppServer/profiles/isimDmgr/config/cells/isimCell/trust.p12";
	/**
	 * Both passwords come from the same helper call and are fixed once, when the class is loaded.
	 */
	public static final String CACERT_PWD = GetTrustStorePassword
			.getTrustStorePassword();
	public static final String TRUST_PWD = GetTrustStorePassword
			.getTrustStorePassword();

	public static final String CERT_DB = "dbcert";
	public static final String CERT_LDAP = "ldapcert";
	public static final String CERT_TDI = "tdiSSLcert";
	public static final String CERT_EXT_REG = "extregcert";
	public static final String CERT_WAS = "default";

	private final static IdentityLogger _logger = IdentityLogger.getLogger(CertificateDetails.class);

	static IdentityHelper helper = new IdentityHelper();
	
	/**
	 * Number of command-line arguments; any value other than zero turns off the mail alerts in
	 * calculateExpiryDate.
	 */
	static int count = 0;
	
	public static void main(String[] args) throws Exception {
		count = args.length;
		
		if(!helper.isPrimaryNode()) {
			KEYSTORE_TRUST = "/opt/IBM/WebSphere/AppServer/profiles/" + helper.getNodeName() + "/config/cells/isimCell/trust.p12";
		}
		
		if(helper.isDBConfiguredAsSSL()) {
			calculateExpiryDate(KEYSTORE_CACERT, CERT_DB, CACERT_PWD);
		} else {
			deleteExpiryFile(CERT_DB);
		}
		
		if(helper.isLdapConfiguredAsSSL()) {
			calculateExpiryDate(KEYSTORE_CACERT, CERT_LDAP, CACERT_PWD);
		} else {
			deleteExpiryFile(CERT_LDAP);
		}
		
		if(helper.isSSLExternalRegistry()) {
			calculateExpiryDate(KEYSTORE_TRUST, CERT_EXT_REG, TRUST_PWD);
		} else {
			deleteExpiryFile(CERT_EXT_REG);
		}
		
		// The integrator and application server checks depend only on whether these marker files
		// exist, not on helper settings.
		File tdiSSLFile = new File("/opt/IBM/identity/cert/tdiSSLCert");
		if(tdiSSLFile.exists()) {
			calculateExpiryDate(KEYSTORE_TRUST, CERT_TDI, TRUST_PWD);
		} else {
			deleteExpiryFile(CERT_TDI);
		}
		
		File wasSSLStore = new File("/opt/IBM/identity/cert/wasSSLStore");
		if(wasSSLStore.exists()) {
			calculateWasCertExpiryDate();
		} else {
			deleteExpiryFile(CERT_WAS);
		}
	}

	/**
	 * The node name appears twice in the key.p12 path, once as the profile and once under nodes,
	 * and the trust password is used to open it.
	 */
	private static void calculateWasCertExpiryDate() {
		IdentityHelper helper = new IdentityHelper();
		String nodeName = helper.getNodeName();
		String KEYSTORE_WAS = "/opt/IBM/WebSphere/AppServer/profiles/" + nodeName + "/config/cells/isimCell/nodes/" + nodeName +"/key.p12";
		
		calculateExpiryDate(KEYSTORE_WAS, CERT_WAS, TRUST_PWD);
	}
	
	private static void calculateExpiryDate(String keyStoreName, String alias, String keyStorePwd) {
		String methodName = "calculateExpiryDate";
		_logger.entry(methodName);
		try {
			KeyStore keyStore;
			// Names ending in p12 load as PKCS12; the cacerts path has no extension, so it loads
			// as the platform default keystore type.
			if (keyStoreName.endsWith("p12")) {
				keyStore = KeyStore.getInstance(PKCS12);
			} else {
				keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			}

			FileInputStream in = new FileInputStream(keyStoreName);
			keyStore.load(in, keyStorePwd.toCharArray());

			Enumeration e = keyStore.aliases();
			X509Certificate certificate = null;
			
			while (e.hasMoreElements()) {
				String thisalias = (String) e.nextElement();

				if (keyStore.getCertificate(thisalias).getType().equals("X.509")) {
					/* only the certificate stored under the requested alias is checked */
					if (thisalias.equalsIgnoreCase(alias)) {
						// The alias match ignores case, but the keystore's own spelling of the
						// alias is what goes into the expiry file name and the mail.
						certificate = (X509Certificate) keyStore.getCertificate(thisalias);
						Date certExpiryDate = certificate.getNotAfter();
						
						Date today = new Date(System.currentTimeMillis());
						
						long diffInMillies = certExpiryDate.getTime() - today.getTime();
						
						// DAYS.convert truncates toward zero: 36 hours left gives 1, 20 hours left
						// gives 0, which the mail reports as expiring today, and 10 hours past
						// expiry also gives 0, which is why the negative check below is needed.
						long days = TimeUnit.DAYS.convert(diffInMillies, TimeUnit.MILLISECONDS);
						
						/* Already expired.The difference will be a -ve value. Set it to -1 day */
						if(diffInMillies < 0) {
							days = -1;
						}
						
						/* Create file containing expiry date if it has to be displayed to the user. ie, if it's less than 30 days before expiry */
						if(days < 30) {
							// Expired certificates, with days set to -1, land here too, so their
							// file holds -1.
							createExpiryFile(thisalias, days);
						} else {
							deleteExpiryFile(thisalias);
						}
						
						/* If expiring within a week or already expired, alert the admin/user over mail. Only done when run without
						 * arguments, and only for the WAS certificate or on the primary node. */
						if(days <= 7 && count == 0 && ((CERT_WAS.equals(alias)) || helper.isPrimaryNode())) {
							/* Send mail for expiring/expired certificate */
							sendMail(thisalias, Long.toString(days));
						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure, such as an unreadable keystore or a wrong password, is only logged; the
			// expiry file for that alias is left as it was.
			_logger.error(methodName, e.getMessage());
		}
		_logger.exit(methodName);
	}

	/**
	 * Writes the day count as the only line of the alias's expiry file in the configuration
	 * directory, after removing any old file.
	 */
	private static void createExpiryFile(String alias, long days) {
		String methodName = "createExpiryFile";
		_logger.entry(methodName);
		try {
			File file = new File("/home/www-data/ispim-configuration/" + alias
					+ "-expiry");
			if (file.exists())
				file.delete();
			PrintWriter writer = new PrintWriter(file, "UTF-8");
			writer.println(days);
			writer.close();
		} catch (Exception e) {
			_logger.error(methodName, e.getMessage());
		}
		
		_logger.exit(methodName);
	}
	
	private static void deleteExpiryFile(String alias) {
		String methodName = "deleteExpiryFile";
		_logger.entry(methodName);
		try {
			File file = new File("/home/www-data/ispim-configuration/" + alias
					+ "-expiry");
			if(file.exists())
				file.delete();
		} catch (Exception e) {
			_logger.error(methodName, e.getMessage());
		}
		
		_logger.exit(methodName);
	}
	
	/**
	 * Builds the alert text. The first alias substring that matches picks the server label, so an
	 * alias containing both db and ldap is labelled Database Server. An alias matching none of
	 * them gets an empty label.
	 */
	private static String generateMail(String alias, String days) {
		String methodName = "generateMail";
		_logger.entry(methodName);
		String message = "";
		String server = "";
		
		if(alias.contains("db")) {
			server = "Database Server";
		} else if(alias.contains("ldap")) {
			server = "Directory Server";
		} else if(alias.contains("mailcert")) {
			server = "Mail Server";
		} else if(alias.contains("tdi")) {
			server = "Directory Integrator";
		} else if(alias.contains("extreg")) {
			server = "External Registry";
		} else if(alias.contains("default")) {
			server = "Application Server";
		}
		
		String hostname = "";
		
		/* If it's the Application server/WebSphere certificate, send the name of the server also in the mail */
		if(CERT_WAS.equals(alias)) {
			try {
				hostname = InetAddress.getLocalHost().getHostName();
				hostname = " for " + hostname;
			} catch(Exception ex) {
				System.out.println("Error: " + ex.getMessage());
				_logger.error(methodName, "Error fetching hostname of machine.", ex);
				hostname = "";
			}
		}
		
		// days always arrives from Long.toString, so it parses; 0 reads as expiring today, a
		// positive count as days left, and -1 as expired.
		long daysToExpiry = Long.parseLong(days);
		if(daysToExpiry == 0) {
			message = server + " certificate " + hostname + " expires today.";
		} else if(daysToExpiry > 0) {
			message = server + " certificate " + hostname + " expires in " + days + " day(s).";
		} else {
			message = server + " certificate " + hostname + " has expired.";
		}
		_logger.exit(methodName);
		return message;
	}
	
	private static void sendMail(String alias, String days) {
		String methodName = "sendMail";
		_logger.entry(methodName);
		// The first element is a fixed message key and the second is the text from generateMail;
		// EMailer receives the pair as one array.
		String[] msg = new String[2];
		msg[0] = "CertificateExpiry";
		msg[1] = generateMail(alias, days);
		EMailer eMailer = new EMailer();
		eMailer.sendMail(msg);
		_logger.exit(methodName);
	}
}
