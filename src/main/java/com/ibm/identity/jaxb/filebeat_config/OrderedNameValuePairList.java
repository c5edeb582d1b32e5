package com.ibm.identity.jaxb.filebeat_config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Sequence of ordered name value pairs.
 * 
 * Java description of OrderedNameValuePairList.
 * 
 * <PRE>
 *   &lt;xsd:complexType name="OrderedNameValuePairList"&gt;
 *     &lt;xsd:sequence&gt;
 *       &lt;xsd:element name="param" type="OrderedNameValuePair" maxOccurs="unbounded"/&gt;
 *     &lt;/xsd:sequence&gt;
 *   &lt;/xsd:complexType&gt;
 * </PRE>
 * 
 * @see OrderedNameValuePair
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderedNameValuePairList", propOrder = {"params"})
public class OrderedNameValuePairList {

    // With an empty list, marshalling writes no param elements. Nothing here enforces the one
    // element the schema requires.
    @XmlElement(name = "param", required = true)
    protected List<OrderedNameValuePair> params;

    /**
     * Observer to return list of parameters.
     * 
     * @return List{@code <}OrderedNameValuePair{@code >}
     */
    public List<OrderedNameValuePair> getParams() {
        // The list is created on first call and returned live, with no setter. Callers add params
        // to it directly, and order is kept.
        if (params == null) {
            params = new ArrayList<OrderedNameValuePair>();
        }
        return this.params;
    }

}
