package com.ibm.identity.jaxb.sslcert_object;

import com.ibm.mesa.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A set of response directives for a policy object.
 * <p>
 * Java class for Responses complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Responses")
public class Responses {

    /**
     * The flags are Boolean rather than boolean, so an absent attribute stays null and is distinct
     * from false. A null value writes no attribute at all.
     */
    @XmlAttribute(name = "display")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean display;
    @XmlAttribute(name = "snmp")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean snmp;
    @XmlAttribute(name = "email")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean email;
    /**
     * NormalizedStringAdapter replaces tabs, carriage returns and line feeds with spaces when
     * reading. As a result, a name read from XML never holds line breaks.
     */
    @XmlAttribute(name = "emailName")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String emailName;
    @XmlAttribute(name = "userDefined")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean userDefined;
    /**
     * The same normalization applies here as for emailName.
     */
    @XmlAttribute(name = "userDefinedName")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String userDefinedName;

    /**
     * Gets the value of the display property.
     *
     *
     */
    public Boolean isDisplay() {
        // This returns null when the attribute was absent. Unboxing the result into a boolean
        // would then throw NullPointerException.
        return display;
    }

    /**
     * Sets the value of the display property.
     *
     *
     */
    public void setDisplay(Boolean value) {
        display = value;
    }

    /**
     * Gets the value of the snmp property.
     *
     *
     */
    public Boolean isSnmp() {
        return snmp;
    }

    /**
     * Sets the value of the snmp property.
     *
     *
     */
    public void setSnmp(Boolean value) {
        snmp = value;
    }

    /**
     * Gets the value of the email property.
     *
     *
     */
    public Boolean isEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     *
     */
    public void setEmail(Boolean value) {
        email = value;
    }

    /**
     * Gets the value of the emailName property.
     *
     *
     */
    public String getEmailName() {
        return emailName;
    }

    /**
     * Sets the value of the emailName property.
     *
     *
     */
    public void setEmailName(String value) {
        emailName = value;
    }

    /**
     * Gets the value of the userDefined property.
     *
     *
     */
    public Boolean isUserDefined() {
        return userDefined;
    }

    /**
     * Sets the value of the userDefined property.
     *
     *
     */
    public void setUserDefined(Boolean value) {
        userDefined = value;
    }

    /**
     * Gets the value of the userDefinedName property.
     *
     *
     */
    public String getUserDefinedName() {
        return userDefinedName;
    }

    /**
     * Sets the value of the userDefinedName property.
     *
     *
     */
    public void setUserDefinedName(String value) {
        userDefinedName = value;
    }


}
