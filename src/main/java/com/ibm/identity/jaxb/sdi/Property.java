package com.ibm.identity.jaxb.sdi;

import com.ibm.mesa.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 *
 *         <template>
 *           <description>Defines SDI Server property object</description>
 *           <design description="" label=""/>
 *         </template>
 *
 *
 * <p>Java class for property complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="property">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/mesa/common}NamedEntityType">
 *       &lt;attribute name="propertyfile" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="propertyname" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="propertyvalue" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="isNew" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="defaultValue" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "property", namespace = "http://www.iss.net/identity/common/sdi")
public class Property
        extends NamedEntityType {

    /**
     * The three required attributes pass through NormalizedStringAdapter, so a tab or line break
     * inside a value reads back as a space.
     */
    @XmlAttribute(name = "propertyfile", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String propertyfile;
    @XmlAttribute(name = "propertyname", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String propertyname;
    @XmlAttribute(name = "propertyvalue", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String propertyvalue;
    /**
     * Null means the attribute is absent, and it is then omitted on marshal. isIsNew hides this by
     * reporting false.
     */
    @XmlAttribute(name = "isNew")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean isNew;
    /**
     * Optional. A null field is not written, although getDefaultValue reports it as an empty
     * string.
     */
    @XmlAttribute(name = "defaultValue")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String defaultValue;

    /**
     * Gets the value of the propertyfile property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPropertyfile() {
        return propertyfile;
    }

    /**
     * Sets the value of the propertyfile property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPropertyfile(String value) {
        propertyfile = value;
    }

    /**
     * Gets the value of the propertyname property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPropertyname() {
        return propertyname;
    }

    /**
     * Sets the value of the propertyname property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPropertyname(String value) {
        propertyname = value;
    }

    /**
     * Gets the value of the propertyvalue property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPropertyvalue() {
        return propertyvalue;
    }

    /**
     * Sets the value of the propertyvalue property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPropertyvalue(String value) {
        propertyvalue = value;
    }

    /**
     * Gets the value of the isNew property.
     *
     * @return possible object is
     *         {@link Boolean }
     */
    public boolean isIsNew() {
        // The absent case is resolved by parsing "false" through BooleanAdapter instead of using a
        // literal, so it follows that adapter's parsing. The result is unboxed to a primitive, so
        // callers cannot see absence.
        if (isNew == null) {
            return new BooleanAdapter().unmarshal("false");
        } else {
            return isNew;
        }
    }

    /**
     * Sets the value of the isNew property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setIsNew(Boolean value) {
        // Passing null removes the attribute from the output.
        isNew = value;
    }

    /**
     * Gets the value of the defaultValue property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDefaultValue() {
        // Returns "" when the attribute is absent, so an empty result cannot tell absent from
        // empty. Only the field tells them apart.
        if (defaultValue == null) {
            return "";
        } else {
            return defaultValue;
        }
    }

    /**
     * Sets the value of the defaultValue property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDefaultValue(String value) {
        defaultValue = value;
    }

}
