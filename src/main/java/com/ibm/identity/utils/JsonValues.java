/*
 * Public fields that Gson fills from matching JSON keys, one String per key.
 */
package com.ibm.identity.utils;

import com.google.gson.annotations.SerializedName;

public class JsonValues {
	
	public String dynurl_config_data;
	public String fsso_config_data;
	public String jmt_config_data;
	public String name;
	public String new_name;
	public String size;
	
	public String ssokey_name;
	public String mode;
	public String description;
	/**
	 * default is a Java keyword, so the JSON key "default" is mapped onto this field.
	 */
	@SerializedName("default")	
	public String defaultCert;
	
	
	public String cert;
	public String dn;
	public String label;
	public String trusted;
	public String expire;
	public String password;
	public String certs;
	public String id;
	
	public String trust;
	
	public String kdb_name;
	public String content;
	
	public String operation;	
	public String template;
	
	
}
