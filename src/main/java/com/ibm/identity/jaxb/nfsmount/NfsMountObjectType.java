package com.ibm.identity.jaxb.nfsmount;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for NfsMountObjectType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="NfsMountObjectType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/mesa/common}AddressObjectType">
 *       &lt;attribute name="host" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="remoteDir" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="localDir" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="options" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="action" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="lastmodified" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NfsMountObjectType", namespace = "http://www.iss.net/identity/common/nfsmount")
public class NfsMountObjectType extends AddressObjectType {

	/**
	 * The schema requires host, remoteDir, localDir and action. options and lastmodified are
	 * optional and stay null when absent. None of the setters enforce either rule. All six
	 * attributes pass through NormalizedStringAdapter, so tabs and line breaks read in become
	 * spaces.
	 */
	@XmlAttribute(name = "host", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	protected String				host;
	/**
	 * Attribute names are case-sensitive and must match the schema exactly. remoteDir and localDir
	 * are camel case, while lastmodified is all lowercase.
	 */
	@XmlAttribute(name = "remoteDir", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String				remoteDir;
	@XmlAttribute(name = "localDir", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String				localDir;
	@XmlAttribute(name = "options")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String				options;
	/**
	 * action is plain text, not an enumeration, so any string is accepted and passed through
	 * unchanged.
	 */
	@XmlAttribute(name = "action", required = true)
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String				action;
	/**
	 * Kept as a normalized string rather than parsed as a date, so its format is whatever the
	 * document holds.
	 */
	@XmlAttribute(name = "lastmodified")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String				lastmodified;


	/**
	 * Gets the value of the host property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */

	public String getHost() {
		return host;
	}


	/**
	 * Sets the value of the host property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */

	public void setHost(String value) {
		this.host = value;
	}


	/**
	 * Gets the value of the remoteDir property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */

	public String getRemoteDir() {
		return remoteDir;
	}


	/**
	 * Sets the value of the remoteDir property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */

	public void setRemoteDir(String value) {
		this.remoteDir = value;
	}


	/**
	 * Gets the value of the localDir property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */

	public String getLocalDir() {
		return localDir;
	}


	/**
	 * Sets the value of the localDir property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */

	public void setLocalDir(String value) {
		this.localDir = value;
	}


	/**
	 * Gets the value of the options property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */

	public String getOptions() {
		return options;
	}


	/**
	 * Sets the value of the options property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */

	public void setOptions(String value) {
		this.options = value;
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

}
