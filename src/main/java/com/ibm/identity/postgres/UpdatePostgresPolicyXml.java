/*
 * Edits the postgres policy file in place through the DOM: each public method reads the file named
 * by PostgresUtils, finds or creates a PGObject element, changes its attributes or removes it, and
 * writes the whole document back to the same path. No state is kept between calls apart from the
 * file itself, so every call sees the latest saved content. A name that is not found is only
 * logged at debug level and the file is left unchanged, so callers get no error for a miss.
 */
package com.ibm.identity.postgres;

import com.ibm.identity.utils.IdentityLogger;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is a utility class to update the PGObject entries of the postgres policy XML:
 * updating, adding and removing a database node and changing its database role.
 */
public class UpdatePostgresPolicyXml {
	private static final IdentityLogger _logger = IdentityLogger.getLogger(UpdatePostgresPolicyXml.class);

	/**
	 * Updates the PGObject named currentName with the given values.
	 * A null value removes the attribute (a null installDir means the default install directory).
	 */
	public static void updateObject(String currentName, String name, String ipAddress, String uuid, String dbRole,
			String installDir, String adminPwd, String userPwd, String ssl) throws Exception {
		final String METHODNAME = "updateObject";
		_logger.entry(METHODNAME, "Updating " + currentName + " to " + name);

		String fileName = PostgresUtils.getPostgresPolicyFile();
		Document document = parse(fileName);
		Element node = findNode(document, currentName);
		if (node == null) {
			_logger.debug(METHODNAME, currentName + " not found in the postgres policy");
		} else {
			// Each null argument removes that attribute instead of keeping its old value; for
			// example, a null ssl drops SSL from the node.
			setAttribute(node, "Name", name);
			setAttribute(node, "ipAddress", ipAddress);
			setAttribute(node, "UUID", uuid);
			setAttribute(node, "dbRole", dbRole);
			setAttribute(node, "installDir", installDir);
			setAttribute(node, "adminPwd", adminPwd);
			setAttribute(node, "userPwd", userPwd);
			setAttribute(node, "SSL", ssl);
			// The file is written only when the node was found.
			write(document, fileName);
		}
		_logger.exit(METHODNAME);
	}

	/**
	 * Adds a PGObject. The other attributes (ObjType, port, SSL, ...) are taken from the first
	 * PGObject of the policy.
	 */
	public static void addObject(String name, String ipAddress, String uuid, String dbRole, String installDir,
			String adminPwd, String userPwd) throws Exception {
		final String METHODNAME = "addObject";
		_logger.entry(METHODNAME, "Adding " + name);

		String fileName = PostgresUtils.getPostgresPolicyFile();
		Document document = parse(fileName);
		Element node = null;
		Node parent = null;
		NodeList nodes = document.getElementsByTagName("PGObject");
		if (nodes.getLength() > 0) {
			// A shallow copy (false) takes the first PGObject's attributes but none of its
			// children, so attributes not passed here, such as SSL, keep that node's values, and
			// passed ones overwrite them or, when null, remove them.
			node = (Element) nodes.item(0).cloneNode(false);
			parent = nodes.item(0).getParentNode();
		} else {
			node = document.createElement("PGObject");
			// With no PGObject present, the new node starts empty and goes under the first
			// PGObjects element; item(0) is null when none exists, which the check below turns
			// into an exception.
			parent = document.getElementsByTagName("PGObjects").item(0);
		}
		if (parent == null) {
			// Exit is logged before throwing so every entry trace still has a matching exit.
			_logger.exit(METHODNAME);
			throw new Exception("PGObjects not found in " + fileName);
		}
		setAttribute(node, "Name", name);
		setAttribute(node, "ipAddress", ipAddress);
		setAttribute(node, "UUID", uuid);
		setAttribute(node, "dbRole", dbRole);
		setAttribute(node, "installDir", installDir);
		setAttribute(node, "adminPwd", adminPwd);
		setAttribute(node, "userPwd", userPwd);
		// The node is appended even if a PGObject with the same name exists; findNode would then
		// return the earlier one in document order.
		parent.appendChild(node);
		write(document, fileName);

		_logger.exit(METHODNAME);
	}

	/**
	 * Removes the PGObject with the given name.
	 */
	public static void removeNode(String name) throws Exception {
		final String METHODNAME = "removeNode";
		_logger.entry(METHODNAME, "Removing " + name);

		String fileName = PostgresUtils.getPostgresPolicyFile();
		Document document = parse(fileName);
		Element node = findNode(document, name);
		if (node == null) {
			_logger.debug(METHODNAME, name + " not found in the postgres policy");
		} else {
			node.getParentNode().removeChild(node);
			write(document, fileName);
		}
		_logger.exit(METHODNAME);
	}

	/**
	 * Changes the database role (Master, Slave) of the PGObject with the given name.
	 */
	public static void updateDatabaseRole(String name, String dbRole) throws Exception {
		final String METHODNAME = "updateDatabaseRole";
		_logger.entry(METHODNAME, "Changing " + name + " role to: " + dbRole);

		String fileName = PostgresUtils.getPostgresPolicyFile();
		Document document = parse(fileName);
		Element node = findNode(document, name);
		if (node == null) {
			_logger.debug(METHODNAME, name + " not found in the postgres policy");
		} else {
			// A null dbRole removes the attribute, as in the other update paths.
			setAttribute(node, "dbRole", dbRole);
			write(document, fileName);
		}
		_logger.exit(METHODNAME);
	}

	private static Document parse(String fileName) throws Exception {
		_logger.debug("parse", "Changing " + fileName);
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		// Any parse failure propagates to the public caller before anything is written.
		return builder.parse(new File(fileName));
	}

	private static Element findNode(Document document, String name) {
		NodeList nodes = document.getElementsByTagName("PGObject");
		for (int i = 0; i < nodes.getLength(); i++) {
			Element node = (Element) nodes.item(i);
			// Matching ignores case, so "db1" finds Name="DB1"; the first match in document order
			// wins, and a null name matches nothing because equalsIgnoreCase(null) is false.
			if (node.getAttribute("Name").equalsIgnoreCase(name)) {
				return node;
			}
		}
		return null;
	}

	private static void setAttribute(Element node, String attribute, String value) {
		if (value == null) {
			node.removeAttribute(attribute);
		} else {
			node.setAttribute(attribute, value);
		}
	}

	private static void write(Document document, String fileName) throws Exception {
		TransformerFactory transformerFactory = TransformerFactory.newInstance();
		// A transformer with no stylesheet copies the DOM unchanged, so the saved file holds
		// exactly the edited tree.
		Transformer transformer = transformerFactory.newTransformer();
		DOMSource source = new DOMSource(document);
		StreamResult result = new StreamResult(new File(fileName));
		transformer.transform(source, result);
	}
}
