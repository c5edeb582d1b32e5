package com.ibm.identity.jaxb.external_registry;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ExternalRegistryObjects complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * 	&lt;complexType name="ExternalRegistryObjects">
 * 	  &lt;complexContent>
 * 	    &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 	      &lt;sequence>
 * 	        &lt;element ref="{http://www.iss.net/identity/common/externalregistry}ExternalRegistryObject" maxOccurs="unbounded"/>
 * 	      &lt;/sequence>
 * 	    &lt;/restriction>
 * 	  &lt;/complexContent>
 * 	&lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalRegistryObjects", namespace = "http://www.iss.net/identity/common/externalregistry", propOrder = { "externalRegistryObjects" })
public class ExternalRegistryObjects {

	// Unmarshalling a document with no ExternalRegistryObject children leaves this null.
	// Marshalling a null or an empty list writes no children either way, though the schema
	// fragment expects at least one.
	@XmlElement(name = "ExternalRegistryObject")
	protected List<ExternalRegistryObject> externalRegistryObjects;

	/**
	 * Gets the value of the externalRegistryObjects property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the externalRegistryObjects property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getExternalRegistryObjects().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ExternalRegistryObject }
	 * 
	 * 
	 */
	public List<ExternalRegistryObject> getExternalRegistryObjects() {
		// Creates the list on first call, so callers always get a non-null list. With no setter,
		// this live list is the only way to add or remove items.
		if (externalRegistryObjects == null) {
			externalRegistryObjects = new ArrayList<ExternalRegistryObject>();
		}
		return this.externalRegistryObjects;
	}

}
