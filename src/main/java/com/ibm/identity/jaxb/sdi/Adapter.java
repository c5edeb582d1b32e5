package com.ibm.identity.jaxb.sdi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * An adapter installed in a Security Directory Integrator server.
 * 
 * <p>
 * Java class for adapter complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="adapter">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/mesa/common}NamedEntityType">
 *       &lt;attribute name="adapterfile" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="lastmodified" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "adapter", namespace = "http://www.iss.net/identity/common/sdi")
public class Adapter
    extends NamedEntityType
{

    /**
     * Required by the schema but not checked when unmarshalling without validation, so
     * getAdapterfile can return null. Tabs and line breaks in the attribute are read as spaces.
     */
    @XmlAttribute(name = "adapterfile", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String adapterfile;
    /**
     * Kept as normalized text, not parsed as a date or time, so whatever format the XML holds
     * passes through as written. It is null when the attribute is absent.
     */
    @XmlAttribute(name = "lastmodified")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String lastmodified;

    /**
     * Gets the value of the adapterfile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdapterfile() {
        return adapterfile;
    }

    /**
     * Sets the value of the adapterfile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdapterfile(String value) {
        // Stored as given. The whitespace change happens only when XML is read, not here.
        this.adapterfile = value;
    }

    /**
     * Gets the value of the lastmodified property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastmodified() {
        return lastmodified;
    }

    /**
     * Sets the value of the lastmodified property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastmodified(String value) {
        // Not checked for any format. Any string, including null, is accepted and marshalled as
        // is.
        this.lastmodified = value;
    }

}
