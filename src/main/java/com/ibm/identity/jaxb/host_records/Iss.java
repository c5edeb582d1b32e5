package com.ibm.identity.jaxb.host_records;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net}IssBaseType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.iss.net}iss-base" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="schema-version" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "issBases"
})
public class Iss
    extends IssBaseType
{

    // XmlElementRef keeps each child's element name in its JAXBElement, so iss and iss-base
    // children round-trip under their own tags. Because an Iss can hold further Iss elements, the
    // tree can nest to any depth.
    @XmlElementRef(name = "iss-base", namespace = "http://www.iss.net", type = JAXBElement.class, required = false)
    protected List<JAXBElement<? extends IssBaseType>> issBases;
    // The schema requires schema-version, but nothing in this class enforces it. The adapter turns
    // tabs, carriage returns and line feeds into spaces.
    @XmlAttribute(name = "schema-version", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String schemaVersion;

    /**
     * Gets the value of the issBases property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the issBases property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getIssBases().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link Iss }{@code >}
     * {@link JAXBElement }{@code <}{@link IssBaseType }{@code >}
     *
     *
     */
    public List<JAXBElement<? extends IssBaseType>> getIssBases() {
        // The list is created on first access, so this getter never returns null. With no setter,
        // callers change the children by editing this list in place.
        if (issBases == null) {
            issBases = new ArrayList<JAXBElement<? extends IssBaseType>>();
        }
        return this.issBases;
    }

    /**
     * Gets the value of the schemaVersion property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * Sets the value of the schemaVersion property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSchemaVersion(String value) {
        this.schemaVersion = value;
    }

}
