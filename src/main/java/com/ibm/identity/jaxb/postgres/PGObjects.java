package com.ibm.identity.jaxb.postgres;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PGObjects complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PGObjects">
 *   &lt;complexContent>
 *     &lt;sequence>
 *       &lt;element name="PGObject" type="{http://www.iss.net/identity/common/postgres}PGObject" maxOccurs="unbounded" minOccurs="0"/>
 *     &lt;/sequence>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "PGObjects", namespace = "http://www.iss.net/identity/common/postgres", propOrder = { "pgObjects" } )
public class PGObjects {

  // Each PGObject child element becomes one entry, in document order. With minOccurs 0 the list
  // may legitimately be empty.
  @XmlElement( name = "PGObject" )
  protected List<PGObject> pgObjects;

  /**
   * Gets the value of the pgObjects property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
   * <CODE>set</CODE> method for the pgObjects property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getPGObjects().add( newItem );
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link PGObject }
   * 
   */
  public List<PGObject> getPGObjects() {
    // The field is created lazily, so this getter never returns null. Adding to or removing from
    // the returned list changes exactly what is marshalled, since there is no setter and no copy.
    if ( this.pgObjects == null ) {
      this.pgObjects = new ArrayList<PGObject>();
    }
    return this.pgObjects;
  }

}
