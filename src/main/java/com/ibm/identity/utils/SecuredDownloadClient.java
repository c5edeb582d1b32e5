/*
 * Downloads a resource over HTTPS into a local directory. sendRequest builds a SecuredRestClient
 * with an octet-stream request type and the configured accept type, issues a GET with Basic
 * credentials, and copies the returned stream to a file in 1 KB chunks. A FileNotFoundException is
 * logged and rethrown; any other failure is logged and replaced by a RuntimeException.
 */
package com.ibm.identity.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

public class SecuredDownloadClient {

	private final IdentityLogger _logger = IdentityLogger.getLogger(SecuredDownloadClient.class);
	
	private String downloadLocation = "/userdata/tmp";
	private String acceptType = "application/json";
	
	public SecuredDownloadClient(){}
	
	public SecuredDownloadClient(String downloadLocation, String acceptType) {
			this.downloadLocation = downloadLocation;
			this.acceptType = acceptType;
	}
	
	public boolean sendRequest(URL url, String userID, String password, String fileName) throws FileNotFoundException, Exception {
		
		_logger.entry("sendRequest");
		
		boolean  result = true;
		InputStream _stream = null;
		
		try {
	
			SecuredRestClient client = new SecuredRestClient("application/octet-stream", acceptType);
			_stream = client.sendRequest(url, "GET", userID, password, null);
			
			// If the REST call throws first, the catch blocks log the bare name; after this line
			// they log the full path, e.g. "a.json" becomes "/userdata/tmp/a.json" when the
			// separator is '/'.
			fileName = downloadLocation + File.separator + fileName;
			FileOutputStream fos = new FileOutputStream(new File(fileName));
	        byte[] buffer = new byte[1024];
	        int b;
	        while ((b = _stream.read(buffer)) > 0) {
	        	fos.write(buffer, 0, b);
	        }
	        fos.close();
		}
		catch (FileNotFoundException fnfex) {
			_logger.error("sendRequest", "Could not find the file : " + fileName);
			_logger.error("sendRequest", fnfex.getMessage());
			throw fnfex;
			
		}
		catch (Exception ex) {
			_logger.error("sendRequest", "Unable to download file : " + fileName);
			_logger.error("sendRequest", ex.getMessage());
			throw new RuntimeException("SecuredDownloadClient : File download failed.");
		}
		
		return result;

	}
}
