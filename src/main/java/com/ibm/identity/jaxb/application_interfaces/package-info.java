/**
 * Places this package's types in one XML namespace and makes local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/identity/common/appintf", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.application_interfaces;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
