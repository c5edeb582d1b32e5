package com.ibm.identity.jaxb.logging_config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * General logging settings.
 * 
 * <p>
 * Java class for LoggingConfigObject complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LoggingConfigObject">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="tracelevel" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="loglevel" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoggingConfigObject", namespace = "http://www.iss.net/identity/common/loggingconfig")
public class LoggingConfigObject {

    /**
     * Optional free text. No set of allowed level names is checked here, and an absent attribute
     * reads as null. The adapter turns tab, CR and LF into spaces on unmarshal without trimming,
     * so " debug" keeps its leading space.
     */
    @XmlAttribute(name = "tracelevel")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String tracelevel;
    /**
     * Same handling as tracelevel. The two are independent, so either may be set without the
     * other.
     */
    @XmlAttribute(name = "loglevel")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String loglevel;

    /**
     * Gets the value of the tracelevel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTracelevel() {
        return tracelevel;
    }

    /**
     * Sets the value of the tracelevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTracelevel(String value) {
        // Stored unchanged; normalization happens only when unmarshalling. Null removes the
        // attribute from the marshalled XML.
        this.tracelevel = value;
    }

    /**
     * Gets the value of the loglevel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLoglevel() {
        return loglevel;
    }

    /**
     * Sets the value of the loglevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLoglevel(String value) {
        this.loglevel = value;
    }

}
