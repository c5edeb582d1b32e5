package com.ibm.identity.utils;

import com.ibm.mesa.policy.MesaPolicy;
import com.ibm.mesa.sp.Document;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Loads the deployed policies.
 */
public class PolicyHelper {

	private static final IdentityLogger _logger = IdentityLogger.getLogger(PolicyHelper.class);

	private static final String POLICY_DIR = "/etc/policies/cml/identity/common";

	/**
	 * Creates the policy helper of the given class and unmarshals the deployed policy of the
	 * document type into it, so that its getRoot() returns the policy.
	 * 
	 * @param policyClass the MesaPolicy class of the document type
	 * @param docType document type, also the directory of the policy (e.g. openid)
	 * @return the loaded policy
	 * @throws Exception
	 */
	public static <P extends MesaPolicy<?>> P loadPolicy(Class<P> policyClass, String docType) throws Exception {
		final String methodName = "loadPolicy";
		_logger.entry(methodName, docType);
		String policyFile = getPolicyFile(docType);
		P policy = policyClass.getDeclaredConstructor().newInstance();
		FileInputStream in = new FileInputStream(policyFile);
		// The stream is closed even when unmarshalling fails.
		try {
			policy.unmarshal(new Document(docType, in, null, null));
		} finally {
			in.close();
		}
		_logger.exit(methodName, policyFile);
		return policy;
	}

	/**
	 * Returns the deployed policy file of the document type:
	 * /etc/policies/cml/identity/common/&lt;docType&gt;/&lt;docType&gt;&lt;version&gt;.xml, the highest version if there are several.
	 */
	static String getPolicyFile(String docType) throws FileNotFoundException {
		File dir = new File(POLICY_DIR, docType);
		String policyFile = null;
		// Null when the directory is missing or is not a directory, which ends in the
		// FileNotFoundException below.
		String[] names = dir.list();
		if (names != null) {
			// Shorter names sort first, so the last match is the highest version: openid10_0_0.xml
			// follows openid9_0_0.xml, which plain string order would reverse.
			Arrays.sort(names, new Comparator<String>() {
				@Override
				public int compare(String a, String b) {
					return a.length() != b.length() ? a.length() - b.length() : a.compareTo(b);
				}
			});
			for (String name : names) {
				// Any name starting with docType and ending in .xml matches; the last one in
				// sorted order wins.
				if (name.startsWith(docType) && name.endsWith(".xml")) {
					policyFile = new File(dir, name).getPath();
				}
			}
		}
		if (policyFile == null) {
			throw new FileNotFoundException("No " + docType + " policy found in " + dir.getPath());
		}
		return policyFile;
	}
}
