package com.ibm.identity.jaxb.feature_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p style="font-family: monospace">
*		&lt;xsd:complexType name="policy"&gt;<br>
*			&lt;xsd:complexContent&gt;<br>
*				&lt;xsd:extension base="PolicyBase"&gt;<br>
*					&lt;xsd:sequence&gt;<br>
*						&lt;xsd:element ref="PolicyCommon:FeatureObjects"/&gt;<br>
*					&lt;/xsd:sequence&gt;<br>
*				&lt;/xsd:extension&gt;<br>
*			&lt;/xsd:complexContent&gt;<br>
*		&lt;/xsd:complexType&gt;
* </p>
*/
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name="policy", namespace="http://www.iss.net/identity/common/feature", propOrder={ "featureObjects" } )
public class Policy extends PolicyBase {
	// No namespace is given, so with the package's qualified form the element lands in the
	// PolicyCommon namespace. That matches the schema's ref="PolicyCommon:FeatureObjects", even
	// though the policy type itself is in the feature namespace.
	@XmlElement (name="FeatureObjects", required=true)
	protected FeatureObjects featureObjects;

	/**
	 * Gets the value of the featureObjects property.
	 *
	 * <p>
	 * possible object is
	 * {@link FeatureObjects }
	 *
	 */
	public FeatureObjects getFeatureObjects() {
		// Null when unset or when the element was missing from unmarshalled input.
		return featureObjects;
	}

	/**
	 * Sets the value of the featureObjects property.
	 *
	 * <p>
	 * allowed object is
	 * {@link FeatureObjects }
	 *
	 */
	public void setFeatureObjects( FeatureObjects value ) {
		this.featureObjects = value;
	}
}
