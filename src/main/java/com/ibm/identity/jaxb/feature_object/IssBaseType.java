package com.ibm.identity.jaxb.feature_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
* <p style="font-family: monospace">
*		&lt;xsd:complexType name="IssBaseType" /&gt;<br>
* </p>
*/
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name="IssBaseType", namespace="http://www.iss.net")
@XmlSeeAlso ({Iss.class})
public class IssBaseType {
}
