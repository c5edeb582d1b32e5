package com.ibm.identity.jaxb.sdi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * Describes a IPv4 network definition.
 * 
 * <p>
 * Java class for IPv4NetworkType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IPv4NetworkType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/mesa/common}EntityType">
 *       &lt;attribute name="Address" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="NetworkMask" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="GatewayAddress" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="VLAN" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "IPv4NetworkType", namespace = "http://www.iss.net/cml/mesa/common" )
public class IPv4NetworkType
    extends EntityType {

  /**
   * Address and NetworkMask are stored as strings. No parsing or range check happens here, so a
   * malformed address or mask is accepted as written.
   */
  @XmlAttribute( name = "Address", required = true )
  @XmlJavaTypeAdapter( javax.xml.bind.annotation.adapters.NormalizedStringAdapter.class )
  protected String address;
  @XmlAttribute( name = "NetworkMask", required = true )
  @XmlJavaTypeAdapter( javax.xml.bind.annotation.adapters.NormalizedStringAdapter.class )
  protected String networkMask;
  /**
   * GatewayAddress is optional, and its getter returns null when it is absent. No default is
   * supplied, unlike VLAN.
   */
  @XmlAttribute( name = "GatewayAddress" )
  @XmlJavaTypeAdapter( javax.xml.bind.annotation.adapters.NormalizedStringAdapter.class )
  protected String gatewayAddress;
  /**
   * The field stays null when VLAN is absent. The getter substitutes "0", but marshalling still
   * omits the attribute.
   */
  @XmlAttribute( name = "VLAN" )
  @XmlJavaTypeAdapter( javax.xml.bind.annotation.adapters.NormalizedStringAdapter.class )
  protected String vlan;

  /**
   * Gets the value of the address property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getAddress() {
    return address;
  }

  /**
   * Sets the value of the address property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setAddress( String value ) {
    this.address = value;
  }

  /**
   * Gets the value of the networkMask property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getNetworkMask() {
    return networkMask;
  }

  /**
   * Sets the value of the networkMask property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setNetworkMask( String value ) {
    this.networkMask = value;
  }

  /**
   * Gets the value of the gatewayAddress property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getGatewayAddress() {
    return gatewayAddress;
  }

  /**
   * Sets the value of the gatewayAddress property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setGatewayAddress( String value ) {
    this.gatewayAddress = value;
  }

  /**
   * Gets the value of the vlan property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getVLAN() {
    // Returns "0" for an unset VLAN, so callers cannot tell an absent attribute from an explicit
    // "0". setVLAN(null) goes back to that default.
    if ( vlan == null )
      return "0";
    else
      return vlan;
  }

  /**
   * Sets the value of the vlan property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setVLAN( String value ) {
    this.vlan = value;
  }

}
