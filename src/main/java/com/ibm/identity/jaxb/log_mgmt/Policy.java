package com.ibm.identity.jaxb.log_mgmt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Base class for policy object containing the name-value policy list object
 * 
 * <p>Java class for policy complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="policy">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyCommon}PolicyBase">
 *       &lt;sequence>
 *         &lt;element name="LogMgmtObjects" type="{http://www.iss.net/identity/common/logmgmt}LogMgmtObjects"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/identity/common/logmgmt", propOrder = {
    "logMgmtObjects"
})
public class Policy
    extends PolicyBase
{

    // Required in the schema only. The field stays null until it is set or unmarshalled, and the
    // setter accepts null without complaint.
    @XmlElement(name = "LogMgmtObjects", required = true)
    protected LogMgmtObjects logMgmtObjects;

    /**
     * Gets the value of the logMgmtObjects property.
     * 
     * @return
     *     possible object is
     *     {@link LogMgmtObjects }
     *     
     */
    public LogMgmtObjects getLogMgmtObjects() {
        // Returns null when nothing was set or unmarshalled, so callers must check before use.
        return logMgmtObjects;
    }

    /**
     * Sets the value of the logMgmtObjects property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogMgmtObjects }
     *     
     */
    public void setLogMgmtObjects(LogMgmtObjects value) {
        this.logMgmtObjects = value;
    }

}
