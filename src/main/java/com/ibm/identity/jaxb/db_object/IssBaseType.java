package com.ibm.identity.jaxb.db_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IssBaseType complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <p>
 * 
 * &lt;pre&gt;
 * &lt;complexType name="IssBaseType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * &lt;/pre&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IssBaseType", namespace = "http://www.iss.net")
@XmlSeeAlso(Iss.class)
public class IssBaseType {

}
