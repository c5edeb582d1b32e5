/*
 * Registry JAXB uses to learn this package's classes and the root elements they can appear as. The
 * no-argument create methods only construct beans. The two element methods wrap a bean in a
 * JAXBElement carrying its qualified element name. The policy element is declared as a substitute
 * for the policy-base head, so a PolicyType may stand wherever a policy-base element is expected.
 */
package com.ibm.identity.jaxb.application_interfaces;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/PolicyBase", "policy-base");
    private final static QName _Policy_QNAME = new QName("http://www.iss.net/identity/common/appintf", "policy");

    public ObjectFactory() {
    }

    public PolicyType createPolicyType() {
        return new PolicyType();
    }

    public PolicyBase createPolicyBase() {
        return new PolicyBase();
    }

    public Interfaces createInterfaces() {
        return new Interfaces();
    }

    public IPAddress createIPAddress() {
        return new IPAddress();
    }

    public PolicyIdentifierBase createPolicyIdentifierBase() {
        return new PolicyIdentifierBase();
    }

    @XmlElementDecl(namespace = "http://www.iss.net/cml/PolicyBase", name = "policy-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
        // A null scope argument marks this as a global element declaration.
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.iss.net/identity/common/appintf", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<PolicyType> createPolicy(PolicyType value) {
        return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
    }

}
