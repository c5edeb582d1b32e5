package com.ibm.identity.jaxb.db_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for policy complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <p>
 * 
 * &lt;pre&gt;
 * &lt;complexType name="policy"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}policy-base"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.iss.net/identity/common/db}DbObjects"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * &lt;/pre&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/identity/common/db", propOrder = { "dbObjects" })
public class Policy extends PolicyBase {

    // Required by the schema; unlike DbObjects.getDbObjects, this is not created on demand.
    @XmlElement(name = "DbObjects", required = true)
    protected DbObjects dbObjects;

    /**
     * Gets the value of the dbObjects property.
     * 
     * possible object is {@link DbObjects }
     * 
     */
    public DbObjects getDbObjects() {
        // Returns null until set or until the XML supplies DbObjects. Call setDbObjects before
        // adding objects to a new Policy.
        return dbObjects;
    }

    /**
     * Sets the value of the dbObjects property.
     * 
     * allowed object is {@link DbObjects }
     * 
     */
    public void setDbObjects(DbObjects value) {
        this.dbObjects = value;
    }

}
