package com.ibm.identity.jaxb.external_registry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for EntityRefType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * 	&lt;complexType name="EntityRefType">
 * 	  &lt;complexContent>
 * 	    &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 	      &lt;attribute name="UUID" use="required" type="{http://www.iss.net/cml/mesa/common}NormalizedString" />
 * 	      &lt;attribute name="ObjType" use="required" type="{http://www.iss.net/cml/mesa/common}NormalizedString" />
 * 	    &lt;/restriction>
 * 	  &lt;/complexContent>
 * 	&lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityRefType", namespace = "http://www.iss.net/cml/mesa/common")
public class EntityRefType {

	/**
	 * required = true shapes the generated schema. Without schema validation it is not enforced on
	 * unmarshal, so a document missing UUID leaves this null. Tabs and line breaks in the value
	 * are read as spaces.
	 */
	@XmlAttribute(name = "UUID", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String uuid;
	/**
	 * Same attribute pair as EntityType, but this class does not extend it. A reference therefore
	 * carries no Comment and cannot be passed where an EntityType is expected.
	 */
	@XmlAttribute(name = "ObjType", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String objType;

	/**
	 * Gets the value of the uuid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUUID() {
		return uuid;
	}

	/**
	 * Sets the value of the uuid property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setUUID(String value) {
		this.uuid = value;
	}

	/**
	 * Gets the value of the objType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getObjType() {
		return objType;
	}

	/**
	 * Sets the value of the objType property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setObjType(String value) {
		this.objType = value;
	}

}
