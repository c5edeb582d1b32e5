package com.ibm.identity.jaxb.filebeat_config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Sequence of ordered read-only name value pair.
 * 
 * Java description of OrderedReadOnlyNameValuePairList.
 * 
 * <PRE>
 *   &lt;xsd:complexType name="OrderedReadOnlyNameValuePairList"&gt;
 *     &lt;xsd:sequence&gt;
 *       &lt;xsd:element name="param" type="OrderedReadOnlyNameValuePair" maxOccurs="unbounded"/&gt;
 *     &lt;/xsd:sequence&gt;
 *   &lt;/xsd:complexType&gt;
 * </PRE>
 * 
 * @see OrderedReadOnlyNameValuePair
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderedReadOnlyNameValuePairList", propOrder = {"params"})
public class OrderedReadOnlyNameValuePairList {

    // With an empty list, marshalling writes no param elements. The schema still expects at least
    // one param.
    @XmlElement(name = "param", required = true)
    protected List<OrderedReadOnlyNameValuePair> params;

    /**
     * Observer to return list of parameters.
     * 
     * @return List{@code <}OrderedReadOnlyNameValuePair{@code >}
     */
    public List<OrderedReadOnlyNameValuePair> getParams() {
        // The list is created lazily and returned live. Callers change the contents through it,
        // since there is no setter, and insertion order is the XML order.
        if (params == null) {
            params = new ArrayList<OrderedReadOnlyNameValuePair>();
        }
        return this.params;
    }

}
