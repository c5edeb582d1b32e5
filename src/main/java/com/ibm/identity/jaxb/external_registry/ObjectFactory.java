/*
 * Supplies the binding runtime with a way to build every value class of this package and to wrap
 * five of them as root elements with fixed qualified names. Each no-argument create method returns
 * a fresh empty instance. Each one-argument overload pairs a value with its element name, so the
 * value can be marshalled as a document root. The element declarations form substitution chains:
 * policy may stand where policy-base is expected, policy-base where document-base is expected, and
 * iss where iss-base is expected.
 */
package com.ibm.identity.jaxb.external_registry;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Element names used by the wrapper methods below, each a namespace URI plus a local name.
	 * Each must stay equal to the namespace and name in the matching annotation, or marshalled
	 * output carries a name that differs from the declared one.
	 */
	private final static QName _PolicyBase_QNAME = new QName("http://www.iss.net/cml/Core/PolicyBase", "policy-base");
	private final static QName _IssBase_QNAME = new QName("http://www.iss.net", "iss-base");
	private final static QName _Iss_QNAME = new QName("http://www.iss.net", "iss");
	private final static QName _DocumentBase_QNAME = new QName(
			"http://www.iss.net/cml/Core/DocumentBase", "document-base");
	private final static QName _Policy_QNAME = new QName(
			"http://www.iss.net/identity/common/externalregistry", "policy");

	/**
	 * A public no-argument constructor lets the registry be instantiated by reflection.
	 */
	public ObjectFactory() {
	}

	/**
	 * The new Policy has no ExternalRegistryObjects even though that element is marked required,
	 * and the field stays null until set.
	 */
	public Policy createPolicy() {
		return new Policy();
	}

	public PolicyBase createPolicyBase() {
		return new PolicyBase();
	}

	public DocumentBase createDocumentBase() {
		return new DocumentBase();
	}

	public ExternalRegistryObject createExternalRegistryObject() {
		return new ExternalRegistryObject();
	}

	public ExternalRegistryObjects createExternalRegistryObjects() {
		return new ExternalRegistryObjects();
	}

	public PolicyIdentifierBase createPolicyIdentifierBase() {
		return new PolicyIdentifierBase();
	}

	public IssBaseType createIssBaseType() {
		return new IssBaseType();
	}

	public Iss createIss() {
		return new Iss();
	}

	public OrderedReadOnlyNameValuePair createOrderedReadOnlyNameValuePair() {
		return new OrderedReadOnlyNameValuePair();
	}

	public OrderedNameValuePair createOrderedNameValuePair() {
		return new OrderedNameValuePair();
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

	public IPv6NetworkType createIPv6NetworkType() {
		return new IPv6NetworkType();
	}

	public EntityRefType createEntityRefType() {
		return new EntityRefType();
	}

	public EntityType createEntityType() {
		return new EntityType();
	}

	public NamedEntityType createNamedEntityType() {
		return new NamedEntityType();
	}

	public AddressObjectType createAddressObjectType() {
		return new AddressObjectType();
	}

	public IPv4NetworkType createIPv4NetworkType() {
		return new IPv4NetworkType();
	}

	/**
	 * Passing null as the scope makes policy-base a global element, so it can appear as a root.
	 * The substitution head lets it replace document-base wherever that element is referenced.
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
	public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
		return new JAXBElement<PolicyBase>(_PolicyBase_QNAME, PolicyBase.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.iss.net", name = "iss-base")
	public JAXBElement<IssBaseType> createIssBase(IssBaseType value) {
		return new JAXBElement<IssBaseType>(_IssBase_QNAME, IssBaseType.class,
				null, value);
	}

	/**
	 * iss joins the group headed by iss-base, so content declared as iss-base also accepts an iss
	 * element, which unmarshals to Iss.
	 */
	@XmlElementDecl(namespace = "http://www.iss.net", name = "iss", substitutionHeadNamespace = "http://www.iss.net", substitutionHeadName = "iss-base")
	public JAXBElement<Iss> createIss(Iss value) {
		return new JAXBElement<Iss>(_Iss_QNAME, Iss.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
	public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
		return new JAXBElement<DocumentBase>(_DocumentBase_QNAME,
				DocumentBase.class, null, value);
	}

	/**
	 * This is the last link in its chain: policy substitutes for policy-base, which itself
	 * substitutes for document-base, so a policy element can appear where either head is allowed.
	 * Example: createPolicy(p) marshals p as a policy element in the external-registry namespace.
	 */
	@XmlElementDecl(namespace = "http://www.iss.net/identity/common/externalregistry", name = "policy", substitutionHeadNamespace = "http://www.iss.net/cml/Core/PolicyBase", substitutionHeadName = "policy-base")
	public JAXBElement<Policy> createPolicy(Policy value) {
		return new JAXBElement<Policy>(_Policy_QNAME, Policy.class, null, value);
	}

}
