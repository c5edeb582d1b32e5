/*
 * Extends EntityType with one required, whitespace-normalized Name attribute. @XmlSeeAlso brings
 * AddressObjectType into any JAXB context built from this class, so that subtype can be marshalled
 * and unmarshalled where a NamedEntityType is expected.
 */
package com.ibm.identity.jaxb.feature_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
* <p style="font-family: monospace">
*		&lt;xsd:complexType name="NamedEntityType"&gt;<br>
*			&lt;xsd:complexContent&gt;<br>
*				&lt;xsd:extension base="EntityType"&gt;<br>
*					&lt;xsd:attribute name="Name" type="NormalizedString" use="required" /&gt;<br>
*				&lt;/xsd:extension&gt;<br>
*			&lt;/xsd:complexContent&gt;<br>
*		&lt;/xsd:complexType&gt;
* </p>
*/
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name="NamedEntityType", namespace="http://www.iss.net/cml/mesa/common")
@XmlSeeAlso ( {AddressObjectType.class} )
public class NamedEntityType extends EntityType {
	// Required only for the schema; without validation, unmarshalling can still leave this null.
	@XmlAttribute (name="Name", required=true)
	@XmlJavaTypeAdapter (NormalizedStringAdapter.class)
	protected String name;

	// Returns the field as stored, with no default when the attribute is absent.
	public String getName() { return name; }
	public void setName( String value ) { this.name = value; }
}
