/*
 * Wraps at most one BidiObject child element in the bidi namespace. Since propOrder lists only
 * that field, it is the single element marshalled, and a null field writes nothing.
 */
package com.ibm.identity.jaxb.bidi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * <xs:element name="BidiObject">
 * <xs:complexType>
 * <xs:complexContent>
 * <xs:extension base="ns:AddressObjectType" />
 * </xs:complexContent>
 * </xs:complexType>
 * </xs:element>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BidiObjects", namespace = "http://www.iss.net/identity/common/bidi", propOrder = {
        "bidiObject"
})
public class BidiObjects {

    // The explicit name keeps the capitalized element name instead of the field-derived one.
    @XmlElement(name = "BidiObject")
    protected BidiObject bidiObject;

    public BidiObject getBidiObject() {
        return bidiObject;
    }

    public void setBidiObject(BidiObject value) {
        this.bidiObject = value;
    }

}
