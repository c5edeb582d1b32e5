/*
 * Binds the SNMPv3 settings as six attributes, each marked required in the schema: a security
 * level, a user, and an auth protocol and a privacy protocol, each paired with its password. JAXB
 * fills the fields directly. The setters add no checks, so a protocol can be set without its
 * password, or a password without its protocol.
 */
package com.ibm.identity.jaxb.snmpd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snmpv3")
public class Snmpv3 {

    /**
     * Held as the SnmpSecurityLevel enum, so the attribute text converts through that type's enum
     * mapping.
     */
    @XmlAttribute(name = "securityLevel", required = true)
    protected SnmpSecurityLevel securityLevel;
    @XmlAttribute(name = "securityUser", required = true)
    protected String securityUser;
    /**
     * The protocol attributes are enum-typed, so their text must match an XmlEnumValue exactly:
     * MD5 or SHA here, DES or CBC-DES for the privacy protocol.
     */
    @XmlAttribute(name = "authProtocol", required = true)
    protected SnmpAuthProtocol authProtocol;
    /**
     * Passwords have no adapter, so the attribute text is held exactly as read.
     */
    @XmlAttribute(name = "authPassword", required = true)
    protected String authPassword;
    @XmlAttribute(name = "privacyProtocol", required = true)
    protected SnmpPrivProtocol privacyProtocol;
    @XmlAttribute(name = "privacyPassword", required = true)
    protected String privacyPassword;

    public SnmpSecurityLevel getSecurityLevel() {
        return this.securityLevel;
    }

    public void setSecurityLevel(SnmpSecurityLevel securityLevel) {
        this.securityLevel = securityLevel;
    }

    public String getSecurityUser() {
        return this.securityUser;
    }

    public void setSecurityUser(String securityUser) {
        this.securityUser = securityUser;
    }

    public SnmpAuthProtocol getAuthProtocol() {
        return this.authProtocol;
    }

    public void setAuthProtocol(SnmpAuthProtocol authProtocol) {
        this.authProtocol = authProtocol;
    }

    public String getAuthPassword() {
        return this.authPassword;
    }

    public void setAuthPassword(String authPassword) {
        this.authPassword = authPassword;
    }

    public SnmpPrivProtocol getPrivacyProtocol() {
        return this.privacyProtocol;
    }

    public void setPrivacyProtocol(SnmpPrivProtocol privacyProtocol) {
        this.privacyProtocol = privacyProtocol;
    }

    public String getPrivacyPassword() {
        return this.privacyPassword;
    }

    public void setPrivacyPassword(String privacyPassword) {
        this.privacyPassword = privacyPassword;
    }

}
