/*
 * Static helpers that build JSON response text by string concatenation, read a request body into
 * an IdentityJson, and produce small result/status/messageKey objects. The getMessage family
 * builds the status objects, and the withHtml overloads optionally wrap the result in a textarea
 * element.
 */
package com.ibm.identity.utils;

import com.ibm.mesa.servlet.MesaRequest;

import java.io.BufferedReader;

public class JSonUtils {

	private static final IdentityLogger _logger = IdentityLogger
			.getLogger(JSonUtils.class);

	public static String formatResponse(String str, String returnname) {
		String methodName = "formatResponse";
		_logger.entry(methodName);
		// returnname is inserted verbatim as the key. For example, formatResponse("{\"a\":1}",
		// "items") yields {"items":[{"a":1}]}.
		String result = "{\"" + returnname + "\":[";
		// A null input, an empty string or the literal text "null" all yield an empty array, for
		// example {"items":[]}.
		if (str == null || str.isEmpty() || str.equals("null"))
			result += "]}";
		else
			result += str + "]}";
		_logger.exit(methodName);
		return result;
	}

	public static String formatErrorString(String errorstr) {
		String methodName = "formatErrorString";
		_logger.entry(methodName);
		String result = "[\"" + errorstr + "\"]";
		_logger.exit(methodName);
		return result;
	}

	public static String setJsonInArrayFormat(String str) {
		String methodName = "setJsonInArrayFormat";
		_logger.entry(methodName);
		String result = "[]";
		if (str == null || str.isEmpty() || str.equals("null"))
			result = "[]";
		else
			result = "[" + str + "]";
		_logger.exit(methodName);
		return result;
	}

	public static IdentityJson getJsonFromRequest(MesaRequest req) {
		StringBuilder buffer = new StringBuilder();
		BufferedReader reader;
		try {
			reader = req.getReader();
			String line;
			// Lines are joined with no separator, so the line breaks of the body are dropped
			// before parsing.
			while ((line = reader.readLine()) != null) {
				buffer.append(line);
			}

			return new IdentityJson(buffer.toString());
		} catch (Exception ex) {
		}
		// Reached when reading or parsing throws any exception, so callers must handle a null
		// result.
		return null;
	}

	// Put "result", "status" and "messageKey" into json
	public static String getMessage(String result, int status, String key) {
		IdentityJson json = new IdentityJson();
		json.put("result", result);
		json.put("status", status);
		json.put("messageKey", key);
		return json.toString();
	}

	public static String getErrorMessage(int status, String key) {
		return getMessage("failure", status, key);
	}

	public static String getSuccessMessage(int status, String key) {
		return getMessage("success", status, key);
	}
	
	public static String getErrorMessage(int status, String key, boolean withHtml) {
		String msg = getErrorMessage(status, key);
		if (withHtml)
			msg = "<textarea>" + msg + "</textarea>";
		return msg;
	}
	
	public static String getSuccessMessage(int status, String key, boolean withHtml) {
		String msg = getSuccessMessage(status, key);
		if (withHtml)
			msg = "<textarea>" + msg + "</textarea>";
		return msg;
	}
}
