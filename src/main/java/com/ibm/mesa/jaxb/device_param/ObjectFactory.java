package com.ibm.mesa.jaxb.device_param;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ibm.mesa.jaxb.device_param package.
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
     * Must agree in namespace and local name with the XmlElementDecl on createPolicy and with the
     * package namespace.
     */
    private final static QName _Policy_QNAME = new QName("http://www.iss.net/cml/mesa/device_params", "policy");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.ibm.mesa.jaxb.device_param
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PolicyType }
     * 
     */
    public PolicyType createPolicyType() {
        return new PolicyType();
    }

    /**
     * Create an instance of {@link TuningParameterType }
     * 
     */
    public TuningParameterType createTuningParameterType() {
        return new TuningParameterType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PolicyType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.iss.net/cml/mesa/device_params", name = "policy")
    public JAXBElement<PolicyType> createPolicy(PolicyType value) {
        // The null scope declares policy as a global element, matching the XmlRootElement on
        // PolicyType. Any PolicyType can be wrapped, including subclasses.
        return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class, null, value);
    }

}
