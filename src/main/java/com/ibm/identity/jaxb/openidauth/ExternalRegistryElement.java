package com.ibm.identity.jaxb.openidauth;

import com.ibm.mesa.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ExternalRegistryElement complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExternalRegistryElement">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="Name" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="anonymousBind" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="userFilter" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="groupFilter" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="memberOf" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="baseDN" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="bindDN" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="bindPassword" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="userIdMap" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="groupIdMap" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="groupMemberIdMap" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="host" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="port" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="ssl" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="ldapType" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="internalRegistry" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="vaAdminGroupDN" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalRegistryElement", namespace = "http://www.iss.net/identity/common/openidauth")
public class ExternalRegistryElement {

    /**
     * Optional here, unlike the required Name on NamedEntityType. This class stands alone rather
     * than extending EntityType, so it has no UUID or ObjType.
     */
    @XmlAttribute(name = "Name")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String name;
    /**
     * Boolean wrappers let an absent attribute stay null, which is distinct from false. Conversion
     * goes through BooleanAdapter rather than JAXB's built-in boolean handling.
     */
    @XmlAttribute(name = "anonymousBind")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean anonymousBind;
    /**
     * Filters are kept as raw strings and never parsed here. Being normalizedString, any tab or
     * line break in a filter read from XML becomes a space, so a filter spread over several lines
     * reads back as one line.
     */
    @XmlAttribute(name = "userFilter")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String userFilter;
    @XmlAttribute(name = "groupFilter")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String groupFilter;
    @XmlAttribute(name = "memberOf")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String memberOf;
    /**
     * DNs are plain strings. Nothing here checks their syntax or whether bindDN lies under baseDN.
     */
    @XmlAttribute(name = "baseDN")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String baseDN;
    @XmlAttribute(name = "bindDN")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String bindDN;
    @XmlAttribute(name = "bindPassword")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String bindPassword;
    /**
     * The three map attributes are free-form strings, each read and written on its own.
     */
    @XmlAttribute(name = "userIdMap")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String userIdMap;
    @XmlAttribute(name = "groupIdMap")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String groupIdMap;
    @XmlAttribute(name = "groupMemberIdMap")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String groupMemberIdMap;
    /**
     * Host is unparsed text, and no name or address format is checked.
     */
    @XmlAttribute(name = "host")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String host;
    /**
     * The port is text, not a number: "1234" and "abc" are both accepted, and no range is
     * enforced. Callers must parse it and handle a null or non-numeric value.
     */
    @XmlAttribute(name = "port")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String port;
    @XmlAttribute(name = "ssl")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean ssl;
    /**
     * Free-form text with no enum behind it, so any value, including an unknown one, is accepted.
     */
    @XmlAttribute(name = "ldapType")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String ldapType;
    /**
     * Like the other flags, this is null when the attribute is absent.
     */
    @XmlAttribute(name = "internalRegistry")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean internalRegistry;
    /**
     * Another DN kept as unchecked text, null when absent.
     */
    @XmlAttribute(name = "vaAdminGroupDN")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String vaAdminGroupDN;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the anonymousBind property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAnonymousBind() {
        // Returns the wrapper, so null is possible. Assigning the result to a boolean unboxes it
        // and throws NullPointerException when the attribute was absent. The same holds for isSsl
        // and isInternalRegistry.
        return anonymousBind;
    }

    /**
     * Sets the value of the anonymousBind property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAnonymousBind(Boolean value) {
        this.anonymousBind = value;
    }

    /**
     * Gets the value of the userFilter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserFilter() {
        return userFilter;
    }

    /**
     * Sets the value of the userFilter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserFilter(String value) {
        this.userFilter = value;
    }

    /**
     * Gets the value of the groupFilter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupFilter() {
        return groupFilter;
    }

    /**
     * Sets the value of the groupFilter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupFilter(String value) {
        this.groupFilter = value;
    }

    /**
     * Gets the value of the memberOf property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMemberOf() {
        return memberOf;
    }

    /**
     * Sets the value of the memberOf property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMemberOf(String value) {
        this.memberOf = value;
    }

    /**
     * Gets the value of the baseDN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBaseDN() {
        return baseDN;
    }

    /**
     * Sets the value of the baseDN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBaseDN(String value) {
        this.baseDN = value;
    }

    /**
     * Gets the value of the bindDN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBindDN() {
        return bindDN;
    }

    /**
     * Sets the value of the bindDN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBindDN(String value) {
        this.bindDN = value;
    }

    /**
     * Gets the value of the bindPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBindPassword() {
        return bindPassword;
    }

    /**
     * Sets the value of the bindPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBindPassword(String value) {
        // Stored exactly as given and marshalled as an attribute like the other strings.
        this.bindPassword = value;
    }

    /**
     * Gets the value of the userIdMap property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserIdMap() {
        return userIdMap;
    }

    /**
     * Sets the value of the userIdMap property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserIdMap(String value) {
        this.userIdMap = value;
    }

    /**
     * Gets the value of the groupIdMap property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupIdMap() {
        return groupIdMap;
    }

    /**
     * Sets the value of the groupIdMap property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupIdMap(String value) {
        this.groupIdMap = value;
    }

    /**
     * Gets the value of the groupMemberIdMap property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupMemberIdMap() {
        return groupMemberIdMap;
    }

    /**
     * Sets the value of the groupMemberIdMap property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupMemberIdMap(String value) {
        this.groupMemberIdMap = value;
    }

    /**
     * Gets the value of the host property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHost(String value) {
        this.host = value;
    }

    /**
     * Gets the value of the port property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPort() {
        // Returns the text as read, which may be null or non-numeric.
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPort(String value) {
        this.port = value;
    }

    /**
     * Gets the value of the ssl property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSsl() {
        // May return null, so check before unboxing.
        return ssl;
    }

    /**
     * Sets the value of the ssl property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSsl(Boolean value) {
        this.ssl = value;
    }

    /**
     * Gets the value of the ldapType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLdapType() {
        return ldapType;
    }

    /**
     * Sets the value of the ldapType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLdapType(String value) {
        this.ldapType = value;
    }

    /**
     * Gets the value of the internalRegistry property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isInternalRegistry() {
        // Null means the attribute was absent, which is not the same as false.
        return internalRegistry;
    }

    /**
     * Sets the value of the internalRegistry property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setInternalRegistry(Boolean value) {
        this.internalRegistry = value;
    }

    /**
     * Gets the value of the vaAdminGroupDN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVaAdminGroupDN() {
        return vaAdminGroupDN;
    }

    /**
     * Sets the value of the vaAdminGroupDN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVaAdminGroupDN(String value) {
        this.vaAdminGroupDN = value;
    }

}
