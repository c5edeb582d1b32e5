/**
 * Puts every JAXB type in this package under one shared schema namespace, with namespace-qualified
 * elements.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/mesa/common", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.devicereg;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
