/*
 * Holds string constants shared by the utilities, adding to those inherited from Constants. They
 * include server names, application-interface property keys, schema user names with their message
 * keys for two database families, and fixed file paths. IlcActivation and IsigDbUtils pick the DB2
 * or Oracle user set based on the database type.
 */
package com.ibm.identity.isig.utils;

import com.ibm.identity.utils.Constants;

public class IsigConstants extends Constants{
public static final String IDEAS_DB_USER = "ideas";
/**
 * IlcActivation treats this value like "ORACLE_DB" and chooses the Oracle script directory and
 * users.
 */
public static final String CONST_STRING_ORACLE_CUSTOM = "ORACLE_DB_CUSTOM";
	
	public static final String ISIG_SERVER_NAME = "IBM Security Identity Governance and Intelligence";
	public static final String IDENTITY_SERVER_HANDLE = "identitygovernance";

	public static final String ISIG_SAMPLE_RESPONSE_FILE = "/opt/IBM/identity/sample_reponse/igiConfigResponse.properties";
	
	/**
	 * Property keys for the application interface. The RSP_ keys all share the
	 * "igi.application.interface." prefix. IPV4 and IPV6 are the mode values.
	 */
	public static final String APP_INTERFACE_ENABLED_PROP = "identity.enabled.application.interface";
	public static final String APP_INTERFACE_CONFIG_PROP = "identity.application.interface";
	public static final String RSP_APP_INTF_IPV4_MODE = "igi.application.interface.ipv4.mode";
	public static final String RSP_APP_INTF_GATEWAY = "igi.application.interface.gateway";
	public static final String RSP_APP_INTF_TYPE = "igi.application.interface.type";
	public static final String RSP_APP_INTF_ADDRESS = "igi.application.interface.address";
	public static final String RSP_APP_INTF_NETMASK = "igi.application.interface.netmask";
	public static final String RSP_APP_INTF_PREFIX= "igi.application.interface.prefix";
	public static final String IPV4 = "ipv4";
	public static final String IPV6 = "ipv6";
	public static final String RSP_APP_INTF_IPFQDN = "igi.application.interface.FQDN";
	public static final String COMPONENT_APPLICATION_INTERFACE = "Application Interface";

	/**
	 * A status or message key string, not a file path.
	 */
	public static final String SSL_CERT_UNACCEPTED = "SSL_Cert_Unaccepted";
	
	/**
	 * User names for the DB2 branch. IsigDbUtils uses this set when dbType is "IBM_DB", and
	 * IlcActivation uses IGACORE and IGAADMIN as its two script users.
	 */
	public static final String IDEAS_DB2_USER_AA = "aa";
	public static final String IDEAS_DB2_USER_IDEAS = "iga";
	public static final String IDEAS_DB2_USER_CONN = "igaconn";
	public static final String IDEAS_DB2_USER_REP = "rep";
	public static final String IDEAS_DB2_USER_QRZ = "igaqrz";
	public static final String IDEAS_DB2_USER_ITIMUSER = "itimuser";
	public static final String IDEAS_DB2_USER_IGACORE = "igacore";
	public static final String IDEAS_DB2_USER_IGAADMIN = "igaadm";
	/**
	 * Each user constant has a _MSG partner holding a message key. For most users, IsigDbUtils
	 * returns the key only when connectionError is "db_object.incorrect_admin_creds", and
	 * otherwise returns connectionError; the admin user's getter returns the key directly.
	 */
	public static final String IDEAS_DB2_USER_AA_MSG = "db_aa_user_or_pwd_incorrect";
	public static final String IDEAS_DB2_USER_IDEAS_MSG = "db_iga_user_or_pwd_incorrect";
	public static final String IDEAS_DB2_USER_CONN_MSG = "db_igaconn_user_or_pwd_incorrect";
	public static final String IDEAS_DB2_USER_REP_MSG = "db_rep_user_or_pwd_incorrect";
	public static final String IDEAS_DB2_USER_QRZ_MSG = "db_igaqrz_user_or_pwd_incorrect";
	public static final String IDEAS_DB2_USER_ITIMUSER_MSG = "db_itimuser_user_or_pwd_incorrect";
	public static final String IDEAS_DB2_USER_IGACORE_MSG = "db_igacore_user_or_pwd_incorrect";
	public static final String IDEAS_DB2_USER_IGAADMIN_MSG = "db_igaadm_user_or_pwd_incorrect";

	/**
	 * User names for the Oracle branch, chosen by IsigDbUtils for any dbType other than "IBM_DB".
	 * AA and ITIMUSER hold the same values as in the DB2 set.
	 */
	public static final String IDEAS_ORA_USER_AA = "aa";
	public static final String IDEAS_ORA_USER_IDEAS = "ideas";
	public static final String IDEAS_ORA_USER_CONN = "ideas_connector";
	public static final String IDEAS_ORA_USER_REP = "ideas_report";
	public static final String IDEAS_ORA_USER_QRZ = "iga_quartz";
	public static final String IDEAS_ORA_USER_ITIMUSER = "itimuser";
	public static final String IDEAS_ORA_USER_IGACORE = "iga_core";
	public static final String IDEAS_ORA_USER_IGAADMIN = "iga_admin";
	public static final String IDEAS_ORA_USER_AA_MSG = "db_aa_user_or_pwd_incorrect";
	public static final String IDEAS_ORA_USER_IDEAS_MSG = "db_ideas_user_or_pwd_incorrect";
	public static final String IDEAS_ORA_USER_CONN_MSG = "db_ideas_connector_user_or_pwd_incorrect";
	public static final String IDEAS_ORA_USER_REP_MSG = "db_ideas_report_user_or_pwd_incorrect";
	public static final String IDEAS_ORA_USER_QRZ_MSG = "db_iga_quartz_user_or_pwd_incorrect";
	public static final String IDEAS_ORA_USER_ITIMUSER_MSG = "db_itimuser_user_or_pwd_incorrect";
	public static final String IDEAS_ORA_USER_IGACORE_MSG = "db_igacore_user_or_pwd_incorrect";
	public static final String IDEAS_ORA_USER_IGAADMIN_MSG = "db_iga_admin_user_or_pwd_incorrect";
	
	/**
	 * Message key, distinct from the property keys around it.
	 */
	public static final String APP_INTERFACE_NOT_CONFIGURED = "appinterface_not_configured";
	public static final String IGI_APPLIANCE_ADMIN_USER_PWD = "igi.appliance.adminUserPwd";

	public static final String SIBDB_SCHEMA_NAME = "igi.datastore.sib.schema";
	
	/**
	 * Profile names used to tell the two server profiles apart.
	 */
	public static final String IGI_WAS_PROFILE = "igi";
	public static final String BROKER_WAS_PROFILE = "broker";
	/**
	 * Absolute file paths on the host, used as given.
	 */
	public static final String IGI_LDAP_CONNECTION_PROPERTIES = "/opt/ibm/igi/data/enRoleLDAPConnection.properties";
	
	public static final String IGI_DATABASE_PROPERTIES = "/opt/ibm/igi/data/enRoleDatabase.properties";
	public static final String APP_CONTROL = "application_control" ;
	public static final String APP_STATUS = "status";

	public static final String CLUSTER_FILELIST_LTPA_KEY = "igi.ltpa.key";
	/**
	 * Ends with a slash, so a file name can be appended directly.
	 */
	public static final String IGI_LTPA_KEY_PATH = "/opt/ibm/wlp/usr/servers/igi/resources/security/";
	
	public static final String IGI_TRUSTSTORE = "/opt/ibm/identity/cert/igicertstore.jks";
	public static final String IGI_BOOTSTRAP_PROPERTIES = "/opt/ibm/wlp/usr/servers/igi/bootstrap.properties";
}
