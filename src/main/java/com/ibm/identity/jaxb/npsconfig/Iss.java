package com.ibm.identity.jaxb.npsconfig;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "issBases"
})
public class Iss
    extends IssBaseType
{

    // Each child stays wrapped in its JAXBElement so its element name survives a round trip. The
    // list may be empty.
    @XmlElementRef(name = "iss-base", namespace = "http://www.iss.net", type = JAXBElement.class, required = false)
    protected List<JAXBElement<? extends IssBaseType>> issBases;
    // Required here, unlike the optional schema-version on DocumentBase.
    @XmlAttribute(name = "schema-version", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String schemaVersion;

    /**
     * Gets the value of the issBases property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the issBases property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIssBases().add(newItem);
     * </pre>
     */
    public List<JAXBElement<? extends IssBaseType>> getIssBases() {
        // Created lazily, so a document with no children still gives an empty list rather than
        // null.
        if (issBases == null) {
            issBases = new ArrayList<JAXBElement<? extends IssBaseType>>();
        }
        return issBases;
    }

    public String getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(String value) {
        this.schemaVersion = value;
    }

}
