/**
 * Makes the PolicyBase namespace this package's default, with qualified element names.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/Core/PolicyBase", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.mesa.jaxb.common.policybase;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
