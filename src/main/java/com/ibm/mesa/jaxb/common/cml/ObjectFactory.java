/*
 * Lets JAXB build the package's bindable classes and wraps DocumentBase and PolicyBase values as
 * XML elements. Each plain create method returns a new empty instance. The two element factories
 * pair a value with a fixed QName, and policy-base is declared a substitute for document-base, so
 * a policy-base element is accepted where document-base is expected.
 */
package com.ibm.mesa.jaxb.common.cml;

import com.ibm.mesa.jaxb.common.policybase.DocumentBase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Shared, immutable names reused by every element wrapper built below.
     */
    private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");
    private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");

    /**
     * JAXB needs a public no-argument constructor to instantiate the registry.
     */
    public ObjectFactory() {
    }

    public OrderedReadOnlyNameValuePair createOrderedReadOnlyNameValuePair() {
        return new OrderedReadOnlyNameValuePair();
    }

    public OrderedNameValuePair createOrderedNameValuePair() {
        return new OrderedNameValuePair();
    }

    public NameValuePairListOrPolicyList createNameValuePairListOrPolicyList() {
        return new NameValuePairListOrPolicyList();
    }

    public OptionalNameValuePairList createOptionalNameValuePairList() {
        return new OptionalNameValuePairList();
    }

    public NameValuePair createNameValuePair() {
        return new NameValuePair();
    }

    public OrderedNameValuePairList createOrderedNameValuePairList() {
        return new OrderedNameValuePairList();
    }

    public OrderedSection createOrderedSection() {
        return new OrderedSection();
    }

    public OrderedSectionList createOrderedSectionList() {
        return new OrderedSectionList();
    }

    public Responses createResponses() {
        return new Responses();
    }

    public CheckBase createCheckBase() {
        return new CheckBase();
    }

    public NameValuePairList createNameValuePairList() {
        return new NameValuePairList();
    }

    public OrderedReadOnlyNameValuePairList createOrderedReadOnlyNameValuePairList() {
        return new OrderedReadOnlyNameValuePairList();
    }

    /**
     * The null scope makes this a global element, usable as a document root or referenced anywhere
     * in the schema.
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
    }

    /**
     * The substitution head settings let this element stand in for document-base; the wrapper
     * always carries the policy-base QName.
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<com.ibm.mesa.jaxb.common.policybase.PolicyBase> createPolicyBase(com.ibm.mesa.jaxb.common.policybase.PolicyBase value) {
        return new JAXBElement<com.ibm.mesa.jaxb.common.policybase.PolicyBase>(_PolicyBase_QNAME, com.ibm.mesa.jaxb.common.policybase.PolicyBase.class, null, value);
    }

}
