package com.ibm.identity.jaxb.cluster_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * ClusterMemberObject schema element.
 * 
 * <p>Java class for ClusterMemberObject complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ClusterMemberObject">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/mesa/common}AddressObjectType">
 *       &lt;attribute name="hostName" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="adminID" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="adminPwd" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="memberRole" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}normalizedString" default="1.1" />
 *       &lt;attribute name="lastmodified" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="removeNodeType" type="{http://www.w3.org/2001/XMLSchema}normalizedString" default="none" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterMemberObject", namespace = "http://www.iss.net/cml/identity/common/cluster")
public class ClusterMemberObject
    extends AddressObjectType
{

    /**
     * This type sits in the cluster namespace while its bases stay in mesa/common, so an xsi:type
     * naming it must use the cluster namespace. The four required attributes are marked required
     * for schema purposes only. Without schema validation, an unmarshalled object can still hold
     * null in them.
     */
    @XmlAttribute(name = "hostName", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String hostName;
    @XmlAttribute(name = "adminID", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String adminID;
    @XmlAttribute(name = "adminPwd", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String adminPwd;
    @XmlAttribute(name = "memberRole", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String memberRole;
    /**
     * version and removeNodeType carry schema defaults ("1.1" and "none"). Their getters
     * substitute these while the field stays null, so a default-valued object marshals without
     * either attribute.
     */
    @XmlAttribute(name = "version")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String version;
    /**
     * lastmodified is free text with no default; no date format is parsed or checked.
     */
    @XmlAttribute(name = "lastmodified")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String lastmodified;
    @XmlAttribute(name = "removeNodeType")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String removeNodeType;

    /**
     * Gets the value of the hostName property.
     * 
     * @return possible object is {@link String }
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the adminID property.
     * 
     * @return possible object is {@link String }
     */
    public String getAdminID() {
        return adminID;
    }

    /**
     * Sets the value of the adminID property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setAdminID(String value) {
        this.adminID = value;
    }

    /**
     * Gets the value of the adminPwd property.
     * 
     * @return possible object is {@link String }
     */
    public String getAdminPwd() {
        return adminPwd;
    }

    /**
     * Sets the value of the adminPwd property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setAdminPwd(String value) {
        this.adminPwd = value;
    }

    /**
     * Gets the value of the memberRole property.
     * 
     * @return possible object is {@link String }
     */
    public String getMemberRole() {
        return memberRole;
    }

    /**
     * Sets the value of the memberRole property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setMemberRole(String value) {
        this.memberRole = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link String }
     */
    public String getVersion() {
        // A null field reads as "1.1", so setVersion(null) resets to the default rather than
        // clearing the value.
        if (version == null) {
            return "1.1";
        } else {
            return version;
        }
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the lastmodified property.
     * 
     * @return possible object is {@link String }
     */
    public String getLastmodified() {
        return lastmodified;
    }

    /**
     * Sets the value of the lastmodified property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setLastmodified(String value) {
        this.lastmodified = value;
    }

    /**
     * Gets the value of the removeNodeType property.
     * 
     * @return possible object is {@link String }
     */
    public String getRemoveNodeType() {
        // A null field reads as "none". Only the getter supplies this default; the field is never
        // assigned it.
        if (removeNodeType == null) {
            return "none";
        } else {
            return removeNodeType;
        }
    }

    /**
     * Sets the value of the removeNodeType property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setRemoveNodeType(String value) {
        this.removeNodeType = value;
    }

}
