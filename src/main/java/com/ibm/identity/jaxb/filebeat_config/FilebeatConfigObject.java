/*
 * JAXB-bound attribute set for a Filebeat configuration element: each protected field maps one XML
 * attribute, and the class inherits the address, naming and entity attributes of
 * AddressObjectType. Field access means JAXB reads and writes these fields directly, so defaults
 * supplied by getters, such as the one in isUseSSL, never reach marshalled XML. String attributes
 * pass through NormalizedStringAdapter, which turns tabs and line breaks into spaces on unmarshal.
 */
package com.ibm.identity.jaxb.filebeat_config;

import com.ibm.mesa.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilebeatConfigObject", namespace = "http://www.iss.net/identity/common/filebeatconfig")
public class FilebeatConfigObject extends AddressObjectType {

    @XmlAttribute(name = "logstashhost")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String logstashhost;
    
    /**
     * The port is held as a normalized string with no numeric parsing here, so a value such as
     * "50x" is stored and returned unchanged.
     */
    @XmlAttribute(name = "logstashport")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String logstashport;
    
    /**
     * A null field means the attribute was absent or never set; JAXB then omits it when
     * marshalling, while isUseSSL still reports a value.
     */
    @XmlAttribute(name = "useSSL")
    @XmlJavaTypeAdapter(com.ibm.mesa.jaxb.BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean useSSL;

    /**
     * Tags stay one normalized string; nothing in this class splits them into separate entries.
     */
    @XmlAttribute(name = "tags")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String tags;
    
    @XmlAttribute(name = "lastModified")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String lastModified;
    
    @XmlAttribute(name = "optype")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String optype;
    
    public String getLogstashhost() {
        return logstashhost;
    }

    public void setLogstashhost(String value) {
        this.logstashhost = value;
    }

    public String getLogstashport() {
        return logstashport;
    }

    public void setLogstashport(String value) {
        this.logstashport = value;
    }

    /**
     * With no stored value, the result is whatever the project's BooleanAdapter yields for
     * "false", not a literal; a stored Boolean is unboxed and returned as is.
     */
    public boolean isUseSSL() {
        if (useSSL == null) {
            return new com.ibm.mesa.jaxb.BooleanAdapter().unmarshal("false");
        } else {
            return useSSL;
        }
    }

    public void setUseSSL(Boolean value) {
        this.useSSL = value;
    }

    /**
     * Gets the value of the tags property.
     * 
     * @return
     *     
     */
    public String getTags() {
        return tags;
    }

    /**
     * Sets the value of the tags property.
     * 
     * @param value
     *     
     */
    public void setTags(String value) {
        this.tags = value;
    }

    /**
     * Gets the value of the lastModified property.
     * 
     * @return
     *     
     */
    public String getLastModified() {
        return lastModified;
    }

    /**
     * Sets the value of the lastModified property.
     * 
     * @param value
     *     
     */
    public void setLastModified(String value) {
        this.lastModified = value;
    }      
	
    /**
     * Gets the value of the optype property.
     * 
     * @return
     *     
     */
    public String getOptype() {
        return optype;
    }

    /**
     * Sets the value of the optype property.
     * 
     * @param value
     *     
     */
    public void setOptype(String value) {
        this.optype = value;
    }     

}
