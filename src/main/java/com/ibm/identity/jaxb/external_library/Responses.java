package com.ibm.identity.jaxb.external_library;

import com.ibm.mesa.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 *            References to predefined reponses.
 *          
 * 
 * <p>Java class for Responses complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Responses">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="display" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="snmp" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="email" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="emailName" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="userDefined" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="userDefinedName" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Responses")
@SuppressWarnings("all")
public class Responses {
    /**
     * The Security Admin GUI will be notified.
     *
     */
    @XmlAttribute(name = "display")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected java.lang.Boolean display;
    /**
     * A SNMP trap will be generated.
     *
     */
    @XmlAttribute(name = "snmp")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected java.lang.Boolean snmp;
    /**
     * An email message should be sent.
     *
     */
    @XmlAttribute(name = "email")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected java.lang.Boolean email;
    /**
     * The name of the email address group to use for sending mail.
     *
     */
    @XmlAttribute(name = "emailName")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected java.lang.String emailName;
    /**
     * A User Specified Program should be run.
     *
     */
    @XmlAttribute(name = "userDefined")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected java.lang.Boolean userDefined;
    /**
     * The name of the User Specified program.
     *
     */
    @XmlAttribute(name = "userDefinedName")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected java.lang.String userDefinedName;

    /**
     * Gets the value of the display property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.Boolean }
     *
     */
    public java.lang.Boolean isDisplay() {
        // Returns a Boolean object, not a primitive. Null means the attribute was absent, and
        // unboxing null at a call site throws NullPointerException. Text conversion goes through
        // BooleanAdapter rather than the default xs:boolean mapping.
        return display;
    }

    /**
     * Sets the value of the display property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.Boolean }
     *
     */
    public void setDisplay(java.lang.Boolean value) {
        // Null removes the display attribute from the output.
        this.display = value;
    }

    /**
     * Gets the value of the snmp property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.Boolean }
     *
     */
    public java.lang.Boolean isSnmp() {
        // Like display, this is a nullable Boolean. Check for null before unboxing.
        return snmp;
    }

    /**
     * Sets the value of the snmp property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.Boolean }
     *
     */
    public void setSnmp(java.lang.Boolean value) {
        this.snmp = value;
    }

    /**
     * Gets the value of the email property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.Boolean }
     *
     */
    public java.lang.Boolean isEmail() {
        // Nothing here links this flag to emailName. Either one can be set without the other.
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.Boolean }
     *
     */
    public void setEmail(java.lang.Boolean value) {
        this.email = value;
    }

    /**
     * Gets the value of the emailName property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getEmailName() {
        // Read through NormalizedStringAdapter, so line breaks and tabs in the attribute arrive as
        // spaces.
        return emailName;
    }

    /**
     * Sets the value of the emailName property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setEmailName(java.lang.String value) {
        this.emailName = value;
    }

    /**
     * Gets the value of the userDefined property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.Boolean }
     *
     */
    public java.lang.Boolean isUserDefined() {
        // Nothing here links this flag to userDefinedName. Both are independent, nullable
        // attributes.
        return userDefined;
    }

    /**
     * Sets the value of the userDefined property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.Boolean }
     *
     */
    public void setUserDefined(java.lang.Boolean value) {
        this.userDefined = value;
    }

    /**
     * Gets the value of the userDefinedName property.
     *
     * @return
     *     possible object is
     *     {@link java.lang.String }
     *
     */
    public java.lang.String getUserDefinedName() {
        // Read through NormalizedStringAdapter like emailName. Null means the attribute was
        // absent.
        return userDefinedName;
    }

    /**
     * Sets the value of the userDefinedName property.
     *
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *
     */
    public void setUserDefinedName(java.lang.String value) {
        this.userDefinedName = value;
    }
}
