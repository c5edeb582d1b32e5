package com.ibm.identity.igi.jaxb.sso_config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for SsoObject complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this
 * class.
 * 
 * <pre>
 * &lt;complexType name="SsoObject">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyCommon}addressObjectType">
 *       &lt;attribute name="ssoEnabled" type="{http://www.w3.org/2001/XMLSchema}normalizedString" default="true" />
 *       &lt;attribute name="ssoDomain" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="ssoDomainFromUrl" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="wasRealm" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="singleSignOffUrl" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="lastModified" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SsoObject", namespace = "http://www.iss.net/identity/igi/sso")
public class SsoObject extends AddressObjectType
{

    /**
     * This is kept as a String, matching the normalizedString schema type. Any text is accepted,
     * not only "true" or "false", so callers comparing it must allow for other values.
     */
    @XmlAttribute(name = "ssoEnabled")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String ssoEnabled;
    @XmlAttribute(name = "ssoDomain")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String ssoDomain;
    @XmlAttribute(name = "ssoDomainFromUrl")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String ssoDomainFromUrl;
    @XmlAttribute(name = "wasRealm")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String wasRealm;
    @XmlAttribute(name = "singleSignOffUrl")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String singleSignOffUrl;
    /**
     * This stays a plain normalized string. No date parsing or format check happens in this class.
     */
    @XmlAttribute(name = "lastModified")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String lastModified;

    /**
     * Gets the value of the ssoEnabled property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSsoEnabled()
    {
        // An absent attribute reads as "true", which mirrors the schema default. The field itself
        // stays null, so marshalling, which reads the field directly, still omits the attribute. A
        // read and write round trip keeps the attribute absent.
        if (ssoEnabled == null)
            return "true";
        return ssoEnabled;
    }

    /**
     * Sets the value of the ssoEnabled property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSsoEnabled(String value)
    {
        // Passing null clears any explicit value, and getSsoEnabled() then reports "true" again.
        this.ssoEnabled = value;
    }

    /**
     * Gets the value of the ssoDomain property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSsoDomain()
    {
        return ssoDomain;
    }

    /**
     * Sets the value of the ssoDomain property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSsoDomain(String value)
    {
        this.ssoDomain = value;
    }

    /**
     * Gets the value of the ssoDomainFromUrl property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSsoDomainFromUrl()
    {
        return ssoDomainFromUrl;
    }

    /**
     * Sets the value of the ssoDomainFromUrl property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSsoDomainFromUrl(String value)
    {
        this.ssoDomainFromUrl = value;
    }

    /**
     * Gets the value of the wasRealm property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWasRealm()
    {
        return wasRealm;
    }

    /**
     * Sets the value of the wasRealm property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setWasRealm(String value)
    {
        this.wasRealm = value;
    }

    /**
     * Gets the value of the singleSignOffUrl property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSingleSignOffUrl()
    {
        return singleSignOffUrl;
    }

    /**
     * Sets the value of the singleSignOffUrl property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSingleSignOffUrl(String value)
    {
        this.singleSignOffUrl = value;
    }

    /**
     * Gets the value of the lastModified property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLastModified()
    {
        return lastModified;
    }

    /**
     * Sets the value of the lastModified property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLastModified(String value)
    {
        this.lastModified = value;
    }

}
