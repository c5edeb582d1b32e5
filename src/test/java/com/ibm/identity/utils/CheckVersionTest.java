/*
 * Runs CheckVersion as a separate job with an installed and an update build string of the form
 * isig_version_date-time, and checks the verdict it prints. A higher version wins, equal versions
 * fall back to the build date, and an update string that cannot be parsed is reported as such.
 */
package com.ibm.identity.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.ibm.identity.JobRunner;

class CheckVersionTest {

	private static String check(String installed, String update) throws Exception {
		return JobRunner.run(CheckVersion.class, installed, update).out.trim();
	}

	@Test
	void comparesVersionsThenBuildDates() throws Exception {
		assertEquals("upgradeSupported", check("isig_5.2.6_20240101-0000", "isig_5.2.7_20240601-0000"));
		assertEquals("upgradeNotSupported", check("isig_5.2.7_20240601-0000", "isig_5.2.6_20240101-0000"));
		// same version: the build date decides
		assertEquals("upgradeSupported", check("isig_5.2.6.1_20240101-0000", "isig_5.2.6.1_20240102-1200"));
		assertEquals("upgradeNotSupported", check("isig_5.2.6_20240102-1200", "isig_5.2.6_20240101-0000"));
		// a three-digit version is padded to compare with a four-digit one
		assertEquals("upgradeSupported", check("isig_5.2.6_20240101-0000", "isig_5.2.6.1_20230101-0000"));
		assertEquals("unableToParseUpdate", check("isig_5.2.6_20240101-0000", "garbage"));
	}
}
