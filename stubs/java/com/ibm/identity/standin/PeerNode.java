// Stand-in for an appliance node's management REST API (a peer node of the cluster, or this node's own API):
// an HTTPS server on the loopback address of the node's host name and the identity.va.port of its ispim.conf,
// answering the REST paths the cluster jobs call from the node's own files under <root> (its policies, its
// ispim.conf, its stand-in state var/lib/appliance-standin/: node.properties, node.p12, snapshots, survey.json),
// with Basic authentication against its own admin user.
//   java -cp ... com.ibm.identity.standin.PeerNode <root> <hostName>
//   e.g. PeerNode /var/lib/appliance-standin/peer isig-peer   (the peer)   PeerNode / $(hostname -f)   (this node)
package com.ibm.identity.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class PeerNode {

	static final String CLUSTER_POLICY = "etc/policies/cml/identity/common/cluster/cluster2_0_0.xml";
	static final String POSTGRES_POLICY = "etc/policies/cml/identity/common/postgres/postgres1_0_0.xml";
	static final String DB_POLICY = "etc/policies/cml/identity/common/db/db3_0_0.xml";
	static final String ISPIM_CONF = "home/www-data/ispim-configuration/ispim.conf";
	static final String STATE = "var/lib/appliance-standin/";

	private final Path root;
	private final String hostName;
	private final HttpsServer server;
	private final Set<String> salts = new HashSet<String>();

	public PeerNode(String root, String hostName) throws Exception {
		this.root = Paths.get(root);
		this.hostName = hostName;
		InetAddress address = InetAddress.getByName(hostName);
		if (!address.isLoopbackAddress()) {
			throw new IllegalArgumentException(hostName + " resolves to " + address + ", not to a loopback address");
		}
		Properties state = properties(STATE + "node.properties");
		char[] pwd = state.getProperty("keystore.password").toCharArray();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(file(STATE + "node.p12"))) {
			ks.load(in, pwd);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, pwd);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		int port = Integer.parseInt(properties(ISPIM_CONF).getProperty("identity.va.port"));
		server = HttpsServer.create(new InetSocketAddress(address, port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/", this::handle);
	}

	public static PeerNode start(String root, String hostName) throws Exception {
		PeerNode node = new PeerNode(root, hostName);
		node.server.start();
		return node;
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws Exception {
		start(args[0], args[1]);
		System.out.println("PeerNode " + args[1] + " serving " + args[0]);
	}

	private void handle(HttpExchange ex) {
		int status;
		try {
			status = route(ex);
		} catch (Exception e) {
			e.printStackTrace();
			status = reply(ex, 500, "{\"error\":\"" + e + "\"}");
		}
		System.out.println("PeerNode " + hostName + ": " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
		ex.close();
	}

	private int route(HttpExchange ex) throws Exception {
		String method = ex.getRequestMethod();
		String path = ex.getRequestURI().getPath();
		String[] parts = path.substring(1).split("/");
		if (!authenticated(ex.getRequestHeaders().getFirst("Authorization"))) {
			ex.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"" + hostName + "\"");
			return reply(ex, 401, "{}");
		}
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		if (path.endsWith("/survey/api/config")) {
			return survey(ex, method, body);
		}
		switch (method + " " + parts[0]) {
		case "GET cluster_object":
			if (parts.length > 1 && parts[1].equals("getClusterPolicies")) {
				return reply(ex, 200, objects(policy(CLUSTER_POLICY), "ClusterMemberObject").toString());
			}
			Element member = find(policy(CLUSTER_POLICY), "ClusterMemberObject", parts[1]);
			return member == null ? reply(ex, 404, "{}") : reply(ex, 200, json(member).toString());
		case "PUT cluster_object":
			Document cluster = policy(CLUSTER_POLICY);
			Element object = find(cluster, "ClusterMemberObject", parts[1]);
			if (object == null) {
				return reply(ex, 404, "{}");
			}
			set(object, JsonParser.parseString(body).getAsJsonObject());
			object.setAttribute("lastmodified", String.valueOf(System.currentTimeMillis()));
			write(cluster, CLUSTER_POLICY);
			return reply(ex, 200, json(object).toString());
		case "GET cluster_sync":
			Properties conf = properties(ISPIM_CONF);
			JsonObject sync = new JsonObject();
			sync.addProperty("config_version", Long.valueOf(conf.getProperty("ispim.cluster.config.version")));
			sync.addProperty("cluster_version", Long.valueOf(conf.getProperty("ispim.cluster.policy.version")));
			return reply(ex, 200, sync.toString());
		case "GET postgres":
			return reply(ex, 200, objects(policy(POSTGRES_POLICY), "PGObject").toString());
		case "PUT postgres":
		case "POST postgres":
		case "DELETE postgres":
			return postgres(ex, method, parts, body);
		case "POST db_object":
			// a data store object: replaces the one of the same name in the db policy, or is added
			Document db = policy(DB_POLICY);
			JsonObject values = JsonParser.parseString(body).getAsJsonObject();
			Element dbObject = find(db, "DbObject", values.get("name").getAsString());
			if (dbObject == null) {
				dbObject = (Element) db.getElementsByTagName("DbObject").item(0).cloneNode(false);
				db.getElementsByTagName("DbObjects").item(0).appendChild(dbObject);
			}
			set(dbObject, values);
			write(db, DB_POLICY);
			return reply(ex, 200, json(dbObject).toString());
		case "POST application_interfaces":
			// an address of the application interface parts[1], kept in the node's state
			File addresses = file(STATE + "application_interfaces_" + parts[1] + ".json");
			JsonArray list = addresses.exists() ? JsonParser.parseString(Files.readString(addresses.toPath())).getAsJsonArray()
					: new JsonArray();
			list.add(JsonParser.parseString(body));
			Files.writeString(addresses.toPath(), list.toString());
			return reply(ex, 200, body);
		case "GET about":
			JsonObject about = new JsonObject();
			about.addProperty("productBuildDate", Long.valueOf(properties(STATE + "node.properties").getProperty("build.date")));
			about.addProperty("configurationState",
					"true".equals(properties(ISPIM_CONF).getProperty("configured")) ? "configured" : "unconfigured");
			Element self = find(policy(CLUSTER_POLICY), "ClusterMemberObject", hostName);
			about.addProperty("primaryNode", self != null && self.getAttribute("memberRole").equalsIgnoreCase("primary"));
			about.addProperty("serverName", hostName);
			about.addProperty("fipsStatus", file("etc/fipsmode").exists());
			about.addProperty("datetime", System.currentTimeMillis());
			return reply(ex, 200, about.toString());
		case "GET fips_cfg":
			return reply(ex, 200, "{\"fipsEnabled\":" + file("etc/fipsmode").exists() + "}");
		case "POST snapshots":
			return reply(ex, 200, createSnapshot(JsonParser.parseString(body).getAsJsonObject().get("comment").getAsString()));
		case "GET snapshots":
			if (parts.length > 1 && parts[1].equals("download")) {
				File snapshot = file(STATE + "snapshots/" + ex.getRequestURI().getQuery().replace("record_ids=", "") + ".snapshot");
				if (!snapshot.isFile()) {
					return reply(ex, 404, "{}");
				}
				ex.getResponseHeaders().add("Content-Type", "application/octet-stream");
				ex.sendResponseHeaders(200, snapshot.length());
				Files.copy(snapshot.toPath(), ex.getResponseBody());
				return 200;
			}
			return reply(ex, 200, snapshots().toString());
		default:
			return reply(ex, 404, "{}");
		}
	}

	// the admin user of node.properties (admin@local is the same user), its password checked by SHA-256
	private boolean authenticated(String authorization) throws Exception {
		if (authorization == null || !authorization.startsWith("Basic ")) {
			return false;
		}
		String[] credentials = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8).split(":", 2);
		Properties state = properties(STATE + "node.properties");
		return credentials.length == 2 && credentials[0].replace("@local", "").equals(state.getProperty("admin.user"))
				&& sha256(credentials[1]).equals(state.getProperty("admin.password.sha256"));
	}

	static String sha256(String text) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}

	// {"operation":"master"}: this node's database becomes the master, the others slaves;
	// a PG object: added (or replaced, by its uuid); DELETE /postgres/<uuid or name>: removed
	private int postgres(HttpExchange ex, String method, String[] parts, String body) throws Exception {
		Document pg = policy(POSTGRES_POLICY);
		JsonObject request = JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject();
		NodeList nodes = pg.getElementsByTagName("PGObject");
		if (method.equals("DELETE")) {
			Element gone = find(pg, "PGObject", parts.length > 1 ? parts[1] : "");
			if (gone == null) {
				return reply(ex, 404, "{}");
			}
			gone.getParentNode().removeChild(gone);
		} else if (request.has("operation") && request.get("operation").getAsString().equals("master")) {
			for (int i = 0; i < nodes.getLength(); i++) {
				Element node = (Element) nodes.item(i);
				node.setAttribute("dbRole", node.getAttribute("Name").equalsIgnoreCase(hostName) ? "Master" : "Slave");
			}
		} else if (request.has("uuid")) {
			Element node = find(pg, "PGObject", request.get("uuid").getAsString());
			if (node == null) {
				node = (Element) nodes.item(0).cloneNode(false);
				nodes.item(0).getParentNode().appendChild(node);
			}
			set(node, request);
		} else {
			return reply(ex, 400, "{}");
		}
		write(pg, POSTGRES_POLICY);
		return reply(ex, method.equals("POST") ? 201 : 200, objects(pg, "PGObject").toString());
	}

	// GET: the survey configuration, with a new csrfPreventionSalt; POST: stores it, given a salt handed out before
	private int survey(HttpExchange ex, String method, String body) throws Exception {
		File config = file(STATE + "survey.json");
		if (method.equals("GET")) {
			String salt = UUID.randomUUID().toString();
			salts.add(salt);
			ex.getResponseHeaders().add("X-Survey-csrfPreventionSalt", salt);
			return reply(ex, 200, config.exists() ? new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8) : "{}");
		}
		if (!method.equals("POST") || !salts.remove(ex.getRequestHeaders().getFirst("X-Survey-csrfPreventionSalt"))) {
			return reply(ex, 403, "{}");
		}
		Files.write(config.toPath(), JsonParser.parseString(body).toString().getBytes(StandardCharsets.UTF_8));
		return reply(ex, 200, body);
	}

	// a snapshot: a zip of the node's policies, whose archive comment is the snapshot's comment
	private String createSnapshot(String comment) throws Exception {
		String id = "snapshot-" + System.currentTimeMillis();
		File snapshot = file(STATE + "snapshots/" + id + ".snapshot");
		snapshot.getParentFile().mkdirs();
		Path policies = root.resolve("etc/policies");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(snapshot)); Stream<Path> files = Files.walk(policies)) {
			for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
				zip.putNextEntry(new ZipEntry(policies.relativize(p).toString()));
				Files.copy(p, zip);
			}
			zip.setComment(comment);
		}
		return "{\"id\":\"" + id + "\"}";
	}

	// the snapshots, newest first (index 0)
	private JsonArray snapshots() throws Exception {
		JsonArray list = new JsonArray();
		File[] files = file(STATE + "snapshots").listFiles();
		if (files != null) {
			Arrays.sort(files, Comparator.comparing(File::getName).reversed());
			for (File f : files) {
				try (ZipFile zip = new ZipFile(f)) {
					JsonObject s = new JsonObject();
					s.addProperty("id", f.getName().replace(".snapshot", ""));
					s.addProperty("comment", zip.getComment());
					s.addProperty("filename", f.getName());
					s.addProperty("index", list.size());
					list.add(s);
				}
			}
		}
		return list;
	}

	private File file(String relative) {
		return root.resolve(relative).toFile();
	}

	private Properties properties(String relative) throws Exception {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(file(relative))) {
			p.load(in);
		}
		return p;
	}

	private Document policy(String relative) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		return factory.newDocumentBuilder().parse(file(relative));
	}

	private void write(Document doc, String relative) throws Exception {
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(file(relative)));
	}

	// the object whose UUID, Name or hostName is key
	private static Element find(Document doc, String tag, String key) {
		NodeList nodes = doc.getElementsByTagName(tag);
		for (int i = 0; i < nodes.getLength(); i++) {
			Element e = (Element) nodes.item(i);
			if (key.equalsIgnoreCase(e.getAttribute("UUID")) || key.equalsIgnoreCase(e.getAttribute("Name"))
					|| key.equalsIgnoreCase(e.getAttribute("hostName"))) {
				return e;
			}
		}
		return null;
	}

	private static JsonArray objects(Document doc, String tag) {
		JsonArray list = new JsonArray();
		NodeList nodes = doc.getElementsByTagName(tag);
		for (int i = 0; i < nodes.getLength(); i++) {
			list.add(json((Element) nodes.item(i)));
		}
		return list;
	}

	// the attributes of a policy object as JSON, UUID and Name as uuid and name (the REST API's names)
	private static JsonObject json(Element e) {
		JsonObject o = new JsonObject();
		NamedNodeMap attributes = e.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			String name = attributes.item(i).getNodeName();
			o.addProperty(name.equals("UUID") ? "uuid" : name.equals("Name") ? "name" : name, attributes.item(i).getNodeValue());
		}
		return o;
	}

	private static void set(Element e, JsonObject values) {
		for (String key : values.keySet()) {
			JsonElement v = values.get(key);
			if (!v.isJsonNull()) {
				e.setAttribute(key.equals("uuid") ? "UUID" : key.equals("name") ? "Name" : key, v.getAsString());
			}
		}
	}

	private static int reply(HttpExchange ex, int status, String body) {
		try {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().add("Content-Type", "application/json");
			ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
			ex.getResponseBody().write(bytes);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return status;
	}
}
