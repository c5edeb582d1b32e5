package com.ibm.identity.jaxb.host_records;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java description of EntityRefType.
 * 
 * <PRE>
 *   &lt;xsd:complexType name="EntityRefType"&gt;
 *     &lt;xsd:attribute name="UUID" type="xsd:normalizedString" use="required"/&gt;
 *     &lt;xsd:attribute name="ObjType" type="xsd:normalizedString" use="required"/&gt;
 *   &lt;/xsd:complexType&gt;
 * </PRE>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityRefType", namespace = "http://www.iss.net/cml/mesa/common")
public class EntityRefType {

    /**
     * The attribute is required, but the setter accepts null and leaves it to the caller to set
     * before marshalling. The UUID is a plain string with no format check.
     */
    @XmlAttribute(name = "UUID", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String uuid;

    /**
     * Required as well. Normalizing on unmarshal turns line breaks into spaces.
     */
    @XmlAttribute(name = "ObjType", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String objType;

    /**
     * Observer to return UUID.
     * 
     * @return String
     */
    public String getUUID() {
        // Null until set or unmarshalled.
        return uuid;
    }

    /**
     * Mutator to set UUID.
     * 
     * @param value
     *            String
     */
    public void setUUID(final String value) {
        uuid = value;
    }

    /**
     * Observer to return Object Type e.g.: AgentType.
     * 
     * @return String
     */
    public String getObjType() {
        return objType;
    }

    /**
     * Mutator to set Object Type e.g.: AgentType.
     * 
     * @param value
     *            String
     */
    public void setObjType(final String value) {
        objType = value;
    }

}
