package com.ibm.identity.jaxb.filebeat_config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A NameValuePair with its position in an ordered list.
 * 
 * <p>
 * Java class for OrderedNameValuePair complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="OrderedNameValuePair">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyCommon}NameValuePair">
 *       &lt;attribute name="order" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderedNameValuePair")
@XmlSeeAlso({
    // Lets a JAXB context built from this class also bind OrderedReadOnlyNameValuePair.
    OrderedReadOnlyNameValuePair.class
})
public class OrderedNameValuePair
    extends NameValuePair
{

    // Boxed, so it stays null when the attribute is absent and input is not validated; unboxing
    // the result of getOrder then throws. Nothing here checks that order values are unique or in
    // sequence.
    @XmlAttribute(name = "order", required = true)
    protected Integer order;

    /**
     * Gets the value of the order property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getOrder() {
        return order;
    }

    /**
     * Sets the value of the order property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setOrder(Integer value) {
        this.order = value;
    }

}
