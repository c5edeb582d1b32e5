package com.ibm.identity.jaxb.certificate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressObjectType", namespace = "http://www.iss.net/cml/mesa/common")
public class AddressObjectType
    extends NamedEntityType
{

    /**
     * Both attributes are optional and stay null when absent. On unmarshal, tabs and line breaks
     * become spaces.
     */
    @XmlAttribute(name = "Adapters")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String adapters;
    @XmlAttribute(name = "VLANId")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String vlanId;
    
    /**
     * Gets the value of the adapters property.
     * 
     */
    public String getAdapters() {
        return adapters;
    }

    /**
     * Sets the value of the adapters property.
     *
     */
    public void setAdapters(String value) {
        this.adapters = value;
    }

    /**
     * Gets the value of the vlanId property.
     *
     */
    public String getVLANId() {
        return vlanId;
    }

    /**
     * Sets the value of the vlanId property.
     *
     */
    public void setVLANId(String value) {
        this.vlanId = value;
    }

}
