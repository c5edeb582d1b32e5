package com.ibm.identity.jaxb.cluster_object;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Cluster MemberObject list schema element.
 * 
 * <p>Java class for ClusterMemberObjects complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ClusterMemberObjects">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ClusterMemberObject" type="{http://www.iss.net/cml/identity/common/cluster}ClusterMemberObject" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterMemberObjects", namespace = "http://www.iss.net/cml/identity/common/cluster", propOrder = {
    "clusterMemberObjects"
})
public class ClusterMemberObjects {

    // Each entry marshals as a repeated ClusterMemberObject element with no wrapper. The schema
    // requires at least one, but an empty list marshals to no elements and is not rejected here.
    @XmlElement(name = "ClusterMemberObject")
    protected List<ClusterMemberObject> clusterMemberObjects;

    /**
     * Gets the value of the clusterMemberObjects property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore
     * any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the clusterMemberObjects property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getClusterMemberObjects().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ClusterMemberObject }
     */
    public List<ClusterMemberObject> getClusterMemberObjects() {
        // The list is created on first access, so the getter never returns null, even when the
        // document held no entries. The returned list is the field itself.
        if (clusterMemberObjects == null) {
            clusterMemberObjects = new ArrayList<ClusterMemberObject>();
        }
        return this.clusterMemberObjects;
    }

}
