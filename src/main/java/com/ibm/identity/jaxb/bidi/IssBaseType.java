/*
 * Empty base type for the iss-base element; @XmlSeeAlso makes JAXB bind Iss with it so that iss
 * can substitute for iss-base.
 */
package com.ibm.identity.jaxb.bidi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IssBaseType", namespace = "http://www.iss.net")
@XmlSeeAlso({
    Iss.class
})
public class IssBaseType {


}
