package com.ibm.identity.jaxb.mail_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for policy complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <* <xs:complexType name="policy">
 * <xs:complexContent>
 * <xs:extension
 * base="{http://www.iss.net/cml/Core/PolicyBase}policy-base">
 * <xs:sequence>
 * <xs:element ref="{http://www.iss.net/identity/common/mail}MailObjects"/>
 * </xs:sequence>
 * </xs:extension>
 * </xs:complexContent>
 * </xs:complexType> <*
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/identity/common/mail", propOrder = { "mailObjects" })
public class Policy extends PolicyBase
{

    // The schema requires this element, yet a new Policy leaves it null and the getter returns it
    // as is. JAXB writes the inherited PolicyBase content before this element.
    @XmlElement(name = "MailObjects", required = true)
    protected MailObjects   mailObjects;

    /**
     * Gets the value of the mailObjects property.
     * 
     * @return possible object is {@link MailObjects }
     */
    public MailObjects getMailObjects()
    {
        return mailObjects;
    }

    /**
     * Sets the value of the mailObjects property.
     * 
     * @param value
     * - allowed object is {@link MailObjects }
     */
    public void setMailObjects(MailObjects value)
    {
        this.mailObjects = value;
    }

}
