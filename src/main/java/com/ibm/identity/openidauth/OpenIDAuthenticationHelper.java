package com.ibm.identity.openidauth;

import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.servlet.MesaResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletOutputStream;

public class OpenIDAuthenticationHelper {
	private static final IdentityLogger _logger = IdentityLogger.getLogger(OpenIDAuthenticationHelper.class);
	
	// Creating an object of IdentityHelper class.
	IdentityHelper helper = new IdentityHelper();
	
	/**
	 * Returns the checksum of the LTPA keys of each provider as a Json object.
	 *
	 * @return IdentityJson
	 * @throws Exception
	 */
	public IdentityJson getCheckSumJson() throws Exception {
		String methodName = "getCheckSumJson";
		_logger.entry(methodName);

		String ltpaKeysToBackupFile ;
		IdentityJson identityJson = new IdentityJson();
		String fileChecksum;
		// Provider names come from openid.conf, read once at class load; with no providers the
		// result is an empty JSON object.
		String[] providerArray=OpenIDAuthUtils.getProviderArray();
		for(int i=0;i<providerArray.length;i++){
			// Each provider has its own server directory, so provider "p1" maps to
			// /opt/IBM/wlp/usr/servers/p1/resources/security/ltpa.keys.
			ltpaKeysToBackupFile = "/opt/IBM/wlp/usr/servers/"+providerArray[i]+"/resources/security/ltpa.keys";
			fileChecksum = helper.getFileChecksum(ltpaKeysToBackupFile);
			identityJson.add(providerArray[i], fileChecksum);
		}
		
		_logger.exit(methodName);
		return identityJson;
	}
	
	/**
	 * A function to export files.
	 *
	 * @param response
	 * @param filePath
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws IllegalStateException
	 */
	public void exportFile(MesaResponse response, String filePath)
			throws FileNotFoundException, IOException, IllegalStateException {
		StringBuffer outputBuffer = null;

		File file = new File(filePath);
		InputStream in = null;

		in = new FileInputStream(file);
		ServletOutputStream outstream = response.getOutputStream();
		// Content type and headers must be set before the first write, because writing can commit
		// the response.
		response.setContentType("application/octet-stream; charset=UTF-8");
		// The file name is quoted so that names containing spaces stay whole in the header.
		response.setHeader("Content-Disposition", "attachment;filename=" + "\"" + file.getName() + "\"");

		int bytes;
		byte[] bufferOut = new byte[4096];
		// Copies in chunks of at most 4096 bytes until read returns -1 at end of file.
		while ((bytes = in.read(bufferOut)) != -1) {
			outstream.write(bufferOut, 0, bytes);
		}
		outstream.flush();
		outstream.close();
		in.close();
		outputBuffer = null;
	}
	
	/**
	 * Always reports LTPA SSO as not configured.
	 *
	 * @return boolean
	 */
	public boolean isLTPASSOConfigured() throws Exception {
		String methodName = "isLTPASSOConfigured";
		_logger.entry(methodName);

		_logger.exit(methodName);
		return false;
	}
	
	/**
	 * Checks if OpenID is configured in IS
	 */
	public boolean isExternalOIDCConfigured() throws Exception{
		String methodName = "isExternalOIDCConfigured";
		_logger.entry(methodName);
		
		int i =0;
		// True only when the stored identity.openid value equals "configured", ignoring case.
		boolean value = helper.getConfigurationValues("identity.openid").equalsIgnoreCase("configured");

		_logger.exit(methodName);
		return value;

	}
	
	/**
	 * Always reports LMI auth as not configured.
	 */
	public boolean isLmiAuthConfigured() throws Exception {
		String methodName = "isLmiAuthConfigured";
		_logger.entry(methodName);
		
		_logger.exit(methodName);
		return false;
	}
}
