package com.ibm.mesa.jaxb.device_param;

import com.ibm.mesa.jaxb.common.policybase.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The device parameters policy (device_params2_0_0.xml): the advanced tuning parameters.
 * 
 * <p>
 * Java class for PolicyType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.iss.net/cml/Core/PolicyBase}PolicyBase">
 *       &lt;sequence>
 *         &lt;element name="TuningParameter" type="{http://www.iss.net/cml/mesa/device_params}TuningParameterType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "policy")
@XmlType(name = "PolicyType", propOrder = {
    "tuningParameters"
})
public class PolicyType
    extends PolicyBase
{

    // Each entry marshals as a TuningParameter element in the package namespace, in list order.
    // JAXB writes the fields inherited from PolicyBase before this one, so propOrder names only
    // the field declared here.
    @XmlElement(name = "TuningParameter")
    protected List<TuningParameterType> tuningParameters;

    /**
     * Gets the value of the tuningParameters property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tuningParameters property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTuningParameters().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TuningParameterType }
     * 
     * 
     */
    public List<TuningParameterType> getTuningParameters() {
        // Created on first access, so the getter never returns null. Nothing checks for repeated
        // keys, so two entries may share a Key.
        if (tuningParameters == null) {
            tuningParameters = new ArrayList<TuningParameterType>();
        }
        return this.tuningParameters;
    }

}
