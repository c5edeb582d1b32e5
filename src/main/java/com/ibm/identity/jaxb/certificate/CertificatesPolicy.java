/*
 * Policy document holding a list of certificate entries, each marshalled as one repeated cert
 * element.
 */
package com.ibm.identity.jaxb.certificate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "certificatesPolicy", namespace = "http://www.iss.net/identity/common/certificates", propOrder = {
    "certs"
})
public class CertificatesPolicy extends PolicyBase{

    @XmlElement(name = "cert")
    protected List<Cert> certs;
    
    // Creates the list on first call, so it never returns null; the live list is returned, so
    // callers add or remove certificates through it, and an empty list marshals to no cert
    // elements.
    public List<Cert> getCerts() {
        if (certs == null) {
            certs = new ArrayList<Cert>();
        }
        return certs;
    }
    
}
