package com.ibm.identity.jaxb.openid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for OpenIdObject complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="OpenIdObject">
 *   &lt;complexContent>
 *     &lt;extension base="AddressObjectType">
 *       &lt;attribute name="clientID" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="tokenUrl" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="secret" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="authUrl" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="jwkUrl" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="signAlgorithm" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="userIDToCreateSubject" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="scope" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="issuerIdentifier" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="discoveryUrl" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="domains" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="certAlias" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="redirectToRPHostPort" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="logoffUrl" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OpenIdObject", namespace = "http://www.iss.net/identity/common/openid")
public class OpenIdObject extends AddressObjectType {

    /**
     * Nothing in this class checks attributes marked required. When one is absent from the input,
     * its field stays null. Tabs and line breaks in every attribute value below become spaces on
     * read.
     */
    @XmlAttribute(name = "clientID", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String clientID;
    /**
     * Same rule as clientID: required by the schema, but null when absent or never set.
     */
    @XmlAttribute(name = "tokenUrl", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String tokenUrl;
    @XmlAttribute(name = "secret", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String secret;
    @XmlAttribute(name = "authUrl", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String authUrl;
    /**
     * For the optional attributes from here on, null means the attribute was absent, and a null
     * field is left out when marshalling.
     */
    @XmlAttribute(name = "jwkUrl")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String jwkUrl;
    /**
     * Read through getSignAlgorithm, which substitutes a default when this field is null.
     */
    @XmlAttribute(name = "signAlgorithm")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String signAlgorithm;
    @XmlAttribute(name = "userIDToCreateSubject")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String userIDToCreateSubject;
    /**
     * Required like clientID. It is held as one string, and nothing here splits it into separate
     * scopes.
     */
    @XmlAttribute(name = "scope", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String scope;
    @XmlAttribute(name = "issuerIdentifier")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String issuerIdentifier;
    @XmlAttribute(name = "discoveryUrl")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String discoveryUrl;
    /**
     * Held as one normalized string; any splitting into separate domains is left to callers.
     */
    @XmlAttribute(name = "domains")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String domains;
    @XmlAttribute(name = "certAlias")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String certAlias;
    @XmlAttribute(name = "redirectToRPHostPort")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String redirectToRPHostPort;
    @XmlAttribute(name = "logoffUrl")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String logoffUrl;

    /**
     * Gets the value of the clientID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientID() {
        // May be null despite required=true if the input lacked the attribute or it was never set.
        return clientID;
    }

    /**
     * Sets the value of the clientID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientID(String value) {
        this.clientID = value;
    }

    /**
     * Gets the value of the tokenUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTokenUrl() {
        return tokenUrl;
    }

    /**
     * Sets the value of the tokenUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTokenUrl(String value) {
        this.tokenUrl = value;
    }

    /**
     * Gets the value of the secret property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecret() {
        // Returns the stored value unchanged; null when unset.
        return secret;
    }

    /**
     * Sets the value of the secret property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecret(String value) {
        this.secret = value;
    }

    /**
     * Gets the value of the authUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthUrl() {
        return authUrl;
    }

    /**
     * Sets the value of the authUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthUrl(String value) {
        this.authUrl = value;
    }

    /**
     * Gets the value of the jwkUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJwkUrl() {
        return jwkUrl;
    }

    /**
     * Sets the value of the jwkUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJwkUrl(String value) {
        this.jwkUrl = value;
    }

    /**
     * Gets the value of the signAlgorithm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSignAlgorithm() {
        // A null field reads as "HS256", so this getter never returns null, but an empty string is
        // returned as is. With field access the marshaller reads the field, not this getter, so
        // the default is never written out.
        if (signAlgorithm == null) {
            return "HS256";
        } else {
            return signAlgorithm;
        }
    }

    /**
     * Sets the value of the signAlgorithm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSignAlgorithm(String value) {
        // Passing null restores the "HS256" default on read and drops the attribute on write.
        this.signAlgorithm = value;
    }

    /**
     * Gets the value of the userIDToCreateSubject property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserIDToCreateSubject() {
        return userIDToCreateSubject;
    }

    /**
     * Sets the value of the userIDToCreateSubject property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserIDToCreateSubject(String value) {
        this.userIDToCreateSubject = value;
    }

    /**
     * Gets the value of the scope property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScope() {
        return scope;
    }

    /**
     * Sets the value of the scope property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScope(String value) {
        this.scope = value;
    }

    /**
     * Gets the value of the issuerIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIssuerIdentifier() {
        return issuerIdentifier;
    }

    /**
     * Sets the value of the issuerIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIssuerIdentifier(String value) {
        this.issuerIdentifier = value;
    }

    /**
     * Gets the value of the discoveryUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiscoveryUrl() {
        return discoveryUrl;
    }

    /**
     * Sets the value of the discoveryUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiscoveryUrl(String value) {
        this.discoveryUrl = value;
    }

    /**
     * Gets the value of the domains property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDomains() {
        return domains;
    }

    /**
     * Sets the value of the domains property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDomains(String value) {
        this.domains = value;
    }

    /**
     * Gets the value of the certAlias property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertAlias() {
        return certAlias;
    }

    /**
     * Sets the value of the certAlias property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertAlias(String value) {
        this.certAlias = value;
    }

    /**
     * Gets the value of the redirectToRPHostPort property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRedirectToRPHostPort() {
        return redirectToRPHostPort;
    }

    /**
     * Sets the value of the redirectToRPHostPort property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRedirectToRPHostPort(String value) {
        this.redirectToRPHostPort = value;
    }

    /**
     * Gets the value of the logoffUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogoffUrl() {
        return logoffUrl;
    }

    /**
     * Sets the value of the logoffUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogoffUrl(String value) {
        this.logoffUrl = value;
    }

}
