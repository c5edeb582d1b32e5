package com.ibm.identity.jaxb.external_file;

import com.ibm.mesa.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ExternalFileObject complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExternalFileObject">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/mesa/common}AddressObjectType">
 *       &lt;attribute name="fileName" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="isWorkflowExtension" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="extensionFile" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="isLibrary" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="filePath" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="lastModified" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="isSysFile" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="checkSum" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="relFilePath" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalFileObject", namespace = "http://www.iss.net/identity/common/externalfile")
public class ExternalFileObject
    extends AddressObjectType
{

    /**
     * Required by the schema but not checked on unmarshal without a Schema, so callers should
     * allow for null.
     */
    @XmlAttribute(name = "fileName", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String fileName;
    /**
     * Parsed through BooleanAdapter rather than the default boolean handling, so the same
     * conversion applies to document values and to the getter's default.
     */
    @XmlAttribute(name = "isWorkflowExtension")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean isWorkflowExtension;
    @XmlAttribute(name = "extensionFile")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String extensionFile;
    /**
     * Required, yet held as a nullable Boolean and returned as is, with no default applied.
     */
    @XmlAttribute(name = "isLibrary", required = true)
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean isLibrary;
    @XmlAttribute(name = "filePath")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String filePath;
    /**
     * Kept as the raw attribute text; no date parsing or format check is done here.
     */
    @XmlAttribute(name = "lastModified", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String lastModified;
    /**
     * Absent means the getter's default of "true", the opposite of isWorkflowExtension's default.
     */
    @XmlAttribute(name = "isSysFile")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean isSysFile;
    /**
     * Stored as text only; nothing in this class computes or compares the checksum.
     */
    @XmlAttribute(name = "checkSum")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String checkSum;
    @XmlAttribute(name = "relFilePath")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String relFilePath;

    /**
     * Gets the value of the fileName property.
     * 
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     * 
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

    /**
     * Gets the value of the isWorkflowExtension property.
     * 
     */
    public boolean isIsWorkflowExtension() {
        // An absent attribute is resolved by running the text "false" through the same adapter,
        // and the field stays null so marshalling still omits it.
        if (isWorkflowExtension == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return isWorkflowExtension;
        }
    }

    /**
     * Sets the value of the isWorkflowExtension property.
     * 
     */
    public void setIsWorkflowExtension(Boolean value) {
        // Passing null removes the attribute, and the getter falls back to its default again.
        this.isWorkflowExtension = value;
    }

    /**
     * Gets the value of the extensionFile property.
     * 
     */
    public String getExtensionFile() {
        return extensionFile;
    }

    /**
     * Sets the value of the extensionFile property.
     * 
     */
    public void setExtensionFile(String value) {
        this.extensionFile = value;
    }

    /**
     * Gets the value of the isLibrary property.
     * 
     */
    public Boolean isIsLibrary() {
        // Unlike the other two flags, this returns the Boolean itself, so a missing attribute
        // gives null, not false.
        return isLibrary;
    }

    /**
     * Sets the value of the isLibrary property.
     * 
     */
    public void setIsLibrary(Boolean value) {
        this.isLibrary = value;
    }

    /**
     * Gets the value of the filePath property.
     * 
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * Sets the value of the filePath property.
     * 
     */
    public void setFilePath(String value) {
        this.filePath = value;
    }

    /**
     * Gets the value of the lastModified property.
     * 
     */
    public String getLastModified() {
        return lastModified;
    }

    /**
     * Sets the value of the lastModified property.
     * 
     */
    public void setLastModified(String value) {
        this.lastModified = value;
    }

    /**
     * Gets the value of the isSysFile property.
     * 
     */
    public boolean isIsSysFile() {
        // Defaults to the adapter's reading of "true", so an absent attribute and an explicit true
        // cannot be told apart through this getter.
        if (isSysFile == null) {
            return new BooleanAdapter().unmarshal("true");
        } else {
            return isSysFile;
        }
    }

    /**
     * Sets the value of the isSysFile property.
     * 
     */
    public void setIsSysFile(Boolean value) {
        // Null removes the attribute, and the getter then reports the "true" default.
        this.isSysFile = value;
    }

    /**
     * Gets the value of the checkSum property.
     * 
     */
    public String getCheckSum() {
        return checkSum;
    }

    /**
     * Sets the value of the checkSum property.
     * 
     */
    public void setCheckSum(String value) {
        this.checkSum = value;
    }

    /**
     * Gets the value of the relFilePath property.
     * 
     */
    public String getRelFilePath() {
        return relFilePath;
    }

    /**
     * Sets the value of the relFilePath property.
     * 
     */
    public void setRelFilePath(String value) {
        this.relFilePath = value;
    }

}
