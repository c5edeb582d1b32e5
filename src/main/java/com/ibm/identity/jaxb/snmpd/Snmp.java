/*
 * Binds the snmp settings: an on/off flag and a port as required attributes, plus optional SNMPv3
 * and SNMPv1/v2c child elements. The fields hold wrapper types, so an absent value reads back as
 * null.
 */
package com.ibm.identity.jaxb.snmpd;

import com.ibm.mesa.jaxb.BooleanAdapter;
import com.ibm.mesa.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder fixes the child order on output: snmpv3 is written before snmpv1v2c, and either one
 * may be absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snmp", propOrder = { "snmpv3", "snmpv1V2C" })
public class Snmp {

    protected Snmpv3 snmpv3;
    @XmlElement(name = "snmpv1v2c")
    protected Snmpv1V2C snmpv1V2C;
    @XmlAttribute(name = "enabled", required = true)
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean enabled;
    // The port is converted through LongAdapter rather than by the default mapping; required marks
    // it mandatory in the generated schema.
    @XmlAttribute(name = "port", required = true)
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long port;

    public Snmpv3 getSnmpv3() {
        return this.snmpv3;
    }

    public void setSnmpv3(Snmpv3 snmpv3) {
        this.snmpv3 = snmpv3;
    }

    public Snmpv1V2C getSnmpv1V2C() {
        return this.snmpv1V2C;
    }

    public void setSnmpv1V2C(Snmpv1V2C snmpv1V2C) {
        this.snmpv1V2C = snmpv1V2C;
    }

    public Boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Long getPort() {
        return this.port;
    }

    public void setPort(Long port) {
        this.port = port;
    }

}
