package com.ibm.identity.jaxb.sdi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * Describes a base type for all managed/monitored entities in the MESA network.
 * 
 * <p>
 * Java class for EntityType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EntityType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="UUID" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="ObjType" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="Comment" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "EntityType", namespace = "http://www.iss.net/cml/mesa/common" )
@XmlSeeAlso( { IPv6NetworkType.class, NamedEntityType.class, IPv4NetworkType.class } )
public class EntityType {

  // UUID and ObjType are required only by the declared schema. The setters accept null, and
  // nothing here checks format or uniqueness across entities.
  @XmlAttribute( name = "UUID", required = true )
  @XmlJavaTypeAdapter( javax.xml.bind.annotation.adapters.NormalizedStringAdapter.class )
  protected String uuid;
  // Declared as a plain normalized string, so ObjType values are not limited to a fixed set.
  @XmlAttribute( name = "ObjType", required = true )
  @XmlJavaTypeAdapter( javax.xml.bind.annotation.adapters.NormalizedStringAdapter.class )
  @XmlSchemaType( name = "normalizedString" )
  protected String objType;
  // Comment is optional and has no default, so getComment returns null when it is absent. Line
  // breaks in it are turned into spaces on read by NormalizedStringAdapter.
  @XmlAttribute( name = "Comment" )
  @XmlJavaTypeAdapter( javax.xml.bind.annotation.adapters.NormalizedStringAdapter.class )
  @XmlSchemaType( name = "normalizedString" )
  protected String comment;

  /**
   * Gets the value of the uuid property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getUUID() {
    // Subclasses such as IPv4NetworkType and IPv6NetworkType inherit this field rather than
    // redeclaring it.
    return uuid;
  }

  /**
   * Sets the value of the uuid property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setUUID( String value ) {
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
  public void setObjType( String value ) {
    this.objType = value;
  }

  /**
   * Gets the value of the comment property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getComment() {
    return comment;
  }

  /**
   * Sets the value of the comment property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setComment( String value ) {
    this.comment = value;
  }

}
