package com.ibm.identity.jaxb.db_object;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DbObjects complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * &lt;pre&gt;
 * &lt;complexType name="DbObjects"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.iss.net/identity/common/db}DbObject" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * &lt;/pre&gt;
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DbObjects", namespace = "http://www.iss.net/identity/common/db", propOrder = { "dbObjects" })
public class DbObjects {

    // Each list item is written as one DbObject element, in list order. If the XML has no such
    // element, the field stays null until it is first read.
    @XmlElement(name = "DbObject")
    protected List<DbObject> dbObjects;

    /**
     * Gets the value of the dbObjects property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the dbObjects property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDbObjects().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DbObject }
     * 
     * 
     */
    public List<DbObject> getDbObjects() {
        // The list is created on first read, so callers never get null and can add through the
        // returned reference. An empty list marshals as no DbObject elements.
        if (dbObjects == null) {
            dbObjects = new ArrayList<DbObject>();
        }
        return this.dbObjects;
    }

}
