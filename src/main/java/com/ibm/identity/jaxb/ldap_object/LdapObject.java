/*
 * Holds one directory server's connection and organization settings as XML attributes, on top of
 * the adapters, VLAN id and entity fields it inherits. Every getter returns the stored value
 * unchanged except isUseSSL, which supplies a default.
 */
package com.ibm.identity.jaxb.ldap_object;

import com.ibm.mesa.jaxb.BooleanAdapter;
import com.ibm.mesa.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LdapObject", namespace = "http://www.iss.net/identity/common/ldap")
public class LdapObject
    extends AddressObjectType
{

    /**
     * Required only marks the schema; the setters take null, and JAXB then leaves the attribute
     * out. The string attributes here are normalized on read, so a tab or line break inside a
     * value becomes a space.
     */
    @XmlAttribute(name = "hostName", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String hostName;
    /**
     * Port text is converted through LongAdapter. The boxed Long stays null when the attribute is
     * missing.
     */
    @XmlAttribute(name = "port", required = true)
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long port;
    @XmlAttribute(name = "bindDN", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String bindDN;
    @XmlAttribute(name = "bindPwd", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String bindPwd;
    @XmlAttribute(name = "orgName", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String orgName;
    @XmlAttribute(name = "shortOrgName", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String shortOrgName;
    @XmlAttribute(name = "dnLocation", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String dnLocation;
    @XmlAttribute(name = "action", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String action;
    /**
     * Optional, and held as normalized text rather than parsed into a date or number.
     */
    @XmlAttribute(name = "lastmodified")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String lastmodified;
    @XmlAttribute(name = "useSSL")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean useSSL;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        this.hostName = value;
    }

    public Long getPort() {
        return port;
    }

    public void setPort(Long value) {
        this.port = value;
    }

    public String getBindDN() {
        return bindDN;
    }

    public void setBindDN(String value) {
        this.bindDN = value;
    }

    public String getBindPwd() {
        return bindPwd;
    }

    public void setBindPwd(String value) {
        this.bindPwd = value;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String value) {
        this.orgName = value;
    }

    public String getShortOrgName() {
        return shortOrgName;
    }

    public void setShortOrgName(String value) {
        this.shortOrgName = value;
    }

    public String getDnLocation() {
        return dnLocation;
    }

    public void setDnLocation(String value) {
        this.dnLocation = value;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String value) {
        this.action = value;
    }

    public String getLastmodified() {
        return lastmodified;
    }

    public void setLastmodified(String value) {
        this.lastmodified = value;
    }

    /**
     * When the attribute is absent, the result comes from BooleanAdapter parsing the text "false";
     * otherwise the stored Boolean is unboxed. The field stays null, so marshalling still omits
     * useSSL.
     */
    public boolean isUseSSL() {
        if (useSSL == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return useSSL;
        }
    }

    /**
     * Passing null restores the default that isUseSSL reports and drops the attribute on marshal.
     */
    public void setUseSSL(Boolean value) {
        this.useSSL = value;
    }

}
