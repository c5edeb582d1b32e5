/*
 * Binds a server element's six attributes as plain strings, with no adapter or type conversion.
 * Values such as the session timeout therefore stay unparsed text, and any checking is left to the
 * caller. The type name sits in its own namespace rather than the package default. Absent
 * attributes leave their fields null.
 */
package com.ibm.identity.jaxb.serverconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Server", namespace = "http://www.iss.net/identity/common/serverconfig")
public class Server {

    /**
     * The XML attribute names use underscores, as in context_root, while the fields use camel
     * case. The name in each annotation, not the field name, decides the XML spelling, so renaming
     * a field does not change the document.
     */
    @XmlAttribute(name = "label")
    protected String label;
    @XmlAttribute(name = "context_root")
    protected String contextRoot;
    @XmlAttribute(name = "help_context_root")
    protected String helpContextRoot;
    @XmlAttribute(name = "ssl_protocol")
    protected String sslProtocol;
    @XmlAttribute(name = "session_timeout")
    protected String sessionTimeout;
    @XmlAttribute(name = "cipher_suite")
    protected String cipherSuite;

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getContextRoot() {
        return this.contextRoot;
    }

    public void setContextRoot(String contextRoot) {
        this.contextRoot = contextRoot;
    }

    public String getHelpContextRoot() {
        return this.helpContextRoot;
    }

    public void setHelpContextRoot(String helpContextRoot) {
        this.helpContextRoot = helpContextRoot;
    }

    public String getSslProtocol() {
        return this.sslProtocol;
    }

    public void setSslProtocol(String sslProtocol) {
        this.sslProtocol = sslProtocol;
    }

    public String getSessionTimeout() {
        return this.sessionTimeout;
    }

    public void setSessionTimeout(String sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public String getCipherSuite() {
        return this.cipherSuite;
    }

    public void setCipherSuite(String cipherSuite) {
        this.cipherSuite = cipherSuite;
    }

}
