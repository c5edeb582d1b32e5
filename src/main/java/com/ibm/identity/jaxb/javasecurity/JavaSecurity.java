package com.ibm.identity.jaxb.javasecurity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JavaSecurity complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="JavaSecurity">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}PolicyBase">
 *       &lt;sequence>
 *         &lt;element name="JavaSecurityObject" type="{http://www.iss.net/identity/common/javasecurity}JavaSecurityObject" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JavaSecurity", namespace = "http://www.iss.net/identity/common/javasecurity", propOrder = {
    "javaSecurityObjects"
})
public class JavaSecurity
    extends PolicyBase
{

    // Each entry becomes one JavaSecurityObject element, written in list order. Zero entries are
    // allowed, and there is no upper bound.
    @XmlElement(name = "JavaSecurityObject")
    protected List<JavaSecurityObject> javaSecurityObjects;

    /**
     * Gets the value of the javaSecurityObjects property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the javaSecurityObjects property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getJavaSecurityObjects().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JavaSecurityObject }
     * 
     * 
     */
    public List<JavaSecurityObject> getJavaSecurityObjects() {
        // The list is created on first access, so this getter never returns null. A list never
        // touched stays null, and no elements are written.
        if (javaSecurityObjects == null) {
            javaSecurityObjects = new ArrayList<JavaSecurityObject>();
        }
        return this.javaSecurityObjects;
    }

}
