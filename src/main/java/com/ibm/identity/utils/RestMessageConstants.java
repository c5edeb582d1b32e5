/*
 * Defines the string codes for REST results and errors as public constants. Every value is a
 * lowercase, underscore-separated string. Changing a value changes the code text wherever the
 * constant is used, while renaming a constant breaks the code that refers to it.
 */
package com.ibm.identity.utils;

/**
 * List of all RESTful API constants
 *
 */
public class RestMessageConstants {
	/**
	 * SUCCESS and ERROR are the two general outcomes; the constants after them name specific
	 * failures or states.
	 */
	public static final String SUCCESS = "success";
	public static final String ERROR = "error";
	/**
	 * Parameter checks have several codes: invalid, missing required, null
	 * (INVALID_PARAMETER_NULL) and invalid characters (CONTAINS_INVALID_CHARS).
	 */
	public static final String INVALID_PARAMETER = "invalid_parameter";
	public static final String MISSING_REQUIRED_PARAMETER = "missing_required_parameter";
	public static final String FILE_NOT_FOUND = "file_not_found";
	public static final String PROPERTY_NOT_FOUND = "property_not_found";
	public static final String PROPERTY_ALREADY_EXIST = "property_already_exist";
	public static final String OPERATION_NOT_ALLOWED = "operation_not_allowed";
	public static final String OPERATION_FAILED = "operation_failed";
	public static final String ACCESS_DENIED = "access_denied";
	/**
	 * These three codes report a value outside its allowed form: only booleans, only yes/no, or a
	 * number within a range.
	 */
	public static final String BOOLEAN_VALUES_ONLY = "boolean_values_only";
	public static final String YESNO_VALUES_ONLY = "yes_no_values_only";
	public static final String NUMERIC_VALUES_RANGE_ONLY = "numeric_values_within_range_only";
	public static final String INVALID_URL = "invalid_url";
	public static final String FILE_ALREADY_EXIST = "file_already_exist";
	public static final String DIR_ALREADY_EXIST = "directory_already_exist";
	public static final String DIR_NOT_EMPTY = "directory_not_empty";
	public static final String INVALID_PROP_FILE = "invalid_properties_file";
	public static final String HOST_NOT_REACHABLE = "host_not_reachable";
	public static final String HOST_NOT_VALID = "host_not_valid";
	public static final String LOCAL_HOST_NOT_ALLOWED = "local_host_not_allowed";
	public static final String NFS_ALREADY_MOUNTED = "nfs_already_mounted";
	/**
	 * CONFIGURED and UNCONFIGURED are state codes rather than errors.
	 */
	public static final String CONFIGURED = "configured";
	public static final String UNCONFIGURED = "unconfigured";
	/**
	 * Several values differ from their names, such as "non_primary_node_message" here and
	 * NOT_MASTER_DB's "non_master_database_message", so search by the exact value when tracing a
	 * code.
	 */
	public static final String NOT_PRIMARY = "non_primary_node_message";
	public static final String NOT_SEC_NODE = "not_secondary_node";
	public static final String NOT_MASTER_NODE = "not_master_node";
	public static final String NOT_MASTER_DB = "non_master_database_message";
	/**
	 * The value of MASTER_POSTGRES is "invalid_operation_on_master_database"; its name does not
	 * show this.
	 */
	public static final String MASTER_POSTGRES = "invalid_operation_on_master_database";
	public static final String MASTER_NOT_FOUND = "master_not_found";
	public static final String DB_INT_NOT_CONFIGURED = "internal_database_not_configured";
	public static final String DB_NOT_CONFIGURED = "database_not_configured";
	public static final String DB_NOT_FOUND = "database_not_found";
	public static final String CANNOT_DEL_MASTER_DB = "cannot_delete_master_database";
	public static final String CANNOT_RESET_SLAVE = "cannot_reset_slave";
	public static final String CURRENT_PWD_MISMATCH = "current_password_mismatch";
	public static final String CONTAINS_INVALID_CHARS = "contains_invalid_characters";
	public static final String INVALID_PARAMETER_NULL = "invalid_parameter_null";
	public static final String INVALID_OPERATION  = "invalid_operation";
	/**
	 * The value is "entry_exist" in the singular, matching the "already_exist" values above; the
	 * exact string counts when codes are matched.
	 */
	public static final String ENTRY_EXISTS  = "entry_exist";
	public static final String RESET_SUCCESS  = "reset_successful";
	public static final String PERMISSION_DENIED  = "permission_denied";
	public static final String POSTGRES_ALREADY_MOVED_TO_NFS = "postgres_already_moved_to_nfs";
	public static final String MASTER_DB_ON_NFS = "master_database_on_nfs";
	public static final String NO_SLAVE_DB_EXISTS = "no_slave_database_exist";
	public static final String INVALID_RESPONSE = "invalid_response";
	/**
	 * FAILBACK_SUCCESS, FAILOVER_SUCCESS and RESET_SUCCESS report completed operations, unlike the
	 * error codes around them.
	 */
	public static final String FAILBACK_SUCCESS = "failback_successful";
	public static final String FAILOVER_SUCCESS = "failover_successful";
	public static final String REMOVED_NODE = "node_is_removed_from_cluster";
	public static final String STOP_IGI_SERVER = "stop_igi_server";
}
