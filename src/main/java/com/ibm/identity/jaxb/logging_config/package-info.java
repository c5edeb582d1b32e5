/**
 * Types and elements without their own namespace fall into PolicyCommon, and local elements are
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/Core/PolicyCommon", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.logging_config;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
