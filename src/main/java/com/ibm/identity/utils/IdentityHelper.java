package com.ibm.identity.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ibm.identity.jaxb.cluster_object.ClusterMemberObject;
import com.ibm.identity.obfuscater.GetTrustStorePassword;
import com.ibm.mesa.servlet.MesaRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Properties;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Product-neutral helper of the appliance: configuration and properties files, the persisted
 * cluster connection, certificates and information about the current node.
 */
public class IdentityHelper {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(IdentityHelper.class);

	private static final String CONFIGURATION_FILE = "/home/www-data/ispim-configuration/ispim.conf";
	private static final String TEMP_TRUSTSTORE = "/opt/IBM/identity/cert/temptrust.jks";
	private static final String WAS_PROFILES_DIR = "/opt/IBM/WebSphere/AppServer/profiles";
	private static final String DMGR_PROFILE = "isimDmgr";
	private static final String SNAPSHOT_DIR = "/var/support";
	private static final String[] MGMT_INTERFACES_SHOW_COMMAND = { "/usr/sbin/mesa_cli", "-c", "management", "interfaces", "show" };
	private static final int SSL_CONNECT_TIMEOUT = 10000;

	public IdentityHelper() {
	}

	/* ********************************************************
	 *  Appliance configuration and properties files
	 *********************************************************  */

	/**
	 * Returns a property of the identity product (identity.va.port, appliance.productname)
	 * from the appliance configuration, or null if it cannot be read.
	 * 
	 * @param key
	 * @return the value
	 */
	public static String getIdentityProductPropertyValue(String key) {
		try {
			// Every failure, including a missing file, is logged and turned into null, so callers
			// must handle null.
			return new IdentityHelper().getConfigurationValues(key);
		} catch (Exception e) {
			_logger.error("getIdentityProductPropertyValue", "Failed to read the property " + key + " from " + CONFIGURATION_FILE, e);
			return null;
		}
	}

	/**
	 * Reads a key of the appliance configuration (ispim.conf).
	 * 
	 * @param key
	 * @return the value, or null if the key is not set
	 * @throws Exception
	 */
	public String getConfigurationValues(String key) throws Exception {
		return getPropertyValues(CONFIGURATION_FILE, key);
	}

	/**
	 * Writes a key of the appliance configuration (ispim.conf), keeping its comments and layout.
	 * 
	 * @param key
	 * @param value
	 * @throws Exception
	 */
	public void setPropertyValues(String key, String value) throws Exception {
		setPropertyValues(CONFIGURATION_FILE, key, value);
	}

	/**
	 * Reads a key of a properties file.
	 * 
	 * @param file
	 * @param key
	 * @return the value, or null if the key is not set
	 * @throws Exception
	 */
	public String getPropertyValues(String file, String key) throws Exception {
		Properties properties = new Properties();
		InputStream input = new FileInputStream(file);
		try {
			// Properties.load on a byte stream decodes ISO-8859-1. A missing file throws
			// FileNotFoundException.
			properties.load(input);
		} finally {
			input.close();
		}
		return properties.getProperty(key);
	}

	/**
	 * Writes a key of an existing properties file, keeping its comments and layout.
	 * A key that is not in the file is added at its end.
	 * 
	 * @param file
	 * @param key
	 * @param value
	 * @throws Exception
	 */
	public void setPropertyValues(String file, String key, String value) throws Exception {
		PropertiesFileUpdater updater = new PropertiesFileUpdater(file);
		Properties props = new Properties();
		props.put(key, value);
		updater.updateProperties(props);
		updater.writeProperties();
	}

	/* ********************************************************
	 *  Persisted cluster connection: the primary node of the cluster policy
	 *********************************************************  */

	public String getPersistedUser() throws Exception {
		return getPersistedPrimaryNode().getAdminID();
	}

	public String getPersistedPassword() throws Exception {
		return getPersistedPrimaryNode().getAdminPwd();
	}

	public String getPersistedPrimaryHost() throws Exception {
		return getPersistedPrimaryNode().getHostName();
	}

	/**
	 * Each getter builds its own ClusterHelper and looks up the primary again. A missing member
	 * list and a missing primary end in the same exception.
	 */
	private ClusterMemberObject getPersistedPrimaryNode() throws Exception {
		ClusterHelper clusterHelper = new ClusterHelper();
		ClusterMemberObject primary = null;
		if (clusterHelper.getClusterMemberObjects() != null) {
			primary = clusterHelper.getPrimaryNode();
		}
		if (primary == null) {
			throw new Exception("No primary node found in the cluster policy " + clusterHelper.getClusterPolicyFile());
		}
		return primary;
	}

	/**
	 * @return https://host:&lt;identity.va.port&gt;/path
	 */
	public String getSecuredUrl(String host, String path) throws Exception {
		if (!path.startsWith("/")) {
			path = "/" + path;
		}
		return "https://" + host + ":" + getIdentityProductPropertyValue("identity.va.port") + path;
	}

	/* ********************************************************
	 *  Current node
	 *********************************************************  */

	/**
	 * @return true if this node is the primary node of the cluster
	 */
	public boolean isPrimaryNode() {
		return new ClusterHelper().isCurrentNodePrimary();
	}

	/**
	 * Returns the WebSphere node name of this node: the name of its WebSphere profile, which holds
	 * config/cells/isimCell/nodes/&lt;node name&gt;. Empty if there is none.
	 */
	public String getNodeName() {
		String nodeName = "";
		// list() returns null when the directory is missing or unreadable, which leaves the name
		// empty.
		String[] profiles = new File(WAS_PROFILES_DIR).list();
		if (profiles != null) {
			// Sorting makes the choice stable when several profiles qualify: the first in name
			// order wins.
			Arrays.sort(profiles);
			for (String profile : profiles) {
				// The manager profile is skipped even if it has a matching node directory.
				if (!DMGR_PROFILE.equals(profile)
						&& new File(WAS_PROFILES_DIR + "/" + profile + "/config/cells/isimCell/nodes/" + profile).isDirectory()) {
					nodeName = profile;
					break;
				}
			}
		}
		if (nodeName.isEmpty()) {
			_logger.error("getNodeName", "No WebSphere node profile found in " + WAS_PROFILES_DIR);
		}
		return nodeName;
	}

	/**
	 * Returns the IP address of this node: the address of its host name, or, if that is a
	 * loopback address, the first IPv4 address of an active network interface.
	 * 
	 * @return the IP address of this node
	 */
	public String getIPAddressOfCurrentNode() {
		String ipAddress = "";
		try {
			InetAddress localHost = InetAddress.getLocalHost();
			ipAddress = localHost.getHostAddress();
			// Falls back only when the host name resolves to loopback. Without an active
			// non-loopback IPv4 interface, the loopback address is returned; if getLocalHost
			// throws, the result is empty.
			if (localHost.isLoopbackAddress()) {
				for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
					if (networkInterface.isUp() && !networkInterface.isLoopback()) {
						for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
							if (address instanceof Inet4Address) {
								return address.getHostAddress();
							}
						}
					}
				}
			}
		} catch (Exception e) {
			_logger.error("getIPAddressOfCurrentNode", "Failed to get the IP address of the current node.", e);
		}
		return ipAddress;
	}

	/**
	 * Returns the IPv4 address of the default (first) management interface. <br>
	 * Executes the command: mesa_cli -c management interfaces show
	 * 
	 * @return the address, or an empty string if none is shown
	 * @throws Exception
	 */
	public String getDefaultMgmtAddr() throws Exception {
		IdentityCommand command = new IdentityCommand(MGMT_INTERFACES_SHOW_COMMAND);
		String interfaceName = "";
		// Address lines before the first Interface line are ignored. The first IPv4 address seen
		// after any interface line is returned.
		for (String line : command.getStdout().split("\n")) {
			if (line.startsWith("Interface:")) {
				interfaceName = line.split(":")[1].trim();
			} else if (line.indexOf("IPv4 Address:") != -1 && !interfaceName.isEmpty()) {
				return line.split(":")[1].trim();
			}
		}
		return "";
	}

	/**
	 * @return true if the request was sent from this node
	 */
	public boolean isLocalRESTCall(MesaRequest request) {
		try {
			String remoteAddr = request.getRemoteAddr();
			if (remoteAddr == null) {
				return false;
			}
			// True for loopback sources, and for requests whose source address equals the address
			// that received them.
			return InetAddress.getByName(remoteAddr).isLoopbackAddress() || remoteAddr.equals(request.getLocalAddr());
		} catch (Exception e) {
			_logger.debug("isLocalRESTCall", "Unable to check the origin of the request", e);
			return false;
		}
	}

	/**
	 * @return the SHA-256 checksum of the file
	 */
	public String getFileChecksum(String path) throws Exception {
		return IdentityUtils.getCheckSum(new File(path));
	}

	/* ********************************************************
	 *  SSL of the middleware, read from the deployed policies
	 *********************************************************  */

	public boolean isDBConfiguredAsSSL() {
		try {
			Element dbObject = PolicyReader.readDBPolicy();
			return dbObject != null && Boolean.parseBoolean(dbObject.getAttribute("useSSL"));
		} catch (Exception e) {
			_logger.debug("isDBConfiguredAsSSL", "Unable to read the database policy", e);
			return false;
		}
	}

	public boolean isLdapConfiguredAsSSL() {
		return isUseSSL("ldap", "LdapObject");
	}

	public boolean isSSLExternalRegistry() {
		return isUseSSL("externalregistry", "ExternalRegistryObject");
	}

	// true if an object of the deployed policy has useSSL set
	private boolean isUseSSL(String docType, String objectName) {
		try {
			NodeList objects = PolicyReader.readPolicyObjects(PolicyHelper.getPolicyFile(docType), objectName);
			for (int i = 0; i < objects.getLength(); i++) {
				if (Boolean.parseBoolean(((Element) objects.item(i)).getAttribute("useSSL"))) {
					return true;
				}
			}
		} catch (Exception e) {
			_logger.debug("isUseSSL", "Unable to read the " + docType + " policy", e);
		}
		return false;
	}

	/* ********************************************************
	 *  Certificates
	 *********************************************************  */

	/**
	 * Imports the SSL certificate of the host, on the VA port, into the local trust store.
	 */
	public void addSSLCert(String host) throws Exception {
		// Throws NumberFormatException when identity.va.port is unset, because the lookup then
		// returns null.
		addSSLCert(host, Integer.parseInt(getIdentityProductPropertyValue("identity.va.port")));
	}

	/**
	 * Imports the SSL certificate of the server into the local trust store
	 * (/opt/IBM/identity/cert/temptrust.jks), unless it is already there.
	 */
	public void addSSLCert(String host, int port) throws Exception {
		final String methodName = "addSSLCert";
		_logger.entry(methodName, host + ":" + port);
		X509Certificate[] chain = getServerCertificates(host, port);

		String trustStorePwd = GetTrustStorePassword.getTrustStorePassword();
		if (trustStorePwd == null) {
			throw new Exception("Unable to read the password of " + TEMP_TRUSTSTORE);
		}
		KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
		File trustStoreFile = new File(TEMP_TRUSTSTORE);
		if (trustStoreFile.exists()) {
			InputStream in = new FileInputStream(trustStoreFile);
			try {
				trustStore.load(in, trustStorePwd.toCharArray());
			} finally {
				in.close();
			}
		} else {
			// A missing trust store starts out empty under this password. The file only appears
			// once a certificate is stored.
			trustStore.load(null, trustStorePwd.toCharArray());
		}

		// Only the leaf certificate chain[0] is stored, with the host name as its alias. If the
		// same certificate is already present under any alias, the write is skipped. A different
		// certificate for a host already stored replaces that alias's entry.
		if (trustStore.getCertificateAlias(chain[0]) != null) {
			_logger.debug(methodName, "Certificate of " + host + " is already trusted");
		} else {
			trustStore.setCertificateEntry(host, chain[0]);
			FileOutputStream out = new FileOutputStream(trustStoreFile);
			try {
				trustStore.store(out, trustStorePwd.toCharArray());
			} finally {
				out.close();
			}
			_logger.info(methodName, "Certificate of " + host + ":" + port + " added to " + TEMP_TRUSTSTORE);
		}
		_logger.exit(methodName);
	}

	/**
	 * @return the certificate of the server in PEM format, or an empty string if it cannot be read
	 */
	public String getCertificateDetails(String host, String port) {
		final String methodName = "getCertificateDetails";
		try {
			// The port is trimmed first. A non-numeric port ends in the catch block and gives an
			// empty string.
			X509Certificate[] chain = getServerCertificates(host, Integer.parseInt(port.trim()));
			// The DER form is Base64-encoded and wrapped at 64 characters. For example, a
			// 1000-byte certificate gives 1336 characters: 20 full lines and one line of 56.
			return "-----BEGIN CERTIFICATE-----\n"
					+ Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(chain[0].getEncoded())
					+ "\n-----END CERTIFICATE-----\n";
		} catch (Exception e) {
			_logger.error(methodName, "Unable to get the certificate of " + host + ":" + port, e);
			return "";
		}
	}

	// the certificate chain that the server presents in the SSL handshake
	private X509Certificate[] getServerCertificates(String host, int port) throws Exception {
		SavingTrustManager tm = new SavingTrustManager();
		SSLContext sslContext = SSLContext.getInstance("TLS");
		sslContext.init(null, new TrustManager[] { tm }, null);

		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(host, port), SSL_CONNECT_TIMEOUT);
			// The same 10 s limit then bounds every read during the handshake, so a silent server
			// fails instead of blocking.
			socket.setSoTimeout(SSL_CONNECT_TIMEOUT);
			// autoClose is true, so closing sslSocket also closes the plain socket. The finally
			// block still closes it when connect or the handshake throws.
			SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, true);
			sslSocket.startHandshake();
			sslSocket.close();
		} finally {
			socket.close();
		}
		// The chain stays null when the handshake failed before the server's certificate reached
		// checkServerTrusted.
		if (tm.chain == null || tm.chain.length == 0) {
			throw new Exception("No certificate received from " + host + ":" + port);
		}
		return tm.chain;
	}

	/**
	 * A TrustManager which saves the certificate chain of the server
	 */
	private static class SavingTrustManager implements X509TrustManager {

		private X509Certificate[] chain;

		/**
		 * No accepted issuers means no hint is offered when a server asks for a client
		 * certificate.
		 */
		public X509Certificate[] getAcceptedIssuers() {
			return new X509Certificate[0];
		}

		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			// This manager only serves the client side of a handshake, so client certificates are
			// never checked here.
			throw new UnsupportedOperationException();
		}

		/**
		 * Records whatever chain the server presents and never rejects it, so the handshake
		 * completes and getServerCertificates can read the chain afterwards.
		 */
		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			this.chain = chain;
		}
	}

	/* ********************************************************
	 *  Snapshots
	 *********************************************************  */

	/**
	 * Asks the primary node to create a snapshot with the given comment and downloads it to /var/support.
	 * 
	 * @param comment comment of the snapshot
	 * @return OK, or the error
	 */
	public String createAndDownloadSnapshot(String comment) {
		final String methodName = "createAndDownloadSnapshot";
		_logger.entry(methodName);
		String result = "OK";
		try {
			String host = getPersistedPrimaryHost();
			String user = getPersistedUser();
			String password = getPersistedPassword();
			// The primary's certificate is imported into the local trust store before any request
			// is sent to it.
			addSSLCert(host);

			// create the snapshot on the primary node
			JsonObject body = new JsonObject();
			body.addProperty("comment", comment);
			// Only the request's effect matters; the response body is closed unread.
			new SecuredRestClient().sendRequest(new URL(getSecuredUrl(host, "snapshots")), "POST", user, password, body.toString()).close();

			// the latest snapshot with this comment
			InputStream in = new SecuredRestClient().sendRequest(new URL(getSecuredUrl(host, "snapshots")), "GET", user, password, null);
			StringBuffer sb = new StringBuffer();
			// Reads with the platform charset. Lines are joined without separators, which leaves
			// JSON tokens intact.
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
			reader.close();
			JsonObject snapshot = null;
			// A body that is not a JSON array throws here, and the message is returned as the
			// result.
			JsonArray snapshots = new JsonParser().parse(sb.toString()).getAsJsonArray();
			for (JsonElement element : snapshots) {
				JsonObject current = element.getAsJsonObject();
				if (current.has("comment") && comment.equals(current.get("comment").getAsString())) {
					// Among entries whose comment matches, keeps the one with the lowest index. An
					// entry without an index never displaces the first match, so when no entry has
					// an index, the first matching entry in the array wins. The comment must not
					// be null, because comment.equals would then throw.
					if (snapshot == null || (current.has("index") && snapshot.has("index")
							&& current.get("index").getAsLong() < snapshot.get("index").getAsLong())) {
						snapshot = current;
					}
				}
			}
			if (snapshot == null) {
				throw new Exception("Snapshot \"" + comment + "\" not found on " + host);
			}

			// download it
			String id = snapshot.get("id").getAsString();
			// Falls back to <id>.snapshot when the entry has no filename.
			String fileName = snapshot.has("filename") ? snapshot.get("filename").getAsString() : id + ".snapshot";
			new SecuredDownloadClient(SNAPSHOT_DIR, "application/json").sendRequest(
					new URL(getSecuredUrl(host, "snapshots/download?record_ids=" + id)), user, password, fileName);
			_logger.info(methodName, "Snapshot " + fileName + " downloaded from " + host + " to " + SNAPSHOT_DIR);
		} catch (Exception e) {
			_logger.error(methodName, "Failed to create and download the snapshot", e);
			// An exception without a message reports its toString() instead, so the result is
			// never null.
			result = e.getMessage() != null ? e.getMessage() : e.toString();
		}
		_logger.exit(methodName);
		return result;
	}
}
