package com.ibm.mesa.jaxb.common.policybase;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class for the DocumentBase complex type, the base type for CML
 * documents.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentBase", namespace = "http://www.iss.net/cml/Core/DocumentBase")
@XmlSeeAlso({
    // Listing PolicyBase here lets a context built from DocumentBase alone also bind the
    // policy-base element, which substitutes for document-base.
    PolicyBase.class
})
public class DocumentBase {

    /**
     * The CML schema version that this document conforms to.
     *
     */
    @XmlAttribute(name = "schema-version")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String schemaVersion;

    /**
     * Gets the value of the schemaVersion property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSchemaVersion() {
        // Null when the attribute is absent; no default is applied.
        return schemaVersion;
    }

    /**
     * Sets the value of the schemaVersion property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSchemaVersion(String value) {
        // The adapter normalizes tabs and line breaks only on unmarshal, so a value set here is
        // written out as given.
        this.schemaVersion = value;
    }

}
