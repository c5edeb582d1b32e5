/**
 * Sets the default XML namespace for this package's JAXB classes and makes their local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/Core/PolicyCommon", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.log_mgmt;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
