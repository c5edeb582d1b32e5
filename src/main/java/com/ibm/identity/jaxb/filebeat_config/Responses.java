package com.ibm.identity.jaxb.filebeat_config;

import com.ibm.mesa.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Event actions or notifications.
 * 
 * Java description of Responses.
 * 
 * <PRE>
 *   &lt;xsd:complexType name="Responses"&gt;
 *     &lt;xsd:attribute name="display" type="xsd:boolean" use="optional"/&gt;
 *     &lt;xsd:attribute name="snmp" type="xsd:boolean" use="optional"/&gt;
 *     &lt;xsd:attribute name="email" type="xsd:boolean" use="optional"/&gt;
 *     &lt;xsd:attribute name="emailName" type="xsd:normalizedString" use="optional"/&gt;
 *     &lt;xsd:attribute name="userDefined" type="xsd:boolean" use="optional"/&gt;
 *     &lt;xsd:attribute name="userDefinedName" type="xsd:normalizedString" use="optional"/&gt;
 *   &lt;/xsd:complexType&gt;
 * </PRE>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Responses")
public class Responses {

    /**
     * All four flags are Boolean wrappers, so an absent attribute stays null. Unboxing isDisplay()
     * and the other flag getters into boolean then throws NullPointerException.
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
     * On unmarshal, NormalizedStringAdapter replaces tabs, carriage returns and line feeds with
     * spaces. For example, "ops\tteam" reads back as "ops team".
     */
    @XmlAttribute(name = "emailName")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String emailName;

    /**
     * Independent of userDefinedName. Either attribute may be present without the other.
     */
    @XmlAttribute(name = "userDefined")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean userDefined;

    /**
     * Normalized like emailName. Line breaks in the name come back as spaces.
     */
    @XmlAttribute(name = "userDefinedName")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String userDefinedName;

    /**
     * Observer to return status of display response.
     * 
     * @return Boolean
     */
    public Boolean isDisplay() {
        // Null means the attribute was absent, which is distinct from false.
        return display;
    }

    /**
     * Mutator to set status of display response..
     * 
     * @param value
     *            Boolean
     */
    public void setDisplay(final Boolean value) {
        display = value;
    }

    /**
     * Observer to return status of SNMP response.
     * 
     * @return Boolean
     */
    public Boolean isSnmp() {
        return snmp;
    }

    /**
     * Mutator to set status of SNMP response.
     * 
     * @param value
     *            Boolean
     */
    public void setSnmp(final Boolean value) {
        snmp = value;
    }

    /**
     * Observer to return status of email response.
     * 
     * @return Boolean
     */
    public Boolean isEmail() {
        // Null when absent. emailName is kept whether or not this is true.
        return email;
    }

    /**
     * Mutator to set status of email response.
     * 
     * @param value
     *            Boolean
     */
    public void setEmail(final Boolean value) {
        email = value;
    }

    /**
     * Observer to return email response name.
     * 
     * @return String
     */
    public String getEmailName() {
        // Null when absent. Any line breaks were turned into spaces on unmarshal.
        return emailName;
    }

    /**
     * Mutator to set email response name.
     * 
     * @param value
     *            String
     */
    public void setEmailName(final String value) {
        emailName = value;
    }

    /**
     * Observer to return status of user-defined response.
     * 
     * @return Boolean
     */
    public Boolean isUserDefined() {
        // Null means the attribute was absent, which is distinct from false.
        return userDefined;
    }

    /**
     * Mutator to set status of user-defined response.
     * 
     * @param value
     *            Boolean
     */
    public void setUserDefined(final Boolean value) {
        userDefined = value;
    }

    /**
     * Observer to return user-defined response name.
     * 
     * @return String
     */
    public String getUserDefinedName() {
        return userDefinedName;
    }

    /**
     * Mutator to set user-defined response name.
     * 
     * @param value
     *            String
     */
    public void setUserDefinedName(final String value) {
        userDefinedName = value;
    }

}
