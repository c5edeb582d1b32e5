/*
 * Binds an element with up to six optional attributes: four yes/no flags and two free-text names.
 * With field access, JAXB reads and writes the fields directly, so the accessors below serve
 * program code only and add no checks. An attribute missing from the XML leaves its field null,
 * and the Boolean getters return that null, so callers must not unbox them blindly.
 */
package com.ibm.identity.jaxb.serverconfig;

import com.ibm.mesa.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Responses")
public class Responses {

    /**
     * Each flag is converted to and from attribute text through BooleanAdapter, while the schema
     * still declares it as xs:boolean.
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
     * NormalizedStringAdapter turns tab, carriage-return and line-feed characters into spaces on
     * unmarshal, so this name never holds line breaks; userDefinedName is handled the same way.
     */
    @XmlAttribute(name = "emailName")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String emailName;
    @XmlAttribute(name = "userDefined")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean userDefined;
    @XmlAttribute(name = "userDefinedName")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String userDefinedName;

    public Boolean isDisplay() {
        return this.display;
    }

    public void setDisplay(Boolean display) {
        this.display = display;
    }

    public Boolean isSnmp() {
        return this.snmp;
    }

    public void setSnmp(Boolean snmp) {
        this.snmp = snmp;
    }

    public Boolean isEmail() {
        return this.email;
    }

    public void setEmail(Boolean email) {
        this.email = email;
    }

    public String getEmailName() {
        return this.emailName;
    }

    public void setEmailName(String emailName) {
        this.emailName = emailName;
    }

    public Boolean isUserDefined() {
        return this.userDefined;
    }

    public void setUserDefined(Boolean userDefined) {
        this.userDefined = userDefined;
    }

    public String getUserDefinedName() {
        return this.userDefinedName;
    }

    public void setUserDefinedName(String userDefinedName) {
        this.userDefinedName = userDefinedName;
    }

}
