/*
 * Holds one certificate entry as a JAXB-bound object whose data sits entirely in XML attributes of
 * a single element. Unmarshalling fills the protected fields directly, since field access is
 * chosen, and marshalling reads them back the same way. The getters and setters are therefore
 * plain pass-throughs with no defaults or checks. Every attribute is optional, so any getter
 * returns null when its attribute was absent.
 */
package com.ibm.identity.jaxb.certificate;

import com.ibm.mesa.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * With field access JAXB ignores the accessors, so a field can be renamed without changing the
 * XML, while changing an annotation's attribute name does change it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cert", namespace = "http://www.iss.net/identity/common/certificates")
public class Cert {
    
    @XmlAttribute(name = "cert_store")
    protected String certStore;
    @XmlAttribute(name = "label")
    protected String label;
    /**
     * Key size is kept as text rather than a number, so no numeric range or format is checked
     * here.
     */
    @XmlAttribute(name = "key_size")
    protected String keySize; 
    @XmlAttribute(name = "cert_dn")
    protected String certDn;
    @XmlAttribute(name = "expiry")
    protected String expiry;
    @XmlAttribute(name = "file")
    protected String file;
    @XmlAttribute(name = "password")
    protected String password;
    @XmlAttribute(name = "type")
    protected String type;
    
    /**
     * Converted through BooleanAdapter instead of the default boolean binding; a missing attribute
     * leaves the boxed field null.
     */
    @XmlAttribute(name = "isDefault")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean isDefault;
    
    public String getCertStore() {
        return certStore;
    }
    
    public void setCertStore(String certStore) {
        this.certStore = certStore;
    }
    
    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public String getKeySize() {
        return keySize;
    }
    public void setKeySize(String keySize) {
        this.keySize = keySize;
    }
    public String getCertDn() {
        return certDn;
    }
    public void setCertDn(String certDn) {
        this.certDn = certDn;
    }
    public String getExpiry() {
        return expiry;
    }
    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }
    public String getFile() {
        return file;
    }
    public void setFile(String file) {
        this.file = file;
    }
    public String getPassword() {
        return password;
    }
    public void setPassword(String password) {
        this.password = password;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the boxed value, so callers must handle null when isDefault was never set or read.
     */
    public Boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }
    
}
