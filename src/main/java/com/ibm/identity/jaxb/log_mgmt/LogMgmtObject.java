package com.ibm.identity.jaxb.log_mgmt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Rotation settings of one log file.
 * 
 * <p>
 * Java class for LogMgmtObject complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LogMgmtObject">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="logName" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="maxFileSize" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="maxFiles" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogMgmtObject", namespace = "http://www.iss.net/identity/common/logmgmt")
public class LogMgmtObject {

    /**
     * Required in the schema but not checked here. A null name is stored and then left out when
     * marshalling. The adapter replaces tab, CR and LF with spaces on unmarshal.
     */
    @XmlAttribute(name = "logName", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String logName;
    /**
     * Kept as text, not a number: nothing here parses or range-checks it, so callers must handle
     * bad input. The adapter maps tab, CR and LF to spaces without trimming, e.g. "10\n"
     * unmarshals as "10 ".
     */
    @XmlAttribute(name = "maxFileSize")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String maxFileSize;
    /**
     * Same text handling as maxFileSize. An absent attribute reads as null, not zero.
     */
    @XmlAttribute(name = "maxFiles")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String maxFiles;

    /**
     * Gets the value of the logName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogName() {
        return logName;
    }

    /**
     * Sets the value of the logName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogName(String value) {
        this.logName = value;
    }

    /**
     * Gets the value of the maxFileSize property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaxFileSize() {
        return maxFileSize;
    }

    /**
     * Sets the value of the maxFileSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaxFileSize(String value) {
        // Stored unchanged; the tab and newline replacement only applies when unmarshalling.
        this.maxFileSize = value;
    }

    /**
     * Gets the value of the maxFiles property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaxFiles() {
        return maxFiles;
    }

    /**
     * Sets the value of the maxFiles property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaxFiles(String value) {
        // Stored unchanged, like maxFileSize. Null removes the attribute from the marshalled XML.
        this.maxFiles = value;
    }

}
