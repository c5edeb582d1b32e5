package com.ibm.identity.jaxb.logging_config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for policy complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="policy">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}policy-base">
 *       &lt;sequence>
 *         &lt;element name="LoggingConfigObject" type="{http://www.iss.net/identity/common/loggingconfig}LoggingConfigObject" minOccurs="0"/>
 *         &lt;element name="LoggingConfigAppObject" type="{http://www.iss.net/identity/common/loggingconfig}LoggingConfigAppObject" minOccurs="0"/>
 *         &lt;element name="LoggingConfigAppServerObject" type="{http://www.iss.net/identity/common/loggingconfig}LoggingConfigAppServerObject" minOccurs="0"/>
 *         &lt;element name="LoggingConfigTDIObject" type="{http://www.iss.net/identity/common/loggingconfig}LoggingConfigTDIObject" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/identity/common/loggingconfig", propOrder = { "loggingConfigObject", "loggingConfigAppObject", "loggingConfigAppServerObject", "loggingConfigTDIObjects" })
public class Policy extends PolicyBase {

    // Field order matches propOrder, which fixes the child element order in the XML. Renaming a
    // field means updating propOrder too, or building the context fails. Inherited PolicyBase
    // content is written before these elements. Each single object is optional, and null omits its
    // element.
    @XmlElement(name = "LoggingConfigObject")
    protected LoggingConfigObject loggingConfigObject;
    @XmlElement(name = "LoggingConfigAppObject")
    protected LoggingConfigAppObject loggingConfigAppObject;
    @XmlElement(name = "LoggingConfigAppServerObject")
    protected LoggingConfigAppServerObject loggingConfigAppServerObject;
    // Zero or more TDI entries, written as one element per list item in list order. The field
    // stays null after unmarshal when none are present.
    @XmlElement(name = "LoggingConfigTDIObject")
    protected List<LoggingConfigTDIObject> loggingConfigTDIObjects;

    /**
     * Gets the value of the {@link #loggingConfigObject} property.
     * 
     * @return possible object is {@link LoggingConfigObject }
     * 
     */
    public LoggingConfigObject getLoggingConfigObject() {
        // Null when the LoggingConfigObject element was absent. The same holds for the other
        // single-object getters.
        return loggingConfigObject;
    }

    /**
     * Sets the value of the {@link #loggingConfigObject} property.
     * 
     * @param value
     *            allowed object is {@link LoggingConfigObject }
     * 
     */
    public void setLoggingConfigObject(LoggingConfigObject value) {
        this.loggingConfigObject = value;
    }

    /**
     * Gets the value of the {@link #loggingConfigAppObject} property.
     * 
     * @return possible object is {@link LoggingConfigAppObject }
     * 
     */
    public LoggingConfigAppObject getLoggingConfigAppObject() {
        return loggingConfigAppObject;
    }

    /**
     * Sets the value of the {@link #loggingConfigAppObject} property.
     * 
     * @param value
     *            allowed object is {@link LoggingConfigAppObject }
     * 
     */
    public void setLoggingConfigAppObject(LoggingConfigAppObject value) {
        this.loggingConfigAppObject = value;
    }

    /**
     * Gets the value of the {@link #loggingConfigAppServerObject} property.
     * 
     * @return possible object is {@link LoggingConfigAppServerObject }
     * 
     */
    public LoggingConfigAppServerObject getLoggingConfigAppServerObject() {
        return loggingConfigAppServerObject;
    }

    /**
     * Sets the value of the {@link #loggingConfigAppServerObject} property.
     * 
     * @param value
     *            allowed object is {@link LoggingConfigAppServerObject }
     * 
     */
    public void setLoggingConfigAppServerObject(LoggingConfigAppServerObject value) {
        this.loggingConfigAppServerObject = value;
    }

    /**
     * Gets the value of the {@link #loggingConfigTDIObjects} property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the loggingConfigTDIObject property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getLoggingConfigTDIObjects().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LoggingConfigTDIObject }
     * 
     * 
     */
    public List<LoggingConfigTDIObject> getLoggingConfigTDIObjects() {
        // Lazily created so this never returns null. The list is live, so there is no setter and
        // callers add entries directly.
        if (loggingConfigTDIObjects == null) {
            loggingConfigTDIObjects = new ArrayList<LoggingConfigTDIObject>();
        }
        return loggingConfigTDIObjects;
    }

}
