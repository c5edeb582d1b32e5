package com.ibm.identity.jaxb.postgres;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for PGObject complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PGObject">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/mesa/common}NamedEntityType">
 *       &lt;attribute name="port" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="SSL" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="dbRole" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="ipAddress" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="isRepEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="userPwd" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="adminPwd" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="installDir" type="{http://www.w3.org/2001/XMLSchema}normalizedString" default="/usr/local/pgsql" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "PGObject", namespace = "http://www.iss.net/identity/common/postgres" )
public class PGObject
    extends NamedEntityType {

  /**
   * Port is a boxed Long read through LongAdapter. It stays null when the attribute is absent, and
   * the getter hands that null back, so unboxing it straight into a long throws
   * NullPointerException.
   */
  @XmlAttribute( name = "port" )
  @XmlJavaTypeAdapter( com.ibm.mesa.jaxb.LongAdapter.class )
  protected Long port;
  /**
   * The XML attribute "SSL" maps to the field ssl, and its getter is isSSL. Like the other flags
   * it is a Boolean that is null when absent, not false.
   */
  @XmlAttribute( name = "SSL" )
  @XmlJavaTypeAdapter( com.ibm.mesa.jaxb.BooleanAdapter.class )
  @XmlSchemaType( name = "boolean" )
  protected Boolean ssl;
  /**
   * dbRole and ipAddress are required only in the declared schema. The setters accept null, and a
   * document read without validation can leave them null.
   */
  @XmlAttribute( name = "dbRole", required = true )
  @XmlJavaTypeAdapter( javax.xml.bind.annotation.adapters.NormalizedStringAdapter.class )
  @XmlSchemaType( name = "normalizedString" )
  protected String dbRole;
  @XmlAttribute( name = "ipAddress", required = true )
  @XmlJavaTypeAdapter( javax.xml.bind.annotation.adapters.NormalizedStringAdapter.class )
  @XmlSchemaType( name = "normalizedString" )
  protected String ipAddress;
  @XmlAttribute( name = "isRepEnabled" )
  @XmlJavaTypeAdapter( com.ibm.mesa.jaxb.BooleanAdapter.class )
  @XmlSchemaType( name = "boolean" )
  protected Boolean isRepEnabled;
  /**
   * The passwords are plain String fields that are written out as XML attributes on marshal.
   * NormalizedStringAdapter turns tabs, carriage returns and line feeds into spaces when reading,
   * so a value containing them does not come back unchanged.
   */
  @XmlAttribute( name = "userPwd" )
  @XmlJavaTypeAdapter( javax.xml.bind.annotation.adapters.NormalizedStringAdapter.class )
  protected String userPwd;
  @XmlAttribute( name = "adminPwd" )
  @XmlJavaTypeAdapter( javax.xml.bind.annotation.adapters.NormalizedStringAdapter.class )
  protected String adminPwd;
  /**
   * The field keeps only an explicit value. The schema default is supplied by the getter, not
   * stored here.
   */
  @XmlAttribute( name = "installDir" )
  @XmlJavaTypeAdapter( javax.xml.bind.annotation.adapters.NormalizedStringAdapter.class )
  @XmlSchemaType( name = "normalizedString" )
  protected String installDir;

  /**
   * Gets the value of the port property.
   * 
   * @return possible object is {@link Long }
   * 
   */
  public Long getPort() {
    return port;
  }

  /**
   * Sets the value of the port property.
   * 
   * @param value allowed object is {@link Long }
   * 
   */
  public void setPort( Long value ) {
    this.port = value;
  }

  /**
   * Gets the value of the ssl property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isSSL() {
    return ssl;
  }

  /**
   * Sets the value of the ssl property.
   * 
   * @param value allowed object is {@link Boolean }
   * 
   */
  public void setSSL( Boolean value ) {
    this.ssl = value;
  }

  /**
   * Gets the value of the dbRole property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getDbRole() {
    return dbRole;
  }

  /**
   * Sets the value of the dbRole property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setDbRole( String value ) {
    this.dbRole = value;
  }

  /**
   * Gets the value of the ipAddress property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getIpAddress() {
    return ipAddress;
  }

  /**
   * Sets the value of the ipAddress property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setIpAddress( String value ) {
    this.ipAddress = value;
  }

  /**
   * Gets the value of the isRepEnabled property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isIsRepEnabled() {
    // The name is built from the attribute isRepEnabled. The getter returns null when the
    // attribute is absent.
    return isRepEnabled;
  }

  /**
   * Sets the value of the isRepEnabled property.
   * 
   * @param value allowed object is {@link Boolean }
   * 
   */
  public void setIsRepEnabled( Boolean value ) {
    this.isRepEnabled = value;
  }

  /**
   * Gets the value of the userPwd property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getUserPwd() {
    return userPwd;
  }

  /**
   * Sets the value of the userPwd property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setUserPwd( String value ) {
    this.userPwd = value;
  }

  /**
   * Gets the value of the adminPwd property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getAdminPwd() {
    return adminPwd;
  }

  /**
   * Sets the value of the adminPwd property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setAdminPwd( String value ) {
    this.adminPwd = value;
  }

  /**
   * Gets the value of the installDir property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getInstallDir() {
    // The default "/usr/local/pgsql" is applied on read only. The field stays null, so marshalling
    // omits the attribute, and setInstallDir(null) brings the default back.
    if ( installDir == null )
      return "/usr/local/pgsql";
    else
      return installDir;
  }

  /**
   * Sets the value of the installDir property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setInstallDir( String value ) {
    this.installDir = value;
  }

}
