package com.ibm.identity.jaxb.nfsmount;

import com.ibm.mesa.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * An OrderedNameValuePair that can be marked as read-only.
 * 
 * <p>
 * Java class for OrderedReadOnlyNameValuePair complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="OrderedReadOnlyNameValuePair">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyCommon}OrderedNameValuePair">
 *       &lt;attribute name="readOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderedReadOnlyNameValuePair")
public class OrderedReadOnlyNameValuePair
	extends OrderedNameValuePair
{

	/**
	 * Read and written through BooleanAdapter; null means the attribute was absent.
	 */
	@XmlAttribute(name = "readOnly")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
	protected Boolean readOnly;

	/**
	 * Gets the value of the readOnly property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public boolean isReadOnly() {
		if (readOnly == null) {
			// An absent attribute yields the adapter's reading of "false", so the default follows
			// the same parsing as a present attribute. The result cannot tell absent from explicit
			// false.
			return new BooleanAdapter().unmarshal("false");
		} else {
			return readOnly;
		}
	}

	/**
	 * Sets the value of the readOnly property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setReadOnly(Boolean value) {
		// Passing null clears the value, so isReadOnly falls back to the default.
		this.readOnly = value;
	}

}
