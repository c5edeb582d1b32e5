/*
 * Binds the snmpd policy element: a PolicyBase extended by one required snmp child, which JAXB
 * writes after any content the base type contributes.
 */
package com.ibm.identity.jaxb.snmpd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", propOrder = { "snmp" })
public class Policy extends PolicyBase {

    @XmlElement(required = true)
    protected Snmp snmp;

    public Snmp getSnmp() {
        return this.snmp;
    }

    public void setSnmp(Snmp snmp) {
        this.snmp = snmp;
    }

}
