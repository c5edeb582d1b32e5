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
    private final static String policyName = ((String) ("/etc/policies/cml/identity/common/externalfile/externalfile1_0_0.xml"));
    private final static String ATTR_NAME = ((String) ("Name"));
    private final static String ATTR_OBJTYPE = ((String) ("ObjType"));
    private final static String ATTR_CHECKSUM = ((String) ("checkSum"));
    private final static String ATTR_RELPATH = ((String) ("relFilePath"));
    private final static String ATTR_UUID = ((String) ("UUID"));
    private final static String ATTR_LASTMODIFIED = ((String) ("lastModified"));
    private final static String fileObjType = ((String) ("externalfile"));
    private Document doc;
    private boolean isUpdated = ( false);
    static IdentityLogger _logger = ((IdentityLogger) (IdentityLogger.getLogger((Class) (CustomFileRectifier.class))));

    public static void main(String[] parameters) {
        final String methodName = ((String) ("main"));
        try {
            CustomFileRectifier policy = ((CustomFileRectifier) (new CustomFileRectifier()));
            if (parameters[0].equalsIgnoreCase((String) ("correctChecksum"))) {
                policy.rectifyPolicy((boolean) (false), (boolean) (true), (boolean) (false));
            } else if (parameters[0].equalsIgnoreCase((String) ("correct_Checksum_UUID_LastModified"))) {
                policy.rectifyPolicy((boolean) (true), (boolean) (true), (boolean) (true));
                policy.incrementClusterVersion();
            } else if (parameters[0].equalsIgnoreCase((String) ("correct_Checksum_LastModified"))) {
                policy.rectifyPolicy((boolean) (false), (boolean) (true), (boolean) (true));
                policy.incrementClusterVersion();
            } else {
                _logger.warning((String) (methodName),
                        ((new StringBuilder((String) ("Operation "))).append(parameters[0])
                                .append((String) (" not supported."))).toString());
            }
        } catch (Exception e) {
            _logger.error((String) (methodName),
                    ((new StringBuilder((String) ("Failed to perform the operation "))).append(parameters[0])).toString(), e);
        }
    }

    public CustomFileRectifier() throws ParserConfigurationException, SAXException, IOException {
        loadPolicy();
        isUpdated = ((boolean) (false));
    }

    private void loadPolicy() throws ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory dbFactory = ((DocumentBuilderFactory) (DocumentBuilderFactory.newInstance()));
        // external entities are not resolved when reading the policy
        dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        DocumentBuilder dBuilder = ((DocumentBuilder) (dbFactory.newDocumentBuilder()));
        doc = ((Document) (dBuilder.parse((File) (new File(policyName)))));
    }

    private void savePolicy() throws TransformerException {
        TransformerFactory transformerFactory = ((TransformerFactory) (TransformerFactory.newInstance()));
        Transformer transformer = ((Transformer) (transformerFactory.newTransformer()));
        DOMSource source = ((DOMSource) (new DOMSource(doc)));
        StreamResult result = ((StreamResult) (new StreamResult((File) (new File(policyName)))));
        transformer.transform(source, result);
    }

    private List<NamedNodeMap> parsePolicy() {
        NodeList externalFileNodeList = ((NodeList) (doc.getElementsByTagName((String) ("ExternalFileObject"))));
        List<NamedNodeMap> nodeList = ((List<NamedNodeMap>) (new ArrayList<NamedNodeMap>()));
        for (int i = ((int) (0)); i < externalFileNodeList.getLength(); i++) {
            NamedNodeMap externalFileNode = ((NamedNodeMap) (externalFileNodeList.item(i).getAttributes()));
            if (externalFileNode != null) {
                nodeList.add((NamedNodeMap) (externalFileNode));
            }
        }
        return ((List<NamedNodeMap>) (nodeList));
    }

    private String getAttribute(NamedNodeMap node, String name) {
        return ((String) ((node.getNamedItem((String) (name)) == null) ? null
                : node.getNamedItem((String) (name)).getNodeValue()));
    }

    private void updateAttribute(NamedNodeMap node, String name, String value) {
        if (node.getNamedItem((String) (name)) == null) {
            node.setNamedItem(doc.createAttribute((String) (name)));
        }
        node.getNamedItem((String) (name)).setNodeValue((String) (value));
        isUpdated = ((boolean) (true));
    }

    private void addRemoveSlashes(NamedNodeMap externalFileNode) {
        removeExtraSlashes((NamedNodeMap) (externalFileNode));
        addSlashes((NamedNodeMap) (externalFileNode));
    }

    private void removeExtraSlashes(NamedNodeMap externalFileNode) {
        final String name = ((String) (getAttribute((NamedNodeMap) (externalFileNode), (String) (ATTR_NAME))));
        final String updatedName = ((String) (name.replaceAll((String) ("/+"), (String) ("/"))));
        if (!name.equals((Object) (updatedName))) {
            updateAttribute((NamedNodeMap) (externalFileNode), (String) (ATTR_NAME), (String) (updatedName));
        }
    }

    private void addSlashes(NamedNodeMap externalFileNode) {
        final String relpath = ((String) (getAttribute((NamedNodeMap) (externalFileNode), (String) (ATTR_RELPATH))));
        final String updatedRelpath = ((String) ((relpath.endsWith((String) (File.separator))) ? relpath
                : (new StringBuilder((String) (relpath))).append(File.separator).toString()));
        if (!relpath.equals((Object) (updatedRelpath))) {
            updateAttribute((NamedNodeMap) (externalFileNode), (String) (ATTR_RELPATH), (String) (updatedRelpath));
        }
    }

    private void correctChecksum(NamedNodeMap node, boolean updateLastModifiedT) throws Exception {
        final String filepath = ((String) (getAttribute((NamedNodeMap) (node), (String) (ATTR_NAME))));
        final String checksum = ((String) (getAttribute((NamedNodeMap) (node), (String) (ATTR_CHECKSUM))));
        final String newChecksum = ((String) (IdentityUtils.getCheckSum((File) (new File(filepath)))));
        if (!checksum.equals((Object) (newChecksum))) {
            updateAttribute((NamedNodeMap) (node), (String) (ATTR_CHECKSUM), (String) (newChecksum));
            if (updateLastModifiedT)
                updateLastModified((NamedNodeMap) (node));
        }
    }

    private void addUUID(NamedNodeMap node) throws Exception {
        final String uuid = ((String) (getAttribute((NamedNodeMap) (node), (String) (ATTR_UUID))));
        if (uuid == null || uuid.isEmpty()) {
            final String newUUID = ((String) (UUID.randomUUID().toString()));
            updateAttribute((NamedNodeMap) (node), (String) (ATTR_UUID), (String) (newUUID));
        }
    }

    private void updateLastModified(NamedNodeMap node) throws Exception {
        updateAttribute((NamedNodeMap) (node), (String) (ATTR_LASTMODIFIED),
                (String) (System.currentTimeMillis() + ""));
    }

    private void incrementClusterVersion() {
        if (isUpdated) {
            IdentityUtils.incrementClusterVersion();
        }
    }

    private void rectifyPolicy(boolean uuid, boolean checksum, boolean lastModified) throws Exception {
        isUpdated = ((boolean) (false));
        List<NamedNodeMap> externalFileNodeList = ((List<NamedNodeMap>) (parsePolicy()));
        for (NamedNodeMap node : (List<NamedNodeMap>) externalFileNodeList) {
            addRemoveSlashes((NamedNodeMap) (node));
            if (fileObjType.equals((Object) (getAttribute((NamedNodeMap) (node), (String) (ATTR_OBJTYPE))))) {
                if (uuid)
                    addUUID((NamedNodeMap) (node));
                if (checksum)
                    correctChecksum((NamedNodeMap) (node), (boolean) (lastModified));
            }
        }
        if (isUpdated) {
            savePolicy();
        }
    }
}
