package com.ibm.identity.jaxb.logging_config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for LoggingConfigAppObject complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LoggingConfigAppObject">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="tracelevel" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="logsql" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="loglevel" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="dateformat" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="timeformat" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoggingConfigAppObject", namespace = "http://www.iss.net/identity/common/loggingconfig")
public class LoggingConfigAppObject {

    /**
     * All five settings are free-form strings. No level names, number ranges or format patterns
     * are checked here, each is null when its attribute is absent, and no getter supplies a
     * default.
     */
    @XmlAttribute(name = "tracelevel")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String tracelevel;
    /**
     * logsql is text, not a Boolean, so "true" and "TRUE" are stored as different values.
     */
    @XmlAttribute(name = "logsql")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String logsql;
    @XmlAttribute(name = "loglevel")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String loglevel;
    /**
     * Date and time formats are stored exactly as given and are not parsed or checked by this
     * class.
     */
    @XmlAttribute(name = "dateformat")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String dateformat;
    /**
     * NormalizedStringAdapter turns tab, carriage return and line feed into spaces on unmarshal,
     * while a setter value keeps them. So "HH\tmm" set here comes back as "HH mm" after
     * marshalling and unmarshalling.
     */
    @XmlAttribute(name = "timeformat")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String timeformat;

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
        this.tracelevel = value;
    }

    /**
     * Gets the value of the logsql property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogsql() {
        return logsql;
    }

    /**
     * Sets the value of the logsql property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogsql(String value) {
        this.logsql = value;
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

    /**
     * Gets the value of the dateformat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDateformat() {
        return dateformat;
    }

    /**
     * Sets the value of the dateformat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDateformat(String value) {
        this.dateformat = value;
    }

    /**
     * Gets the value of the timeformat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeformat() {
        return timeformat;
    }

    /**
     * Sets the value of the timeformat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeformat(String value) {
        this.timeformat = value;
    }

}
