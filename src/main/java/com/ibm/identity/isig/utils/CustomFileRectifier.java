/*
 * Repairs the ExternalFileObject entries of one fixed XML policy file in place, driven by an
 * operation name given as the first command-line argument. The constructor parses the file into a
 * DOM held in doc. rectifyPolicy then walks every ExternalFileObject and normalizes the slashes in
 * its Name and relFilePath. For entries whose ObjType is externalfile it can also add a UUID and
 * recompute the checksum. Every edit goes through updateAttribute, which sets the shared isUpdated
 * flag; the file is rewritten only when that flag is set, and incrementClusterVersion reads the
 * same flag, so it must run after rectifyPolicy.
 */
package com.ibm.identity.isig.utils;

import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

class CustomFileRectifier {
    private final static String policyName = "/etc/policies/cml/identity/common/externalfile/externalfile1_0_0.xml";
    private final static String ATTR_NAME = "Name";
    private final static String ATTR_OBJTYPE = "ObjType";
    private final static String ATTR_CHECKSUM = "checkSum";
    private final static String ATTR_RELPATH = "relFilePath";
    private final static String ATTR_UUID = "UUID";
    private final static String ATTR_LASTMODIFIED = "lastModified";
    private final static String fileObjType = "externalfile";
    /**
     * The attribute maps returned by parsePolicy belong to this tree, so edits made through them
     * change it directly and reach disk only through savePolicy.
     */
    private Document doc;
    /**
     * Set by updateAttribute and cleared at construction and at the start of rectifyPolicy; it
     * gates both the save and the cluster-version bump.
     */
    private boolean isUpdated = false;
    static IdentityLogger _logger = IdentityLogger.getLogger(CustomFileRectifier.class);

    public static void main(String[] parameters) {
        final String methodName = "main";
        try {
            CustomFileRectifier policy = new CustomFileRectifier();
            // Operation names are matched ignoring case; the plain checksum mode adds no UUIDs,
            // leaves lastModified alone and does not bump the cluster version.
            if (parameters[0].equalsIgnoreCase("correctChecksum")) {
                policy.rectifyPolicy(false, true, false);
            } else if (parameters[0].equalsIgnoreCase("correct_Checksum_UUID_LastModified")) {
                policy.rectifyPolicy(true, true, true);
                // Runs after rectifyPolicy because it acts only when that pass changed at least
                // one attribute.
                policy.incrementClusterVersion();
            } else if (parameters[0].equalsIgnoreCase("correct_Checksum_LastModified")) {
                policy.rectifyPolicy(false, true, true);
                policy.incrementClusterVersion();
            } else {
                _logger.warning(methodName,
                        ((new StringBuilder("Operation ")).append(parameters[0])
                                .append(" not supported.")).toString());
            }
        } catch (Exception e) {
            // A failure partway through a pass is logged here, and nothing is written, because
            // savePolicy is reached only at the end of rectifyPolicy.
            _logger.error(methodName,
                    ((new StringBuilder("Failed to perform the operation ")).append(parameters[0])).toString(), e);
        }
    }

    public CustomFileRectifier() throws ParserConfigurationException, SAXException, IOException {
        loadPolicy();
        isUpdated = false;
    }

    private void loadPolicy() throws ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        // external entities are not resolved when reading the policy
        dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
        // The same absolute path is written back by savePolicy.
        doc = dBuilder.parse(new File(policyName));
    }

    private void savePolicy() throws TransformerException {
        TransformerFactory transformerFactory = TransformerFactory.newInstance();
        // A Transformer with default output settings serializes the whole in-memory tree over the
        // source file.
        Transformer transformer = transformerFactory.newTransformer();
        DOMSource source = new DOMSource(doc);
        StreamResult result = new StreamResult(new File(policyName));
        transformer.transform(source, result);
    }

    private List<NamedNodeMap> parsePolicy() {
        // Matches ExternalFileObject elements at any depth, in document order.
        NodeList externalFileNodeList = doc.getElementsByTagName("ExternalFileObject");
        List<NamedNodeMap> nodeList = new ArrayList<NamedNodeMap>();
        for (int i = 0; i < externalFileNodeList.getLength(); i++) {
            NamedNodeMap externalFileNode = externalFileNodeList.item(i).getAttributes();
            if (externalFileNode != null) {
                nodeList.add(externalFileNode);
            }
        }
        return nodeList;
    }

    private String getAttribute(NamedNodeMap node, String name) {
        // Returns null when the attribute is absent, so callers can tell a missing attribute from
        // an empty one.
        return (node.getNamedItem(name) == null) ? null
                : node.getNamedItem(name).getNodeValue();
    }

    /**
     * Creates the attribute when it is absent, then sets its value. The policy is marked changed
     * on every call, so callers compare old and new values first to avoid a needless rewrite.
     */
    private void updateAttribute(NamedNodeMap node, String name, String value) {
        if (node.getNamedItem(name) == null) {
            node.setNamedItem(doc.createAttribute(name));
        }
        node.getNamedItem(name).setNodeValue(value);
        isUpdated = true;
    }

    private void addRemoveSlashes(NamedNodeMap externalFileNode) {
        removeExtraSlashes(externalFileNode);
        addSlashes(externalFileNode);
    }

    private void removeExtraSlashes(NamedNodeMap externalFileNode) {
        final String name = getAttribute(externalFileNode, ATTR_NAME);
        // Collapses each run of slashes into one, e.g. "/opt//ext///a.jar" becomes
        // "/opt/ext/a.jar". Name must be present; a null value throws NullPointerException.
        final String updatedName = name.replaceAll("/+", "/");
        if (!name.equals(updatedName)) {
            updateAttribute(externalFileNode, ATTR_NAME, updatedName);
        }
    }

    private void addSlashes(NamedNodeMap externalFileNode) {
        final String relpath = getAttribute(externalFileNode, ATTR_RELPATH);
        // Appends File.separator only when it is missing: with "/" as separator, "lib" becomes
        // "lib/" and "lib/" stays as it is. relFilePath must be present.
        final String updatedRelpath = (relpath.endsWith(File.separator)) ? relpath
                : (new StringBuilder(relpath)).append(File.separator).toString();
        if (!relpath.equals(updatedRelpath)) {
            updateAttribute(externalFileNode, ATTR_RELPATH, updatedRelpath);
        }
    }

    /**
     * Recomputes the checksum of the file named by Name, which rectifyPolicy has already
     * slash-normalized on this node.
     */
    private void correctChecksum(NamedNodeMap node, boolean updateLastModifiedT) throws Exception {
        final String filepath = getAttribute(node, ATTR_NAME);
        final String checksum = getAttribute(node, ATTR_CHECKSUM);
        final String newChecksum = IdentityUtils.getCheckSum(new File(filepath));
        // The stored checksum must exist. lastModified is refreshed only when the checksum
        // actually changed and the flag asks for it.
        if (!checksum.equals(newChecksum)) {
            updateAttribute(node, ATTR_CHECKSUM, newChecksum);
            if (updateLastModifiedT)
                updateLastModified(node);
        }
    }

    private void addUUID(NamedNodeMap node) throws Exception {
        final String uuid = getAttribute(node, ATTR_UUID);
        // A UUID that exists and is non-empty is kept, so repeated runs give each entry at most
        // one identifier.
        if (uuid == null || uuid.isEmpty()) {
            final String newUUID = UUID.randomUUID().toString();
            updateAttribute(node, ATTR_UUID, newUUID);
        }
    }

    private void updateLastModified(NamedNodeMap node) throws Exception {
        // Stored as milliseconds since the epoch, in decimal text.
        updateAttribute(node, ATTR_LASTMODIFIED,
                System.currentTimeMillis() + "");
    }

    private void incrementClusterVersion() {
        if (isUpdated) {
            IdentityUtils.incrementClusterVersion();
        }
    }

    /**
     * Each flag enables one repair. Slash normalization applies to every ExternalFileObject, while
     * the UUID and checksum repairs apply only where ObjType is exactly externalfile.
     */
    private void rectifyPolicy(boolean uuid, boolean checksum, boolean lastModified) throws Exception {
        // Reset so that the save and a later incrementClusterVersion reflect only this pass.
        isUpdated = false;
        List<NamedNodeMap> externalFileNodeList = parsePolicy();
        for (NamedNodeMap node : externalFileNodeList) {
            addRemoveSlashes(node);
            if (fileObjType.equals(getAttribute(node, ATTR_OBJTYPE))) {
                if (uuid)
                    addUUID(node);
                if (checksum)
                    correctChecksum(node, lastModified);
            }
        }
        if (isUpdated) {
            savePolicy();
        }
    }
}
