package com.ibm.identity.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

/**
 * This class has utility methods to get upload file locations for different types.
 * 
 */
public class UploadHelper {
	public static final String uploadTypesPropsFile = "/opt/ibm/identity/conf/fileTypes.properties"; 
	private static HashMap<String,String[]> details;

	private static final IdentityLogger _logger = IdentityLogger.getLogger(UploadHelper.class);

		
	//Initialize the map with name of the file types along with its location
	static{
		Properties fileDetails = new Properties();
	    FileInputStream inputStream = null;
	    try{
		    _logger.debug("UploadHelper","Loading data from the properties file "+uploadTypesPropsFile);
		    inputStream = new FileInputStream(uploadTypesPropsFile);
			fileDetails.load(inputStream);
			details = new HashMap<String, String[]>(fileDetails.size());
			for(Iterator<Object> itr = fileDetails.keySet().iterator(); itr.hasNext();){ //Add file type name (key) and value ( array of path and name)
				String key = (String)itr.next();
				String value = fileDetails.getProperty(key);
				// Each value is split on commas: element 0 is the path and element 1 is the name.
				// For example, "/up/dir/,a.txt" gives ["/up/dir/", "a.txt"]. Trailing empty parts
				// are dropped, so "/up/dir/," gives a one-element array.
				details.put(key, value.split(","));
			}
		    _logger.debug("UploadHelper","File upload locations based on their types : " + details.toString());
	    }catch(IOException e){
		    // If the file cannot be read, details stays null, so every lookup reports an unknown
		    // type and returns null.
		    _logger.error("UploadHelper",e.getMessage());
		}
	    finally{
	    	if (inputStream != null){
	    		try{
	    			inputStream.close();
	    		}catch(IOException e){
	    			// Ignore
	    		}
	    	}
	    }
	}
	
	/**
	 * Verify if the file type name is present
	 * @param fileType
	 * @return <b>true</b> if file type is found in the map 
	 */
	public static boolean isKnownFileType(String fileType){
		boolean found = false;
		// The null check covers the case where the static initializer failed to load the
		// properties file.
		if (details != null && details.containsKey(fileType)){
			found = true;
		}
		return found;
	}
	
	/**
	 * Get the details (path and name) for a type of file
	 * @param fileType
	 * @return the details if file type is found in the map else <b>null</b>
	 */
	public static String[] getFileDetails(String fileType){
		String fileDetails[] = null;
		if(isKnownFileType(fileType)){
			fileDetails = details.get(fileType);
		}
		return fileDetails;
	}
	
		
	/**
	 * Get the path of the file that needs to be uploaded for different types of files
	 * @param fileType
	 * @return the file path if present else <b>null</b>
	 */
	public static String getFilePath(String fileType){
		final String 	METHODNAME = "getFilePath";
		String filePath = null;
		String values[] = getFileDetails(fileType);
		try{
			if(values != null){
				filePath = values[0];
				// Only one trailing separator is stripped: "/up/dir/" becomes "/up/dir", while
				// "/up/dir//" becomes "/up/dir/".
				if (filePath != null && filePath.endsWith(File.separator)) filePath = filePath.substring(0, filePath.length()-1);
			}
		} catch (ArrayIndexOutOfBoundsException e){
			_logger.warning(METHODNAME, "File Path is not specified.");
		}
		return filePath;
	}
	
	/**
	 * Get the file name for the type of file
	 * @param fileType
	 * @return the file name if present else <b>null</b> 
	 */
	public static String getFileName(String fileType){
		final String 	METHODNAME = "getFileName";
		String fileName = null;
		String values[] = getFileDetails(fileType);
		try{
			if(values != null){
				// A value without a second comma-separated part has no element 1. The exception is
				// caught, so null is returned.
				fileName = values[1];
			}
		} catch (ArrayIndexOutOfBoundsException e){
			_logger.warning(METHODNAME, "File Name is not specified.");
		}
		return fileName;
	}

}
