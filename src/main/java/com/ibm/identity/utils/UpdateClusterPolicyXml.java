/*
 * Rewrites the cluster policy XML file in place, at the path that ClusterHelper supplies, by
 * editing its ClusterMemberObject elements, which are matched by their hostName attribute. Each of
 * the two static methods parses the file with external entity resolution turned off, changes the
 * DOM, and then serializes the whole document back over the same file. updateMemberRole sets the
 * memberRole of one matching member, while nodeRemovedFromCluster deletes every member whose
 * hostName differs from the given one. The only shared state is the logger.
 */
package com.ibm.identity.utils;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is a utility class to update the ClusterPolicy XML:
 * changing a member's role and removing the other cluster members.
 *   
 */
public class UpdateClusterPolicyXml {
    private static final IdentityLogger _logger = IdentityLogger.getLogger(UpdateClusterPolicyXml.class);

    /**
     *  Updates this cluster member, changing its role.
     *  @param hostname = hostname of node to update
     *  @param newRole = new role of the node
     *  @return Nothing
     **/
    public static void updateMemberRole(String hostname, String newRole) throws Exception{
	final String       METHODNAME   = "updateMemberRole";
	_logger.entry(METHODNAME, "Changing "+hostname + " role to: "+newRole);

	// The path is looked up on every call, and the same path is used both to read and to write, so
	// the original file is overwritten.
	String fileName = (new ClusterHelper()).getClusterPolicyFile();
	_logger.debug(METHODNAME, "Changing "+fileName);
	File inputXml            = new File(fileName); 
	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance(); 
	// do not resolve external entities
	factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	DocumentBuilder        builder  = factory.newDocumentBuilder(); 
	Document               document = builder.parse(inputXml); 

	// getElementsByTagName finds members at any depth in the document, not only direct children of
	// the root.
	NodeList  nodes = document.getElementsByTagName("ClusterMemberObject"); 
	_logger.debug(METHODNAME, "# of cluster member objects: "+nodes.getLength());
	boolean found = false;
	for (int i = 0; i < nodes.getLength(); i++) { 
	    NamedNodeMap  namedNodeMap = nodes.item(i).getAttributes();  
	    // Elements that have no attributes or no hostName are skipped rather than causing a
	    // failure.
	    if (namedNodeMap==null || namedNodeMap.getNamedItem("hostName")==null) {
		_logger.debug(METHODNAME, "No 'hostname' attribute found for "+nodes.item(i).getNodeName());
		continue;
	    }
	    // The comparison is exact and case-sensitive, and the break means only the first matching
	    // member is changed.
	    if (namedNodeMap.getNamedItem("hostName").getNodeValue().equals(hostname)) {
		found = true;
		namedNodeMap.getNamedItem("memberRole").setNodeValue(newRole);
		break;
	    }
	}
        // The document is still written back below when no member matched.
        if (!found)
	    _logger.debug(METHODNAME, hostname+" not found in ClusterPolicy");
	// A default Transformer copies the DOM unchanged into the file.
	TransformerFactory  transformerFactory = TransformerFactory.newInstance(); 
	Transformer         transformer        = transformerFactory.newTransformer(); 
	DOMSource           source             = new DOMSource(document); 
	StreamResult        result             = new StreamResult(new File(fileName)); 
	transformer.transform(source, result); 

	_logger.exit(METHODNAME);
    }

    /**
     *  In case this node was removed from the cluster, remove
     *  all cluster nodes from XML except for this one.
     *  
     *  @return Nothing
     **/
    public static void nodeRemovedFromCluster(String hostname) throws Exception{
	final String       METHODNAME   = "nodeRemovedFromCluster";
	_logger.entry(METHODNAME, "Removing all entries from Cluster Policy except "+hostname);

	String fileName = (new ClusterHelper()).getClusterPolicyFile();
	_logger.debug(METHODNAME, "Changing "+fileName);
	File inputXml = new File(fileName); 
	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance(); 
	// do not resolve external entities
	factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	DocumentBuilder        builder  = factory.newDocumentBuilder(); 
	Document               document = builder.parse(inputXml); 

	// delete all member objects (except for this one)
	NodeList  nodes = document.getElementsByTagName("ClusterMemberObject"); 
	_logger.debug(METHODNAME, "# of cluster member objects: "+nodes.getLength());
	// The NodeList is live, so removing a node shifts the indices after it; walking backwards
	// keeps the indices still to visit valid. For members A, B and C while keeping C: i=2 keeps C,
	// i=1 removes B, and i=0 removes A.
	for (int i = nodes.getLength()-1; i >= 0; i--) { 
	    Node node = nodes.item(i);
	    if (node != null && node.getAttributes() != null) {
		NamedNodeMap  namedNodeMap = node.getAttributes();  
		// A member without a hostName is only logged and stays in the file.
		if (namedNodeMap.getNamedItem("hostName")==null) {
		    _logger.error(METHODNAME, "ClusterPolicy XML error: Can't find hostName attribute for a member");
	        }
	    	else {
	    		String memberHostname = namedNodeMap.getNamedItem("hostName").getNodeValue();
	    		// If no member carries the given hostname, every member that has a hostName is
	    		// removed.
	    		if (node != null && !memberHostname.equals(hostname)) { // keep this one, remove others
	    			node.getParentNode().removeChild(node);
	    		}
	    	}
	    }
	}

	// Serializes the pruned document over the original file.
	TransformerFactory  transformerFactory = TransformerFactory.newInstance(); 
	Transformer         transformer = transformerFactory.newTransformer(); 
	DOMSource           source      = new DOMSource(document); 
	StreamResult        result      = new StreamResult(new File(fileName)); 
	transformer.transform(source, result); 

	_logger.exit(METHODNAME);
    }
}
