package com.ibm.identity.jaxb.cluster_object;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and
 * Java element interface generated in the com.ibm.identity.jaxb.cluster_object
 * package.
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

	private final static QName POLICY_BASE_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase",
			"policy-base");
	private final static QName DOCUMENT_BASE_QNAME = new QName("http://www.iss.net/cml/Core/DocumentBase",
			"document-base");
	private final static QName ISS_BASE_QNAME = new QName("http://www.iss.net", "iss-base");
	private final static QName ISS_QNAME = new QName("http://www.iss.net", "iss");
	private final static QName POLICY_QNAME = new QName("http://www.iss.net/cml/identity/common/cluster", "policy");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived class for package: com.ibm.identity.jaxb.cluster_object
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Policy }
	 * 
	 */
	public Policy createPolicy() {
		// The no-argument create methods return bare content objects. The overloads further down
		// take such an object and wrap it in a JAXBElement that carries the element name.
		return new Policy();
	}

	/**
	 * Create an instance of {@link PolicyBase }
	 * 
	 */
	public PolicyBase createPolicyBase() {
		return new PolicyBase();
	}

	/**
	 * Create an instance of {@link DocumentBase }
	 * 
	 */
	public DocumentBase createDocumentBase() {
		return new DocumentBase();
	}

	/**
	 * Create an instance of {@link ClusterMemberObjects }
	 * 
	 */
	public ClusterMemberObjects createClusterMemberObjects() {
		return new ClusterMemberObjects();
	}

	/**
	 * Create an instance of {@link ClusterMemberObject }
	 * 
	 */
	public ClusterMemberObject createClusterMemberObject() {
		return new ClusterMemberObject();
	}

	/**
	 * Create an instance of {@link PolicyIdentifierBase }
	 * 
	 */
	public PolicyIdentifierBase createPolicyIdentifierBase() {
		return new PolicyIdentifierBase();
	}

	/**
	 * Create an instance of {@link IssBaseType }
	 * 
	 */
	public IssBaseType createIssBaseType() {
		return new IssBaseType();
	}

	/**
	 * Create an instance of {@link Iss }
	 * 
	 */
	public Iss createIss() {
		return new Iss();
	}

	/**
	 * Create an instance of {@link OrderedReadOnlyNameValuePair }
	 * 
	 */
	public OrderedReadOnlyNameValuePair createOrderedReadOnlyNameValuePair() {
		return new OrderedReadOnlyNameValuePair();
	}

	/**
	 * Create an instance of {@link OrderedNameValuePair }
	 * 
	 */
	public OrderedNameValuePair createOrderedNameValuePair() {
		return new OrderedNameValuePair();
	}

	/**
	 * Create an instance of {@link OptionalNameValuePairList }
	 * 
	 */
	public OptionalNameValuePairList createOptionalNameValuePairList() {
		return new OptionalNameValuePairList();
	}

	/**
	 * Create an instance of {@link NameValuePair }
	 * 
	 */
	public NameValuePair createNameValuePair() {
		return new NameValuePair();
	}

	/**
	 * Create an instance of {@link OrderedNameValuePairList }
	 * 
	 */
	public OrderedNameValuePairList createOrderedNameValuePairList() {
		return new OrderedNameValuePairList();
	}

	/**
	 * Create an instance of {@link Responses }
	 * 
	 */
	public Responses createResponses() {
		return new Responses();
	}

	/**
	 * Create an instance of {@link CheckBase }
	 * 
	 */
	public CheckBase createCheckBase() {
		return new CheckBase();
	}

	/**
	 * Create an instance of {@link NameValuePairList }
	 * 
	 */
	public NameValuePairList createNameValuePairList() {
		return new NameValuePairList();
	}

	/**
	 * Create an instance of {@link OrderedReadOnlyNameValuePairList }
	 * 
	 */
	public OrderedReadOnlyNameValuePairList createOrderedReadOnlyNameValuePairList() {
		return new OrderedReadOnlyNameValuePairList();
	}

	/**
	 * Create an instance of {@link IPv6NetworkType }
	 * 
	 */
	public IPv6NetworkType createIPv6NetworkType() {
		return new IPv6NetworkType();
	}

	/**
	 * Create an instance of {@link EntityRefType }
	 * 
	 */
	public EntityRefType createEntityRefType() {
		return new EntityRefType();
	}

	/**
	 * Create an instance of {@link EntityType }
	 * 
	 */
	public EntityType createEntityType() {
		return new EntityType();
	}

	/**
	 * Create an instance of {@link NamedEntityType }
	 * 
	 */
	public NamedEntityType createNamedEntityType() {
		return new NamedEntityType();
	}

	/**
	 * Create an instance of {@link AddressObjectType }
	 * 
	 */
	public AddressObjectType createAddressObjectType() {
		return new AddressObjectType();
	}

	/**
	 * Create an instance of {@link IPv4NetworkType }
	 * 
	 */
	public IPv4NetworkType createIPv4NetworkType() {
		return new IPv4NetworkType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PolicyBase }
	 * {@code >}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}
	 *         {@link PolicyBase }{@code >}
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
	public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
		// policy-base may stand in for document-base, so a PolicyBase wrapped here can appear
		// wherever document-base is expected. The null scope marks a global element.
		return new JAXBElement<PolicyBase>(POLICY_BASE_QNAME, PolicyBase.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DocumentBase }
	 * {@code >}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}
	 *         {@link DocumentBase }{@code >}
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
	public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
		// document-base heads the substitution chain: policy substitutes for policy-base, which
		// substitutes for document-base.
		return new JAXBElement<DocumentBase>(DOCUMENT_BASE_QNAME, DocumentBase.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link IssBaseType }
	 * {@code >}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}
	 *         {@link IssBaseType }{@code >}
	 */
	@XmlElementDecl(namespace = "http://www.iss.net", name = "iss-base")
	public JAXBElement<IssBaseType> createIssBase(IssBaseType value) {
		// iss-base is a head element, and the iss element created below may appear in its place.
		return new JAXBElement<IssBaseType>(ISS_BASE_QNAME, IssBaseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Iss }{@code >}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link Iss }{@code >}
	 */
	@XmlElementDecl(namespace = "http://www.iss.net", name = "iss", substitutionHeadNamespace = "http://www.iss.net", substitutionHeadName = "iss-base")
	public JAXBElement<Iss> createIss(Iss value) {
		// Written as iss but accepted where iss-base is declared, since iss names iss-base as its
		// substitution head.
		return new JAXBElement<Iss>(ISS_QNAME, Iss.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Policy }{@code >}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}
	 *         {@link Policy }{@code >}
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/identity/common/cluster", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
	public JAXBElement<Policy> createPolicy(Policy value) {
		// Policy uses the cluster namespace while its head policy-base is in the PolicyBase
		// namespace. Both must stay as declared for a policy element to be recognised in place of
		// policy-base or document-base.
		return new JAXBElement<Policy>(POLICY_QNAME, Policy.class, null, value);
	}

}
