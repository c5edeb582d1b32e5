/*
 * Holds one address entry of a network interface as a JAXB bean. Field access maps every field to
 * an XML attribute rather than a child element. Adapters convert numbers, booleans and normalized
 * strings between attribute text and boxed Java types. The getters and setters only store and
 * return fields, with no checks or defaults, so an attribute missing from the XML reads back as
 * null.
 */
package com.ibm.identity.jaxb.application_interfaces;

import com.ibm.mesa.jaxb.BooleanAdapter;
import com.ibm.mesa.jaxb.IntegerAdapter;
import com.ibm.mesa.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPAddress")
public class IPAddress {

    /**
     * The field is a boxed Long because the unsignedInt schema type reaches 4294967295, which is
     * beyond int's maximum of 2147483647; LongAdapter converts the attribute text.
     */
    @XmlAttribute(name = "id")
    @XmlJavaTypeAdapter(LongAdapter.class)
    @XmlSchemaType(name = "unsignedInt")
    protected Long id;
    /**
     * The attribute is required only in the schema; the setters here still accept null.
     */
    @XmlAttribute(name = "type", required = true)
    protected AddressType type;
    @XmlAttribute(name = "enabled", required = true)
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean enabled;
    @XmlAttribute(name = "mode4")
    protected AddressMode mode4;
    /**
     * On reading, NormalizedStringAdapter replaces any tab, newline or carriage return in the text
     * with a space.
     */
    @XmlAttribute(name = "address")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String address;
    @XmlAttribute(name = "netmask")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String netmask;
    /**
     * The field is boxed, so a missing prefix stays null instead of becoming 0.
     */
    @XmlAttribute(name = "prefix")
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    protected Integer prefix;
    @XmlAttribute(name = "ipFqdn")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String ipFqdn;
    @XmlAttribute(name = "gateway")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String gateway;

    public Long getId() {
        return id;
    }

    public void setId(Long value) {
        this.id = value;
    }

    public AddressType getType() {
        return type;
    }

    public void setType(AddressType value) {
        this.type = value;
    }

    /**
     * Returns the stored Boolean, which is null when the attribute is missing, so unboxing it
     * directly can throw NullPointerException.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public AddressMode getMode4() {
        return mode4;
    }

    public void setMode4(AddressMode value) {
        this.mode4 = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public String getNetmask() {
        return netmask;
    }

    public void setNetmask(String value) {
        this.netmask = value;
    }

    public Integer getPrefix() {
        return prefix;
    }

    public void setPrefix(Integer value) {
        this.prefix = value;
    }

    public String getIpFqdn() {
        return ipFqdn;
    }

    public void setIpFqdn(String value) {
        this.ipFqdn = value;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String value) {
        this.gateway = value;
    }

}
