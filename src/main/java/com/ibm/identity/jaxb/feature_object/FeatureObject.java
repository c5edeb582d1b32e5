package com.ibm.identity.jaxb.feature_object;

import com.ibm.mesa.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A product feature (by Name) and whether it is switched on.
 * 
 * <p>
 * Java class for FeatureObject complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FeatureObject">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/mesa/common}AddressObjectType">
 *       &lt;attribute name="enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FeatureObject", namespace = "http://www.iss.net/identity/common/feature")
public class FeatureObject
	extends AddressObjectType
{

	/**
	 * With field access, JAXB reads this field and not isEnabled, so a null value is left out of
	 * marshalled output rather than written as false.
	 */
	@XmlAttribute(name = "enabled")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean enabled;

	/**
	 * Gets the value of the enabled property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public boolean isEnabled() {
		// When the attribute is absent, the result is the literal "false" parsed by the
		// attribute's own adapter. The primitive result hides whether the attribute was set.
		// setEnabled(null) restores that default.
		if (enabled == null) {
			return new BooleanAdapter().unmarshal("false");
		} else {
			return enabled;
		}
	}

	/**
	 * Sets the value of the enabled property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setEnabled(Boolean value) {
		this.enabled = value;
	}

}
