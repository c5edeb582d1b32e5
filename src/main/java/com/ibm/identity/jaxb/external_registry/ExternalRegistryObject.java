package com.ibm.identity.jaxb.external_registry;

import com.ibm.mesa.jaxb.BooleanAdapter;
import com.ibm.mesa.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ExternalRegistryObject complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * 	&lt;complexType name="ExternalRegistryObject">
 * 	  &lt;complexContent>
 * 	    &lt;extension base="{http://www.iss.net/cml/mesa/common}AddressObjectType">
 * 	      &lt;attribute name="hostName" use="required" type="{http://www.iss.net/cml/mesa/common}NormalizedString" />
 * 	      &lt;attribute name="port" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 * 	      &lt;attribute name="bindDN" use="required" type="{http://www.iss.net/cml/mesa/common}NormalizedString" />
 * 	      &lt;attribute name="bindPwd" use="required" type="{http://www.iss.net/cml/mesa/common}NormalizedString" />
 * 	      &lt;attribute name="dnLocation" use="required" type="{http://www.iss.net/cml/mesa/common}NormalizedString" />
 * 	      &lt;attribute name="action" use="required" type="{http://www.iss.net/cml/mesa/common}NormalizedString" />
 * 	      &lt;attribute name="lastmodified" type="{http://www.iss.net/cml/mesa/common}NormalizedString" />
 * 	      &lt;attribute name="useSSL" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 * 	      &lt;attribute name="isimSystemUser" type="{http://www.iss.net/cml/mesa/common}NormalizedString" />
 * 	      &lt;attribute name="isimSystemPwd" type="{http://www.iss.net/cml/mesa/common}NormalizedString" />
 * 	      &lt;attribute name="realmName" type="{http://www.iss.net/cml/mesa/common}NormalizedString" />
 * 	      &lt;attribute name="registryType" type="{http://www.iss.net/cml/mesa/common}NormalizedString" />
 * 	      &lt;attribute name="userFilter" use="required" type="{http://www.iss.net/cml/mesa/common}NormalizedString" />
 * 	      &lt;attribute name="groupFilter" type="{http://www.iss.net/cml/mesa/common}NormalizedString" />
 * 	    &lt;/extension>
 * 	  &lt;/complexContent>
 * 	&lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalRegistryObject", namespace = "http://www.iss.net/identity/common/externalregistry")
public class ExternalRegistryObject extends AddressObjectType {

	/**
	 * Seven attributes are required here: hostName, port, bindDN, bindPwd, dnLocation, action and
	 * userFilter. Without schema validation an absent one leaves its field null rather than
	 * failing the read. The type itself lives in the externalregistry namespace, while its base
	 * types are in mesa/common.
	 */
	@XmlAttribute(name = "hostName", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String hostName;
	/**
	 * Boxed Long, so an absent port is null. Unboxing getPort() into a long then throws
	 * NullPointerException. Conversion to and from text goes through LongAdapter rather than
	 * JAXB's built-in long handling.
	 */
	@XmlAttribute(name = "port", required = true)
	@XmlJavaTypeAdapter(LongAdapter.class)
	protected Long port;
	@XmlAttribute(name = "bindDN", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String bindDN;
	/**
	 * Held and returned exactly as set, and written back out as an attribute whenever the object
	 * is marshalled. Normalization on read turns any tab or line break in the value into a space,
	 * which changes such a password.
	 */
	@XmlAttribute(name = "bindPwd", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String bindPwd;
	@XmlAttribute(name = "dnLocation", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String dnLocation;
	@XmlAttribute(name = "action", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String action;
	/**
	 * Kept as plain text. No date parsing happens here, so any ordering or comparison of values is
	 * up to the caller.
	 */
	@XmlAttribute(name = "lastmodified")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String lastmodified;
	/**
	 * Boxed Boolean, null when the attribute is absent. Boolean.TRUE.equals(isUseSSL()) avoids the
	 * NullPointerException that unboxing would raise. Conversion goes through BooleanAdapter.
	 */
	@XmlAttribute(name = "useSSL")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean useSSL;
	@XmlAttribute(name = "isimSystemUser")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String isimSystemUser;
	/**
	 * Same handling as bindPwd: optional, stored as given, with tabs and line breaks read as
	 * spaces.
	 */
	@XmlAttribute(name = "isimSystemPwd")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String isimSystemPwd;
	@XmlAttribute(name = "realmName")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String realmName;
	@XmlAttribute(name = "registryType")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String registryType;
	/**
	 * userFilter is required, while groupFilter below is optional and may be null.
	 */
	@XmlAttribute(name = "userFilter", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String userFilter;
	@XmlAttribute(name = "groupFilter")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String groupFilter;

	/**
	 * Gets the value of the hostName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHostName() {
		return hostName;
	}

	/**
	 * Sets the value of the hostName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setHostName(String value) {
		this.hostName = value;
	}

	/**
	 * Gets the value of the port property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getPort() {
		// May return null when the port attribute was absent.
		return port;
	}

	/**
	 * Sets the value of the port property.
	 * 
	 * @param value allowed object is {@link Long }
	 * 
	 */
	public void setPort(Long value) {
		this.port = value;
	}

	/**
	 * Gets the value of the bindDN property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBindDN() {
		return bindDN;
	}

	/**
	 * Sets the value of the bindDN property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setBindDN(String value) {
		this.bindDN = value;
	}

	/**
	 * Gets the value of the bindPwd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBindPwd() {
		return bindPwd;
	}

	/**
	 * Sets the value of the bindPwd property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setBindPwd(String value) {
		this.bindPwd = value;
	}

	/**
	 * Gets the value of the dnLocation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDnLocation() {
		return dnLocation;
	}

	/**
	 * Sets the value of the dnLocation property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDnLocation(String value) {
		this.dnLocation = value;
	}

	/**
	 * Gets the value of the action property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAction() {
		return action;
	}

	/**
	 * Sets the value of the action property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setAction(String value) {
		this.action = value;
	}

	/**
	 * Gets the value of the lastmodified property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLastmodified() {
		return lastmodified;
	}

	/**
	 * Sets the value of the lastmodified property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setLastmodified(String value) {
		this.lastmodified = value;
	}

	/**
	 * Gets the value of the useSSL property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isUseSSL() {
		// java.beans introspection recognizes the "is" prefix only for primitive boolean, not
		// Boolean. JAXB is unaffected because it accesses the field directly.
		return useSSL;
	}

	/**
	 * Sets the value of the useSSL property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setUseSSL(Boolean value) {
		this.useSSL = value;
	}

	/**
	 * Gets the value of the isimSystemUser property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIsimSystemUser() {
		return isimSystemUser;
	}

	/**
	 * Sets the value of the isimSystemUser property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setIsimSystemUser(String value) {
		this.isimSystemUser = value;
	}

	/**
	 * Gets the value of the isimSystemPwd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIsimSystemPwd() {
		return isimSystemPwd;
	}

	/**
	 * Sets the value of the isimSystemPwd property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setIsimSystemPwd(String value) {
		this.isimSystemPwd = value;
	}

	/**
	 * Gets the value of the realmName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRealmName() {
		return realmName;
	}

	/**
	 * Sets the value of the realmName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setRealmName(String value) {
		this.realmName = value;
	}

	/**
	 * Gets the value of the registryType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRegistryType() {
		return registryType;
	}

	/**
	 * Sets the value of the registryType property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setRegistryType(String value) {
		this.registryType = value;
	}

	/**
	 * Gets the value of the userFilter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserFilter() {
		return userFilter;
	}

	/**
	 * Sets the value of the userFilter property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setUserFilter(String value) {
		this.userFilter = value;
	}

	/**
	 * Gets the value of the groupFilter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGroupFilter() {
		return groupFilter;
	}

	/**
	 * Sets the value of the groupFilter property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setGroupFilter(String value) {
		this.groupFilter = value;
	}

}
