// Stand-in for the appliance platform class com.ibm.mesa.validators.NetworkValidator:
// syntax checks for host names and IPv4/IPv6 addresses (no name lookup).
package com.ibm.mesa.validators;

import java.util.regex.Pattern;

public class NetworkValidator {

	// one DNS label (RFC 1123): 1-63 letters, digits and '-', not starting or ending with '-'
	private static final Pattern LABEL = Pattern.compile("[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?");
	private static final Pattern DIGITS = Pattern.compile("[0-9]+");
	private static final Pattern IPV4 = Pattern.compile(
			"(25[0-5]|2[0-4][0-9]|1[0-9]{2}|[1-9]?[0-9])(\\.(25[0-5]|2[0-4][0-9]|1[0-9]{2}|[1-9]?[0-9])){3}");
	private static final Pattern HEX_GROUP = Pattern.compile("[0-9A-Fa-f]{1,4}");
	private static final Pattern ZONE = Pattern.compile("[A-Za-z0-9_.-]+");

	/** A host name without domain: a single label that is not all digits. */
	public static boolean isShortHostName(String name) {
		return name != null && LABEL.matcher(name).matches() && !DIGITS.matcher(name).matches();
	}

	/** A host name, short or fully qualified: labels separated by '.', at most 253 characters, last label not all digits. */
	public static boolean isHostName(String name) {
		if (name == null || name.isEmpty() || name.length() > 253) {
			return false;
		}
		String[] labels = name.split("\\.", -1);
		for (String label : labels) {
			if (!LABEL.matcher(label).matches()) {
				return false;
			}
		}
		return !DIGITS.matcher(labels[labels.length - 1]).matches();
	}

	public static boolean isIpAddress(String address) {
		return isIpv4(address) || isIpv6(address);
	}

	/** Dotted-quad IPv4 address, each part 0-255 without leading zeros. */
	public static boolean isIpv4(String address) {
		return address != null && IPV4.matcher(address).matches();
	}

	/** IPv6 address in RFC 4291 text form (with "::" compression, an embedded IPv4 tail and an optional %zone). */
	public static boolean isIpv6(String address) {
		if (address == null || address.isEmpty()) {
			return false;
		}
		String addr = address;
		int percent = addr.indexOf('%');
		if (percent >= 0) {
			if (!ZONE.matcher(addr.substring(percent + 1)).matches()) {
				return false;
			}
			addr = addr.substring(0, percent);
		}
		int compressed = addr.indexOf("::");
		if (compressed >= 0 && addr.indexOf("::", compressed + 1) >= 0) {
			return false;
		}
		if (compressed >= 0) {
			String head = addr.substring(0, compressed);
			String tail = addr.substring(compressed + 2);
			int h = countGroups(head, false);
			int t = countGroups(tail, true);
			if (h < 0 || t < 0) {
				return false;
			}
			return h + t <= 7;
		}
		return countGroups(addr, true) == 8;
	}

	// Number of 16-bit groups in a ':'-separated part ("" counts 0), or -1 if malformed.
	// An IPv4 tail (2 groups) is allowed only as the last element when ipv4TailAllowed.
	private static int countGroups(String part, boolean ipv4TailAllowed) {
		if (part.isEmpty()) {
			return 0;
		}
		String[] items = part.split(":", -1);
		int groups = 0;
		for (int i = 0; i < items.length; i++) {
			if (HEX_GROUP.matcher(items[i]).matches()) {
				groups++;
			} else if (ipv4TailAllowed && i == items.length - 1 && isIpv4(items[i])) {
				groups += 2;
			} else {
				return -1;
			}
		}
		return groups;
	}
}
