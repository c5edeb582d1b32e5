/*
 * Common base binding for schema entities. Every subtype inherits the UUID and ObjType attributes
 * and the optional Comment, and adds its own attributes. @XmlSeeAlso lists NamedEntityType and
 * both network types, so a JAXB context created from EntityType can also bind those subclasses.
 */
package com.ibm.identity.jaxb.npsconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityType", namespace = "http://www.iss.net/cml/mesa/common")
@XmlSeeAlso({
    NamedEntityType.class,
    IPv4NetworkType.class,
    IPv6NetworkType.class
})
public class EntityType {

    // UUID and ObjType are marked required, but neither the setters nor the getters check them.
    // Each getter returns null until the value is set or unmarshalled.
    @XmlAttribute(name = "UUID", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String uuid;
    @XmlAttribute(name = "ObjType", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String objType;
    // Optional free-text attribute. It is null when absent.
    @XmlAttribute(name = "Comment")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String comment;

    public String getUUID() {
        return uuid;
    }

    public void setUUID(String value) {
        this.uuid = value;
    }

    public String getObjType() {
        return objType;
    }

    public void setObjType(String value) {
        this.objType = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String value) {
        this.comment = value;
    }

}
