package com.ibm.identity.igi.jaxb.sso_config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for policy complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this
 * class.
 * 
 * <pre>
 * &lt;complexType name="policy">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyCommon}policyBase">
 *       &lt;sequence>
 *         &lt;element name="SsoObjects" type="{http://www.iss.net/identity/igi/sso}SsoObjects"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/identity/igi/sso", propOrder = { "ssoObjects" })
public class Policy extends PolicyBase
{

    // The required flag only describes the schema. Nothing in this class stops the field from
    // being null.
    @XmlElement(name = "SsoObjects", required = true)
    protected SsoObjects ssoObjects;

    /**
     * Gets the value of the ssoObjects property.
     * 
     * @return possible object is {@link SsoObjects }
     * 
     */
    public SsoObjects getSsoObjects()
    {
        return ssoObjects;
    }

    /**
     * Sets the value of the ssoObjects property.
     * 
     * @param value
     *            allowed object is {@link SsoObjects }
     * 
     */
    public void setSsoObjects(SsoObjects value)
    {
        // Null is accepted here. Nothing enforces the schema rule that an SsoObjects element must
        // be present.
        this.ssoObjects = value;
    }

}
