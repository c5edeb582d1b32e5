/*
 * Adds a required Name attribute to the identifier, type and comment fields inherited from
 * EntityType, and registers AddressObjectType as a subclass through XmlSeeAlso.
 */
package com.ibm.identity.jaxb.certificate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NamedEntityType", namespace = "http://www.iss.net/cml/mesa/common")
@XmlSeeAlso({
    AddressObjectType.class
})
public class NamedEntityType
    extends EntityType
{

    // required = true affects schema generation; without schema validation a missing Name is
    // simply left null.
    @XmlAttribute(name = "Name", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String name;

    /**
     * Gets the value of the name property.
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     */
    public void setName(String value) {
        this.name = value;
    }
    
}
