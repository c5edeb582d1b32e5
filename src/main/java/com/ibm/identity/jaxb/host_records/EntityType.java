package com.ibm.identity.jaxb.host_records;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java description of EntityType.
 * 
 * <PRE>
 *   &lt;xsd:complexType name="EntityType"&gt;
 *     &lt;xsd:attribute name="UUID" type="xsd:normalizedString" use="required"/&gt;
 *     &lt;xsd:attribute name="ObjType" type="xsd:normalizedString" use="required"/&gt;
 *     &lt;xsd:attribute name="Comment" type="xsd:normalizedString" use="optional"/&gt;
 *   &lt;/xsd:complexType&gt;
 * </PRE>
 * 
 * @see IPv6NetworkType
 * @see IPv4NetworkType
 * @see NamedEntityType
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityType", namespace = "http://www.iss.net/cml/mesa/common")
@XmlSeeAlso({IPv6NetworkType.class, NamedEntityType.class, IPv4NetworkType.class})
public class EntityType {

    // IPv4NetworkType, IPv6NetworkType and NamedEntityType inherit these three attributes. UUID is
    // required, but the setter accepts null and does not check the format.
    @XmlAttribute(name = "UUID", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String uuid;

    // Required. The setter does not check it, so it may be null before marshalling.
    @XmlAttribute(name = "ObjType", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String objType;

    // Optional. On unmarshal, NormalizedStringAdapter turns tabs and line breaks into spaces. For
    // example, a two-line comment "a\nb" reads back as "a b".
    @XmlAttribute(name = "Comment")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String comment;

    /**
     * Observer to return UUID string.
     * 
     * @return String
     */
    public String getUUID() {
        // Null until set or unmarshalled.
        return uuid;
    }

    /**
     * Mutator to set UUID string.
     * 
     * @param value
     *            String
     */
    public void setUUID(final String value) {
        uuid = value;
    }

    /**
     * Observer to return object type.
     * 
     * @return String
     */
    public String getObjType() {
        return objType;
    }

    /**
     * Mutator to set object type.
     * 
     * @param value
     *            String
     */
    public void setObjType(final String value) {
        objType = value;
    }

    /**
     * Observer to return comment associated with object.
     * 
     * @return String
     */
    public String getComment() {
        // Null when the attribute is absent.
        return comment;
    }

    /**
     * Mutator to set comment associated with object.
     * 
     * @param value
     *            String
     */
    public void setComment(final String value) {
        comment = value;
    }

}
