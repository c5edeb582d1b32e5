/*
 * Empty base XML type in the iss.net namespace that Iss extends and that iss-base elements refer
 * to; it holds no data.
 */
package com.ibm.mesa.jaxb.common.policybase;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the empty IssBaseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IssBaseType", namespace = "http://www.iss.net")
@XmlSeeAlso({
    // Listing Iss makes JAXB load the subclass wherever this base type is bound.
    Iss.class
})
public class IssBaseType {


}
