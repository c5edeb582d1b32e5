package com.ibm.identity.jaxb.db_object;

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
 * Java class for DbObject complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DbObject">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/mesa/common}AddressObjectType">
 *       &lt;attribute name="hostName" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="port" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="dbName" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="adminName" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="adminPwd" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="userName" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="userPwd" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="configuredAs" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="dropTables" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="action" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="lastmodified" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="useSSL" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="altServerNames" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="altPortNumbers" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="retryInterval" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="maximumRetries" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="connTimeOut" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="maxConn" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="minConn" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="reapTime" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="unusedTimeout" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="agedTimeout" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="jdbcUrl" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DbObject", namespace = "http://www.iss.net/identity/common/db")
public class DbObject extends AddressObjectType {

	/**
	 * The required flags describe the schema and are not enforced when reading. Any of these
	 * fields is null when its attribute is missing from the input.
	 */
	@XmlAttribute(name = "hostName", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String hostName;
	/**
	 * With field access JAXB reads and writes these fields directly, so getters that supply
	 * defaults never affect the XML. An unset field is omitted on marshalling even though its
	 * getter returns a value.
	 */
	@XmlAttribute(name = "port")
	@XmlJavaTypeAdapter(LongAdapter.class)
	protected Long port;
	@XmlAttribute(name = "dbName", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String dbName;
	@XmlAttribute(name = "adminName", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String adminName;
	/**
	 * Passwords pass through NormalizedStringAdapter like other text. A tab or line break inside
	 * one is turned into a space on reading.
	 */
	@XmlAttribute(name = "adminPwd", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String adminPwd;
	@XmlAttribute(name = "userName", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String userName;
	@XmlAttribute(name = "userPwd", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String userPwd;
	@XmlAttribute(name = "configuredAs", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String configuredAs;
	/**
	 * dropTables is text, not a Boolean. Its getter default is the string "false", so compare the
	 * string.
	 */
	@XmlAttribute(name = "dropTables")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String dropTables;
	/**
	 * action and configuredAs are free text; no set of allowed values is checked here.
	 */
	@XmlAttribute(name = "action", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String action;
	/**
	 * lastmodified is plain text with no parsing and no default.
	 */
	@XmlAttribute(name = "lastmodified")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String lastmodified;
	/**
	 * Unlike the pool settings, useSSL has no default, and isUseSSL returns null when the
	 * attribute is absent.
	 */
	@XmlAttribute(name = "useSSL")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean useSSL;
	/**
	 * altServerNames and altPortNumbers are single strings. This class does no splitting or
	 * pairing of their contents.
	 */
	@XmlAttribute(name = "altServerNames")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String altServerNames;
	@XmlAttribute(name = "altPortNumbers")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String altPortNumbers;
	@XmlAttribute(name = "retryInterval")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String retryInterval;
	@XmlAttribute(name = "maximumRetries")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String maximumRetries;
	/**
	 * The connection settings from here to agedTimeout are kept as strings. Parsing them into
	 * numbers, and checking minConn against maxConn, is left to the caller. Their getters
	 * substitute defaults when unset.
	 */
	@XmlAttribute(name = "connTimeOut")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String connTimeOut;
	@XmlAttribute(name = "maxConn")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String maxConn;
	@XmlAttribute(name = "minConn")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String minConn;
	@XmlAttribute(name = "reapTime")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String reapTime;
	@XmlAttribute(name = "unusedTimeout")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String unusedTimeout;
	@XmlAttribute(name = "agedTimeout")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String agedTimeout;
	/**
	 * No default: getJdbcUrl returns null when the attribute is absent.
	 */
	@XmlAttribute(name = "jdbcUrl")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String jdbcUrl;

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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHostName(String value) {
		this.hostName = value;
	}

	/**
	 * Gets the value of the port property, 50000 when unset.
	 * 
	 */
	public long getPort() {
		// The return type is primitive long, so the null check must come before unboxing the Long
		// field. The default is produced by LongAdapter from the text "50000", the same conversion
		// used for the XML attribute.
		if (port == null) {
			LongAdapter adapter = new LongAdapter();
			return adapter.unmarshal("50000");
		} else {
			// No range check is made, so 0 or a value above 65535 is returned unchanged.
			return port;
		}
	}

	/**
	 * Sets the value of the port property.
	 * 
	 */
	public void setPort(Long value) {
		// setPort(null) restores the 50000 default reported by getPort, and the attribute is then
		// omitted on marshalling.
		this.port = value;
	}

	/**
	 * Gets the value of the dbName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDbName() {
		return dbName;
	}

	/**
	 * Sets the value of the dbName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDbName(String value) {
		this.dbName = value;
	}

	/**
	 * Gets the value of the adminName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAdminName() {
		return adminName;
	}

	/**
	 * Sets the value of the adminName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAdminName(String value) {
		this.adminName = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAdminPwd(String value) {
		this.adminPwd = value;
	}

	/**
	 * Gets the value of the userName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Sets the value of the userName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserName(String value) {
		this.userName = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserPwd(String value) {
		this.userPwd = value;
	}

	/**
	 * Gets the value of the configuredAs property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConfiguredAs() {
		return configuredAs;
	}

	/**
	 * Sets the value of the configuredAs property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setConfiguredAs(String value) {
		this.configuredAs = value;
	}

	/**
	 * Gets the value of the dropTables property, "false" when unset.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDropTables() {
		// The default exists only in the getter. setDropTables(null) brings it back, and the XML
		// still omits the attribute.
		if (dropTables == null) {
			return "false";
		} else {
			return dropTables;
		}
	}

	/**
	 * Sets the value of the dropTables property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDropTables(String value) {
		this.dropTables = value;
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
	 * @param value
	 *            allowed object is {@link String }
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
	 * @param value
	 *            allowed object is {@link String }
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
		return useSSL;
	}

	/**
	 * Sets the value of the useSSL property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setUseSSL(Boolean value) {
		this.useSSL = value;
	}

	/**
	 * Gets the value of the altServerNames property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAltServerNames() {
		return altServerNames;
	}

	/**
	 * Sets the value of the altServerNames property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAltServerNames(String value) {
		this.altServerNames = value;
	}

	/**
	 * Gets the value of the altPortNumbers property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAltPortNumbers() {
		return altPortNumbers;
	}

	/**
	 * Sets the value of the altPortNumbers property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAltPortNumbers(String value) {
		this.altPortNumbers = value;
	}

	/**
	 * Gets the value of the retryInterval property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRetryInterval() {
		return retryInterval;
	}

	/**
	 * Sets the value of the retryInterval property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRetryInterval(String value) {
		this.retryInterval = value;
	}

	/**
	 * Gets the value of the maximumRetries property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMaximumRetries() {
		return maximumRetries;
	}

	/**
	 * Sets the value of the maximumRetries property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMaximumRetries(String value) {
		this.maximumRetries = value;
	}

	/**
	 * Gets the value of the connTimeOut property, "180" when unset.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConnTimeOut() {
		// "180" when unset, the same default used for reapTime.
		if (connTimeOut == null) {
			return "180"; 
		} else {
			return connTimeOut;
		}
	}

	/**
	 * Sets the value of the connTimeOut property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setConnTimeOut(String value) {
		this.connTimeOut = value;
	}

	/**
	 * Gets the value of the maxConn property, "30" when unset.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMaxConn() {
		// With the defaults, maxConn is 30 and minConn is 5, so an untouched object keeps minConn
		// below maxConn. Values set explicitly are not compared.
		if (maxConn == null) {
			return "30"; 
		} else {
			return maxConn;
		}
	}

	/**
	 * Sets the value of the maxConn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMaxConn(String value) {
		this.maxConn = value;
	}

	/**
	 * Gets the value of the minConn property, "5" when unset.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMinConn() {
		// "5" when unset; see getMaxConn for how the two defaults relate.
		if (minConn == null) {
			return "5"; 
		} else {
			return minConn;
		}
	}

	/**
	 * Sets the value of the minConn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMinConn(String value) {
		this.minConn = value;
	}

	/**
	 * Gets the value of the reapTime property, "180" when unset.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReapTime() {
		if (reapTime == null) {
			return "180"; 
		} else {
			return reapTime;
		}
	}

	/**
	 * Sets the value of the reapTime property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReapTime(String value) {
		this.reapTime = value;
	}

	/**
	 * Gets the value of the unusedTimeout property, "1800" when unset.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUnusedTimeout() {
		// Default "1800", ten times the reapTime default of 180.
		if (unusedTimeout == null) {
			return "1800"; 
		} else {
			return unusedTimeout;
		}
	}

	/**
	 * Sets the value of the unusedTimeout property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUnusedTimeout(String value) {
		this.unusedTimeout = value;
	}

	/**
	 * Gets the value of the agedTimeout property, "0" when unset.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAgedTimeout() {
		// Callers cannot tell an explicit "0" from an absent attribute, since both return "0". The
		// same holds for every getter here that supplies a default.
		if (agedTimeout == null) {
			return "0"; 
		} else {
			return agedTimeout;
		}
	}

	/**
	 * Sets the value of the agedTimeout property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAgedTimeout(String value) {
		this.agedTimeout = value;
	}

	/**
	 * Gets the value of the jdbcUrl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getJdbcUrl() {
		return jdbcUrl;
	}

	/**
	 * Sets the value of the jdbcUrl property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setJdbcUrl(String value) {
		this.jdbcUrl = value;
	}

}
