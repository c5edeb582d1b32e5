/*
 * JAXB-bound named entity that adds two repeated child element lists and five attributes. The
 * lists have no setters; their getters create them on first use and hand back the live field, so
 * callers add entries in place. Each attribute is nullable, and null means the attribute is left
 * out of the XML.
 */
package com.ibm.identity.jaxb.openidauth;

import com.ibm.mesa.jaxb.BooleanAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * FIELD access makes JAXB read and write the fields directly, so the lazy getters never run during
 * unmarshalling; propOrder writes every ExternalRegistryElement before any ExternalClientObject.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OpenidAuthObject", namespace = "http://www.iss.net/identity/common/openidauth", propOrder =
{
    "externalRegistryElements", "externalClientObjects"
})
public class OpenidAuthObject extends NamedEntityType
{
	@XmlElement(name = "ExternalRegistryElement")
	protected List<ExternalRegistryElement> externalRegistryElements;
	@XmlElement(name = "ExternalClientObject")
	protected List<ExternalClientObject> externalClientObjects;
	// BooleanAdapter converts the attribute text to and from Boolean; a null field means no
	// enabled attribute is written.
	@XmlAttribute(name = "enabled")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean enabled;
	// NormalizedStringAdapter turns tabs and line breaks into spaces on unmarshal; hosts and ports
	// are each held as one string, and nothing here splits or checks them.
	@XmlAttribute(name = "proxyHosts")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String proxyHosts;	
	@XmlAttribute(name = "proxyPorts")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String proxyPorts;
	// Both token validities are kept as raw strings, with no numeric parsing or range check in
	// this class.
	@XmlAttribute(name = "accessTokenValidity")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String accessTokenValidity;	
	@XmlAttribute(name = "refreshTokenValidity")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String refreshTokenValidity;
	
	public OpenidAuthObject()
	{
	}

	// A fresh object, or one read from XML with no such elements, has a null field; the getter
	// then stores an empty ArrayList and returns that same list, so add() on it changes what gets
	// marshalled.
	public List<ExternalRegistryElement> getExternalRegistryElements()
	{
	    if(externalRegistryElements == null)
	        externalRegistryElements = new ArrayList<>();
	    
	    return externalRegistryElements;
	}
	
	public List<ExternalClientObject> getExternalClientObjects()
	{
	    if(externalClientObjects == null)
	        externalClientObjects = new ArrayList<>();
	    
	    return externalClientObjects;
	}
	
	// Returns Boolean, not boolean, so the result can be null; unboxing it directly throws
	// NullPointerException.
	public Boolean isEnabled()
	{
	    return enabled;
	}

	public void setEnabled(Boolean enabled)
	{
        this.enabled = enabled;
	}

    public String getProxyHosts()
    {
        return proxyHosts;
    }

    public void setProxyHosts(String proxyHosts)
    {
        this.proxyHosts = proxyHosts;
    }

    public String getProxyPorts()
    {
        return proxyPorts;
    }

    public void setProxyPorts(String proxyPorts)
    {
        this.proxyPorts = proxyPorts;
    }

    public String getAccessTokenValidity()
    {
        return accessTokenValidity;
    }

    public void setAccessTokenValidity(String accessTokenValidity)
    {
        this.accessTokenValidity = accessTokenValidity;
    }

    public String getRefreshTokenValidity()
    {
        return refreshTokenValidity;
    }

    public void setRefreshTokenValidity(String refreshTokenValidity)
    {
        this.refreshTokenValidity = refreshTokenValidity;
    }
}
