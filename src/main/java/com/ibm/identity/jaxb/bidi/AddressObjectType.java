/*
 * Named entity with two optional attributes, adapters and VLAN id. Its BidiObject subclass is
 * listed in XmlSeeAlso, so JAXB loads that subclass whenever this type is bound. Both values stay
 * raw strings, so nothing here parses them or checks VLAN ranges.
 */
package com.ibm.identity.jaxb.bidi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressObjectType", namespace = "http://www.iss.net/cml/mesa/common")
@XmlSeeAlso({
    BidiObject.class
})
public class AddressObjectType
    extends NamedEntityType
{

    // Null when the attribute is missing; on reading, tabs and newlines become spaces.
    @XmlAttribute(name = "Adapters")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String adapters;
    @XmlAttribute(name = "VLANId")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String vlanId;

    public String getAdapters() {
        return adapters;
    }

    public void setAdapters(String value) {
        this.adapters = value;
    }

    public String getVLANId() {
        return vlanId;
    }

    public void setVLANId(String value) {
        this.vlanId = value;
    }

}
