/*
 * Decides whether the second of two version strings is an allowed upgrade of the first, and prints
 * upgradeSupported, upgradeNotSupported or unableToParseUpdate. Each string is split on
 * underscores into a prefix, a dotted version and a date-time stamp.
 */
package com.ibm.identity.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CheckVersion {
	private String checkVersion(String installedVersion, String updateVersion) {
		String upgradeResult = "upgradeNotSupported";
		try {
			String installedNumber = (installedVersion.split("_"))[1].replace(".", "");
			String updateNumber = (updateVersion.split("_"))[1].replace(".", "");
			if(installedNumber.length() == 3)
				installedNumber += "0";
			if(updateNumber.length() == 3)
				updateNumber += "0";
	
			Integer installedVer = Integer.parseInt(installedNumber);
			Integer updateVer = Integer.parseInt(updateNumber);
			
			if(updateVer < installedVer) {
				upgradeResult = "upgradeNotSupported";
			} else if(updateVer > installedVer) {
				upgradeResult = "upgradeSupported";
			} else {
				// Equal version numbers fall back to the build stamps, where a later or identical
				// stamp counts as supported.
				Date installedDate = getDate(installedVersion);
				Date updateDate = getDate(updateVersion);
				
				if(updateDate.compareTo(installedDate) >= 0) {
					upgradeResult = "upgradeSupported";
				} else {
					upgradeResult = "upgradeNotSupported";
				}
			}
		} catch (Exception ex) {
			upgradeResult = "unableToParseUpdate";
		}
		return upgradeResult;
	}
	
	/**
	 * Expects the third field as yyyyMMdd-HHmm and rebuilds it as dd/MM/yyyy,HH:mm for parsing; a
	 * malformed field throws, which checkVersion reports as unableToParseUpdate.
	 */
	private Date getDate(String version) throws ParseException {
		String datePart = (version.split("_"))[2];
		String time = datePart.split("-")[1];
		
		String year = datePart.substring(0, 4);
		String month = datePart.substring(4, 6);
		String day = datePart.substring(6, 8);
		
		String hour = time.substring(0, 2);
		String minute = time.substring(2, 4);
		
		String formattedDate = day + "/" + month + "/" + year + "," + hour + ":" + minute;
		return (new SimpleDateFormat("dd/MM/yyyy,HH:mm")).parse(formattedDate);
	}
	
	public static void main(String[] args) throws ParseException {
		CheckVersion cv = new CheckVersion();
		System.out.println(cv.checkVersion(args[0], args[1]));
	}
}
