/*
 * Binds the SNMPv1/v2c settings: a single required community attribute, held as a string with no
 * length or content check.
 */
package com.ibm.identity.jaxb.snmpd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snmpv1v2c")
public class Snmpv1V2C {

    @XmlAttribute(name = "community", required = true)
    protected String community;

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

}
