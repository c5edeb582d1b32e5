package com.ibm.identity.jaxb.openid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

//Java class for EntityRefType complex type.
//
//<p>The following schema fragment specifies the expected content contained within this class.
//
//<pre>
//<complexType name="EntityRefType">
//  <attribute name="UUID" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
//  <attribute name="ObjType" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
//</complexType>
//</pre>

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityRefType", namespace = "http://www.iss.net/cml/mesa/common")
public class EntityRefType {

	/**
	 * Required only in the generated schema. The setter accepts null, and a null value is omitted
	 * on marshal.
	 */
	@XmlAttribute(name = "UUID", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String uuid;

	/**
	 * Same attributes as EntityType, but this class does not extend it, so one cannot be used in
	 * place of the other.
	 */
	@XmlAttribute(name = "ObjType", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String objType;

	/**
	 * Get the value of the uuid property.
	 */
	public String getUUID() {
		return uuid;
	}

	/**
	 * Set the value of the uuid property.
	 */
	public void setUUID(String value) {
		this.uuid = value;
	}

	/**
	 * Get the value of the objType property.
	 */
	public String getObjType() {
		return objType;
	}

	/**
	 * Set the value of the objType property.
	 */
	public void setObjType(String value) {
		this.objType = value;
	}

}
