package com.ibm.identity.jaxb.nfsmount;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for policy complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="policy">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}policy-base">
 *       &lt;sequence>
 *         &lt;element name="NfsMounts" type="{http://www.iss.net/identity/common/nfsmount}NfsMounts"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", namespace = "http://www.iss.net/identity/common/nfsmount", propOrder = { "nfsMounts" })
public class Policy extends PolicyBase {

	// Required by the schema, but null until set. A Policy from createPolicy() has no NfsMounts,
	// and getNfsMounts returns null rather than creating one.
	@XmlElement(name = "NfsMounts", required = true)
	protected NfsMounts	nfsMounts;


	/**
	 * Gets the value of the nfsMounts property.
	 * 
	 * @return possible object is {@link NfsMounts }
	 * 
	 */

	public NfsMounts getNfsMounts() {
		return nfsMounts;
	}


	/**
	 * Sets the value of the nfsMounts property.
	 * 
	 * @param value
	 *            allowed object is {@link NfsMounts }
	 * 
	 */

	public void setNfsMounts(NfsMounts value) {
		this.nfsMounts = value;
	}

}
