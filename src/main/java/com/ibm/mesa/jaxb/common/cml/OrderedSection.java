/*
 * Describes one named section by its name and first ordinal, both bound as XML attributes with
 * plain getters and setters.
 */
package com.ibm.mesa.jaxb.common.cml;

import com.ibm.mesa.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderedSection")
public class OrderedSection {

    /**
     * NormalizedStringAdapter turns tabs, carriage returns and line feeds into spaces when
     * reading.
     */
    @XmlAttribute(name = "name")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String name;
    /**
     * Long rather than Integer because unsignedInt reaches 4294967295, beyond int's range; the
     * getter returns null until a value is set.
     */
    @XmlAttribute(name = "firstOrdinal", required = true)
    @XmlJavaTypeAdapter(LongAdapter.class)
    @XmlSchemaType(name = "unsignedInt")
    protected Long firstOrdinal;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Long getFirstOrdinal() {
        return firstOrdinal;
    }

    public void setFirstOrdinal(Long value) {
        this.firstOrdinal = value;
    }

}
