package com.ibm.identity.jaxb.filebeat_config;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ibm.identity.jaxb.filebeat_config package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Element name for wrapping an Iss. It must match the namespace and name in the XmlElementDecl
     * on createIss(Iss), or marshalled output will carry a different element than the one
     * declared.
     */
    private final static QName _Iss_QNAME = new QName("http://www.iss.net", "iss");

    /**
     * The policy element lives in the filebeatconfig namespace, while its substitution head,
     * policy-base, lives in the PolicyBase namespace.
     */
    private final static QName _Policy_QNAME = new QName(
            "http://www.iss.net/identity/common/filebeatconfig", "policy");

    /**
     * Root of the substitution chain policy -> policy-base -> document-base.
     */
    private final static QName _DocumentBase_QNAME = new QName(
            "http://www.iss.net/cml/Core/DocumentBase", "document-base");

    /**
     * Head element for iss, declared in the same namespace as iss.
     */
    private final static QName _IssBase_QNAME = new QName("http://www.iss.net", "iss-base");

    /**
     * Element name for PolicyBase, which is itself a substitute for document-base.
     */
    private final static QName _PolicyBase_QNAME = new QName(
            "http://www.iss.net/cml/Core/PolicyBase", "policy-base");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.ibm.identity.jaxb.filebeat_config.
     * 
     */
    public ObjectFactory() {
        
    }

    /**
     * Create an instance of {@link Policy }.
     * 
     * @return Policy
     */
    public Policy createPolicy() {
        // Returns an empty Policy. Its FilebeatConfigObjects stays null until set, even though the
        // schema requires it.
        return new Policy();
    }

    /**
     * Create an instance of {@link PolicyBase }.
     * 
     * @return PolicyBase
     */
    public PolicyBase createPolicyBase() {
        return new PolicyBase();
    }

    /**
     * Create an instance of {@link DocumentBase }.
     * 
     * @return DocumentBase
     */
    public DocumentBase createDocumentBase() {
        return new DocumentBase();
    }

    /**
     * Create an instance of {@link FilebeatConfigObject }.
     * 
     * @return FilebeatConfigObject
     */
    public FilebeatConfigObject createFilebeatConfigObject() {
        return new FilebeatConfigObject();
    }

    /**
     * Create an instance of {@link FilebeatConfigObjects }.
     * 
     * @return FilebeatConfigObjects
     */
    public FilebeatConfigObjects createFilebeatConfigObjects() {
        return new FilebeatConfigObjects();
    }

    /**
     * Create an instance of {@link PolicyIdentifierBase }.
     * 
     * @return PolicyIdentifierBase
     */
    public PolicyIdentifierBase createPolicyIdentifierBase() {
        return new PolicyIdentifierBase();
    }

    /**
     * Create an instance of {@link IssBaseType }.
     * 
     * @return IssBaseType
     */
    public IssBaseType createIssBaseType() {
        return new IssBaseType();
    }

    /**
     * Create an instance of {@link Iss }.
     * 
     * @return Iss
     */
    public Iss createIss() {
        return new Iss();
    }

    /**
     * Create an instance of {@link OrderedReadOnlyNameValuePair }.
     * 
     * @return OrderedReadOnlyNameValuePair
     */
    public OrderedReadOnlyNameValuePair createOrderedReadOnlyNameValuePair() {
        return new OrderedReadOnlyNameValuePair();
    }

    /**
     * Create an instance of {@link OrderedNameValuePair }.
     * 
     * @return OrderedNameValuePair
     */
    public OrderedNameValuePair createOrderedNameValuePair() {
        return new OrderedNameValuePair();
    }

    /**
     * Create an instance of {@link OptionalNameValuePairList }.
     * 
     * @return OptionalNameValuePairList
     */
    public OptionalNameValuePairList createOptionalNameValuePairList() {
        return new OptionalNameValuePairList();
    }

    /**
     * Create an instance of {@link NameValuePair }.
     * 
     * @return NameValuePair
     */
    public NameValuePair createNameValuePair() {
        return new NameValuePair();
    }

    /**
     * Create an instance of {@link OrderedNameValuePairList }.
     * 
     * @return OrderedNameValuePairList
     */
    public OrderedNameValuePairList createOrderedNameValuePairList() {
        return new OrderedNameValuePairList();
    }

    /**
     * Create an instance of {@link Responses }.
     * 
     * @return Responses
     */
    public Responses createResponses() {
        return new Responses();
    }

    /**
     * Create an instance of {@link CheckBase }.
     * 
     * @return CheckBase
     */
    public CheckBase createCheckBase() {
        return new CheckBase();
    }

    /**
     * Create an instance of {@link NameValuePairList }.
     * 
     * @return NameValuePairList
     */
    public NameValuePairList createNameValuePairList() {
        return new NameValuePairList();
    }

    /**
     * Create an instance of {@link OrderedReadOnlyNameValuePairList }.
     * 
     * @return OrderedReadOnlyNameValuePairList
     */
    public OrderedReadOnlyNameValuePairList createOrderedReadOnlyNameValuePairList() {
        return new OrderedReadOnlyNameValuePairList();
    }

    /**
     * Create an instance of {@link IPv6NetworkType }.
     * 
     * @return IPv6NetworkType
     */
    public IPv6NetworkType createIPv6NetworkType() {
        return new IPv6NetworkType();
    }

    /**
     * Create an instance of {@link EntityRefType }.
     * 
     * @return EntityRefType
     */
    public EntityRefType createEntityRefType() {
        return new EntityRefType();
    }

    /**
     * Create an instance of {@link EntityType }.
     * 
     * @return EntityType
     */
    public EntityType createEntityType() {
        return new EntityType();
    }

    /**
     * Create an instance of {@link NamedEntityType }.
     * 
     * @return NamedEntityType
     */
    public NamedEntityType createNamedEntityType() {
        return new NamedEntityType();
    }

    /**
     * Create an instance of {@link AddressObjectType }.
     * 
     * @return AddressObjectType
     */
    public AddressObjectType createAddressObjectType() {
        return new AddressObjectType();
    }

    /**
     * Create an instance of {@link IPv4NetworkType }.
     * 
     * @return IPv4NetworkType
     */
    public IPv4NetworkType createIPv4NetworkType() {
        return new IPv4NetworkType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Iss }{@code>}
     * .
     * 
     * @return JAXBElement{@code <}Iss{@code >}
     */
    @XmlElementDecl(namespace = "http://www.iss.net", name = "iss", substitutionHeadNamespace = "http://www.iss.net", substitutionHeadName = "iss-base")
    public JAXBElement<Iss> createIss(Iss value) {
        // Wraps the value as an iss element. A null scope makes this a global element declaration.
        // Because iss-base is its substitution head, the result may appear wherever iss-base is
        // allowed.
        return new JAXBElement<Iss>(_Iss_QNAME, Iss.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Policy }{@code
     * >}.
     * 
     * @return JAXBElement{@code <}Policy{@code >}
     */
    @XmlElementDecl(namespace = "http://www.iss.net/identity/common/filebeatconfig", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<Policy> createPolicy(Policy value) {
        // A policy element can stand in for policy-base, and through it for document-base. So a
        // Policy may be marshalled wherever either base element is expected.
        return new JAXBElement<Policy>(_Policy_QNAME, Policy.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DocumentBase }{@code >}.
     * 
     * @return JAXBElement{@code <}DocumentBase{@code >}
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
        // document-base has no substitution head, which makes it the top of the policy chain.
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link IssBaseType }{@code >}.
     * 
     * @return JAXBElement{@code <}IssBaseType{@code >}
     */
    @XmlElementDecl(namespace = "http://www.iss.net", name = "iss-base")
    public JAXBElement<IssBaseType> createIssBase(IssBaseType value) {
        // iss-base is only a head and substitutes for nothing. Wrapping an Iss here marshals it as
        // iss-base, not iss.
        return new JAXBElement<IssBaseType>(_IssBase_QNAME, IssBaseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link PolicyBase }{@code >}.
     * 
     * @return JAXBElement{@code <}PolicyBase{@code >}
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
        // Declaring document-base as the head is what links policy-base, and so policy, to
        // DocumentBase.
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }

}
