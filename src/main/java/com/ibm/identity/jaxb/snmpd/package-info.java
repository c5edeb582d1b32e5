/**
 * Sets the default namespace for this package's elements and requires them namespace-qualified.
 */
@XmlSchema(namespace = "http://www.iss.net/cml/identity/common/snmpd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.identity.jaxb.snmpd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
