// Stand-in for the appliance platform class com.ibm.mesa.feature.device_params.AdvancedTuningParametersPolicy:
// the policy helper for the appliance's device parameters (advanced tuning parameters) document.
package com.ibm.mesa.feature.device_params;

import com.ibm.mesa.jaxb.device_param.PolicyType;
import com.ibm.mesa.policy.MesaPolicy;

public class AdvancedTuningParametersPolicy extends MesaPolicy<PolicyType> {

	public static String DOC_TYPE = "device_params";

	public AdvancedTuningParametersPolicy() {
		super(PolicyType.class);
	}
}
