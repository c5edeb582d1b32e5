package com.ibm.identity.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ibm.mesa.servlet.MesaResponse;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.io.FileUtils;

/**
 * This class contains file services like
 * creating & writing to a file, creating temporary directory,
 * creating & writing to temporary files etc.
 */
public class FileServices {
	
	static IdentityLogger _logger = IdentityLogger.getLogger(FileServices.class);

	// Directory holding all temporary files
	private static final String TMP_DIR = "/userdata/tmp";

	/**
	 * Resolves the given name under the /userdata/tmp directory.
	 * @param name
	 * @return the resolved path, or null if it does not lie below /userdata/tmp
	 */
	private static String tempPath(String name) {
		if (name == null) {
			return null;
		}
		try {
			Path base = Paths.get(TMP_DIR).toAbsolutePath().normalize();
			Path target = base.resolve(name).normalize();
			if (target.startsWith(base) && !target.equals(base)) {
				return TMP_DIR + "/" + name;
			}
		} catch (InvalidPathException e) {
			_logger.error("tempPath", "Invalid file name: " + name, e);
		}
		return null;
	}
	
	/**
	 * Creates a new temporary file under /userdata/tmp directory.
	 * If it already exist the existing one is deleted.
	 * @param tempFileName
	 * @return status of operation
	 */
	public static boolean createTempFile(String tempFileName) {
		return createFile(tempPath(tempFileName)) ;
	}

	/**
	 * Creates a new file on the given path.
	 * If it already exist the existing one is deleted.
	 * @param fileName
	 * @return status of operation
	 */
	public static boolean createFile(String fileName) {
		String methodName = "createTempFile";
		_logger.entry(methodName);

		boolean created = false;

		if(fileName!=null && !fileName.trim().isEmpty()) {
			File f = new File(fileName);
			if(f.exists()) {
				f.delete();
			}

			try {
				created = f.createNewFile();
			} catch (IOException e) {
				created = false;
				_logger.error(methodName, "Error creating file: "+fileName, e);
			}
		}
		_logger.exit(methodName);
		return created;
	}

	/**
	 * Removes the given temporary file from the /userdata/tmp directory.
	 * If the file is not found operation is quietly returned.
	 * @param tempFileName
	 */
	public static void removeTempFile(String tempFileName) {
		removeFile(tempPath(tempFileName)) ;
	}

	/**
	 * Removes the given file from the path specified. 
	 * If the file is not found operation is quietly returned.
	 * @param fileName
	 */
	public static void removeFile(String fileName) {

		String methodName = "removeFile";
		_logger.entry(methodName);
		
		if(fileName!=null && !fileName.trim().isEmpty()) {
			File f = new File(fileName) ;
			if(f.exists()) {
				f.delete();
			}
		}
		_logger.exit(methodName);
	}

	/**
	 * Uploads the given file to the specified temporary location
	 * under /userdata/tmp/.
	 * @param file
	 * @param path
	 */
	public static boolean uploadFileToTempLoc(FileItem file, String path) {
		return uploadFile(file,tempPath(path));
	}
	
	/**
	 * Uploads the given file to the specified location
	 * @param file
	 * @param path
	 * @return status of operation
	 */
	public static boolean uploadFile(FileItem file, String path) {
		String methodName = "uploadFileToTempLoc";

		_logger.entry(methodName);
		boolean saved = false;
		if(path!=null && !path.trim().isEmpty()){
			if(file!=null) {
				removeFile(path);
				try {
					file.write(new File(path));
					saved = true;
				} catch (Exception e) {
					_logger.error(methodName,"Failed to upload file to "+path,e);
				}
			}
		}
		_logger.exit(methodName);
		return saved;
	}
	
	/**
	 * Cleanup the /userdata/tmp location by deleting all files
	 * and directories under it.
	 */
	public static void cleanupTempLoc() {
		String methodName = "unzipFileToTempDir";

		_logger.entry(methodName);

		File tmploc = new File(TMP_DIR);
		for(String fileName:tmploc.list()){
			FileUtils.deleteQuietly(new File(TMP_DIR+"/"+fileName));
		}
		_logger.exit(methodName);
	}
	
	/**
	 * Unzip the given file to the directory under
	 * /userdata/tmp location
	 * @param file
	 * @param directoryPath
	 * @return status of operation
	 */
	public static boolean unzipFileToTempDir(String file, String directoryPath) {
		String methodName = "unzipFileToTempDir";

		_logger.entry(methodName);

		if(directoryPath.contains("..")) {
			return false;
		}

		String zipFilePath = tempPath(file) ;
		if(zipFilePath == null) {
			return false;
		}
		String destination = TMP_DIR+"/"+directoryPath;
		File fileZip = new File(zipFilePath);

		if(!fileZip.exists()) {
			return false;
		}

		File dir = new File(TMP_DIR+"/"+directoryPath) ;

		try {
			if(dir.exists()) {
				FileUtils.deleteDirectory(dir);
			}
			dir.mkdir();
			ZipUtils.unzip(zipFilePath, destination);
		} catch (IOException e) {
			e.printStackTrace();
			if(dir.exists()) {
				dir.delete();
			}
			_logger.exit(methodName);
			return false;
		}

		return true;
	}

	/**
	 * Write data to a temporary file at /userdata/tmp directory.
	 * If append is set to true then data will be appended in File 
	 * otherwise the file will be recreated before writing.
	 * The file must already exist.
	 * @param fileName
	 * @param data
	 * @param append
	 */
	public static boolean writeToTempFile(String fileName, String data, boolean append) {

		String methodName = "writeToFile";

		_logger.entry(methodName);

		String tmpFileName  = tempPath(fileName) ;
		if(tmpFileName == null) {
			_logger.error(methodName, "File "+fileName+" not found");
			return false;
		}
		File f = new File(tmpFileName);

		if(!f.exists()) {
			_logger.error(methodName, "File "+f.getName()+" not found");
			return false;
		} 
		if(!append) {
			createTempFile(fileName);
		}

		try {
			FileWriter fw = new FileWriter(f.getAbsoluteFile(), append);
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(data);
			bw.close();
		} catch (Exception e) {
			_logger.error(methodName, "Failed to write the data to temporary file "+fileName, e);
			return false;
		}
		
		_logger.exit(methodName);
		return true;
	}

	public static boolean writeToFile(String fileName, String data, boolean append) {
		return true;
	}
	
	
	/**
	 * Write the contents of the file to the response stream as a JSON string.
	 * @param response
	 * @param filePath
	 * @throws IOException
	 */
	public static void writeFileToResponse(MesaResponse response, String filePath) throws IOException {
		String methodName = "writeFileToResponse";
		_logger.entry(methodName);

		File f =new File(filePath);
		StringBuffer buff = new StringBuffer();
		InputStream content = new FileInputStream(f);
		InputStreamReader isr = new InputStreamReader(content, "UTF-8");
		BufferedReader br = new BufferedReader(isr);
		String line;
		while ((line = br.readLine()) != null) {
			buff.append(line);
			buff.append("\n");
		}
		br.close();
		Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
		String payload = gson.toJson(buff) ;
		payload = payload.replaceAll("\\\\u0000", "");
	    response.getWriter().write(payload);
		_logger.exit(methodName);
	}
	
	/**
	 * Creates a new directory at the specified path.
	 * @param dirName
	 * @return status of operation
	 */
	public static boolean createDir(String dirName) {
		_logger.entry("createDir");
		boolean dirCreated = false;
		if(dirName!=null && !dirName.trim().isEmpty()) {
			File f = new File(dirName);
			if(f.exists()) {
				f.delete();
			}
			dirCreated = f.mkdir();
		}
		_logger.exit("createDir");
		return dirCreated;
	}
	
	/**
	 * Runs dos2unix on the given file.
	 * @param path
	 */
	public static void dos2unix(String path) {
		String methodName = "dos2unix";
		_logger.entry(methodName);
		if(path!=null && !path.isEmpty()) {
			File f = new File(path);
			if(f.exists()) {
				try {
					String[] cmd =  { "/usr/bin/dos2unix", path};
					IdentityCommand identityCommand = new IdentityCommand();
					identityCommand.runCommand(cmd, false);
				} catch (CommandFailedToExecuteException e) {
					_logger.error(methodName, "Failed to convert file from dos2unix.");
				}
			}
		}
		_logger.exit(methodName);
	}
}
