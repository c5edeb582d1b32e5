package com.ibm.identity.isig.monitor;

import com.ibm.identity.cluster.monitor.Monitor;
import com.ibm.identity.isig.utils.IsigHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

/**
 * Monitors the IGI profiles together with CPU and memory usage.
 */
public class IGIMonitoredResources implements Monitor
{
    private static final IdentityLogger _logger = IdentityLogger.getLogger(IGIMonitoredResources.class);
    private static IsigHelper isigHelper = new IsigHelper();
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.identity.cluster.monitor.Monitor#isActive()
     */
    public boolean isActive() throws Exception
    {
        final String SIDENAME = "isActive";
        _logger.entry(SIDENAME);
        boolean status = true;
        IdentityJson profileStatus = getProfileHealth();

        // The && operator short-circuits. If the profile check fails, the CPU and memory checks
        // are not run. The monitor is active only when all three return true.
        status = analyzeProfileResponse(profileStatus) && IdentityUtils.getCPUDetails() && IdentityUtils.getMemoryDetails();

        _logger.exit(SIDENAME, status);
        return status;
    }

    /****************************************************************************************
     *                                       *Helper function*
     ****************************************************************************************/

    /**
     * This method is responsible for verifying the IGI profile status
     * 
     * @param profileStatus
     * @return <code>false</code> if ISPIM is configured and the Identity status is not 200
     * @throws Exception
     */
    private boolean analyzeProfileResponse(IdentityJson profileStatus) throws Exception
    {
        final String SIDENAME = "analyzeProfileResponse";
        _logger.entry(SIDENAME);
        boolean status = true;

        // A missing profile status, or ISPIM not being configured, counts as healthy.
        if (profileStatus != null && IdentityUtils.isIspimConfigured())// if profile status is not available, skip
                                                                       // analyze, return the status as true else
                                                                       // analyze the profile status or http
                                                                       // status.
        {
           // The value must equal the string "200". Any other value marks the profiles inactive.
           if (!(profileStatus.get("Identity").equals("200")))
            {
                status = false;
            }

        }
        _logger.exit(SIDENAME, "Profiles Status: " + status);
        return status;

    }

    /**
     * This method is responsible for checking the status of the broker and igi profiles
     * 
     * @return IdentityJson
     * @throws Exception
     */
    private IdentityJson getProfileHealth() throws Exception
    {
        IdentityJson profileStatus = new IdentityJson(); 
        // The result is copied into a fresh IdentityJson, so this method never returns null.
        // Exceptions thrown by checkProfile pass straight up through isActive().
        profileStatus.putAll(new IGIHealthMonitor().checkProfile(""));

        return profileStatus;
    }



}
