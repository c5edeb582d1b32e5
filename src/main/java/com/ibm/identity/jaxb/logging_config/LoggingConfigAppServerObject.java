package com.ibm.identity.jaxb.logging_config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for LoggingConfigAppServerObject complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoggingConfigAppServerObject", namespace = "http://www.iss.net/identity/common/loggingconfig")
public class LoggingConfigAppServerObject {

    /**
     * Null means the attribute is absent and is not written. On unmarshal, tabs, carriage returns
     * and line feeds in the value become spaces. On marshal the value is written unchanged.
     */
    @XmlAttribute(name = "tracelevel")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String tracelevel;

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

}
