/*
 * Reports whether the identity database, the broker and igi servers, and their applications are
 * all up, as one status code plus the time the check took. checkProfile builds the fixed
 * two-profile list and hands it to checkIGI, which times getIGIResponsiveness. That call combines
 * three checks with short-circuit AND, so each later check runs only when the earlier ones report
 * started. getIGIDatabaseStatus and checkACRDbStatus form a separate path: they read the deployed
 * database policy and, if the primary connection is stopped, try the alternate hosts in turn.
 */
package com.ibm.identity.isig.monitor;

import com.ibm.identity.db_object.DbPolicy;
import com.ibm.identity.isig.utils.IgiUtils;
import com.ibm.identity.isig.utils.IsigHelper;
import com.ibm.identity.isig.utils.IsigUtils;
import com.ibm.identity.jaxb.db_object.DbObject;
import com.ibm.identity.jaxb.db_object.Policy;
import com.ibm.identity.obfuscater.MesaObfuscator;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.mesa.sp.Document;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xml.sax.SAXException;

/**
 * Checks the database, server and application status of the IGI profiles.
 */
public class IGIHealthMonitor
{   
    private static final IdentityLogger _logger = IdentityLogger.getLogger(IGIHealthMonitor.class);   
    /**
     * Supplies configuration and property values to getIGIDatabaseStatus; the static isigHelper
     * below supplies only the stored database password.
     */
    IsigHelper helper = new IsigHelper();   
    IgiUtils igiUtils = new IgiUtils();
    private static IsigHelper isigHelper = new IsigHelper();
    public final String igiProfileName = "igi";
    public final String brokerProfileName = "broker";
    
    /**
     * Policy file that getIGIDatabaseStatus reads to find the database object and its alternate
     * servers.
     */
    String deployedDBPolicy = "/etc/policies/cml/identity/common/db/db3_0_0.xml";
    

    /**
     * Checks the health of the broker and igi profiles; the given profile name is not used.
     */
    public Map<String, Object> checkProfile(String profileName) throws Exception
    {
        Map<String, Object> jsonResponse = new HashMap<String, Object>();
        ArrayList<String> profiles = new ArrayList<String>();
        profiles.add(brokerProfileName);
        profiles.add(igiProfileName);

        // The map always holds exactly two keys, "Identity" and the elapsed time, so putAll simply
        // copies them.
        jsonResponse.putAll(checkIGI(profiles));
        return jsonResponse;

    }
    
    
    private Map<String, Object> checkIGI(ArrayList<String> profiles)
    {
        final String SIDENAME = "checkIGI";
        _logger.entry(SIDENAME);
        Map<String, Object> remoteHost = new HashMap<String, Object>();
        
        // Elapsed time is wall-clock milliseconds and includes every check that
        // getIGIResponsiveness runs.
        long startTime = Calendar.getInstance().getTime().getTime();
            
            String status = getIGIResponsiveness(profiles);
           
            // "200" when all checks pass and "0" otherwise; IGIMonitoredResources reads this key
            // and treats anything but "200" as unhealthy.
            remoteHost.put("Identity", status);
            _logger.info(SIDENAME, "IGI status " + status);

        long timeTaken = Calendar.getInstance().getTime().getTime() - startTime;
        remoteHost.put("Identity Time taken in miliseconds", timeTaken);
        
        
        _logger.exit(SIDENAME);
        return remoteHost;
    }
    
    
    private String getIGIResponsiveness(ArrayList<String> profiles)
    {
        final String SIDENAME = "getIGIResponsiveness";
        _logger.entry(SIDENAME);
        String status = "0";
         // Database status comes from IgiUtils, and the server and application checks each loop
         // over both profiles.
         if ((igiUtils.getIdentityDbStatus().equalsIgnoreCase("started"))
                && (getServerStatus(profiles).equalsIgnoreCase("started"))
                && (getApplicationStatus(profiles).equalsIgnoreCase("started"))) 
                {
                    status = "200";
        }
        _logger.exit(SIDENAME, status);
        return status;
    }


    /**
     * Checks the identity database connection, falling back to the alternate servers
     * from the deployed database policy when the primary connection is stopped.
     */
    private String getIGIDatabaseStatus()
    {
        final String SIDENAME = "getDatabaseStatus";
        _logger.entry(SIDENAME);
        String status = "stopped";
        
        DbPolicy dbPolicy = new DbPolicy();
        Policy policy = null;
        DbObject dbObject = null;
        String url = "";
        String dbUser = "";
        
        String altServerNames = "";
        String altPortNumbers = "";
        String altdbUser = "";
        String dbPassword = "";
        
              // JAXB  
        try
        {
            policy = (Policy) dbPolicy
                    .unmarshal(new Document(DbPolicy.DOC_TYPE, new FileInputStream(deployedDBPolicy),null, null));
            // Only the first database object is used; an empty list throws, the catch below logs
            // it, and the status stays "stopped".
            dbObject = policy.getDbObjects().getDbObjects().get(0);

            // Alternate servers are used only for the object named IBM_DB, and only when it lists
            // alternate server names.
            if (dbObject.getName().equals("IBM_DB") && dbObject.getAltServerNames() != null)
            {
                altServerNames = dbObject.getAltServerNames();
                altPortNumbers = dbObject.getAltPortNumbers();
                altdbUser = "IBM_DB";
            }
            
            
        //Get the identity DB status
        boolean configured = (helper.getConfigurationValues("ispim.isim.db")).equals("configured");
       
            if(configured)
            {
                
                url = helper.getPropertyValues("/opt/ibm/igi/data/enRoleDatabase.properties","database.jdbc.driverUrl");
                dbUser = helper.getPropertyValues("/opt/ibm/igi/data/enRoleDatabase.properties","database.db.user");
                
                dbPassword = MesaObfuscator.deobfuscate(isigHelper.getDBPasswd());
               
                status = IsigUtils.getDatabaseConnectionStatus(url, dbUser, dbPassword);
            // The fallback to alternate hosts runs only when the primary connection reports
            // "stopped"; it checks the single primary user against each host.
            if("stopped".equals(status))
            {
                if(dbObject.getName().equals("IBM_DB") && altServerNames != null){
                    List<String> dbUsers = new ArrayList<String> ();
                    dbUsers.add(dbUser);
                    status = checkACRDbStatus(altServerNames,altPortNumbers,dbObject,dbUsers,dbPassword);
                }
             }
        }
    }
        catch (Exception e)
        {
            _logger.error(SIDENAME, "Exception while fetching Identity Database Status : " + e.getMessage());
        }
               
        _logger.exit(SIDENAME, status);
        return status;
    }
    
    
    /**
     * This method verifies the connection of the database.
     * 
     * @param url
     * @param user
     * @param password
     * @return <code>true</code> if the connection is successful
     * @throws RuntimeException if the connection fails
     * @throws SAXException
     * @throws IOException
     */
    private boolean getDbStatus(String url, String user, String password) throws SAXException, IOException
    {

        // Converts the string status into a boolean, but failure is signalled by throwing, never
        // by returning false, so callers must catch.
        String status = IdentityUtils.getDatabaseConnectionStatus(url, user, password);

        if (status.equals("started"))
            return true;
        else
            _logger.error("getDbStatus", "Database connection failed for db user : " + user);
        throw new RuntimeException("Database connection failed for db user : " + user);

    }
    
    

    /**
     * This method retrieves the status of the database on the alternate hosts and ports
     * 
     * @param hostNames
     * @param ports
     * @param dbObject
     * @param dbUsers
     * @param dbPassword
     * @return <code>started</code> on the first host that accepts all users, otherwise <code>stopped</code>
     */
    private String checkACRDbStatus(String hostNames, String ports, DbObject dbObject, List<String> dbUsers, String dbPassword)
    {
        final String SIDENAME = "checkACRDbStatus";
        String status = "unconfigured";
        List<String> hostnameList = Arrays.asList(hostNames.split(","));
        List<String> portList = Arrays.asList(ports.split(","));
        int i = 0;
        for (String hostname : hostnameList)
        {
            boolean connection = false;
            String jdbcUrl = dbObject.getJdbcUrl();
            String url = jdbcUrl.replace(dbObject.getHostName() + ":", hostname + ":");
            // The port list needs at least as many entries as the host list; a shorter one makes
            // get throw here, outside the try, so the exception goes to the caller.
            url = url.replace(":" + dbObject.getPort(), ":" + portList.get(i));
            // Incremented before the try, so the catch block uses i-1 to log the port that matches
            // this host.
            i++;
            try
            {
               
                Iterator<String> dbUserIterator = dbUsers.iterator();
                connection =true;
                while (dbUserIterator.hasNext())
                {
                    
                    // getDbStatus throws on any failed user, so in practice the loop leaves
                    // through the catch block rather than through the false branch.
                    connection = connection && (getDbStatus(url, dbUserIterator.next(),dbPassword));
                    if (connection == false)
                        break;
                }
                if (connection)
                {
                    status = "started";
                    // The first host that accepts every user ends the search; a host that fails
                    // sets "stopped" and the next host is tried.
                    break;
                }
            }
            catch(Exception exception)
            {
                status = "stopped";
                _logger.info(SIDENAME, "Connection failed for: "+ hostname + ":" + portList.get(i-1));
            }
        }

        return status;

    }

    /**************************************************************************
     * Helper Functions
     **************************************************************************/

    /**
     * This method checks the status of the server
     * 
     * @param profiles
     * @return started/stopped
     */

    private String getServerStatus(ArrayList<String> profiles)
    {
        final String SIDENAME = "getServerStatus";
        _logger.entry(SIDENAME);
        // Default server status to stopped
        String serverStatus = "stopped";
        
        // An empty list counts as stopped; otherwise the result is started unless some profile
        // reports otherwise.
        if (!profiles.isEmpty())
        {
            serverStatus = "started";
            Iterator<String> profileIterator = profiles.iterator();
            while(profileIterator.hasNext())
            {
                String profileName = profileIterator.next();
                // Stops at the first profile that is not started, so later profiles are not
                // queried.
                if(!(IdentityUtils.getServerStatus(profileName).equalsIgnoreCase("started")))
                {
                    serverStatus = "stopped";
                    break;
                }
            }
        }
        
        _logger.exit(SIDENAME, serverStatus);
        return serverStatus;
    }

    /**
     * This method checks the status of the Application
     * 
     * @param profiles
     * @return started/stopped
     */
    private String getApplicationStatus(ArrayList<String> profiles)
    {
        final String SIDENAME = "getApplicationStatus";
        _logger.entry(SIDENAME);
        // Default application status to stopped
        String igiStatus = "stopped";
        // Same rule as getServerStatus: an empty list counts as stopped, and the first profile
        // whose application is not started ends the loop.
        if (!profiles.isEmpty())
        {
            igiStatus = "started";
            Iterator<String> profileIterator = profiles.iterator();
            while(profileIterator.hasNext())
            {
                
                String profileName = profileIterator.next();
                if(!(IgiUtils.getApplicationStatus(profileName).equalsIgnoreCase("started")))
                {
                    igiStatus = "stopped";
                    break;
                }
            }
        }
        _logger.exit(SIDENAME, igiStatus);
        return igiStatus;
    }

}
