/*
 * Builds TLS sockets as its parent does, but swaps the parent's cipher choice for the suites
 * listed under igi.security.ciphers in the settings file. The inherited createSocket overloads
 * make each socket and then pass it to the override below.
 */
package com.ibm.identity.auth.utils;

import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class OIDCTLSSocketFactory extends TLSSocketFactory {
    private static final String CipherProperty ="igi.security.ciphers";
    protected SSLSocketFactory sslSocketFactory;
    
    public OIDCTLSSocketFactory() {
        super();
        try{
            SSLContext sslcontext = SSLContext.getInstance("TLSv1.2");
            sslcontext.init(null,null,null);
            sslSocketFactory = sslcontext.getSocketFactory();
        }catch(Exception e)
        {}
    }
    
    @Override
    protected Socket enableTLSProtocol(Socket sslSocket){
            // getCipherFromTxt returns one fixed suite when the key is missing, blank or "all";
            // the split on commas or whitespace turns a value such as "A, B C" into three suite
            // names.
            if(sslSocket!=null){
                    ((SSLSocket)sslSocket).setEnabledProtocols( new String[] {"TLSv1.2"});
                    ((SSLSocket)sslSocket).setEnabledCipherSuites(
                            getCipherFromTxt(OIDCTLSSocketFactory.CipherProperty,SettingsTxtFile).trim().split("[,\\s]+"));
            }
            return sslSocket;
    }
}
