/*
 * Wraps the socket factory of a TLSv1.2 SSLContext. Every createSocket overload lets that factory
 * build the socket, then passes the result through enableTLSProtocol, which enables only TLSv1.2
 * and the wrapped factory's default cipher suites. Subclasses change the suite policy by
 * overriding enableTLSProtocol. The two reader helpers load a properties-format settings file so
 * that subclasses can take values from it.
 */
package com.ibm.identity.auth.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Properties;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TLSSocketFactory extends SSLSocketFactory{
    /**
     * Set by the constructor; the overloads and both cipher-suite queries delegate to it.
     */
    protected SSLSocketFactory sslSocketFactory;
    /**
     * Both reader helpers load this path, whatever filename they are given.
     */
    protected static final String SettingsTxtFile = "/etc/settings.txt";
    
    public TLSSocketFactory() {
        super();
        try{
            SSLContext sslcontext = SSLContext.getInstance("TLSv1.2");
            // The three nulls make the context use the platform's default key managers, trust
            // managers and random source.
            sslcontext.init(null,null,null);
                sslSocketFactory = sslcontext.getSocketFactory();
        }catch(Exception e)
        {}
    }
    
    /**
     * Returns a new instance on each call rather than a shared one.
     */
    public static SSLSocketFactory getDefault() {
        return new TLSSocketFactory();
    }

    /**
     * Layers TLS over an already connected socket; the boolean tells whether closing the TLS
     * socket also closes the underlying one.
     */
    public Socket createSocket(Socket socket, String string, int i, boolean bln) throws IOException {
        return enableTLSProtocol(sslSocketFactory.createSocket(socket, string, i, bln));      
    }

    public String[] getDefaultCipherSuites() {
        return sslSocketFactory.getDefaultCipherSuites();
    }

    public String[] getSupportedCipherSuites() {
        return sslSocketFactory.getSupportedCipherSuites();
    }

    public Socket createSocket(String string, int i) throws IOException, UnknownHostException {
        return enableTLSProtocol(sslSocketFactory.createSocket(string,i));
    }

    public Socket createSocket(InetAddress ia, int i) throws IOException {
        return enableTLSProtocol(sslSocketFactory.createSocket(ia,i));
    }

    public Socket createSocket(String string, int i, InetAddress ia, int i1) throws IOException, UnknownHostException {
        return enableTLSProtocol(sslSocketFactory.createSocket(string,i,ia,i1));
    }

    public Socket createSocket(InetAddress ia, int i, InetAddress ia1, int i1) throws IOException {
        return enableTLSProtocol(sslSocketFactory.createSocket(ia,i,ia1,i1));
    }
    
    /**
     * Parses the file as Java properties and turns spaces into commas, so "A B" becomes "A,B". If
     * the file can't be read, the initial default stays. A missing key leaves null, because trim
     * throws and the catch keeps that null. Null, empty or "all" (in any case) all become the
     * single default suite.
     */
    protected String getCipherFromTxt(String propName,String filename) {
        String propValue="TLS_RSA_WITH_AES_128_CBC_SHA";
        try{
            Properties property=new Properties();
            property.load(new FileInputStream(SettingsTxtFile));
            propValue=property.getProperty(propName);
            propValue=propValue.trim();
            propValue=propValue.replaceAll(" ", ",");
        }
        catch(Exception e)
        {}
        if(propValue==null||propValue.equalsIgnoreCase("")||propValue.isEmpty()|| propValue.equalsIgnoreCase("all"))
        {
            propValue="TLS_RSA_WITH_AES_128_CBC_SHA";
        }

        return propValue;
    }

    /**
     * Maps a bare "TLS" in any case to "TLSv1". An unreadable file or a missing key also gives
     * "TLSv1"; any other value is returned as read.
     */
    protected String getProtocolFromTxt(String propName,String filename) {
        String propValue="TLSv1";
        try{
            Properties property=new Properties();
            property.load(new FileInputStream(SettingsTxtFile));
            propValue=property.getProperty(propName);
            if(propValue.equalsIgnoreCase("TLS"))
                propValue="TLSv1";
        }
        catch(Exception e)
        {}
        if(propValue==null)
        {
            propValue="TLSv1";
        }
        return propValue;
    }
    
    /**
     * The cast holds because factories from an SSLContext return SSLSocket instances.
     */
    protected Socket enableTLSProtocol(Socket sslSocket){
        if(sslSocket!=null){
                ((SSLSocket)sslSocket).setEnabledProtocols( new String[] {"TLSv1.2"});
                ((SSLSocket)sslSocket).setEnabledCipherSuites(sslSocketFactory.getDefaultCipherSuites());
        }
        return sslSocket;
    }
}
