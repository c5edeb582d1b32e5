package com.ibm.identity.isig.utils;

import com.ibm.identity.utils.DatabaseService;

import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.Map;

public class IgiDatabaseService extends DatabaseService {

	protected IgiDatabaseService(String schemaName) throws Exception {
		super((String) (schemaName));
	}

	@Override
	protected void initSchema() {
		schemaMap = new HashMap<>();
		schemaMap.put((String) ("aa"), (String) ("aa"));
		schemaMap.put((String) ("aa_admin"), (String) ("aaadm"));
		schemaMap.put((String) ("iga_admin"), (String) ("igaadm"));
		schemaMap.put((String) ("aa_core"), (String) ("aacore"));
		schemaMap.put((String) ("iga_core"), (String) ("igacore"));
		schemaMap.put((String) ("ccs_core"), (String) ("ccscore"));
		schemaMap.put((String) ("iga_report_core"), (String) ("repcore"));
		schemaMap.put((String) ("iga_report_admin"), (String) ("repadm"));
		schemaMap.put((String) ("iga_service"), (String) ("igaserv"));
		schemaMap.put((String) ("iga_quartz"), (String) ("igaqrz"));
	}

	@Override
	protected PreparedStatement getOIDCStateQuery(String cId, String prop, String sId) {
		return ((PreparedStatement) (selectQuery((String) (IgiDatabaseService.getOIDCSchemaName()),
				(String) ("cfg_application_prop"), (String) (cId), (String) (prop), (String) (sId))));
	}

	@Override
	protected PreparedStatement updateOIDCStateQuery(String cId, String prop, String sId, String value) {
		String table = ((String) ("cfg_application_prop"));
		String idColumn = ((String) (sId));
		String valueColumnName = ((String) (cId));
		String primaryKeyColumn = ((String) (value));
		String primaryKey = ((String) (prop));
		return ((PreparedStatement) (updateQuery((String) (IgiDatabaseService.getOIDCSchemaName()), (String) (table),
				(String) (idColumn), (String) (valueColumnName), (String) (primaryKeyColumn), (String) (primaryKey))));
	}

	@Override
	protected PreparedStatement updateDevRegConfgQuery(Object condition, String columnName, String columnValue,
			Map<String, Map<String, Object>> idValueMap) {
		return ((PreparedStatement) (updateQueryBatch(
				(String) (IgiDatabaseService.getDevRegSchemaName()),
				(String) ("Device_Feature_Settings"), (String) (columnValue),
				(String) (columnName), (Object) (condition), (Map<String, Map<String, Object>>) (idValueMap))));
	}

	private static String getOIDCSchemaName() {
		return ((String) ("iga_service"));
	}

	private static String getDevRegSchemaName() {
		return ((String) ("iga_core"));
	}

	public static void main(String[] args) {
		final String methodName = ((String) ("main"));
		String errorMessage = ((String) (ERROR_STATUS));
		DatabaseService databaseService = ((DatabaseService) (null));
		if ("updateOIDCStateinDB".equals((Object) (args[0]))
				|| "updateDevRegConfginDB".equals((Object) (args[0]))) {
			if (args.length < 3 || args.length > 4) {
				errorMessage += (String) ("Missing required parameter.");
			} else {
				String columnName = ((String) (args[1]));
				String columnValue = ((String) (args[2]));
				String[] columns = ((String[]) (new String[] { (String) (columnName) }));
				String[] values = ((String[]) (new String[] { (String) (columnValue) }));
				String splitter = null;
				if (args.length == 4 && !(args[3].isEmpty())) {
					splitter = ((String) ((args[3])));
					columns = ((String[]) (columnName.split((String) (splitter))));
					values = ((String[]) (columnValue.split((String) (splitter))));
				}
				if (columns.length == values.length) {
					try {
						if ("updateOIDCStateinDB".equals((Object) (args[0]))) {
							databaseService = ((DatabaseService) (new IgiDatabaseService(((String) (IgiDatabaseService
									.getOIDCSchemaName())))));
							errorMessage = ((String) (databaseService.updateOIDCStateinDB(
									(String[]) (columns), (String[]) (values))));
						} else if ("updateDevRegConfginDB".equals((Object) (args[0]))) {
							databaseService = ((DatabaseService) (new IgiDatabaseService(((String) (IgiDatabaseService
									.getDevRegSchemaName())))));
							errorMessage = ((String) (databaseService.updateDevRegConfginDB(
									(String[]) (columns), (String[]) (values))));
						}
					} catch (Exception e) {
						_logger.error((String) (methodName),
								(String) ("Failed to perform database operation."),
								(Throwable) (e));
						errorMessage += (String) ((e.getMessage()));
					} finally {
						if (databaseService != null) {
							databaseService.cleanUp();
						}
					}
				} else {
					errorMessage += (String) ("Number of attributes and values does not match.");
				}
			}
		} else {
			errorMessage += (String) ((args[0]) + (String) (" operation not supported."));
		}
		System.out.println((String) ("DBOperationStatus:") + (String) (errorMessage));
	}
}
