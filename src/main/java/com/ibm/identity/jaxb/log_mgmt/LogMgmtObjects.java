package com.ibm.identity.jaxb.log_mgmt;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LogMgmtObjects complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LogMgmtObjects">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LogMgmtObject" type="{http://www.iss.net/identity/common/logmgmt}LogMgmtObject" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogMgmtObjects", namespace = "http://www.iss.net/identity/common/logmgmt", propOrder = {
    "logMgmtObjects"
})
public class LogMgmtObjects
{

    // Each entry marshals as a LogMgmtObject element in this type's namespace. The list stays null
    // until the getter is first called.
    @XmlElement(name = "LogMgmtObject")
    protected List<LogMgmtObject> logMgmtObjects;

    /**
     * Gets the value of the logMgmtObjects property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the logMgmtObjects property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getLogMgmtObjects ().add (newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LogMgmtObject }
     * 
     * 
     */
    public List<LogMgmtObject> getLogMgmtObjects ()
    {
        // Lazy creation means callers always receive the same live list. Replacing the field's
        // contents through this list is the only way to change it.
        if (logMgmtObjects == null) {
            logMgmtObjects = new ArrayList<LogMgmtObject>();
        }
        return this.logMgmtObjects;
    }

}
