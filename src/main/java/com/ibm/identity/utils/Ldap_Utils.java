/*
 * Opens JNDI LDAP connections and runs checks against a directory server: a bind test, a root DN
 * lookup, a user search by filter, a group membership match and entry counts. Constructors store
 * the host, port, bind DN, password and search base. The static useSSL flag decides at
 * construction whether the URL is ldaps or ldap, and at connect time whether SSL is requested and
 * trust store system properties are set. Each check opens its own context through
 * getLdapConnection, turns exceptions into result strings and closes the context in a finally
 * block. main dispatches on args[0] and prints a status line.
 */
package com.ibm.identity.utils;

import com.ibm.identity.obfuscater.GetTrustStorePassword;
import com.ibm.identity.validators.SecurityCommonLdapValidator;

import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Utility methods which provide LDAP connection facility.
 */
public class Ldap_Utils {
    protected String ldapHost = "";

    protected String ldapPort = "";

    protected String ldapPassword = "";

    protected String ldapPrincipalDN = "";

    /**
     * Built from host and port by the five- and six-argument constructors, or taken verbatim by
     * the three-argument one.
     */
    protected String ldapURL = "";

    protected String ldapDnLocation = "";
    
    protected String ldapType = "";

    /**
     * Static, so every instance shares it. It must be set before a host/port constructor runs,
     * because setLdapUrl reads it only at that point; getLdapConnection reads it again on each
     * connect.
     */
    public static boolean useSSL = false;

    private static final IdentityLogger _logger = IdentityLogger
            .getLogger(Ldap_Utils.class);

    /**
     * Chooses which of the two fixed trust store files initializeSSLProperties points the JVM at.
     */
    private boolean usedForConfiguration = true;

    /**
     * Set only by checkForExternalUser on a match and never cleared, so after a failed search it
     * may still hold a DN from an earlier call.
     */
    protected String userDnName = "";

    /**
     * Static; when false, SSL connections leave the javax.net.ssl trust store properties as they
     * already are.
     */
    public static boolean loadDefaultSSLProperties = true;

    /**
     * @param ldapHost
     *            ldap hostname or IP address
     * @param ldapPort
     *            LDAP port information
     * @param ldapPassword
     *            LDAP password
     * @param ldapPrincipalDN
     *            LDAP Principal username in form: <username1>
     * @param ldapDnLocation
     *            LDAP principal DN location
     */
    public Ldap_Utils(String ldapHost, String ldapPort, String ldapPassword,
            String ldapPrincipalDN, String ldapDnLocation) {
        // The host is normalised before storing, and setLdapUrl must run last because it reads
        // both host and port.
        this.ldapHost = IdentityUtils.getHostNameInRequiredFormat(ldapHost);
        this.ldapPort = ldapPort;
        this.ldapPassword = ldapPassword;
        this.ldapPrincipalDN = ldapPrincipalDN;
        this.ldapDnLocation = ldapDnLocation;
        this.setLdapUrl();
    }
    
    public Ldap_Utils(String ldapHost, String ldapPort, String ldapPassword,
            String ldapPrincipalDN, String ldapDnLocation, String ldapType) {
    	// The six-argument constructor delegates first, so the URL is already built; ldapType is
    	// only stored and is not used by any connection or check here.
    	this(ldapHost, ldapPort, ldapPassword, ldapPrincipalDN, ldapDnLocation);
    	this.ldapType = ldapType;
    }

    /**
     * @param ldapUrl
     *            LDAP URL of the form ldap://host:port
     * @param ldapPassword
     *            LDAP password
     * @param principalDnUsername
     *            LDAP principal DN username of the form uid=user,ou=tivoli,o=ibm
     */
    public Ldap_Utils(String ldapUrl, String ldapPassword,
            String principalDnUsername) {
        // The URL is used as given, so useSSL does not change its scheme. ldapHost, ldapPort and
        // ldapDnLocation stay empty, and the checks search an empty base unless setLdapDnLocation
        // is called.
        this.ldapURL = ldapUrl;
        this.ldapPassword = ldapPassword;
        this.ldapPrincipalDN = principalDnUsername;
    }

    /*
     * Build the LDAP URL from host and port, using ldaps when SSL is enabled.
     */
    private void setLdapUrl() {
        _logger.entry("setLdapUrl");
        if (useSSL) {
        	ldapURL = "ldaps://" + this.ldapHost + ":"
            + this.ldapPort;
        	
        }
        else
        {
        	ldapURL = "ldap://" + this.ldapHost + ":"
            + this.ldapPort;
        }

        _logger.exit("setLdapUrl");

    }

    /**
     * @return LDAP connection url
     */
    public String getLdapUrl() {
        return ldapURL;
    }
    
    public String getLdapPrinicipalDN() {
    	return ldapPrincipalDN;
    }
    
    public String getLdapPassword() {
    	return ldapPassword;
    }

    public void setLdapPrincipalDN(String ldapPrincipalDN) {
        this.ldapPrincipalDN = ldapPrincipalDN;
    }

    public void setLdapPassword(String ldapPassword) {
        this.ldapPassword = ldapPassword;
    }

    public void setLdapDnLocation(String ldapDnLocation) {
        this.ldapDnLocation = ldapDnLocation;
    }

    public String getUserDnName() {
        return userDnName;
    }
    
    public String getLdapType() {
    	return ldapType;
    }
    
    public void setLdapType(String ldapType) {
    	this.ldapType = ldapType;
    }

    /**
     * @param usedForConfiguration
     *            boolean true, If class object is used in LDAP SSL Configuration
     *            operation from UI. Else, false.
     */
    public void setUsedForConfiguration(boolean usedForConfiguration) {
        this.usedForConfiguration = usedForConfiguration;
    }
    
    /**
     * @return returns success if LDAP connection is established. Else returns
     *         corresponding error message.
     */
    public String testLDAPConnection() {
    	String result = "OK";
    	// Binds with the stored principal and password and returns whatever the two-argument
    	// overload returns.
    	return this.testLDAPConnection(this.ldapPrincipalDN, this.ldapPassword);
    }
    
    /**
     * Returns "success" when the bind succeeds. Otherwise it returns a mapped code or the
     * exception text, so callers must compare against these strings.
     */
    public String testLDAPConnection(String ldapPrincipalDN, String ldapPassword) {
        _logger.entry("testLDAPConnection");

        DirContext ldapConnection = null;

        String result = "";
        try {
            // open ldap connection
            _logger.info("testLDAPConnection", "LDAP URL is : " + ldapURL);
            ldapConnection = getLdapConnection(ldapPrincipalDN, ldapPassword);
            // getLdapConnection either returns a context or throws, so in practice result becomes
            // "success" or is set by one of the catch blocks.
            if (ldapConnection != null) {
                result = "success";
            }
        } catch (AuthenticationException ae) {
            _logger.error("testLDAPConnection", "Exception caught while LDAP test connection. Exception : " + ae.getMessage());
            result = ae.getMessage();
        } catch (CommunicationException ce) {
            // A root cause mentioning the RSA premaster secret returns
            // "java_security_policy_mismatch" at once; the finally block still runs, though no
            // connection exists at that point.
            if (ce.getRootCause().toString().indexOf(
            "RSA premaster secret error") != -1) {
                return "java_security_policy_mismatch";
            }
            // A "simple bind failed" message inside a CommunicationException is reported as
            // "SSL_Cert_Unaccepted"; any other message is reported as cause text followed by
            // message.
            if (ce.getMessage().indexOf("simple bind failed") != -1) {
                result = "SSL_Cert_Unaccepted";
            } else {
            	result = ce.getCause() + ce.getMessage();
            }
            _logger.error("testLDAPConnection", "Exception caught while LDAP test connection. Exception : " + ce.getMessage());
        } catch (Exception e) {
            _logger.error("testLDAPConnection", "Exception caught while LDAP test connection. Exception : " + e.getMessage());
            result = e.getMessage();
        } finally {
            // Close ldap connection if opened.
            if (ldapConnection != null) {
                try {
                    ldapConnection.close();
                } catch (Exception e) {
                    _logger.error("testLDAPConnection",
                            "Unable to close DirContext", e);
                }
            }
        }

        _logger.exit("testLDAPConnection");

        return result;
    }

    /*
     * Initialize trust store details.
     */
    private void initializeSSLProperties() {

        // These are process-wide JVM properties, so they affect every later SSL use in the same
        // process. Only the file path differs between the branches; both take their password from
        // GetTrustStorePassword.
        if (usedForConfiguration) {            
            System
                    .setProperty("javax.net.ssl.trustStore",
                            "/opt/IBM/identity/cert/ldaptrust.jks");
            System.setProperty("javax.net.ssl.trustStorePassword",
                    GetTrustStorePassword.getTrustStorePassword());
        } else {
            System.setProperty("javax.net.ssl.trustStore",
                    "/opt/IBM/WebSphere/AppServer/java/jre/lib/security/cacerts");
            System.setProperty("javax.net.ssl.trustStorePassword",
                    GetTrustStorePassword.getTrustStorePassword());
        }
    }

    /**
     * @return LDAP host.
     */
    public String getLdapHost() {
        return ldapHost;
    }

    /**
     * @return LDAP port information
     */
    public String getLdapPort() {
        return ldapPort;
    }

    /**
     * Verifies whether the ldap root dn exists on LDAP server.
     * 
     * @return success if root dn exits on LDAP server. Else, return respective
     *         reason.
     */
    public String checkForRootDN() {
        // Binds with the stored credentials, then looks up ldapDnLocation. It returns "success" if
        // the lookup succeeds, otherwise the message of whatever exception the connect or the
        // lookup threw.
        _logger.entry("checkForRootDN");

        DirContext ctx = null;

        String result = "";

        try {
            ctx = getLdapConnection();
            if (ctx != null) {
                try {
                    // lookup fails with NameNotFoundException when the entry is absent and
                    // InvalidNameException when the DN is malformed; each maps to its message.
                    ctx.lookup(ldapDnLocation);
                    result = "success";
                } catch (NameNotFoundException ne) {
                    _logger.error("checkForRootDN", "Exception caught while LDAP test connection. Exception : " + ne.getMessage());
                    result = ne.getMessage();
                } catch (InvalidNameException ne) {
                    _logger.error("checkForRootDN", "Exception caught while LDAP test connection. Exception : " + ne.getMessage());
                    result = ne.getMessage();
                } catch (Exception e) {
                    _logger.error("checkForRootDN", "Exception caught while LDAP test connection. Exception : " + e.getMessage());
                    result = e.getMessage();
                }

            }
        } catch (Exception e) {
            _logger.exit("checkForRootDN");
            result = e.getMessage();

        } finally {
            if (ctx != null) {
                try {
                    ctx.close();
                } catch (Exception e) {
                    _logger.error("checkForRootDN",
                            "Unable to close DirContext", e);
                }
            }
        }
        _logger.exit("checkForRootDN");
        return result;
    }

    /**
     * Verifies whether the given user filter or user name exists on LDAP
     * server. If user exists then set the userDnName
     * 
     * @param userOrUserFilter
     * @param ldapUserOrUserFilterPattern
     * @return returns OK if user exists, Else respective reason.
     */
    public String checkForExternalUser(String userOrUserFilter,
            String ldapUserOrUserFilterPattern) {
        // Returns "OK" and records userDnName only when a matching entry is found. Every failure,
        // including connect errors, leaves the default code, and the exception is only logged.
        _logger.entry("checkForExternalUser");
        DirContext ctx = null;

        String result = "external_registry.user_or_userfilter_incorrect";

        try {
            ctx = getLdapConnection();
            // Substitutes the escaped value for each "%v". For example, filter "(uid=%v)" with
            // value "a*b" becomes "(uid=a\2ab)", so the value cannot add wildcards or clauses. A
            // null value makes replace throw, which the outer catch turns into the default result.
            userOrUserFilter = userOrUserFilter.replace("%v",
                    escapeFilterValue(ldapUserOrUserFilterPattern));
            if (ctx != null) {

                try {
                    SearchControls searchControl = new SearchControls();
                    searchControl.setSearchScope(SearchControls.SUBTREE_SCOPE);
                    // The time limit is in milliseconds, so each search may run for up to 30
                    // seconds.
                    searchControl.setTimeLimit(30000);

                    NamingEnumeration enumm = ctx.search(ldapDnLocation,
                            userOrUserFilter, searchControl);

                    while (enumm.hasMore()) {
                        SearchResult searchResult = (SearchResult) enumm.next();
                        // Only the first entry with more than one attribute counts. Its full DN is
                        // kept so main can later bind as that user.
                        if (searchResult.getAttributes().size() > 1) {
                            userDnName = searchResult.getNameInNamespace();
                            result = "OK";
                            break;
                        }
                    }
                    enumm.close();

                } catch (NameNotFoundException ne) {
                    ne.printStackTrace();
                    _logger.error("checkForExternalUser",
                            "Exception caught while LDAP test connection. Exception : " + ne.getMessage(), ne);
                } catch (InvalidNameException ne) {
                    ne.printStackTrace();
                    _logger.error("checkForExternalUser",
                            "Exception caught while LDAP test connection. Exception : " + ne.getMessage(), ne);
                } catch (Exception e) {
                    e.printStackTrace();
                    _logger.error("checkForExternalUser",
                            "Exception caught while LDAP test connection. Exception : " + e.getMessage(), e);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            _logger.error("checkForExternalUser",
                    "Exception caught while LDAP test connection. Exception : " + e.getMessage(), e);
        } finally {
            if (ctx != null) {
                try {
                    ctx.close();
                } catch (Exception e) {
                    _logger.error("checkForExternalUser",
                            "Unable to close DirContext", e);
                }
            }
        }

        _logger.exit("checkForExternalUser");

        return result;
    }

    /*
     * Escapes characters with special meaning in an LDAP search filter value (RFC 4515).
     */
    private static String escapeFilterValue(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray()) {
            switch (c) {
            case '\\':
                sb.append("\\5c");
                break;
            case '*':
                sb.append("\\2a");
                break;
            case '(':
                sb.append("\\28");
                break;
            case ')':
                sb.append("\\29");
                break;
            case '\0':
                sb.append("\\00");
                break;
            default:
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Verifies whether the given member filter exists on LDAP server.
     * 
     * @param memberFilter
     * @param ldapMemberFilterPattern
     * @return returns OK if member exists, Else respective reason.
     */
    public String checkForGroupFilter(String memberFilter,
            String ldapMemberFilterPattern) {
        // Unlike checkForExternalUser, memberFilter is passed to the search as is, with no "%v"
        // substitution or escaping.
        _logger.entry("checkForGroupFilter");
        DirContext ctx = null;

        String result = "validateGroupFilter.group_or_groupfilter_incorrect";

        try {
            ctx = getLdapConnection();
            if (ctx != null) {

                try {
                    SearchControls searchControl = new SearchControls();
                    searchControl.setSearchScope(SearchControls.SUBTREE_SCOPE);
                    searchControl.setTimeLimit(30000);

                    NamingEnumeration enumm = ctx.search(ldapDnLocation,
                            memberFilter, searchControl);

                    while (enumm.hasMore()) {
                        SearchResult searchResult = (SearchResult) enumm.next();
                        if (searchResult != null
                                && searchResult.getAttributes() != null) {

                            // The member attribute is preferred; uniquemember is read only when
                            // member is absent.
                            if (searchResult.getAttributes().get("member") != null
                                    || searchResult.getAttributes().get(
                                            "uniquemember") != null) {
                                String members = "";

                                if (searchResult.getAttributes().get("member") != null) {
                                    members = searchResult.getAttributes()
                                            .get("member").toString();
                                } else if (searchResult.getAttributes().get(
                                        "uniquemember") != null) {
                                    members = searchResult.getAttributes()
                                            .get("uniquemember").toString();
                                }
                                // The substring test is a quick filter. The exact match below
                                // splits the attribute text on commas, then splits each piece on
                                // "=" and compares its second part case-insensitively. For
                                // example, text containing "uid=alice,ou=people" with pattern
                                // "alice" yields pieces "...uid=alice" and "ou=people", and the
                                // first piece's value "alice" gives OK.
                                if (members
                                        .contains(ldapMemberFilterPattern)) {
                                    String data[] = members.split(",");
                                    for (String tempData : data) {
                                        String tempData2[] = tempData.split("=");
                                        // A piece with no "=" makes this index throw; the inner
                                        // catch only logs it, leaving result as already set. The
                                        // break leaves only this inner loop, but later entries
                                        // cannot reset an OK result.
                                        if (tempData2[1]
                                                .equalsIgnoreCase(ldapMemberFilterPattern)) {
                                            result = "OK";
                                            break;
                                        }
                                    }
                                }

                            }
                        }
                    }
                    enumm.close();

                } catch (NameNotFoundException ne) {
                    ne.printStackTrace();
                    _logger.error("checkForGroupFilter",
                            "Exception caught while LDAP test connection. Exception : " + ne.getMessage(), ne);
                } catch (InvalidNameException ne) {
                    ne.printStackTrace();
                    _logger.error("checkForGroupFilter",
                            "Exception caught while LDAP test connection. Exception : " + ne.getMessage(), ne);
                } catch (Exception e) {
                    e.printStackTrace();
                    _logger.error("checkForGroupFilter",
                            "Exception caught while LDAP test connection. Exception : " + e.getMessage(), e);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            _logger.error("checkForGroupFilter",
                    "Exception caught while LDAP test connection. Exception : " + e.getMessage(), e);
        } finally {
            if (ctx != null) {
                try {
                    ctx.close();
                } catch (Exception e) {
                    _logger.error("checkForGroupFilter",
                            "Unable to close DirContext", e);
                }
            }
        }

        _logger.exit("checkForGroupFilter");

        return result;
    }

    
    /**
     * Counts the entries under basedn that match filter and returns the count as a string, or an
     * exception message on failure. The caller owns the connection: it is neither opened nor
     * closed here. A null connection gives "0".
     */
    public String getLdapObjectsCount(DirContext ldapConnection, String basedn, String filter) {
        _logger.entry("getLdapObjectsCount");
        
        String result = "";
        try {
            int count = 0;
            if (ldapConnection != null) {
                SearchControls searchControl = new SearchControls();
                searchControl.setSearchScope(SearchControls.SUBTREE_SCOPE);
                searchControl.setTimeLimit(30000);
                NamingEnumeration enumm = ldapConnection.search(basedn, filter,
                        searchControl);
                
                while (enumm.hasMore()) { 
                    SearchResult searchResult = (SearchResult) enumm.next();
                    count++;
                }
                enumm.close();
            }
            result = new Integer(count).toString();
        } catch (AuthenticationException ae) {
            result = ae.getMessage();
        } catch (CommunicationException ce) {            
            result = ce.getCause()+ce.getMessage();
        } catch (Exception e) {
            result = e.getMessage();
        }
        
        _logger.exit("getLdapObjectsCount");
        return result;
    }
    
    /**
     * @return DirContext object by establishing LDAP connection
     * @throws Exception
     */
    public DirContext getLdapConnection() throws Exception 
    {
    	// Uses the credentials currently stored, so setLdapPrincipalDN and setLdapPassword change
    	// who later checks bind as.
    	return this.getLdapConnection(this.ldapPrincipalDN, this.ldapPassword);
    }
    
    /**
     * @return DirContext object by establishing LDAP connection
     * @throws Exception
     */
    public DirContext getLdapConnection(String ldapPrincipalDN, String ldapPassword) throws Exception {
        // Builds a JNDI environment for the standard LDAP context factory and opens an
        // InitialDirContext, which performs the bind at once.
        _logger.entry("getLdapConnection");
        InitialDirContext ctx = null;
        Hashtable environment = new Hashtable();
        environment.put(Context.INITIAL_CONTEXT_FACTORY,
                "com.sun.jndi.ldap.LdapCtxFactory");
        environment.put(Context.PROVIDER_URL, ldapURL);
        // When DN and password are both null or both empty, the bind is anonymous. Otherwise an
        // empty password is rejected before any network call, so a DN without a password cannot
        // fall through to an unauthenticated bind.
        if (ldapPrincipalDN == null && ldapPassword == null
                || ldapPrincipalDN.equalsIgnoreCase("") && ldapPassword.equalsIgnoreCase("")) {
            _logger.info("getLdapConnection", "Anonymous Bind");
            environment.put(Context.SECURITY_AUTHENTICATION, "none");
        } else {
            if ("".equals(ldapPassword)) {
                throw new AuthenticationException("Password is required for simple bind");
            }
            environment.put(Context.SECURITY_PRINCIPAL, ldapPrincipalDN);
            environment.put(Context.SECURITY_CREDENTIALS, ldapPassword);
        }

        // With useSSL set, SSL is requested in the environment, and the trust store properties are
        // reset on every connect unless loadDefaultSSLProperties is false.
        if (useSSL) {
            environment.put(Context.SECURITY_PROTOCOL, "ssl");
            if (loadDefaultSSLProperties) {
                initializeSSLProperties();
            }
            
        }

        try {
            ctx = new InitialDirContext(environment);
            _logger.exit("getLdapConnection");
            return ctx;

        } catch(CommunicationException ce) {
            throw ce;
        }
        catch (Exception e) {
            _logger.error("getLdapConnection","Exception occured while trying to get LDAP connection. Exception : " + e.getMessage());
            _logger.exit("getLdapConnection");
            throw e;
        }

    }

    /*
     * Entry point; args[0] selects the check to run.
     */
    public static void main(String[] args) {
        // Result starts as "OK", so an unrecognised args[0] prints "LDAPConnectionStatus:OK".
        // useSSL is forced on before any instance is built, so every URL made here uses ldaps.
        String result = "OK";
        SecurityCommonLdapValidator ldapValidator = new SecurityCommonLdapValidator();
        useSSL = true;

        if (args[0].equals("testLdapSSLConnection")) {
            // In this mode args[6] equal to "false", ignoring case, stops the trust store
            // properties from being set.
            if(args[6].equalsIgnoreCase("false")) {
                loadDefaultSSLProperties = false;
            }
            // validateDetails takes args[1] through args[5].
            result = validateDetails(ldapValidator, args);

        } else if (args[0].equals("testLdapSSLConnectionOnly")) {
            if(args[4].equalsIgnoreCase("false")) {
                loadDefaultSSLProperties = false;
            }
            // This mode validates only args[1] through args[3], with args[4] acting as the SSL
            // properties flag.
            result = ldapValidator.validateDirectoryServerDetails(
                    args[1], args[2], args[3]);
        } else if (args[0].equals("testLdapSSLConnectionForExternalRegistry")) {
            /*
             * arguments: 
             * 1. testLdapSSLConnectionForExternalRegistry 2. host 3. port 4.
             * username 5. ldapdniop 6. rootdn 7. ldapuserorloginpattern 8. ldapuserorloginvalue
             * 9. password 10. ldapso 11. use_ssl
             */
            result = validateDetails(ldapValidator, args);
            if (result.equals("OK")) {

                // Arguments map to host args[1], port args[2], password args[4], principal DN
                // args[3], search base args[5] and type args[9].
                Ldap_Utils ldap_Utils = new Ldap_Utils(args[1], args[2],
                        args[4], args[3], args[5], args[9]);            
               
                // Searches with filter args[6] and value args[7], then rebinds as the DN that was
                // found, using password args[8]. A failed rebind is reported as a wrong password.
                if (ldap_Utils.checkForExternalUser(args[6],
                        args[7]).equals("OK")) {
                    ldap_Utils.setLdapPrincipalDN(ldap_Utils.getUserDnName());
                    ldap_Utils.setLdapPassword(args[8]);
                    String ldapSSLResult = ldap_Utils
                            .testLDAPConnection();
                    if (ldapSSLResult != "OK" && ldapSSLResult != "success") {
                        result = "external_registry.user_password_incorrect";
                    } else
                        result = "OK";
                } else {
                    result = "external_registry.user_or_userfilter_incorrect";
                }

            }            
        } else if (args[0].equals("testLdapSSLConnectionForLMIAuthentication")) {
            /*
             * arguments: 
             * 1. testLdapSSLConnectionForLMIAuthentication 
             * 2. host 
             * 3. port 
             * 4. username 
             * 5. ldapdniop
             * 6. rootdn
             *  7. group filter 
             *  8. useSSL
             */
            if(args[7].equalsIgnoreCase("false")) {
                // args[7] equal to "false" stops the trust store properties from being set in this
                // mode.
                loadDefaultSSLProperties = false;
            }
            result = validateDetails(ldapValidator, args);
            if (result.equals("OK")) {

                Ldap_Utils ldap_Utils = new Ldap_Utils(args[1], args[2],
                        args[4], args[3], args[5]);
                // A filter containing "%v" skips the group filter check, so result stays "OK" and
                // only the bind test below runs.
                if (!args[6].contains("%v")) {
                    result = ldapValidator.validateGroupFilter(args[1],
                            args[2], args[3], args[4], args[5], args[6]);
                }

                if (result.equals("OK")) {
                    // Binds as principal args[3] with password args[4].
                    String ldapSSLResult = ldap_Utils
                            .testLDAPConnection();
                    if (ldapSSLResult != "OK" && ldapSSLResult != "success") {
                        result = "external_registry.user_password_incorrect";
                    } else
                        result = "OK";
                } else {
                    result = "validateGroupFilter.group_or_groupfilter_incorrect";
                }

            }
        } else if (args[0].equals("getStatisticsData")) {
        	try {
                // Uses the URL-taking constructor with URL args[1], password args[3] and principal
                // DN args[2]. setUsedForConfiguration(false) selects the second trust store file.
                Ldap_Utils ldap_Utils = new Ldap_Utils(args[1], args[3], args[2]);
                ldap_Utils.setUsedForConfiguration(false);
                IdentityHelper ih = new IdentityHelper();
                DirContext ctx = ldap_Utils.getLdapConnection();
                // The base DN has the form "ou=<tenant id>,<ldap root>", with both values read
                // from a properties file.
                String basedesn = "ou="+ih.getPropertyValues("/opt/IBM/isim/data/enRole.properties", "enrole.defaulttenant.id")+","+ih.getPropertyValues("/opt/IBM/isim/data/enRole.properties", "enrole.ldapserver.root");
                
                System.out.println("IsimvaUsers:" + ldap_Utils.getLdapObjectsCount(ctx, basedesn, "(|(objectclass=erPersonItem)(objectclass=erBPPersonItem))"));
                System.out.println("IsimvaRoles:" + ldap_Utils.getLdapObjectsCount(ctx, basedesn, "(objectclass=erRole)"));
                System.out.println("IsimvaServices:" + ldap_Utils.getLdapObjectsCount(ctx, basedesn, "(objectclass=erServiceItem)"));
                // A successful statistics run returns here, so it prints only the three counts and
                // no status line.
                return;
            }catch(Exception e) {
                e.printStackTrace();
                // After this line, execution continues to the common status line below.
                System.out.println("LDAPConnectionStatus:StatisticsDataError");
            }
        }
        
        System.out.println("LDAPConnectionStatus:" + result);
    }

    /*
     * Validates the directory server details and then the root DN.
     */
    private static String validateDetails(
            SecurityCommonLdapValidator ldapValidator, String[] args) {
        String result = "OK";
        result = ldapValidator.validateDirectoryServerDetails(args[1], args[2],
                args[3], args[4], args[5]);
        if (result.equals("OK")) {
            result = ldapValidator.validateRootDN(args[1], args[2], args[3],
                    args[4], args[5]);
        }

        return result;
    }
}
