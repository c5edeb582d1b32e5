/*
 * Checks whether a remote node can act as the primary that this node joins, by calling its REST
 * endpoints over HTTPS with the given service credentials and comparing the JSON reply with local
 * settings. validatePrimaryDetails reads /about and folds build date, configuration state, primary
 * role, deployment manager state, host name, FIPS mode and clock into one status string.
 * validateFipsConfigDetails reads /fips_cfg and compares only FIPS mode. Both return "OK" or a
 * message key, and between calls they share only the logger and the port suffix.
 */
package com.ibm.identity.validators;

import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.SecuredRestClient;
import com.ibm.mesa.MesaProperties;

import java.io.InputStream;
import java.net.URL;

public class SecurityClusterNodeValidator {
	private final IdentityLogger _logger = IdentityLogger.getLogger(SecurityClusterNodeValidator.class);

	/**
	 * Read once when the class loads and appended straight after the host name in every URL, so
	 * any port separator has to come from the suffix itself.
	 */
	private static final String portStr = IdentityUtils.getVAPortSuffix();
	/**
	 * Largest allowed clock skew with the primary, in milliseconds: 300000 ms is five minutes.
	 */
	final static private long ALLOWED_TIME_DIFF = 300000;
	
	/**
	 * Returns "OK" only when every check passes. Otherwise it returns the key of the first failing
	 * check, in this order: build date, configuration, primary role, deployment manager (isim
	 * only), host name, FIPS mode, clock. Each step copies an earlier failure forward unchanged
	 * and sets its own key only when everything before it was OK. The == tests against "OK" match
	 * only because every value assigned to these variables is an interned string literal, so
	 * assignments must stay literals.
	 */
	public String validatePrimaryDetails(String primaryHost, String serviceCredUser, String serviceCredPassword, String ispimBuildDate) {
		final String methodName = "validatePrimaryDetails";
		_logger.entry(methodName);

		final String verMisStatus = "primary_version_mismatch";
		final String unconfStatus = "primary_unconfigured";
		final String unreachStatus = "primary_unreachable";
		final String hostNmUnMatchStatus = "host_name_not_matching";
		final String hostNodeStatus = "host_not_primary";
		final String hostDmgrStatus = "host_dmgr_not_started";
		final String hostCertStatus = "SSL_Cert_Unaccepted";
		final String startStatus = "system_error";
		final String invalidCredentialsStatus = "invalid_primary_credentials";
		final String fipsModeStatus = "fips_mode_mismatch";
		final String timeMismatchStatus = "primary_time_mismatch";
		

		String versionStatus;
		String configBitStatus;
		String nodeStatus;
		String fipsStatus;
		String hostNmMatchStatus;
		String timeStatus;

		long timeDiff = 0;
		try
		{
			// Local time is taken before the request is sent, so network and server latency count
			// toward the skew measured below.
			long localSystemTime = System.currentTimeMillis();
			InputStream ins = new SecuredRestClient().sendRequest(
					new URL("https://" + primaryHost + portStr + "/about"),
					"GET", serviceCredUser, serviceCredPassword, null);

			StringBuffer strbuf = new StringBuffer(1024);
			int count = -1;
			byte[] buffer = new byte[1024];
			
			// Collects the whole response body before parsing; read returns -1 at end of stream.
			while ((count = ins.read(buffer)) != -1) {
				strbuf.append(new String(buffer, 0, count));
			}
			IdentityJson rootObj = new IdentityJson(strbuf.toString());
			_logger.debug(methodName, "received about: " + rootObj.toString());
			
			// These casts unbox directly, so a missing or null field throws NullPointerException.
			// The catch below turns that into system_error, because its message matches none of
			// the known keys.
			long ispimBuildDateOfPrimary = (Long) rootObj.get("productBuildDate");
					
			String configurationStateStr = (String)rootObj.get("configurationState");
			boolean isPrimaryNode = (Boolean)rootObj.get("primaryNode");
			String primaryHostNm = (String)rootObj.get("serverName");
			String primaryFipsStatus = String.valueOf(((Boolean) rootObj.get("fipsStatus")).booleanValue());
			
			long timeInMilliseconds = (Long) rootObj.get("datetime");

			// Build dates are compared as decimal text: a local "123" against a primary value of
			// 123L gives "123", which matches.
			if (ispimBuildDate.equals(String.valueOf(ispimBuildDateOfPrimary))) {
				versionStatus = "OK";
			} else {
				versionStatus = verMisStatus;
			}
			
			// Example: build dates match but the state is not "configured", giving
			// primary_unconfigured; had the dates also differed, primary_version_mismatch would be
			// kept instead.
			if("configured".equals(configurationStateStr))
			{
				configBitStatus = (versionStatus == "OK") ? "OK" : versionStatus;
			}
			else
			{
				configBitStatus = (versionStatus == "OK") ? unconfStatus : versionStatus;
			}
			
			if(isPrimaryNode)
			{
				nodeStatus = (configBitStatus == "OK") ? "OK" : configBitStatus;
			}
			else
			{
				nodeStatus = (configBitStatus == "OK") ? hostNodeStatus : configBitStatus;
			}
			// The deployment manager check runs only when the product name is isim, in any case;
			// for other products the dmgrServerStatus field is never read.
			if(IdentityUtils.getProductName() != null && IdentityUtils.getProductName().equalsIgnoreCase("isim"))
			{
				if(((String)rootObj.get("dmgrServerStatus")).equals("started"))
				{
					nodeStatus = (nodeStatus == "OK") ? "OK" : nodeStatus;
				}
				else
				{
					nodeStatus = (nodeStatus == "OK") ? hostDmgrStatus : nodeStatus;
				}

			}
			// Exact, case-sensitive comparison of the name the primary reports with the host the
			// caller supplied, so an IP address or a differently cased name gives
			// host_name_not_matching.
			if(primaryHostNm.equals(primaryHost))
			{
				hostNmMatchStatus = (nodeStatus == "OK") ? "OK" : nodeStatus;
			}
			else
			{
				_logger.debug(methodName, "Specified host name," + primaryHost + ", do not match primary host name," + primaryHostNm);
				hostNmMatchStatus = (nodeStatus == "OK") ? hostNmUnMatchStatus : nodeStatus;
			}
			
			String localFipsStatus = String.valueOf(IdentityUtils.fipsModeEnabled());
			
			if(localFipsStatus.equals(primaryFipsStatus))
			{
				fipsStatus = (hostNmMatchStatus == "OK") ? "OK" : hostNmMatchStatus;
			}
			else
			{
				_logger.debug(methodName, "FIPS status mismatch between primary and member node. Primary FIPS status : " + primaryFipsStatus + " and Member FIPS status : " + localFipsStatus);
				fipsStatus = (hostNmMatchStatus == "OK") ? fipsModeStatus : hostNmMatchStatus;
			}
			
			// Absolute difference: primary 1,000,400,000 and local 1,000,000,000 give 400,000 ms,
			// which is above 300,000, so the result is primary_time_mismatch unless an earlier
			// check already failed.
			if(timeInMilliseconds > localSystemTime)
				timeDiff = timeInMilliseconds-localSystemTime;
			else
				timeDiff = localSystemTime-timeInMilliseconds;
			if(timeDiff <= ALLOWED_TIME_DIFF)
			{
				timeStatus = (fipsStatus == "OK") ? "OK" : fipsStatus;
			}
			else
			{
				_logger.error(methodName, "Time difference with the primary node is " + timeDiff
						+ " milliseconds. Time differnce should not be more than " + ALLOWED_TIME_DIFF + " milliseconds.");
				timeStatus = (fipsStatus == "OK") ? timeMismatchStatus : fipsStatus;
			}
		}
		catch(Exception ex)
		{
			// Failures are classified by exception message; any other message, including null,
			// falls through to system_error.
			String skey = ex.getMessage();
			_logger.error(methodName, skey, ex);
			if ("host_cert_untrusted".equals(skey)) {
				return hostCertStatus;
			}
			else if("invalid_primary_credentials".equalsIgnoreCase(skey))
			{
				return invalidCredentialsStatus;
			}
			else if("primary_unreachable".equalsIgnoreCase(skey))
			{
				return unreachStatus;
			}
			else if ("RSA premaster secret error".equals(skey)) {
				return "java_security_policy_mismatch";
			}
			else {
				timeStatus = startStatus;
			}
		}

		_logger.exit(methodName);
		return timeStatus;
	}


	/**
	 * Compares the primary's fipsEnabled flag with MesaProperties. Returns "OK",
	 * "primary_unconfigured" on a mismatch, or, on any exception, the exception's own message,
	 * which may be null.
	 */
	public String validateFipsConfigDetails(String primaryHost, String serviceCredUser, String serviceCredPassword) {
		final String methodName = "validateFipsConfigDetails";
		_logger.entry(methodName);
		String fips_status = "OK";
		try {
			InputStream ins = new SecuredRestClient().sendRequest(
					new URL("https://" + primaryHost + portStr + "/fips_cfg"),
					"GET", serviceCredUser, serviceCredPassword, null);

			StringBuffer strbuf = new StringBuffer(1024);
			int count = -1;
			byte[] buffer = new byte[1024];

			while ((count = ins.read(buffer)) != -1) {
				strbuf.append(new String(buffer, 0, count));
			}
			IdentityJson fipsObj = new IdentityJson(strbuf.toString());
			boolean primaryfipsEnabled = (Boolean) fipsObj.get("fipsEnabled");
			boolean fipsEnabled = MesaProperties.FipsModeEnabled();
			if(primaryfipsEnabled != fipsEnabled)
			{
				_logger.error(methodName, "Setup cluster fail. Fips mode option of this member doesn't match primary.");
				fips_status = "primary_unconfigured";
			}

		} 
		catch(Exception ex)
		{
			fips_status = ex.getMessage();
			_logger.error(methodName,ex.getMessage(), ex);
		}
		_logger.exit(methodName);
		return fips_status;
	}
}
