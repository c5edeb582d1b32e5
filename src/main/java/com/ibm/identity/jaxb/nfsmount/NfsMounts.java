package com.ibm.identity.jaxb.nfsmount;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NfsMounts complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="NfsMounts">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NfsMount" type="{http://www.iss.net/identity/common/nfsmount}NfsMountObjectType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NfsMounts", namespace = "http://www.iss.net/identity/common/nfsmount", propOrder = { "nfsMounts" })
public class NfsMounts {

	// Each entry is written as a repeated NfsMount element in list order. The schema allows zero
	// of them.
	@XmlElement(name = "NfsMount")
	protected List<NfsMountObjectType>	nfsMounts;


	/**
	 * Gets the value of the nfsMounts property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the nfsMounts property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getNfsMounts().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link NfsMountObjectType }
	 * 
	 * 
	 */

	public List<NfsMountObjectType> getNfsMounts() {
		// Created on first access. An instance with no NfsMount children still returns an empty
		// list rather than null. Adding to or removing from the returned list changes this
		// object's contents.
		if (nfsMounts == null) {
			nfsMounts = new ArrayList<NfsMountObjectType>();
		}
		return nfsMounts;
	}

}
