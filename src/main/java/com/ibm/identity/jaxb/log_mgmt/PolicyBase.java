package com.ibm.identity.jaxb.log_mgmt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base type of every policy document (the "policy-base" element).
 * 
 * <p>
 * Java class for PolicyBase complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyBase">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/DocumentBase}DocumentBase">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyBase", namespace = "http://www.iss.net/cml/Core/PolicyBase")
@XmlSeeAlso({
    // Lists the subclass so that a JAXBContext built from this base type also binds Policy.
    // Without it, such a context could not read or write Policy documents.
    Policy.class
})
public class PolicyBase
    extends DocumentBase
{

}
