package com.ibm.identity.jaxb.openid;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ibm.identity.jaxb.openid package.
 * <p/>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation of XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory
{

    private final static QName _IssBase_QNAME = new QName("http://www.iss.net", "iss-base");
    private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");
    private final static QName _DocumentBase_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");
    private final static QName _Iss_QNAME = new QName("http://www.iss.net", "iss");

    /**
     * The policy element belongs to the openid namespace, not to the core namespaces above.
     */
    private final static QName _Policy_QNAME = new QName("http://www.iss.net/identity/common/openid", "policy");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.identity.jaxb.openid
     */
    public ObjectFactory()
    {
    }

    public Policy createPolicy()
    {
        return new Policy();
    }

    /**
     * Create an instance of {@link PolicyBase }
     */
    public PolicyBase createPolicyBase()
    {
        return new PolicyBase();
    }

    /**
     * Create an instance of {@link DocumentBase }
     */
    public DocumentBase createDocumentBase()
    {
        return new DocumentBase();
    }

    /**
     * Create an instance of {@link OpenIdObject }
     */
    public OpenIdObject createOpenIdObject()
    {
        return new OpenIdObject();
    }

    public OpenIdObjects createOpenIdObjects()
    {
        return new OpenIdObjects();
    }

    public PolicyIdentifierBase createPolicyIdentifierBase()
    {
        return new PolicyIdentifierBase();
    }

    /**
     * IssBaseType has no content of its own; it serves as the declared type of the iss-base head
     * element.
     */
    public IssBaseType createIssBaseType()
    {
        return new IssBaseType();
    }

    public Iss createIss()
    {
        return new Iss();
    }

    /**
     * Create an instance of {@link OrderedReadOnlyNameValuePair }
     */
    public OrderedReadOnlyNameValuePair createOrderedReadOnlyNameValuePair()
    {
        return new OrderedReadOnlyNameValuePair();
    }

    /**
     * Create an instance of {@link OrderedNameValuePair }
     */
    public OrderedNameValuePair createOrderedNameValuePair()
    {
        return new OrderedNameValuePair();
    }

    /**
     * Create an instance of {@link OptionalNameValuePairList }
     */
    public OptionalNameValuePairList createOptionalNameValuePairList()
    {
        return new OptionalNameValuePairList();
    }

    /**
     * Create an instance of {@link NameValuePair }
     */
    public NameValuePair createNameValuePair()
    {
        return new NameValuePair();
    }

    /**
     * Create a new instance of {@link OrderedNameValuePairList }
     */
    public OrderedNameValuePairList createOrderedNameValuePairList()
    {
        return new OrderedNameValuePairList();
    }

    /**
     * Create an instance of {@link Responses }
     */
    public Responses createResponses()
    {
        return new Responses();
    }

    /**
     * Create an instance of {@link CheckBase }
     */
    public CheckBase createCheckBase()
    {
        return new CheckBase();
    }

    /**
     * Create an instance of {@link NameValuePairList }
     */
    public NameValuePairList createNameValuePairList()
    {
        return new NameValuePairList();
    }


    public OrderedReadOnlyNameValuePairList createOrderedReadOnlyNameValuePairList()
    {
        return new OrderedReadOnlyNameValuePairList();
    }

    /**
     * Create an instance of {@link IPv6NetworkType }
     */
    public IPv6NetworkType createIPv6NetworkType()
    {
        return new IPv6NetworkType();
    }

    /**
     * Create an instance of {@link EntityRefType }
     */
    public EntityRefType createEntityRefType()
    {
        return new EntityRefType();
    }

    /**
     * Create an instance of {@link EntityType }
     */
    public EntityType createEntityType()
    {
        return new EntityType();
    }

    /**
     * Create an instance of {@link NamedEntityType }
     */
    public NamedEntityType createNamedEntityType()
    {
        return new NamedEntityType();
    }


    /**
     * Create an instance of {@link AddressObjectType }
     */
    public AddressObjectType createAddressObjectType()
    {
        return new AddressObjectType();
    }

    /**
     * Create an instance of {@link IPv4NetworkType }
     */
    public IPv4NetworkType createIPv4NetworkType()
    {
        return new IPv4NetworkType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IssBaseType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.iss.net", name = "iss-base")
    public JAXBElement<IssBaseType> createIssBase(IssBaseType value)
    {
        // A null scope makes iss-base a global element; it is the substitution head that iss may
        // replace.
        return new JAXBElement<IssBaseType>(_IssBase_QNAME, IssBaseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolicyBase }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value)
    {
        // policy-base may stand wherever document-base is declared, and policy may in turn stand
        // for policy-base. So a policy element is accepted in a document-base slot.
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentBase }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")

    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value)
    {
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Iss }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.iss.net", name = "iss", substitutionHeadNamespace = "http://www.iss.net", substitutionHeadName = "iss-base")
    public JAXBElement<Iss> createIss(Iss value)
    {
        // Declared as a substitute for iss-base, which is what lets Iss.getIssBases hold nested
        // iss elements.
        return new JAXBElement<Iss>(_Iss_QNAME, Iss.class, null, value);
    }


    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Policy }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.iss.net/identity/common/openid", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
    public JAXBElement<Policy> createPolicy(Policy value)
    {
        // Use this wrapper to marshal a Policy as a root element named policy in the openid
        // namespace.
        return new JAXBElement<Policy>(_Policy_QNAME, Policy.class, null, value);
    }


}
