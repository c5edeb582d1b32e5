package com.ibm.identity.utils;

/**
 * Product-neutral part of the advanced configuration (data store, mail, application interface):
 * the keys of the response file and the helpers that build the REST inputs.
 */
public class AdvancedConfigurationUtils {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(AdvancedConfigurationUtils.class);

	// the keys of the response file are prefixed with the product name, e.g. igi.datastore.dbtype
	private static final String RSP_PREFIX = IdentityHelper.getIdentityProductPropertyValue("appliance.productname");

	public static final String IDENTITY_RSP_IDENTITY_DATASTORE_DBTYPE = RSP_PREFIX + ".datastore.dbtype";
	public static final String IDENTITY_RSP_IDENTITY_DATASTORE_ORACLE_SVCE = RSP_PREFIX + ".datastore.oracle.servicename";
	public static final String IDENTITY_RSP_IDENTITY_DATASTORE_SSL = RSP_PREFIX + ".datastore.ssl";
	public static final String IDENTITY_RSP_IDENTITY_DATASTORE_HOSTNAME = RSP_PREFIX + ".datastore.hostname";
	public static final String IDENTITY_RSP_IDENTITY_DATASTORE_PORT = RSP_PREFIX + ".datastore.port";
	public static final String IDENTITY_RSP_IDENTITY_DATASTORE_DBNAME = RSP_PREFIX + ".datastore.dbname";
	public static final String IDENTITY_RSP_IDENTITY_DATASTORE_USER_PWD = RSP_PREFIX + ".datastore.user.pwd";

	/**
	 * One helper instance is shared by all instances and subclasses.
	 */
	protected static IdentityHelper helper = new IdentityHelper();

	/**
	 * Puts the uuid stored in the appliance configuration under the given key into the JSON
	 * input, so that a new configuration updates the existing object.
	 * 
	 * @param json REST input
	 * @param uuidConfigKey key of the uuid in the appliance configuration, e.g. isim.datastore.uuid
	 */
	protected void updateJsonWithUUID(IdentityJson json, String uuidConfigKey) {
		final String methodName = "updateJsonWithUUID";
		try {
			String uuid = helper.getConfigurationValues(uuidConfigKey);
			// A blank or missing uuid leaves the input untouched, so a new object is created
			// instead of updating one.
			if (uuid != null && !uuid.trim().isEmpty()) {
				json.put("uuid", uuid.trim());
			}
		} catch (Exception e) {
			// Lookup errors are only logged at debug level and treated like a missing uuid.
			_logger.debug(methodName, "No uuid stored under " + uuidConfigKey, e);
		}
	}
}
