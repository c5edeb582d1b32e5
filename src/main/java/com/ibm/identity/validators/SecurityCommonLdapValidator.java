/*
 * Turns LDAP checks into status strings: "OK" on success, otherwise a message key or the raw
 * failure text. The public overloads build an Ldap_Utils from the caller's values or an LDAP URL,
 * then the private validateDirectoryServerDetails runs the connection test. When that test does
 * not return "success", getLDAPConnectionStatus sorts the failure text into a key. validateRootDN
 * checks the suffix the same way. The two group validators open a DirContext and search it
 * themselves, log and swallow every exception, and return their failure key unless a search hit
 * qualifies.
 */
package com.ibm.identity.validators;

import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.Ldap_Utils;

import javax.naming.InvalidNameException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class SecurityCommonLdapValidator extends SecurityCommonValidator {
  private final IdentityLogger _logger = IdentityLogger
      .getLogger(SecurityCommonLdapValidator.class);
  
  /**
   * This method validates the Directory Server connection details
   * 
   * @param ldapHost
   * @param ldapPort
   * @param ldapDn
   * @param ldapPassword
   * @param ldapSuffix
   * @return
   */
  public String validateDirectoryServerDetails(String ldapHost, String ldapPort,
      String ldapDn, String ldapPassword, String ldapSuffix) {
    // The constructor takes the password before the bind DN, the reverse of this method's
    // parameter order, so the arguments are swapped here on purpose.
    return validateDirectoryServerDetails(new Ldap_Utils(ldapHost, ldapPort,
        ldapPassword, ldapDn, ldapSuffix));
  }
  
  /**
   * This method validates the LDAP connection details
   * 
   * @param ldapUtils
   * @return String message (OK)
   */
  private String validateDirectoryServerDetails(Ldap_Utils ldapUtils) {
    String m = "validateDirectoryServerDetails";
    _logger.entry(m);
    // Only the exact string "success" counts as a pass; any other value, including an empty one,
    // goes to the classifier.
    String status = ldapUtils.testLDAPConnection();
    if (status.equals("success")) {
      _logger.info(m, "LDAP conncetion was successfull");
      status = "OK";
    } else {
      _logger.error(m, "LDAP conncetion failed.");
      // The untouched failure text is handed on, so the caller gets either a known key or, when no
      // pattern matches, that same text back.
      status = getLDAPConnectionStatus(status, ldapUtils);
    }
    _logger.exit(m);
    return status;
  }
  
  /**
   * This method maps the failure reported by the LDAP connection test to a
   * status message (credentials, java security policy, host/port or
   * certificate errors).
   * 
   * @param connectionStatus
   * @param ldapUtils
   * @return
   */
  public String getLDAPConnectionStatus(String connectionStatus,
      Ldap_Utils ldapUtils) {
    String m = "getLDAPConnectionStatus";
    _logger.entry(m);
    String message;
    // The checks run in order and the first match wins: text that contains both "LDAP: error code
    // 49" and "java.net.ConnectException" yields the credentials key, not the host/port key.
    // Result codes 49, 32, 34 and 48 all map to the same key.
    if (connectionStatus.contains("LDAP: error code 49")
        || connectionStatus.contains("LDAP: error code 32")
        || connectionStatus.contains("LDAP: error code 34")
        || connectionStatus.contains("LDAP: error code 48")) {
      message = "ldap_object.incorrect_credentials";
      _logger.error(m, "LDAP conncetion was not successfull. Exception : "
          + connectionStatus);
      _logger.exit(m);
      return message;
    } else if (connectionStatus.contains("java_security_policy_mismatch")) {
      _logger
          .error(
              m,
              "LDAP connection was not successfull due to Certificate error. Exception : "
                  + connectionStatus);
      message = "java_security_policy_mismatch";
      _logger.exit(m);
      return message;
    }
    /** Check for host or port not reachable */
    if (connectionStatus.contains("java.net.ConnectException")
        || connectionStatus.contains("socket closed")
        || connectionStatus.contains("java.net.NoRouteToHostException")) {
      _logger.error(m, "LDAP conncetion was not successfull. Exception : "
          + connectionStatus);
      message = "ldap_object.incorrect_host_or_port";
      _logger.exit(m);
      return message;
    }
    /** check for certificate error */
    if (connectionStatus.contains("javax.net.ssl.SSLHandshakeException")
        && connectionStatus
            .contains("PKIX path building failed: java.security.cert.CertPathBuilderException")) {
      return "SSL_Cert_Unaccepted";
    } else {
      _logger.error(m, "LDAP conncetion was not successfull. Exception : "
          + connectionStatus);
      _logger.exit(m);
      // Unclassified failures are returned verbatim, so callers cannot assume the result is a
      // message key.
      return connectionStatus;
    }
  }
  
  /**
   * This method will validate the root DN location exist on LDAP or not.
   * 
   * @param ldapHost
   * @param ldapPort
   * @param ldapDn
   * @param ldapPassword
   * @param ldapSuffix
   * @return
   */
  public String validateRootDN(String ldapHost, String ldapPort,
      String ldapDn, String ldapPassword, String ldapSuffix) {
    String m = "validateRootDN";
    // Every result from checkForRootDN other than "success" maps to this single key.
    String errorMessage = "ldap_object.isim_incorrect_root_dn";
    _logger.entry(m);
    Ldap_Utils ldapUtils = new Ldap_Utils(ldapHost, ldapPort, ldapPassword,
        ldapDn, ldapSuffix);
    String status = ldapUtils.checkForRootDN();
    if (status.equals("success")) {
      _logger.info(m, "DN Location was found on LDAP.");
      _logger.exit(m);
      return "OK";
    } else {
      _logger.error(m, "LDAP DN Location does not exist . DN Location : "
          + ldapSuffix);
      _logger.exit(m);
    }
    return errorMessage;
  }
  
  public String validateDirectoryServerDetails(String ldapHost, String ldapPort,
      String ldapDn, String ldapPassword) {
    // This overload passes a null suffix into the five-argument path.
    return validateDirectoryServerDetails(ldapHost, ldapPort, ldapDn,
        ldapPassword, null);
  }
  
  public String validateDirectoryServerDetails(String ldapUrl, String ldapDn,
      String ldapPassword) {
    // This is the URL form of the constructor, and the flag is cleared before the shared test
    // runs.
    Ldap_Utils ldapUtils = new Ldap_Utils(ldapUrl, ldapPassword, ldapDn);
    ldapUtils.setUsedForConfiguration(false);
    return validateDirectoryServerDetails(ldapUtils);
  }
  
  /**
   * This method validates the Group - Group Name like filters present in LDAP
   * 
   * @param ldap_host
   * @param ldap_port
   * @param ldap_dn
   * @param ldap_password
   * @param ldap_suffix
   * @param groupsFilter
   * @return
   */
  public String validateGroupFilter(String ldap_host, String ldap_port,
      String ldap_dn, String ldap_password, String ldap_suffix,
      String groupsFilter) {
    
    String m = "checkForGroupFilter";
    // Starts as the failure key and becomes "OK" only when a matching entry qualifies, so a null
    // context, an empty result or any exception all return it.
    String status = "validateGroupFilter.group_or_groupfilter_incorrect";
    _logger.entry(m);
    try {
      Ldap_Utils ldapUtils = new Ldap_Utils(ldap_host, ldap_port, ldap_password,
          ldap_dn, ldap_suffix);
      // When the context is null the search is skipped and the failure key is returned.
      DirContext context = ldapUtils.getLdapConnection();
      if (context != null) {
        try {
          SearchControls sc = new SearchControls();
          
          // A subtree search under the suffix with a 30000 ms (30 second) server time limit.
          sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
          sc.setTimeLimit(30000);
          // groupsFilter is used as the LDAP filter string as given; a malformed filter throws and
          // ends in the catch blocks below.
          NamingEnumeration results = context.search(ldap_suffix, groupsFilter,
              sc);
          
          while (results.hasMore()) {
            SearchResult searchResult = (SearchResult) results.next();
            Attributes attributes = searchResult.getAttributes();
            // An entry counts only when it returns more than one attribute; an entry with a single
            // attribute is skipped, and the loop stops at the first entry that counts.
            if (attributes.size() > 1) {
              status = "OK";
              break;
            }
          }
        } catch (NameNotFoundException ex) {
          // All three handlers log the same message, and each leaves status at the failure key.
          ex.printStackTrace();
          _logger
              .error(m, "Exception caught while LDAP test connection. Exception : "
                  + ex.getMessage(), ex);
        } catch (InvalidNameException e) {
          e.printStackTrace();
          _logger
              .error(m, "Exception caught while LDAP test connection. Exception : "
                  + e.getMessage(), e);
        } catch (Exception e) {
          e.printStackTrace();
          _logger
              .error(m, "Exception caught while LDAP test connection. Exception : "
                  + e.getMessage(), e);
        }
      }
    } catch (Exception e) {
      // This outer handler covers failures from building Ldap_Utils and from getLdapConnection.
      e.printStackTrace();
      _logger.error(m, "Exception caught while LDAP test connection. Exception : "
          + e.getMessage(), e);
    }
    _logger.exit(m);
    return status;
    
  }
  
  /**
   * This method validates the Group - Group DN like filters present in LDAP
   * 
   * @param ldap_host
   * @param ldap_port
   * @param ldap_dn
   * @param ldap_password
   * @param GroupDNs
   * @param groupDN
   * @return
   */
  
  public String validateGroupDN(String ldap_host, String ldap_port,
      String ldap_dn, String ldap_password, String GroupDNs, String groupDN) {
    
    String m = "validateGroupDN";
    // Kept unless a returned entry has more than one attribute.
    String status = "validateGroupDN_incorrect";
    _logger.entry(m);
    try {
      Ldap_Utils ldapUtils = new Ldap_Utils(ldap_host, ldap_port, ldap_password,
          ldap_dn, groupDN);
      DirContext context = ldapUtils.getLdapConnection();
      if (context != null) {
        try {
          
          SearchControls sc = new SearchControls();
          
          // OBJECT_SCOPE tests only the entry named by groupDN against the filter in GroupDNs, so
          // at most that one entry can be returned.
          sc.setSearchScope(SearchControls.OBJECT_SCOPE);
          sc.setTimeLimit(30000);
          NamingEnumeration results = context.search(groupDN, GroupDNs, sc);
          
          while (results.hasMore()) {
            SearchResult searchResult = (SearchResult) results.next();
            Attributes attributes = searchResult.getAttributes();
            // The same rule as for group filters applies: more than one attribute is needed before
            // status becomes "OK".
            if (attributes.size() > 1) {
              status = "OK";
              break;
            }
          }
        } catch (Exception e) {
          _logger
              .error(m, "Exception caught while LDAP test connection. Exception : "
                  + e.getMessage(), e);
        }
      }
      
    } catch (Exception e) {
      // Connection failures and search failures both end with the failure key.
      _logger.error(m, "Exception caught while LDAP test connection. Exception : "
          + e.getMessage(), e);
    }
    _logger.exit(m);
    return status;
  }
  
}
