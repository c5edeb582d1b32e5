/*
 * Carries two repeatable element lists, policy-base entries and param pairs, which marshal in that
 * order; either may be empty.
 */
package com.ibm.mesa.jaxb.common.cml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NameValuePairListOrPolicyList", propOrder = {
    "policyBases",
    "params"
})
public class NameValuePairListOrPolicyList {
    // Bound in the PolicyBase namespace rather than the package default, so only elements
    // qualified that way land here.
    @XmlElement(name = "policy-base", namespace = "http://www.iss.net/cml/Core/PolicyBase")
    protected List<com.ibm.mesa.jaxb.common.policybase.PolicyBase> policyBases;
    @XmlElement(name = "param")
    protected List<NameValuePair> params;

    // Creates the list on first call and returns it live; with no setter, items are added through
    // it.
    public List<com.ibm.mesa.jaxb.common.policybase.PolicyBase> getPolicyBases() {
        if (policyBases == null) {
            policyBases = new ArrayList<com.ibm.mesa.jaxb.common.policybase.PolicyBase>();
        }
        return this.policyBases;
    }

    public List<NameValuePair> getParams() {
        if (params == null) {
            params = new ArrayList<NameValuePair>();
        }
        return this.params;
    }

}
