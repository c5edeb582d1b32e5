/*
 * JAXB uses this registry to create the snmpd policy classes and to wrap a PolicyBase or Policy in
 * a named element. The policy element is declared as a substitute for policy-base, so a Policy may
 * appear wherever policy-base is allowed and unmarshals as the subclass.
 */
package com.ibm.identity.jaxb.snmpd;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Element names for the JAXBElement wrappers; each must match the namespace and name in its
     * XmlElementDecl annotation.
     */
    private final static QName _PolicyBase_QNAME = new QName(
            "http://www.iss.net/cml/PolicyBase", "policy-base");
    private final static QName _Policy_QNAME = new QName(
            "http://www.iss.net/cml/identity/common/snmpd", "policy");

    public ObjectFactory() {
    }

    public Policy createPolicy() {
        return new Policy();
    }

    public PolicyBase createPolicyBase() {
        return new PolicyBase();
    }

    public Snmpv1V2C createSnmpv1V2C() {
        return new Snmpv1V2C();
    }

    public Snmpv3 createSnmpv3() {
        return new Snmpv3();
    }

    public Snmp createSnmp() {
        return new Snmp();
    }

    public PolicyIdentifierBase createPolicyIdentifierBase() {
        return new PolicyIdentifierBase();
    }

    @XmlElementDecl(namespace = "http://www.iss.net/cml/PolicyBase", name = "policy-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
        // The null scope marks the element as global rather than local to an enclosing type.
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.iss.net/cml/identity/common/snmpd", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<Policy> createPolicy(Policy value) {
        return new JAXBElement<Policy>(_Policy_QNAME, Policy.class, null, value);
    }

}
