/*
 * Creates TLS sockets restricted to TLSv1.2 and to a cipher list read from the settings file under
 * the property igi.security.ciphers. The constructor builds a TLSv1.2 context with the default key
 * managers, trust managers and random source, and enableTLSProtocol narrows each socket it is
 * given.
 */
package com.ibm.identity.isig.utils;

import com.ibm.identity.utils.TLSSocketFactory;

import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class IgiTLSSocketFactory extends TLSSocketFactory {

	protected SSLSocketFactory sslSocketFactory;
	private static final String CipherProperty="igi.security.ciphers";
	public IgiTLSSocketFactory() {
		SSLContext sslContext;
		try {
			sslContext = SSLContext.getInstance("TLSv1.2");
			sslContext.init(null, null, null);
			sslSocketFactory = sslContext.getSocketFactory();
		} catch (Exception e) {
		}
	}

	protected Socket enableTLSProtocol(Socket socket) {
		if (socket != null) {
			((SSLSocket) socket).setEnabledProtocols(new String[] { "TLSv1.2" }); 
			String cipher=getCipherFromTxt(CipherProperty,SettingsTxtFile);
			((SSLSocket) socket).setEnabledCipherSuites(cipher.trim().split("[,\\s]+"));
		}
		return socket;
	}
}
