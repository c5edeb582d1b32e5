/*
 * Answers three independent yes/no questions about how product OpenID Connect authentication is
 * set up. It checks whether LTPA single sign-on is configured by running an external command,
 * whether the "openid" policy holds any OIDC entries, and whether the "externalregistry" policy
 * holds an entry of type "lmi". The checks share no state and can be called in any order.
 */
package com.ibm.identity.openidauth;

import com.ibm.identity.external_registry.ExternalRegistryPolicy;
import com.ibm.identity.jaxb.external_registry.ExternalRegistryObject;
import com.ibm.identity.jaxb.openid.Policy;
import com.ibm.identity.openid.OpenIdPolicy;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.PolicyHelper;

import java.util.Iterator;
import java.util.List;

public class ProductOIDCAuthenticationHelper extends OpenIDAuthenticationHelper {

    private static final IdentityLogger _logger = IdentityLogger.getLogger(OpenIDAuthenticationHelper.class);
    IdentityHelper helper = new IdentityHelper();

    public boolean isLTPASSOConfigured() throws Exception {
        final String methodName = "isLTPASSOConfigured";
        _logger.entry(methodName);
        boolean result = false;
        String[] args = new String[] { "mesa_config", "check_ltpa_configured" };
        // A return code of zero counts as configured, and any other code gives false.
        if (new IdentityCommand(args).getRC() == 0) {
            result = true;
        }
        _logger.exit(methodName);
        return result;
    }

    public boolean isExternalOIDCConfigured() throws Exception {
        boolean exists = false;
        OpenIdPolicy oidcPolicy = PolicyHelper.loadPolicy(OpenIdPolicy.class, "openid");
        Policy policy = (Policy) oidcPolicy.getRoot();
        List objects = policy.getOpenIdObjects().getOpenIdObjects();
        // Any entry at all counts, whatever its contents.
        if (objects.size() > 0) {
            exists = true;
        }
        return exists;
    }

    public boolean isLmiAuthConfigured() throws Exception {

        boolean exists = false;

        // get external registry objects
        ExternalRegistryPolicy extPolicy = PolicyHelper.loadPolicy(ExternalRegistryPolicy.class, "externalregistry");
        com.ibm.identity.jaxb.external_registry.Policy policy = (com.ibm.identity.jaxb.external_registry.Policy) extPolicy.getRoot();
        List list = policy.getExternalRegistryObjects().getExternalRegistryObjects();

        if (list.size() != 0) {
            for (Iterator iter = list.iterator(); iter.hasNext();) {
                ExternalRegistryObject obj = (ExternalRegistryObject) iter.next();
                // The type match ignores case, so "LMI" also counts. The loop does not stop at a
                // match, and the result is true if any entry matches.
                if (obj.getObjType().equalsIgnoreCase("lmi")) {
                    exists = true;
                }
            }
        }

        return exists;
    }

}
