/*
 * Supplies TLS sockets limited to one protocol and a configured list of cipher suites, with both
 * values read through the parent's settings lookup for the named properties. The constructor
 * builds an SSLContext for that protocol with the default key and trust managers.
 * enableTLSProtocol then restricts each socket it is given to that protocol and those ciphers.
 */
package com.ibm.identity.utils;

import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * TLS socket factory whose protocol and cipher suite are read from /etc/settings.txt.
 */
public class LmiTLSSocketFactory extends TLSSocketFactory {
    protected SSLSocketFactory sslSocketFactory;

    private static final String CipherProperty = "lmi.security.ciphers";
    
    private static final String ProtocolProperty = "lmi.security.protocol";

    public LmiTLSSocketFactory()
    {
	try
	{
	    // Any failure, such as an unknown protocol name, is swallowed and leaves sslSocketFactory
	    // null.
	    SSLContext sslContext = SSLContext.getInstance(getProtocolFromTxt(ProtocolProperty, SettingsTxtFile));
	    sslContext.init(null, null, null);
	    sslSocketFactory = sslContext.getSocketFactory();
	}
	catch (Exception ex)
	{
	    // ignored
	}
    }
    
    @Override
    protected Socket enableTLSProtocol(Socket socket)
    {
	// A non-null socket must be an SSLSocket or the cast throws. The cipher value is split on
	// commas and whitespace, so "A, B C" enables A, B and C.
	if (socket != null) {
	    ((SSLSocket)socket).setEnabledProtocols(new String[] {getProtocolFromTxt(ProtocolProperty, SettingsTxtFile)});
	    ((SSLSocket)socket).setEnabledCipherSuites(getCipherFromTxt(CipherProperty, SettingsTxtFile).trim().split("[,\\s]+"));
	}
	return socket;
    }
}
