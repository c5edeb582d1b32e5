package com.ibm.identity.jaxb.sdi;

import com.ibm.mesa.jaxb.BooleanAdapter;
import com.ibm.mesa.jaxb.LongAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 *
 *         <template>
 *           <description>Defines SDI server.</description>
 *           <design description="" label=""/>
 *         </template>
 *
 *
 * <p>Java class for sdiserver complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="sdiserver">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/mesa/common}NamedEntityType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.iss.net/identity/common/sdi}adapter" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.iss.net/identity/common/sdi}property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="instanceid" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="port" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="ssl" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="certstoreid" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="logconfigid" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="maxheapsize" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="minheapsize" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="lastmodified" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sdiserver", namespace = "http://www.iss.net/identity/common/sdi", propOrder = {
        "adapters",
        "properties"
})
public class Sdiserver
        extends NamedEntityType {

    // propOrder writes all adapter elements before any property element, as the schema sequence
    // demands. Both lists are optional and repeatable.
    @XmlElement(name = "adapter")
    protected List<Adapter> adapters;
    // Property children are bound to Property, whose isNew and defaultValue defaults apply to each
    // item.
    @XmlElement(name = "property")
    protected List<Property> properties;
    // instanceid, certstoreid and logconfigid are kept as normalized strings. Nothing here
    // resolves them to other objects.
    @XmlAttribute(name = "instanceid", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String instanceid;
    // Has no @XmlSchemaType, so the XML form is whatever LongAdapter writes. The field stays null
    // until it is set or read.
    @XmlAttribute(name = "port", required = true)
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long port;
    // Optional. isSsl reads an absent value as false, and a null field leaves the attribute off.
    @XmlAttribute(name = "ssl")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean ssl;
    @XmlAttribute(name = "certstoreid", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String certstoreid;
    @XmlAttribute(name = "logconfigid", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String logconfigid;
    // Both heap sizes stay strings and are neither parsed nor compared, so a minheapsize above
    // maxheapsize passes through unchanged.
    @XmlAttribute(name = "maxheapsize", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String maxheapsize;
    @XmlAttribute(name = "minheapsize", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String minheapsize;
    // Optional free-form text; no date parsing is done.
    @XmlAttribute(name = "lastmodified")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String lastmodified;

    /**
     * Gets the value of the adapters property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the adapters property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdapters().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Adapter }
     */
    public List<Adapter> getAdapters() {
        // Lazily created and live. Adding to the returned list is the only way to attach adapters,
        // since there is no setter.
        if (adapters == null) {
            adapters = new ArrayList<Adapter>();
        }
        return adapters;
    }

    /**
     * Gets the value of the properties property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the properties property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperties().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Property }
     */
    public List<Property> getProperties() {
        // Lazily created and live, like getAdapters. The order of items here is the order of the
        // property elements written.
        if (properties == null) {
            properties = new ArrayList<Property>();
        }
        return properties;
    }

    /**
     * Gets the value of the instanceid property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getInstanceid() {
        return instanceid;
    }

    /**
     * Sets the value of the instanceid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInstanceid(String value) {
        instanceid = value;
    }

    /**
     * Gets the value of the port property.
     *
     * @return possible object is
     *         {@link Long }
     */
    public Long getPort() {
        // Returns the boxed value as is. Assigning it to a long when the attribute is missing
        // throws NullPointerException.
        return port;
    }

    /**
     * Sets the value of the port property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setPort(Long value) {
        port = value;
    }

    /**
     * Gets the value of the ssl property.
     *
     * @return possible object is
     *         {@link Boolean }
     */
    public boolean isSsl() {
        // The absent case is resolved by parsing "false" through BooleanAdapter. The primitive
        // return type hides whether the attribute was present.
        if (ssl == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return ssl;
        }
    }

    /**
     * Sets the value of the ssl property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setSsl(Boolean value) {
        // Null removes the attribute from the output.
        ssl = value;
    }

    /**
     * Gets the value of the certstoreid property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCertstoreid() {
        return certstoreid;
    }

    /**
     * Sets the value of the certstoreid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCertstoreid(String value) {
        certstoreid = value;
    }

    /**
     * Gets the value of the logconfigid property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getLogconfigid() {
        return logconfigid;
    }

    /**
     * Sets the value of the logconfigid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLogconfigid(String value) {
        logconfigid = value;
    }

    /**
     * Gets the value of the maxheapsize property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMaxheapsize() {
        return maxheapsize;
    }

    /**
     * Sets the value of the maxheapsize property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMaxheapsize(String value) {
        maxheapsize = value;
    }

    /**
     * Gets the value of the minheapsize property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMinheapsize() {
        return minheapsize;
    }

    /**
     * Sets the value of the minheapsize property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMinheapsize(String value) {
        minheapsize = value;
    }

    /**
     * Gets the value of the lastmodified property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getLastmodified() {
        return lastmodified;
    }

    /**
     * Sets the value of the lastmodified property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLastmodified(String value) {
        lastmodified = value;
    }

}
