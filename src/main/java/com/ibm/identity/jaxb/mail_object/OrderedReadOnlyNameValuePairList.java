package com.ibm.identity.jaxb.mail_object;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OrderedReadOnlyNameValuePairList complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <* <xs:complexType name="OrderedReadOnlyNameValuePairList">
 * <xs:sequence>
 * <xs:element maxOccurs="unbounded" ref="{}param"/>
 * </xs:sequence>
 * </xs:complexType> <*
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderedReadOnlyNameValuePairList", propOrder = { "params" })
public class OrderedReadOnlyNameValuePairList
{

    // Each list item is written as a separate param element, and the schema requires at least one
    // of them.
    @XmlElement(name = "param", required = true)
    protected List<OrderedReadOnlyNameValuePair> params;

    /**
     * Gets the value of the params property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * {@code set} method for the params property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows: <* getParams().add(newItem); <*
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OrderedReadOnlyNameValuePair }
     * 
     * @return {@code List<OrderedReadOnlyNameValuePair>}
     */
    public List<OrderedReadOnlyNameValuePair> getParams()
    {
        // The field stays null until this getter runs or unmarshalling fills it. The list returned
        // is the one that is marshalled, so additions made through it are kept.
        if (params == null)
        {
            params = new ArrayList<OrderedReadOnlyNameValuePair>();
        }
        return this.params;
    }

}
