package com.ibm.identity.jaxb.mail_object;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MailObjects complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="MailObjects">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.iss.net/identity/common/mail}MailObject"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MailObjects", namespace = "http://www.iss.net/identity/common/mail", propOrder = { "mailObject" })
public class MailObjects {

    // This field holds a single MailObject, not a list, and is null when the element is absent.
    // propOrder names the field, so a rename must also update the @XmlType.
    @XmlElement(name = "MailObject")
    protected MailObject mailObject;

    /**
     * Gets the value of the mailObject property.
     * 
     * @return
     *     possible object is {@link MailObject }
     */
    public MailObject getMailObject() {
        return mailObject;
    }

    /**
     * Sets the value of the mailObject property.
     * 
     * @param value
     *     allowed object is {@link MailObject }
     */
    public void setMailObject(MailObject value) {
        this.mailObject = value;
    }

}
