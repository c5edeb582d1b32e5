package com.ibm.identity.jaxb.certstore_object;

import com.ibm.mesa.jaxb.BooleanAdapter;
import com.ibm.mesa.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for cert complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="cert">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="label" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="key_size" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="issuer" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="subject" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="not_before" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="not_after" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="is_personal" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="update_time" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *       &lt;attribute name="m_file" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="m_password" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cert", namespace = "http://www.iss.net/identity/common/certstores")
public class Cert {

    /**
     * All attributes are optional; null means not present in the document. The explicit names keep
     * the snake_case XML names independent of the camelCase Java fields.
     */
    @XmlAttribute(name = "label")
    protected String label;
    /**
     * key_size and version are typed as strings in the schema, so no numeric conversion or
     * validation happens here.
     */
    @XmlAttribute(name = "key_size")
    protected String keySize;
    @XmlAttribute(name = "version")
    protected String version;
    @XmlAttribute(name = "issuer")
    protected String issuer;
    @XmlAttribute(name = "subject")
    protected String subject;
    /**
     * The validity bounds are kept as raw strings, and no date parsing is done. Any ordering or
     * comparison must parse them first.
     */
    @XmlAttribute(name = "not_before")
    protected String notBefore;
    @XmlAttribute(name = "not_after")
    protected String notAfter;
    /**
     * The field name isPersonal makes the getter isIsPersonal. It returns a Boolean that is null
     * when the attribute is absent.
     */
    @XmlAttribute(name = "is_personal")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean isPersonal;
    /**
     * The unsignedInt range runs up to 4294967295, which is more than Integer.MAX_VALUE
     * (2147483647). That is why a Long holds the value. The setter itself accepts negative numbers
     * or values above that bound.
     */
    @XmlAttribute(name = "update_time")
    @XmlJavaTypeAdapter(LongAdapter.class)
    @XmlSchemaType(name = "unsignedInt")
    protected Long updateTime;
    /**
     * The accessors are named getMFile and setMFile after the field. Renaming the field or
     * accessor does not change the XML name m_file.
     */
    @XmlAttribute(name = "m_file")
    protected String mFile;
    /**
     * The explicit name keeps the XML attribute m_password fixed whatever the field is called.
     */
    @XmlAttribute(name = "m_password")
    protected String mPassword;

    /**
     * Gets the value of the label property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the keySize property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getKeySize() {
        return keySize;
    }

    /**
     * Sets the value of the keySize property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setKeySize(String value) {
        this.keySize = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the issuer property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIssuer() {
        return issuer;
    }

    /**
     * Sets the value of the issuer property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIssuer(String value) {
        this.issuer = value;
    }

    /**
     * Gets the value of the subject property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSubject() {
        return subject;
    }

    /**
     * Sets the value of the subject property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSubject(String value) {
        this.subject = value;
    }

    /**
     * Gets the value of the notBefore property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNotBefore() {
        return notBefore;
    }

    /**
     * Sets the value of the notBefore property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNotBefore(String value) {
        this.notBefore = value;
    }

    /**
     * Gets the value of the notAfter property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNotAfter() {
        return notAfter;
    }

    /**
     * Sets the value of the notAfter property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNotAfter(String value) {
        this.notAfter = value;
    }

    /**
     * Gets the value of the isPersonal property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isIsPersonal() {
        return isPersonal;
    }

    /**
     * Sets the value of the isPersonal property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setIsPersonal(Boolean value) {
        this.isPersonal = value;
    }

    /**
     * Gets the value of the updateTime property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getUpdateTime() {
        // Returns null when update_time was absent; unboxing it to long throws
        // NullPointerException.
        return updateTime;
    }

    /**
     * Sets the value of the updateTime property.
     * 
     * @param value
     *            allowed object is {@link Long }
     * 
     */
    public void setUpdateTime(Long value) {
        this.updateTime = value;
    }

    /**
     * Gets the value of the mFile property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMFile() {
        return mFile;
    }

    /**
     * Sets the value of the mFile property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMFile(String value) {
        this.mFile = value;
    }

    /**
     * Gets the value of the mPassword property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMPassword() {
        return mPassword;
    }

    /**
     * Sets the value of the mPassword property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMPassword(String value) {
        this.mPassword = value;
    }

}
