package com.ibm.identity.jaxb.host_records;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Generic parent type.
 * 
 * Java description of DocumentBase.
 * 
 * <PRE>
 *   &lt;xsd:complexType name="DocumentBase"&gt;
 *     &lt;xsd:attribute name="schema-version" type="xsd:normalizedString"/&gt;
 *   &lt;/xsd:complexType&gt;
 * </PRE>
 * 
 * @see PolicyBase
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentBase", namespace = "http://www.iss.net/cml/Core/DocumentBase")
@XmlSeeAlso({PolicyBase.class})
public class DocumentBase {

    // Optional and normalized on unmarshal. @XmlSeeAlso brings PolicyBase into any context built
    // from DocumentBase.
    @XmlAttribute(name = "schema-version")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String schemaVersion;

    /**
     * Observer to return schema version.
     * 
     * @return String
     */
    public String getSchemaVersion() {
        // Null when the attribute is absent.
        return schemaVersion;
    }

    /**
     * Mutator to set schema version.
     * 
     * @param value
     *            String
     */
    public void setSchemaVersion(final String value) {
        schemaVersion = value;
    }

}
