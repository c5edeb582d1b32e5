package com.ibm.identity.jaxb.logging_config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for LoggingConfigTDIObject complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoggingConfigTDIObject", namespace = "http://www.iss.net/identity/common/loggingconfig")
public class LoggingConfigTDIObject {

    /**
     * Optional, unlike the two identity attributes below. Null leaves the attribute out.
     */
    @XmlAttribute(name = "tracelevel")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String tracelevel;
    /**
     * required = true marks the attribute as mandatory in the schema. Without a validating schema
     * on the unmarshaller, a missing attribute just leaves this field null, so readers should
     * check it before use.
     */
    @XmlAttribute(name = "instanceid", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String instanceid;
    /**
     * Same rule as instanceid. Tabs and line breaks become spaces on unmarshal, but runs of spaces
     * and leading or trailing spaces are kept.
     */
    @XmlAttribute(name = "instancename", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String instancename;

    /**
     * Gets the value of the tracelevel property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTracelevel() {
        return tracelevel;
    }

    /**
     * Sets the value of the tracelevel property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTracelevel(String value) {
        this.tracelevel = value;
    }

    /**
     * Gets the value of the instanceid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInstanceid() {
        return instanceid;
    }

    /**
     * Sets the value of the instanceid property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInstanceid(String value) {
        this.instanceid = value;
    }

    /**
     * Gets the value of the instancename property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInstancename() {
        return instancename;
    }

    /**
     * Sets the value of the instancename property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInstancename(String value) {
        this.instancename = value;
    }

}
