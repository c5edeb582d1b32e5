/**
 * Gives this package's JAXB types without their own namespace, such as Responses, this default XML
 * namespace, with elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/Core/PolicyCommon", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.external_library;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
