package com.ibm.identity.utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * A utility that used to zip/unzip files
 *
 */
public class ZipUtils
{
    private static final int   BUFFER_SIZE = 4096;

    /**
     * Utility to add new files to an existing zip file
     * @param filesToAdd list of new files to be added 
     * @param zipfile name of existing zip file 
     * @return nothing
     * @throws Exception 
     */

    public static void addFilesToZip(List<String> filesToAdd, String zipfile) throws Exception
    {
    	
    	try
    	{
    		// Only base names become entry names. Two files with the same name, or a new file
    		// named like an existing entry, make putNextEntry throw a duplicate-entry
    		// ZipException.
    		File[] files = new File[filesToAdd.size()];
    		int i=0;
    		for (String file: filesToAdd)
    		{
    			files[i++]=new File(file);
    		}
    		
    		File fZipFile = new File(zipfile);
    		// The prefix is the zip's file name, which must be at least 3 characters or
    		// createTempFile throws.
    		File tempFile = File.createTempFile(fZipFile.getName(), null);
    		
    		// Rename the existing file
    		Files.move(Paths.get(zipfile), Paths.get(tempFile.getAbsolutePath()), StandardCopyOption.REPLACE_EXISTING);
    		
    		byte[] buf = new byte[BUFFER_SIZE];
    		
    		ZipInputStream zin = new ZipInputStream(new FileInputStream(tempFile));
    		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(fZipFile));

    		//Compress the new files
    		for (int j = 0; j < files.length; j++)
    		{
    			// New files are written before the old entries, so they come first in the archive.
    			InputStream in = new FileInputStream(files[j]);
    			out.putNextEntry(new ZipEntry(files[j].getName()));

    			// Transfer bytes from the file to the ZIP file
    			int len;
    			while ((len = in.read(buf)) > -1)
    			{
    				out.write(buf, 0, len);
    			}

    			out.closeEntry();
    			in.close();
    		}

    		// Copy the old file content to the new zip file
    		ZipEntry entry = zin.getNextEntry();
    		while (entry != null)
    		{
    			// Only the name is copied; time and other entry fields are not carried over.
    			String name = entry.getName();
    			// Add ZIP entry to output stream.
    			out.putNextEntry(new ZipEntry(name));
    			// Transfer bytes from the old ZIP file to the output file
    			int len;
    			// read returns -1 at the end of the current entry, not of the archive.
    			while ((len = zin.read(buf)) > -1)
    			{
    				out.write(buf, 0, len);
    			}
    			out.closeEntry();
    			entry = zin.getNextEntry();
    		}

    		// Complete the ZIP file
    		out.close();
    		tempFile.delete();
    		zin.close();
    	}
    	catch (Exception ex)
    	{
    		ex.printStackTrace();
    		throw ex;
    	}
    }

    /**
     * Utility to unzip a zip file
     * @param zipFilePath filepath to be unzipped 
     * @param destDirectory path to put the unzipped files 
     * @return nothing
     * @throws IOException
     */

    public static void unzip(String zipFilePath, String destDirectory) throws IOException
    {
       File destDir = new File(destDirectory);
       if (!destDir.exists())
          destDir.mkdirs();

       ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFilePath));
       ZipEntry entry = zipIn.getNextEntry();
       // The canonical form resolves "..", symbolic links and redundant separators, so the check
       // below compares real paths.
       String destPath = destDir.getCanonicalPath();

       // iterates over entries in the zip file
       while (entry != null)
       {
          String filePath = destDirectory + File.separator + entry.getName();

          // reject entries that would be written outside the destination directory
          String entryPath = new File(filePath).getCanonicalPath();
          // Rejects an entry such as ../x that resolves outside destDirectory; entries already
          // extracted remain. The added separator stops /dest2 from passing as inside /dest.
          if (!entryPath.equals(destPath) && !entryPath.startsWith(destPath + File.separator))
          {
             zipIn.close();
             throw new IOException("Entry is outside of the target directory: " + entry.getName());
          }

          // If the zipped entry is a file, extract it
          if (!entry.isDirectory())
          {
             // Parent directories are created because an archive may list a file without its
             // directory entry.
             new File(filePath).getParentFile().mkdirs();
             // An existing file at this path is overwritten.
             extractFile(zipIn, filePath);
          }
          else
          {
             // create sub-directory
             File dir = new File(filePath);
             dir.mkdirs();
          }
          zipIn.closeEntry();
          entry = zipIn.getNextEntry();
       }
       zipIn.close();
    }

    // Utility function to save contents of a zip 
    // entry as a file
    private static void extractFile(ZipInputStream zipIn, String filePath) throws IOException
    {
       //Save file with IO utility functions
       BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath));
       byte[] bytesIn = new byte[BUFFER_SIZE];
       int read = 0;
       while ((read = zipIn.read(bytesIn)) != -1)
          bos.write(bytesIn, 0, read);
       bos.close();
    }
}
