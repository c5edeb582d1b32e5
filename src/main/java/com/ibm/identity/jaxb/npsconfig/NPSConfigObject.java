/*
 * Binding for a configuration object. It extends NamedEntityType with two survey intervals and two
 * enable flags, and all four are required attributes. The intervals pass through LongAdapter and
 * the flags through BooleanAdapter. Every getter returns its boxed field unchanged, so a value
 * that was never set or unmarshalled comes back as null.
 */
package com.ibm.identity.jaxb.npsconfig;

import com.ibm.mesa.jaxb.BooleanAdapter;
import com.ibm.mesa.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NPSConfigObject", namespace = "http://www.iss.net/identity/common/npsconfig")
public class NPSConfigObject
    extends NamedEntityType
{

    /**
     * Declared in the schema as an unsignedInt but held as a Long. An unsignedInt can reach
     * 4294967295, which is above Integer.MAX_VALUE (2147483647).
     */
    @XmlAttribute(name = "firstSurveyInterval", required = true)
    @XmlJavaTypeAdapter(LongAdapter.class)
    @XmlSchemaType(name = "unsignedInt")
    protected Long firstSurveyInterval;
    /**
     * Same representation as firstSurveyInterval. Neither interval is ordered against or compared
     * with the other in this class.
     */
    @XmlAttribute(name = "nextSurveyInterval", required = true)
    @XmlJavaTypeAdapter(LongAdapter.class)
    @XmlSchemaType(name = "unsignedInt")
    protected Long nextSurveyInterval;
    /**
     * Boxed Boolean, so isAdminConsoleEnable can return null. Unboxing that result into a
     * primitive boolean would then throw NullPointerException.
     */
    @XmlAttribute(name = "adminConsoleEnable", required = true)
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean adminConsoleEnable;
    /**
     * Same null behaviour as adminConsoleEnable. Required in the schema, but not checked here.
     */
    @XmlAttribute(name = "serviceCentreEnable", required = true)
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean serviceCentreEnable;

    public Long getFirstSurveyInterval() {
        return firstSurveyInterval;
    }

    public void setFirstSurveyInterval(Long value) {
        this.firstSurveyInterval = value;
    }

    public Long getNextSurveyInterval() {
        return nextSurveyInterval;
    }

    public void setNextSurveyInterval(Long value) {
        this.nextSurveyInterval = value;
    }

    public Boolean isAdminConsoleEnable() {
        return adminConsoleEnable;
    }

    public void setAdminConsoleEnable(Boolean value) {
        this.adminConsoleEnable = value;
    }

    public Boolean isServiceCentreEnable() {
        return serviceCentreEnable;
    }

    public void setServiceCentreEnable(Boolean value) {
        this.serviceCentreEnable = value;
    }

}
