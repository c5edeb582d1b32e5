package com.ibm.identity.jaxb.postgres;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the repeated "param" elements in document order. JAXB binds the field directly, so reading
 * a document fills the list without going through any setter.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "OrderedReadOnlyNameValuePairList", propOrder = { "params" } )
public class OrderedReadOnlyNameValuePairList {

  @XmlElement( name = "param", required = true )
  protected List<OrderedReadOnlyNameValuePair> params;

  /**
   * Gets the value of the params property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
   * <CODE>set</CODE> method for the params property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getParams().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link OrderedReadOnlyNameValuePair }
   * 
   */
  public List<OrderedReadOnlyNameValuePair> getParams() {
    // The field is null until something assigns it, so it is created on first access and callers
    // never need a null check. The returned list is the field itself.
    if (params == null) {
      params = new ArrayList<OrderedReadOnlyNameValuePair>();
    }
    return this.params;
  }

}
