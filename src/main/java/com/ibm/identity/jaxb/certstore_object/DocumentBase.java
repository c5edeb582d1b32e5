/*
 * Maps the DocumentBase schema type to a JAXB class with one attribute, and Lombok generates its
 * accessors. @XmlSeeAlso adds PolicyBase to any JAXB context built from this class.
 */
package com.ibm.identity.jaxb.certstore_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * Java class for DocumentBase complex type
 *
 */

@Setter
@Getter
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentBase", namespace = "http://www.iss.net/cml/Core/DocumentBase")
@XmlSeeAlso({PolicyBase.class})
public class DocumentBase {

    // Stays null when the attribute is absent; NormalizedStringAdapter turns tabs and line breaks
    // into spaces on read.
    @XmlAttribute(name = "schema-version")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String schemaVersion;
}
