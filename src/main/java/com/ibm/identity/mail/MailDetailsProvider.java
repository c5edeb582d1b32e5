/*
 * Loads mail server settings from the element returned by PolicyReader.readMailPolicy once, in the
 * constructor, and exposes them through plain getters. When no element is returned the fields keep
 * their defaults: null strings, port 0 and SSL false.
 */
package com.ibm.identity.mail;

import com.ibm.identity.obfuscater.MesaObfuscator;
import com.ibm.identity.utils.PolicyReader;

import org.w3c.dom.Element;

/**
 * This class provides mail configuration details to the caller.
 */
public class MailDetailsProvider
{
    /**
     * Package-private fields filled only by getMailDetails; nothing updates them after
     * construction.
     */
    String uuid,name,objType,server,from,baseURL,user,passwd,lastModified;
    int port;
    boolean isSSL;


    public MailDetailsProvider() throws Exception {
        getMailDetails();
    }

    private void getMailDetails() throws Exception {

        Element el = PolicyReader.readMailPolicy();

        // A null element is not an error; the object is simply left with its default values.
        if(el!=null){

            uuid = el.getAttribute("UUID");
            name = el.getAttribute("dbName");
            objType = el.getAttribute("ObjType");
            server = el.getAttribute("mailServer");
            from = el.getAttribute("mailFrom");
            baseURL = el.getAttribute("mailBaseUrl");
            user = el.getAttribute("mailUser");
            lastModified = el.getAttribute("lastModified");
            // DOM getAttribute returns "" for a missing attribute, so a missing or non-numeric
            // port throws NumberFormatException out of the constructor.
            port = Integer.parseInt(el.getAttribute("port"));
            isSSL = Boolean.parseBoolean(el.getAttribute("useSSL"));

            // The stored password is obfuscated; de-obfuscate it.
            passwd = el.getAttribute("mailPwd");
            // Only a non-empty stored value is passed to the conversion call; an empty password
            // stays empty, which later means no SMTP auth.
            if(passwd!=null && !passwd.isEmpty()) {
                passwd = MesaObfuscator.deobfuscate( passwd );
            }
        }
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getObjType() {
        return objType;
    }

    public String getServer() {
        return server;
    }

    public int getPort() {
        return port;
    }

    public String getFrom() {
        return from;
    }

    public boolean isSSL() {
        return isSSL;
    }

    public String getBaseURL() {
        return baseURL;
    }

    public String getUser() {
        return user;
    }

    public String getPasswd() {
        return passwd;
    }

    public String getLastModified() {
        return lastModified;
    }
}
