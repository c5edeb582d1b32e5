package com.ibm.identity.jaxb.feature_object;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
* <p style="font-family: monospace">
*		&lt;xsd:complexType name="Iss"&gt;<br>
*			&lt;xsd:complexContent&gt;<br>
*				&lt;xsd:extension base="IssBaseType"&gt;<br>
*					&lt;xsd:sequence&gt;<br>
*						&lt;xsd:element ref="iss:iss-base" minOccurs="0" maxOccurs="unbounded" /&gt;<br>
*					&lt;/xsd:sequence&gt;<br>
*					&lt;xsd:attribute name="schema-version" type="optionalString" use="required"	/&gt;<br>
*				&lt;/xsd:extension&gt;<br>
*			&lt;/xsd:complexContent&gt;<br>
*		&lt;/xsd:complexType&gt;
* </p>
*/
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name="", propOrder={"issBases"})
public class Iss extends IssBaseType {
	// Entries are wrapped in JAXBElement so each keeps its element name, either iss-base or its
	// substitute iss. This lets a nested Iss round-trip as an iss element.
	@XmlElementRef (name="iss-base", namespace="http://www.iss.net", type=JAXBElement.class, required=false)
	protected List<JAXBElement<? extends IssBaseType>> issBases;

	// Required only in the generated schema; may still be null after unmarshalling or on a new
	// instance.
	@XmlAttribute (name="schema-version", required=true)
	@XmlJavaTypeAdapter (NormalizedStringAdapter.class)
	protected String schemaVersion;

	/**
	 * Gets the value of the issBases property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the issBases property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *	getIssBases().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JAXBElement }{@code <}{@link IssBaseType }{@code >}
	 *
	 */
	public List<JAXBElement<? extends IssBaseType>> getIssBases() {
		// Created lazily so callers never get null. An absent sequence and an empty one both read
		// as an empty list, and an empty list marshals no elements.
		if( issBases == null ) {
			issBases = new ArrayList<JAXBElement<? extends IssBaseType>>();
		}
		return this.issBases;
	}

	/**
	 * Gets the value of the schemaVersion property.
	 *
	 * possible object is
	 * {@link String}
	 */
	public String getSchemaVersion() {
		return schemaVersion;
	}

	/**
	 * Sets the value of the schemaVersion property.
	 *
	 * @param value allowed object is
	 * {@link String}
	 */
	public void setSchemaVersion( String value ) {
		this.schemaVersion = value;
	}
}
