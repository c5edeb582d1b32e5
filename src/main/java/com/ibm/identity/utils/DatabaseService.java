/*
 * Abstract base that builds JDBC prepared statements for a database described in the DB policy,
 * and applies name/value updates to OIDC state rows and DEV_REG rows. The constructor first calls
 * the subclass's initSchema to fill schemaMap, then reads the policy to set dbType and create the
 * DatabaseHelper. Subclasses supply the concrete statements through the abstract hooks, and the
 * shared builders qualify each table with getSchemaName and end it with endQuery's terminator.
 * Public update methods report their outcome as strings that begin with ERROR_STATUS or
 * SUCCESS_STATUS, and callers test them with startsWith.
 */
package com.ibm.identity.utils;

import com.ibm.identity.obfuscater.MesaObfuscator;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

public abstract class DatabaseService {

	/**
	 * Prefix of every failure result; the text after it is only a human-readable reason.
	 */
	protected static String		ERROR_STATUS	= "Error:";
	private static String		SUCCESS_STATUS	= "success:";

	/**
	 * Maps generic names to schema or user names; it is only looked up when dbType is "IBM_DB".
	 */
	protected Map<String, String>	schemaMap		= null;
	/**
	 * Stays null when the policy yields no DB element, in which case selectQuery, updateQuery and
	 * updateQueryBatch return null.
	 */
	private DatabaseHelper			dbHelper 		= null;
	/**
	 * Taken from the policy's Name attribute; the code branches on "IBM_DB", "PG_DB" and
	 * "ORACLE_DB".
	 */
	private String					dbType			= null;

	protected static IdentityLogger	_logger			= IdentityLogger.getLogger(DatabaseService.class);

	/**
	 * initSchema must run first, because getDBDetails resolves the connection user through
	 * schemaMap once dbType is "IBM_DB".
	 */
	protected DatabaseService(String genericSchemaName) throws Exception {
		initSchema();
		getDBDetails(genericSchemaName);
	}



	/**
	 * Copies the policy attributes into a new DatabaseHelper. dbType is assigned before
	 * getUserName runs, so the user lookup already sees the database type. altServerNames and
	 * altPortNumbers are split on commas into parallel arrays.
	 */
	private void getDBDetails(String genericSchemaName) throws Exception{
		Element dbObject = PolicyReader.readDBPolicy();
		if(dbObject != null){
			dbType = dbObject.getAttribute("Name");
			String dbName = dbObject.getAttribute("dbName");
			String hostName = dbObject.getAttribute("hostName");
			String port = dbObject.getAttribute("port");
			String jdbcUrl = dbObject.getAttribute("jdbcUrl");
			boolean useSSL = Boolean.parseBoolean(dbObject.getAttribute("useSSL"));
			String password =  MesaObfuscator.deobfuscate(dbObject.getAttribute("userPwd"));
			// The generic schema name also serves as the user key.
			String username = getUserName(genericSchemaName);
			String[] altServerNames = dbObject.getAttribute("altServerNames").split(",");
			String[] altPortNumbers = dbObject.getAttribute("altPortNumbers").split(",");
			String configuredAs = dbObject.getAttribute("configuredAs");
			boolean oracleServiceName = false;
			// Only a case-insensitive "servicename" selects service-name addressing; any other
			// value leaves it false.
			if(configuredAs != null && "servicename".equalsIgnoreCase(configuredAs)){
				oracleServiceName = true;
			}
			dbHelper = new DatabaseHelper(dbType,hostName,port,dbName,jdbcUrl,username,password,useSSL,oracleServiceName,altServerNames,altPortNumbers);
		}else{
			// dbType and dbHelper stay null here, and the constructor still completes.
			_logger.error("getDbDetails", "Could not retrive DbObject from Db Policy file.");
		}
			
	}

	/**
	 * Does nothing when the policy could not be read and no helper exists.
	 */
	public void cleanUp(){
		if(this.dbHelper != null){
			this.dbHelper.cleanUp();
		}
	}

	/**
	 * For "IBM_DB" the generic name is replaced by its schemaMap entry, which is null if the name
	 * is unmapped; "PG_DB", "ORACLE_DB" and any other type return the name unchanged.
	 */
	private String getSchemaName(String genericSchemaName) {
		String schemaName = genericSchemaName;
		switch (dbType) {
		case "IBM_DB":
			schemaName = schemaMap.get(genericSchemaName);
			break;

		case "PG_DB":
		case "ORACLE_DB":
			schemaName = genericSchemaName;
			break;
		}
		return schemaName;
	}

	/**
	 * Falls back to "iga_service" for a null or empty argument. Example: with dbType "IBM_DB" and
	 * an empty argument, the result is schemaMap.get("iga_service"); with "ORACLE_DB" it is
	 * "iga_service" itself.
	 */
	protected String getUserName(String genericUserName) {
		String userName = "iga_service";
		if (genericUserName != null && !genericUserName.isEmpty()) {
			userName = genericUserName;
		}
		if ("IBM_DB".equals(dbType)) {
			userName = schemaMap.get(userName);
		}
		return userName;
	}

	/**
	 * Only "PG_DB" statements get a trailing semicolon; every other type gets none.
	 */
	private String endQuery() {
		return ("PG_DB".equals(dbType)) ? ";" : "";
	}

	/**
	 * Identifiers are written into the SQL text, and only whereColumnValue is bound, as parameter
	 * 1. Example on "PG_DB" with retColName "value", tableName "T" and whereColumnName "name":
	 * SELECT value FROM <schema>.T WHERE name = ?; Returns null when there is no helper, when the
	 * helper gives no statement, or when binding fails.
	 */
	protected PreparedStatement selectQuery(String serviceName, String tableName,
			String whereColumnName, String whereColumnValue, String retColName) {
		PreparedStatement prepStmt = null;
		String QUERY = "SELECT " + retColName + " FROM " + getSchemaName(serviceName)
				+ "." + tableName + " WHERE " + whereColumnName + " = ?" + endQuery();
		try {
			if (this.dbHelper == null) {
				return null;
			}
			prepStmt = this.dbHelper.getPrepStmt(QUERY);
			if (prepStmt == null) {
				return null;
			}
			prepStmt.setString(1, whereColumnValue);
			return prepStmt;
		} catch (SQLException e) {
			_logger.error("selectQuery", "Failed to create the query", e);
		}
		return null;
	}

	/**
	 * Parameter 1 is the SET value and parameter 2 the WHERE value, matching the order of the
	 * placeholders in the text; swapping the two binds would change the wrong rows.
	 */
	protected PreparedStatement updateQuery(String serviceName,
			String tableName, String whereColumnName, String whereColumnValue, String setColumnName, String setColumnValue) {
		PreparedStatement prepStmt = null;
		String QUERY = "UPDATE " + getSchemaName(serviceName) + "."
				+ tableName + " SET " + setColumnName + " = ? WHERE "
				+ whereColumnName + " = ?" + endQuery();
		try {
			if (this.dbHelper == null) {
				return null;
			}
			prepStmt = this.dbHelper.getPrepStmt(QUERY);
			if (prepStmt == null) {
				return null;
			}
			prepStmt.setString(1, setColumnValue);
			prepStmt.setString(2, whereColumnValue);
		} catch (SQLException e) {
			_logger.error("updateQuery", "Failed to create the query", e);
			return null;
		}
		return prepStmt;
	}

	/**
	 * The type tag comes from the inner key of colValueMap. "String" in any case uses setString,
	 * and "int" in any case uses setInt on an Integer cast. Any other tag only logs an error and
	 * leaves the parameter unbound. A value whose class does not match its tag throws
	 * ClassCastException.
	 */
	private void updatePrepStmt(PreparedStatement prepStmt, int paramIndex, String valueType, Object value) throws SQLException {
		String  functionName = "updatePrepStmt";
		if("String".equalsIgnoreCase(valueType)){
			prepStmt.setString(paramIndex, (String)value);
		}
		else if("int".equalsIgnoreCase(valueType)){
			prepStmt.setInt(paramIndex, (Integer)value);
		}
		else{
			_logger.error(functionName, "Data type not supported");
		}
	}

	/**
	 * colValueMap maps each column name to a one-entry map from type tag to value. The SET clause
	 * and the bind list come from the same keySet pass, so placeholders and values line up, and
	 * the WHERE value is bound last. Example: A→{int:5} and B→{String:"x"} with where column ID
	 * give SET A = ?, B = ? WHERE ID = ?, with 1=5, 2="x" and 3=the where value, in the map's
	 * iteration order.
	 */
	protected PreparedStatement updateQueryBatch(String serviceName, String tableName, String whereColumnName,
			String whereColValType, Object whereColumnValue, 
			Map<String,Map<String,Object>> colValueMap) {
		String functionName = "updateQueryBatch";
		PreparedStatement prepStmt = null;

		/*Return null if no updates to be done*/
		if(colValueMap.isEmpty()){
			_logger.error(functionName, "No Updates specified");
			return prepStmt;
		}

		/*Generate the Update Query*/
		String queryPrefix = "UPDATE " + getSchemaName(serviceName) + "." + tableName;
		String queryPostfix = " WHERE " + whereColumnName + " = ? " + endQuery() ;
		StringBuilder queryMidBuilder = new StringBuilder();
		// Filled in the same loop as the clause text, so list position i matches placeholder i+1.
		ArrayList<Map<String,Object>> setValueList = new ArrayList<Map<String,Object>>(colValueMap.size());
		for (String key : colValueMap.keySet()) { 
			queryMidBuilder.append(", " + key + " = ?");
			setValueList.add(colValueMap.get(key));
		}
		String queryMid = queryMidBuilder.toString();
		// Example: ", A = ?, B = ?" loses only its first character to become " A = ?, B = ?", then
		// " SET A = ?, B = ?". Keeping the leading space separates SET from the table name.
		queryMid = " SET" + queryMid.substring(1) ;
		String query = queryPrefix + queryMid + queryPostfix ;


		try {
			/*Generate prepStmt*/
			if (this.dbHelper == null) {
				return null;
			}
			prepStmt = this.dbHelper.getPrepStmt(query);
			if (prepStmt == null) {
				return null;
			}
			int parameterIndex = 0;
			for(Map<String,Object> tempMap : setValueList){
				// Only the first entry of each inner map is read; an empty inner map makes next()
				// throw NoSuchElementException, which the SQLException handler does not catch.
				Map.Entry<String, Object> temp = tempMap.entrySet().iterator().next();
				parameterIndex ++;
				String valueType = temp.getKey();
				Object value = temp.getValue();
				updatePrepStmt(prepStmt,parameterIndex,valueType, value);
			}
			// The WHERE value takes the next position after all SET values, for example 3 when two
			// columns are set.
			parameterIndex ++;
			updatePrepStmt(prepStmt,parameterIndex,whereColValType, whereColumnValue);
			_logger.info(functionName, prepStmt.toString());
		} catch (SQLException e) {
			_logger.error(functionName, "Failed to create the query", e);
			return null;
		}
		return prepStmt;
	}

	/**
	 * Reads the current value through the subclass hook and writes only when it differs. It
	 * returns ERROR_STATUS plus a reason when the read returns null or no rows. It returns
	 * SUCCESS_STATUS "Database already up to date." when the first row's value equals the new one.
	 * Otherwise it runs the update and returns SUCCESS_STATUS "Database updated.".
	 */
	private String updateOIDCState(String name, String value, String keyColumn, String valueColumn){
		String functionName = "updateOIDCState";
		_logger.entry(functionName);
		String retStr = ERROR_STATUS;
		/* Query DB for row matching the name  */
		PreparedStatement prepStmt = getOIDCStateQuery(keyColumn, name, valueColumn);
		ArrayList<Map<String,Object>> result = dbHelper.runGetQueryOnDB(prepStmt, new String[]{valueColumn});
		_logger.debug(functionName, String.valueOf(result));

		if(result == null){
			retStr += "Could not query database.";
		}
		else if(result.isEmpty()){
			retStr += name + " does not exist in database.";
		}
		else if(value.equals(result.get(0).get(valueColumn))){
			retStr = SUCCESS_STATUS + "Database already up to date.";
		}
		else{
			prepStmt = updateOIDCStateQuery(name, value, keyColumn, valueColumn);
			dbHelper.runUpdateQueryOnDB(prepStmt);
			retStr = SUCCESS_STATUS + "Database updated.";
		}
		_logger.exit(functionName);
		return retStr;
	}

	/*
	 * This function updates the OIDC state in the DB, one name/value pair at a time.
	 * Stops at the first pair that does not succeed.
	 */
	public String updateOIDCStateinDB(String[] name, String[] value){
		// name and value are parallel arrays, so value needs at least name.length entries. An
		// empty name array skips the loop and returns plain ERROR_STATUS.
		String retVal = ERROR_STATUS;

		for (int i=0; i<name.length; i++){
			retVal = updateOIDCState(name[i],value[i],"name","value");
			// Each pair is sent on its own, so the updates for pairs before the failing one have
			// already been run.
			if(!retVal.startsWith(SUCCESS_STATUS)){
				return retVal;
			}
		}

		return retVal;
	}

	/**
	 * Reports success whenever the hook yields a statement; a null statement gives plain
	 * ERROR_STATUS.
	 */
	private String updateDevReg(Object uniqueColumnValue, String uniqueColumnValType, String uniqueColumnName, Map<String,Map<String,Object>> colValueMap){
		String functionName = "updateDevReg";
		_logger.entry(functionName);
		String retStr = ERROR_STATUS;

		/* Update the database with new values */
		PreparedStatement prepStmt = updateDevRegConfgQuery(uniqueColumnValue, uniqueColumnValType,uniqueColumnName, colValueMap);
		if(prepStmt != null){
			dbHelper.runUpdateQueryOnDB(prepStmt);
			retStr = SUCCESS_STATUS + "Database updated.";
		}

		_logger.exit(functionName);
		return retStr;
	}

	/*
	 * This function updates the DEV_REG table configurations. Passed as name and value arrays.
	 * This function expects the first element of each array to be the primary key of DEV_REG table 'ID'.
	 * For all other columns the naming convention of arrays is :
	 * 		- name should be the column name
	 *      - value should be the corresponding value for the column name.
	 * The table types supported are : VARCHAR2, INT
	 */
	public String updateDevRegConfginDB(String[] name, String[] value){
		// Index 0 holds the key column and its value, so the loop starts at 1 and the map is sized
		// for the remaining name.length-1 columns.
		String retVal = ERROR_STATUS;

		Map<String,Map<String,Object>> colValueMap = new HashMap<String,Map<String,Object>>(name.length-1);
		for(int i=1; i<name.length; i++){
			Map<String,Object> colTypeValueMap = new HashMap<String,Object>(1);
			// A fixed list picks the bind type: the three URL columns bind as String, and the four
			// flag and validity columns bind as int through Integer.parseInt, which throws
			// NumberFormatException on non-numeric text. Any other name gets an empty inner map.
			// Example: name {"ID","QR_TOKEN_VALIDITY"} with value {"1","300"} yields
			// QR_TOKEN_VALIDITY→{int:300}.
			if("EXTERNAL_URL".equalsIgnoreCase(name[i]) || 
				"OIDC_TOKEN_GENERATE_URL".equalsIgnoreCase(name[i]) || 
				"OIDC_INVALIDATE_URL".equalsIgnoreCase(name[i]))
			{
					colTypeValueMap.put("String",value[i]);
			}
			else if("FEATURE_ENABLED".equalsIgnoreCase(name[i]) || 
					"QR_TOKEN_VALIDITY".equalsIgnoreCase(name[i]) ||
					"OIDC_ACCESS_TOKEN_VALIDITY".equalsIgnoreCase(name[i]) ||
					"OIDC_REFRESH_TOKEN_VALIDITY".equalsIgnoreCase(name[i])){
				colTypeValueMap.put("int",Integer.parseInt(value[i]));
			}
			colValueMap.put(name[i], colTypeValueMap);
		}
		/*
		 * Update the DB for the given uniqueColumnName ('id') and its value
		 */
		retVal = updateDevReg(Integer.parseInt(value[0]),"int", name[0], colValueMap);
		if(!retVal.startsWith(SUCCESS_STATUS)){
			return retVal;
		}
		return retVal;
	}

	/* Init the schemaMap with pairs like <ACTIVITY,<DB SCHEMA NAME>*/
	protected abstract void initSchema();

	/**
	 * Hook for the read step of updateOIDCState, which takes the result column named valueColumn
	 * from the rows it returns.
	 */
	protected abstract PreparedStatement getOIDCStateQuery(String keyColumn, String name, String valueColumn);

	/**
	 * Hook run by updateOIDCState only after the read shows a different stored value.
	 */
	protected abstract PreparedStatement updateOIDCStateQuery(String name, String value, String keyColumn, String valueColumn);

	/**
	 * Receives the same column map shape that updateQueryBatch consumes; a null return makes
	 * updateDevReg report ERROR_STATUS.
	 */
	protected abstract PreparedStatement updateDevRegConfgQuery(Object uniqueColumnValue, String uniqueColumnValType, String uniqueColumnName, Map<String,Map<String,Object>> colValueMap);
}
