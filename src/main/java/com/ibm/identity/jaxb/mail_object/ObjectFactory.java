package com.ibm.identity.jaxb.mail_object;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ibm.identity.jaxb.mail_object package.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  private final static QName _Policy_QNAME =
      new QName("http://www.iss.net/identity/common/mail", "policy");

  /**
   * The iss and iss-base elements share one namespace and differ only in local name.
   */
  private final static QName _Iss_QNAME = new QName("http://www.iss.net", "iss");

  private final static QName _PolicyBase_QNAME =
      new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");

  private final static QName _IssBase_QNAME = new QName("http://www.iss.net", "iss-base");

  private final static QName _DocumentBase_QNAME =
      new QName("http://www.iss.net/cml/Core/DocumentBase", "document-base");

  /**
   * JAXB creates this registry reflectively, so it keeps a public no-argument constructor.
   */
  public ObjectFactory() {}

  /**
   * Create a new instance of the {@link Policy }
   * 
   * @return {@code Policy}
   */
  public Policy createPolicy() {
    // These factories return bare objects with nothing set. Parts the schema requires, such as
    // MailObjects on a Policy, must be filled in before marshalling.
    return new Policy();
  }

  /**
   * Create a new instance of the {@link PolicyBase }
   * 
   * @return {@code PolicyBase}
   */
  public PolicyBase createPolicyBase() {
    return new PolicyBase();
  }

  /**
   * Create a new instance of the {@link DocumentBase }
   * 
   * @return {@code DocumentBase}
   */
  public DocumentBase createDocumentBase() {
    return new DocumentBase();
  }

  /**
   * Create a new instance of the {@link MailObject }
   * 
   * @return {@code MailObject}
   */
  public MailObject createMailObject() {
    return new MailObject();
  }

  /**
   * Create a new instance of the {@link MailObjects }
   * 
   * @return {@code MailObjects}
   */
  public MailObjects createMailObjects() {
    return new MailObjects();
  }

  /**
   * Create a new instance of the {@link PolicyIdentifierBase }
   * 
   * @return {@code PolicyIdentifierBase}
   */
  public PolicyIdentifierBase createPolicyIdentifierBase() {
    return new PolicyIdentifierBase();
  }

  /**
   * Create a new instance of the {@link IssBaseType }
   * 
   * @return {@code IssBaseType }
   */
  public IssBaseType createIssBaseType() {
    // This is the type factory. The element factory for iss-base further down is named
    // createIssBase and takes an IssBaseType.
    return new IssBaseType();
  }

  /**
   * Create a new instance of the {@link Iss }
   * 
   * @return {@code Iss}
   */
  public Iss createIss() {
    return new Iss();
  }

  /**
   * Create a new instance of the {@link OrderedReadOnlyNameValuePair }
   * 
   * @return {@code OrderedReadOnlyNameValuePair}
   */
  public OrderedReadOnlyNameValuePair createOrderedReadOnlyNameValuePair() {
    return new OrderedReadOnlyNameValuePair();
  }

  /**
   * Create a new instance of the {@link OrderedNameValuePair }
   * 
   * @return {@code OrderedNameValuePair }
   */
  public OrderedNameValuePair createOrderedNameValuePair() {
    return new OrderedNameValuePair();
  }

  /**
   * Create a new instance of the {@link OptionalNameValuePairList }
   * 
   * @return {@code OptionalNameValuePairList }
   */
  public OptionalNameValuePairList createOptionalNameValuePairList() {
    return new OptionalNameValuePairList();
  }

  /**
   * Create a new instance of the {@link NameValuePair }
   * 
   * @return {@code NameValuePair }
   */
  public NameValuePair createNameValuePair() {
    return new NameValuePair();
  }

  /**
   * Create a new instance of the {@link OrderedNameValuePairList }
   * 
   * @return {@code OrderedNameValuePairList }
   */
  public OrderedNameValuePairList createOrderedNameValuePairList() {
    return new OrderedNameValuePairList();
  }

  /**
   * Create a new instance of the {@link Responses }
   * 
   * @return {@code Responses}
   */
  public Responses createResponses() {
    return new Responses();
  }

  /**
   * Create a new instance of the {@link CheckBase }
   * 
   * @return {@code CheckBase}
   */
  public CheckBase createCheckBase() {
    return new CheckBase();
  }

  /**
   * Create a new instance of the {@link NameValuePairList }
   * 
   * @return {@code NameValuePairList}
   */
  public NameValuePairList createNameValuePairList() {
    return new NameValuePairList();
  }

  /**
   * Create a new instance of the {@link OrderedReadOnlyNameValuePairList }
   * 
   * @return {@code OrderedReadOnlyNameValuePairList }
   */
  public OrderedReadOnlyNameValuePairList createOrderedReadOnlyNameValuePairList() {
    return new OrderedReadOnlyNameValuePairList();
  }

  /**
   * Create a new instance of the {@link IPv6NetworkType }
   * 
   * @return {@code IPv6NetworkType}
   */
  public IPv6NetworkType createIPv6NetworkType() {
    return new IPv6NetworkType();
  }

  /**
   * Create a new instance of the {@link EntityRefType }
   * 
   * @return {@code EntityRefType}
   */
  public EntityRefType createEntityRefType() {
    return new EntityRefType();
  }

  /**
   * Create a new instance of the {@link EntityType }
   * 
   * @return {@code EntityType}
   */
  public EntityType createEntityType() {
    return new EntityType();
  }

  /**
   * Create a new instance of the {@link NamedEntityType }
   * 
   * @return {@code NamedEntityType}
   */
  public NamedEntityType createNamedEntityType() {
    return new NamedEntityType();
  }

  /**
   * Create a new instance of the {@link AddressObjectType }
   * 
   * @return {@code AddressObjectType}
   */
  public AddressObjectType createAddressObjectType() {
    return new AddressObjectType();
  }

  /**
   * Create a new instance of the {@link IPv4NetworkType }
   * 
   * @return {@code IPv4NetworkType}
   */
  public IPv4NetworkType createIPv4NetworkType() {
    return new IPv4NetworkType();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Policy }{@code >}
   * 
   * @param value
   * @return {@code JAXBElement<Policy>}
   */
  @XmlElementDecl(namespace = "http://www.iss.net/identity/common/mail", name = "policy",
      substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase",
      substitutionHeadName = "policy-base")
  public JAXBElement<Policy> createPolicy(Policy value) {
    // A null scope makes this a global element. Policy is in the substitution group of
    // policy-base, which is itself in the group of document-base, so a policy element may stand
    // wherever either head element is allowed.
    return new JAXBElement<Policy>(_Policy_QNAME, Policy.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Iss }{@code >}
   * 
   * @param value
   * @return {@code JAXBElement<Iss>}
   */
  @XmlElementDecl(namespace = "http://www.iss.net", name = "iss", substitutionHeadNamespace = "http://www.iss.net",
      substitutionHeadName = "iss-base")
  public JAXBElement<Iss> createIss(Iss value) {
    // An iss element may be written in place of iss-base. Its value is an Iss, not an IssBaseType.
    return new JAXBElement<Iss>(_Iss_QNAME, Iss.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PolicyBase
   * }{@code >}
   * 
   * @param value
   * @return {@code JAXBElement<PolicyBase>}
   */
  @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base",
      substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase",
      substitutionHeadName = "document-base")
  public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
    // policy-base is both a substitution head, for policy, and a member of the document-base
    // group.
    return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link IssBaseType
   * }{@code >}
   * 
   * @param value
   * @return {@code JAXBElement<IssBaseType>}
   */
  @XmlElementDecl(namespace = "http://www.iss.net", name = "iss-base")
  public JAXBElement<IssBaseType> createIssBase(IssBaseType value) {
    // iss-base names no substitution head of its own, so it only heads the group that iss joins.
    return new JAXBElement<IssBaseType>(_IssBase_QNAME, IssBaseType.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link DocumentBase
   * }{@code >}
   * 
   * @param value
   * @return {@code JAXBElement<DocumentBase>}
   */
  @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
  public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
    // document-base is the top of the chain policy, policy-base, document-base and names no head.
    return new JAXBElement<DocumentBase>(_DocumentBase_QNAME, DocumentBase.class, null, value);
  }

}
