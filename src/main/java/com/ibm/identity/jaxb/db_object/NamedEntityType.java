package com.ibm.identity.jaxb.db_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Collected attributes common to all entities that are identified by name.
 * 
 * <p>
 * Java class for NamedEntityType complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <p>
 * 
 * &lt;pre&gt;
 * &lt;complexType name="NamedEntityType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.iss.net/cml/mesa/common}EntityType"&gt;
 *       &lt;attribute name="Name" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * &lt;/pre&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NamedEntityType", namespace = "http://www.iss.net/cml/mesa/common")
@XmlSeeAlso({AddressObjectType.class})
public class NamedEntityType extends EntityType {

    // Adds Name to the inherited UUID, ObjType and Comment attributes. Required by the schema but
    // not checked here: null is omitted on marshal, and tabs and line breaks become spaces on
    // read. AddressObjectType is registered as a subtype so it can be read through this type.
    @XmlAttribute(name = "Name", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String name;

    /**
     * Gets the value of the name property.
     * 
     * possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

}
