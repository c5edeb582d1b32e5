/*
 * Binds the MesaPolicy base to the database JAXB Policy class and registers the adminPwd and
 * userPwd fields of DbObject as sensitive.
 */
package com.ibm.identity.db_object;

import com.ibm.identity.jaxb.db_object.DbObject;
import com.ibm.identity.jaxb.db_object.Policy;
import com.ibm.mesa.literals;
import com.ibm.mesa.policy.MesaPolicy;

/**
 * Policy helper of the database (data store) policy.
 */
public class DbPolicy extends MesaPolicy<Policy> {

	public static String DOC_TYPE = "db";

	public DbPolicy() {
		super(Policy.class);

		setSensitiveFields(DbObject.class, literals.Array("adminPwd", "userPwd"));
	}
}
