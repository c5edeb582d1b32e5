package com.ibm.identity.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Properties;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory whose sockets allow only TLSv1.2, with the context's default cipher suites.
 */
public class TLSSocketFactory extends SSLSocketFactory {

    protected SSLSocketFactory sslSocketFactory;
    protected static final String SettingsTxtFile = "/etc/settings.txt";

    public TLSSocketFactory() {
        SSLContext sslContext;
        // If this fails, sslSocketFactory stays null and every later call on this factory throws
        // NullPointerException.
        try {
            sslContext = SSLContext.getInstance("TLSv1.2");

            // Null arguments select the default key managers, trust managers and random source.
            sslContext.init(null, null, null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            // Unable to set sslSocketFactory. Leaving it unset.
        }
    }

    public static SSLSocketFactory getDefault() {
        // Each call returns a new instance with its own context.
        return new TLSSocketFactory();
    }

    /**
     * Add protocol version & cipher suites to socket
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over the existing socket s; autoClose decides whether closing the result also
        // closes s.
        return enableTLSProtocol(sslSocketFactory.createSocket(s, host, port, autoClose));
    }

    /**
     * Get implemented cipher suites from the SSLSocket which allow the
     * implementation to be (optionally) negotiated in an SSL handshake.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return sslSocketFactory.getDefaultCipherSuites();
    }

    /**
     * Get the names of the cipher suites which could be enabled for use on an
     * SSL connection.
     */
    @Override
    public String[] getSupportedCipherSuites() {
        return sslSocketFactory.getSupportedCipherSuites();
    }

    /**
     * Add protocol version & cipher suites to socket
     */
    @Override
    public Socket createSocket(String s, int i) throws IOException, UnknownHostException {
        return enableTLSProtocol(sslSocketFactory.createSocket(s, i));
    }

    /**
     * Add protocol version & cipher suites to socket
     */
    @Override
    public Socket createSocket(InetAddress addr, int port) throws IOException {
        return enableTLSProtocol(sslSocketFactory.createSocket(addr, port));
    }

    /**
     * Add protocol version & cipher suites to socket
     */
    @Override
    public Socket createSocket(String s, int i, InetAddress ia, int i2) throws IOException, UnknownHostException {
        return enableTLSProtocol(sslSocketFactory.createSocket(s, i, ia, i2));
    }

    /**
     * Add protocol version & cipher suites to socket
     */
    @Override
    public Socket createSocket(InetAddress addr, int port, InetAddress addr2, int port2) throws IOException {
        return enableTLSProtocol(sslSocketFactory.createSocket(addr, port, addr2, port2));
    }

    /**
     * Get Cipher list from the properties file
     */
    protected String getCipherFromTxt(String Property, String settingsFile) {
        // Returns TLS_RSA_WITH_AES_128_CBC_SHA when the file or property is missing, empty or
        // "all". A missing property makes trim throw, leaving cipher null. Spaces become commas,
        // e.g. "A B" gives "A,B".
        Properties props = new Properties();
        String cipher = "TLS_RSA_WITH_AES_128_CBC_SHA";
        try {
            props.load(new FileInputStream(SettingsTxtFile));
            cipher = props.getProperty(Property); // Read from properties

            cipher = cipher.trim();
            cipher = cipher.replaceAll(" ", ","); // Replace " " with "," (if
                                                  // necessary)
        } catch (Exception e) {
        }

        if (cipher == null || cipher.equalsIgnoreCase("") || cipher.isEmpty() || cipher.equalsIgnoreCase("all")) {
            cipher = "TLS_RSA_WITH_AES_128_CBC_SHA";
        }
        return cipher;

    }

    protected String getProtocolFromTxt(String Property, String settingsFile) {
        Properties props = new Properties();
        // Falls back to TLSv1 when the file or property is missing. "TLS" in any case also maps to
        // TLSv1, and other values are returned as read.
        String protocol = "TLSv1";
        try {
            props.load(new FileInputStream(SettingsTxtFile));
            protocol = props.getProperty(Property); // Read from properties
            if (protocol.equalsIgnoreCase("TLS")) {
                protocol = "TLSv1";
            }
        } catch (Exception e) {

        }

        if (protocol == null) {
            protocol = "TLSv1";
        }
        return protocol;

    }

    /**
     * Add protocol version & cipher suites to socket
     */
    protected Socket enableTLSProtocol(Socket s) {
        // A null socket is passed through. No settings are read here: protocols are fixed to
        // TLSv1.2 and suites reset to the factory defaults, whatever was set before.
        if (s != null) {
            // Limit to approved versions only
            ((SSLSocket) s).setEnabledProtocols(new String[] { "TLSv1.2" });
            ((SSLSocket) s).setEnabledCipherSuites(sslSocketFactory.getDefaultCipherSuites());
        }
        return s;
    }
}
