/*
 * Adds three required text settings, calendar, numbers shaping and base text direction, to an
 * address object. It sits in its own bidi namespace while inheriting the parent attributes. Each
 * value is normalized on read and kept as a plain string, so callers interpret the text
 * themselves. The accessors only store and return fields, so a missing attribute reads as null
 * despite the required flag.
 */
package com.ibm.identity.jaxb.bidi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BidiObject", namespace = "http://www.iss.net/identity/common/bidi")
public class BidiObject
    extends AddressObjectType
{

    /**
     * The required flag shapes the schema only; the setter still accepts null, and this code makes
     * no check.
     */
    @XmlAttribute(name = "calendar", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String calendar;
    @XmlAttribute(name = "numbersShaping", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String numbersShaping;
    @XmlAttribute(name = "baseTextDirection", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String baseTextDirection;

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String value) {
        this.calendar = value;
    }

    public String getNumbersShaping() {
        return numbersShaping;
    }

    public void setNumbersShaping(String value) {
        this.numbersShaping = value;
    }

    public String getBaseTextDirection() {
        return baseTextDirection;
    }

    public void setBaseTextDirection(String value) {
        this.baseTextDirection = value;
    }

}
