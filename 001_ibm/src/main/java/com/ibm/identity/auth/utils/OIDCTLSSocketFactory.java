/*
 * Creates a TLSv1.2 socket factory and, through enableTLSProtocol, limits non-null sockets to
 * TLSv1.2 and to cipher suites listed in a settings file.
 */
package com.ibm.identity.auth.utils;

import com.ibm.identity.utils.TLSSocketFactory;

import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class OIDCTLSSocketFactory extends TLSSocketFactory {

	protected SSLSocketFactory sslSocketFactory;
	private static final String CipherProperty = "igi.security.ciphers";

	public OIDCTLSSocketFactory() {
		try {
			// Choose TLSv1.2 only
			SSLContext context = SSLContext.getInstance("TLSv1.2");
			// Null arguments select the default key managers, trust managers and random source; if
			// this throws, sslSocketFactory stays null.
			context.init(null, null, null);
			sslSocketFactory = context.getSocketFactory();
		} catch (Exception exce) {
		}
	}

	@Override
	protected Socket enableTLSProtocol(Socket socket) {
		// The cipher list is trimmed and split on runs of commas or whitespace, so "A, B C" gives
		// three suites.
		if (socket != null) {
			((SSLSocket) socket).setEnabledProtocols(new String[] { "TLSv1.2" });
			((SSLSocket) socket).setEnabledCipherSuites(getCipherFromTxt(CipherProperty, "/etc/settings.txt").trim().split("[,\\s]+"));
		}
		return socket;
	}

}
