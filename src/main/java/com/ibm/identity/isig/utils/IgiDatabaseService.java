/*
 * Supplies the schema-name map and table-specific prepared statements that the inherited
 * DatabaseService logic uses, and runs two update operations from the command line. main picks the
 * operation and its schema from the first argument, splits the names and values, calls the
 * inherited update method, and prints one status line whatever the outcome.
 */
package com.ibm.identity.isig.utils;

import com.ibm.identity.utils.DatabaseService;

import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.Map;

public class IgiDatabaseService extends DatabaseService {

	protected IgiDatabaseService(String schemaName) throws Exception {
		super(schemaName);
	}

	@Override
	protected void initSchema() {
		// Keys are the logical schema names that callers use and values are short physical names,
		// e.g. iga_service maps to igaserv.
		schemaMap = new HashMap<>();
		schemaMap.put("aa", "aa");
		schemaMap.put("aa_admin", "aaadm");
		schemaMap.put("iga_admin", "igaadm");
		schemaMap.put("aa_core", "aacore");
		schemaMap.put("iga_core", "igacore");
		schemaMap.put("ccs_core", "ccscore");
		schemaMap.put("iga_report_core", "repcore");
		schemaMap.put("iga_report_admin", "repadm");
		schemaMap.put("iga_service", "igaserv");
		schemaMap.put("iga_quartz", "igaqrz");
	}

	@Override
	protected PreparedStatement getOIDCStateQuery(String keyColumn, String name, String valueColumn) {
		// OIDC state is kept in cfg_application_prop under the iga_service schema, read and
		// written by key column.
		return selectQuery(IgiDatabaseService.getOIDCSchemaName(),
				"cfg_application_prop", keyColumn, name, valueColumn);
	}

	@Override
	protected PreparedStatement updateOIDCStateQuery(String name, String value, String keyColumn, String valueColumn) {
		return updateQuery(IgiDatabaseService.getOIDCSchemaName(), "cfg_application_prop",
				keyColumn, name, valueColumn, value);
	}

	@Override
	protected PreparedStatement updateDevRegConfgQuery(Object uniqueColumnValue, String uniqueColumnValType, String uniqueColumnName,
			Map<String, Map<String, Object>> colValueMap) {
		// Device registration settings are written in one batch to Device_Feature_Settings under
		// iga_core, keyed by the given unique column.
		return updateQueryBatch(
				IgiDatabaseService.getDevRegSchemaName(),
				"Device_Feature_Settings", uniqueColumnName,
				uniqueColumnValType, uniqueColumnValue, colValueMap);
	}

	private static String getOIDCSchemaName() {
		return "iga_service";
	}

	private static String getDevRegSchemaName() {
		return "iga_core";
	}

	public static void main(String[] args) {
		final String methodName = "main";
		// Starts as the inherited error status and collects failure reasons; an update that
		// returns replaces it with its own result.
		String errorMessage = ERROR_STATUS;
		DatabaseService databaseService = null;
		if ("updateOIDCStateinDB".equals(args[0])
				|| "updateDevRegConfginDB".equals(args[0])) {
			// Expects the operation, names and values, plus an optional separator, so only 3 or 4
			// arguments are accepted.
			if (args.length < 3 || args.length > 4) {
				errorMessage += "Missing required parameter.";
			} else {
				String columnName = args[1];
				String columnValue = args[2];
				String[] columns = new String[] { columnName };
				String[] values = new String[] { columnValue };
				String splitter = null;
				// The separator is a regular expression given to String.split; e.g. "," turns
				// "a,b" and "1,2" into two names and two values. An empty separator keeps a single
				// pair.
				if (args.length == 4 && !(args[3].isEmpty())) {
					splitter = args[3];
					columns = columnName.split(splitter);
					values = columnValue.split(splitter);
				}
				// Each name must pair with exactly one value, or no database work is done.
				if (columns.length == values.length) {
					try {
						if ("updateOIDCStateinDB".equals(args[0])) {
							databaseService = new IgiDatabaseService(IgiDatabaseService
									.getOIDCSchemaName());
							errorMessage = databaseService.updateOIDCStateinDB(
									columns, values);
						} else if ("updateDevRegConfginDB".equals(args[0])) {
							databaseService = new IgiDatabaseService(IgiDatabaseService
									.getDevRegSchemaName());
							errorMessage = databaseService.updateDevRegConfginDB(
									columns, values);
						}
					} catch (Exception e) {
						_logger.error(methodName,
								"Failed to perform database operation.",
								e);
						errorMessage += e.getMessage();
					} finally {
						if (databaseService != null) {
							// The service is cleaned up even when the update throws.
							databaseService.cleanUp();
						}
					}
				} else {
					errorMessage += "Number of attributes and values does not match.";
				}
			}
		} else {
			errorMessage += args[0] + " operation not supported.";
		}
		// Prints one line, prefixed DBOperationStatus:, carrying either the update's result or the
		// error text.
		System.out.println("DBOperationStatus:" + errorMessage);
	}
}
