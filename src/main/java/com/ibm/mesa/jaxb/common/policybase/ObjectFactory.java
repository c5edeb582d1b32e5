package com.ibm.mesa.jaxb.common.policybase;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.ibm.mesa.jaxb.common.policybase package.
 * <p>
 * An ObjectFactory allows you to programmatically construct new instances of the
 * Java representation for XML content.
 * </p>
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each name must match the namespace and local name in its XmlElementDecl below, or the
     * wrapper elements will not round-trip.
     */
    private final static QName _Iss_QNAME
            = new QName("http://www.iss.net", "iss");
    private final static QName _DocumentBase_QNAME
            = new QName("http://www.iss.net/cml/Core/DocumentBase",
                    "document-base");
    private final static QName _IssBase_QNAME
            = new QName("http://www.iss.net", "iss-base");
    private final static QName _PolicyBase_QNAME
            = new QName("http://www.iss.net/cml/Core/PolicyBase",
                    "policy-base");

    /**
     * Generic factory to get a new policy base.
     *
     * @return new PolicyBase
     */
    public PolicyBase createPolicyBase() {
        return new PolicyBase();
    }

    /**
     * Generic factory to get a new document base.
     *
     * @return new DocumentBase
     */
    public DocumentBase createDocumentBase() {
        return new DocumentBase();
    }

    /**
     * Generic factory to get a new policy identifier.
     *
     * @return new PolicyIdentifierBase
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
     * Create an instance of {@link JAXBElement }{@code <}{@link Iss }{@code >}
     * @param value the object to wrap
     * @return bound JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.iss.net", name = "iss", substitutionHeadNamespace = "http://www.iss.net", substitutionHeadName = "iss-base")
    public JAXBElement<Iss> createIss(Iss value) {
        // A null scope makes iss a global element. Through its declared substitution head it may
        // appear wherever iss-base is allowed.
        return new JAXBElement<Iss>(_Iss_QNAME, Iss.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentBase }{@code >}
     * @param value the object to wrap
     * @return bound JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/DocumentBase", name = "document-base")
    public JAXBElement<DocumentBase> createDocumentBase(DocumentBase value) {
        return new JAXBElement<DocumentBase>(_DocumentBase_QNAME,
                DocumentBase.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IssBaseType }{@code >}
     * @param value the object to wrap
     * @return bound JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.iss.net", name = "iss-base")
    public JAXBElement<IssBaseType> createIssBase(IssBaseType value) {
        // This is the substitution head itself. A value of a subclass such as Iss is still written
        // under the iss-base name here.
        return new JAXBElement<IssBaseType>(_IssBase_QNAME, IssBaseType.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolicyBase }{@code >}
     * @param value the object to wrap
     * @return bound JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/Core/PolicyBase", name = "policy-base", substitutionHeadNamespace = "http://www.iss.net/cml/Core/DocumentBase", substitutionHeadName = "document-base")
    public JAXBElement<PolicyBase> createPolicyBase(PolicyBase value) {
        // Declared as substituting for document-base, so a PolicyBase may appear wherever a
        // document-base element is expected.
        return new JAXBElement<PolicyBase>(_PolicyBase_QNAME,
                PolicyBase.class, null, value);
    }

}
