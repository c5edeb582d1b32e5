package com.ibm.identity.jaxb.postgres;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for policy complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="policy">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyCommon}PolicyBase">
 *       &lt;sequence>
 *         &lt;element name="PGObjects" type="{http://www.iss.net/identity/common/postgres}PGObjects"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "policy", namespace = "http://www.iss.net/identity/common/postgres", propOrder = { "pgObjects" } )
public class Policy
    extends PolicyBase {

  // The schema requires PGObjects, but the getter does not create it. A policy read without that
  // element returns null here, unlike PGObjects.getPGObjects, which always returns a list.
  @XmlElement( name = "PGObjects", required = true )
  protected PGObjects pgObjects;

  /**
   * Gets the value of the pgObjects property.
   * 
   * @return possible object is {@link PGObjects }
   * 
   */
  public PGObjects getPGObjects() {
    return pgObjects;
  }

  /**
   * Sets the value of the pgObjects property.
   * 
   * @param value allowed object is {@link PGObjects }
   * 
   */
  public void setPGObjects( PGObjects value ) {
    this.pgObjects = value;
  }

}
