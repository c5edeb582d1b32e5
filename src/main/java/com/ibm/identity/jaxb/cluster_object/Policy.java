package com.ibm.identity.jaxb.cluster_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for policy complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="policy">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}policy-base">
 *       &lt;sequence>
 *         &lt;element name="ClusterMemberObjects" type="{http://www.iss.net/cml/identity/common/cluster}ClusterMemberObjects"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/cml/identity/common/cluster", propOrder = { "clusterMemberObjects" })
public class Policy extends PolicyBase {

	// Null when the element was absent. The required flag only shapes the schema and is not
	// checked by the setter; a null field is omitted when marshalling. It is written after the
	// inherited policy-base content.
	@XmlElement(name = "ClusterMemberObjects", required = true)
	protected ClusterMemberObjects clusterMemberObjects;

	/**
	 * Gets the value of the clusterMemberObjects property.
	 * 
	 * @return possible object is {@link ClusterMemberObjects }
	 * 
	 */
	public ClusterMemberObjects getClusterMemberObjects() {
		return clusterMemberObjects;
	}

	/**
	 * Sets the value of the clusterMemberObjects property.
	 * 
	 * @param value
	 *            allowed object is {@link ClusterMemberObjects }
	 * 
	 */
	public void setClusterMemberObjects(ClusterMemberObjects value) {
		this.clusterMemberObjects = value;
	}

}
