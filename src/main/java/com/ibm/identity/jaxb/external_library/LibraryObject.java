package com.ibm.identity.jaxb.external_library;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 *            Identifies one object in the Operating System Fingerprint database.
 *          
 * 
 * <p>Java class for LibraryObject complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LibraryObject">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/mesa/common}AddressObjectType">
 *       &lt;attribute name="fileName" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="filePath" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="sharedLibName" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="lastModified" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="checkSum" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LibraryObject", namespace = "http://www.iss.net/identity/common/library")
@SuppressWarnings("all")
public class LibraryObject extends AddressObjectType {
    /**
     * Name of the file described by this record.
     *
     */
    @XmlAttribute(name = "fileName", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected java.lang.String fileName;
    /**
     * Optional full path to the file.
     *
     */
    @XmlAttribute(name = "filePath")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected java.lang.String filePath;
    /**
     * Optional shared library name of the file.
     *
     */
    @XmlAttribute(name = "sharedLibName")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected java.lang.String sharedLibName;
    /**
     * Last date the library was changed in Operating System.
     *
     */
    @XmlAttribute(name = "lastModified", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected java.lang.String lastModified;
    /**
     * Optional checksum provided by the Operating System.
     *
     */
    @XmlAttribute(name = "checkSum")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected java.lang.String checkSum;

    /**
     * Gets the value of the fileName property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getFileName() {
        // fileName and lastModified are required by the schema, yet both may be null here until
        // set. Every attribute of this class passes through NormalizedStringAdapter, so tabs and
        // line breaks read from XML arrive as spaces.
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setFileName(java.lang.String value) {
        // The value is stored as given. Normalization applies only on unmarshal, so a name set
        // here with a tab marshals with that tab.
        this.fileName = value;
    }

    /**
     * Gets the value of the filePath property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getFilePath() {
        // Optional attribute. Null means the attribute is left out when marshalled.
        return filePath;
    }

    /**
     * Sets the value of the filePath property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setFilePath(java.lang.String value) {
        this.filePath = value;
    }

    /**
     * Gets the value of the sharedLibName property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getSharedLibName() {
        // Optional like filePath. Null omits the attribute rather than writing an empty one.
        return sharedLibName;
    }

    /**
     * Sets the value of the sharedLibName property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setSharedLibName(java.lang.String value) {
        this.sharedLibName = value;
    }

    /**
     * Gets the value of the lastModified property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getLastModified() {
        // This is kept as plain text, not a date. No format is parsed or checked here, so any
        // normalized string is accepted.
        return lastModified;
    }

    /**
     * Sets the value of the lastModified property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setLastModified(java.lang.String value) {
        // Any string is accepted, including one that is not a date. Null leaves a required
        // attribute unset.
        this.lastModified = value;
    }

    /**
     * Gets the value of the checkSum property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getCheckSum() {
        // An opaque string. Nothing in this class computes or verifies it against the file.
        return checkSum;
    }

    /**
     * Sets the value of the checkSum property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setCheckSum(java.lang.String value) {
        this.checkSum = value;
    }
}
