/*
 * Collects any number of FeatureObject elements in the feature namespace.
 */
package com.ibm.identity.jaxb.feature_object;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FeatureObjects", namespace = "http://www.iss.net/identity/common/feature", propOrder = "featureObjects")
public class FeatureObjects {

	@XmlElement(name = "FeatureObject")
	protected List<FeatureObject> featureObjects;

	public FeatureObjects() {
	}

	/**
	 * Lazily creates the backing list and returns that list itself, so additions made through it
	 * are what get marshalled. Zero elements is allowed, since the element is not marked required.
	 */
	public List<FeatureObject> getFeatureObjects() {
		if (featureObjects == null) {
			featureObjects = new ArrayList<FeatureObject>();
		}
		return this.featureObjects;
	}

}
