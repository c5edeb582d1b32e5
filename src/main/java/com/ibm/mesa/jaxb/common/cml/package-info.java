/**
 * Places every class here in the common namespace, with qualified local elements.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/common", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.mesa.jaxb.common.cml;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
