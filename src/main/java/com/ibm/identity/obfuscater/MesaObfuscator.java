/*
 * Encrypts and decrypts short strings with an RSA key pair held in one keystore, and returns a
 * symmetric key held in a second keystore. Each passphrase is derived at call time by XORing the
 * first 63 bytes of a fixed seed string with the decoded bytes of uidKey. When uidKey equals
 * uidKeyDefault, the XOR bytes decoded as UTF-8 form the passphrase; otherwise their Base64 text
 * does. updateKeystorePwd moves a store from the first form to the second by running keytool.
 */
package com.ibm.identity.obfuscater;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyStore;
import java.security.PublicKey;
import java.util.Scanner;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.xml.bind.DatatypeConverter;

public class MesaObfuscator {

    /**
     * The decoded uidKey must give at least 63 bytes, or the XOR loops throw
     * ArrayIndexOutOfBoundsException. 84 Base64 characters decode to exactly 63 bytes (84 / 4 ×
     * 3), which is the length updateKeystorePwd requires.
     */
    private static final int PASSWORD_LENGTH = 63;
    private static final String OBFU_KS_PATH = "/opt/ibm/identity/cert/obfu.jks";
    private static final String OBF_CONF = "/opt/ibm/identity/conf/UID.conf";

    /**
     * Encrypts with the obfu certificate's public key using RSA PKCS#1 v1.5 and returns Base64, or
     * null for null input. Random padding makes repeated calls give different output, and the
     * plaintext must fit in one RSA block.
     */
    public static String obfuscate(String plainText) throws Exception {
        if (plainText == null)
            return null;

        byte[] password = "IdentityApplianceObfuscatorSeed.0123456789.abcdefghijklmnopqrst".getBytes("UTF-8");
        byte[] uidKeyBytes = DatatypeConverter.parseBase64Binary(uidKey);

        byte[] seed = new byte[PASSWORD_LENGTH];
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            seed[i] = (byte) (password[i] ^ uidKeyBytes[i]);
        }

        char[] passwordArray = new char[PASSWORD_LENGTH];
        FileInputStream fis = new FileInputStream(OBFU_KS_PATH);
        KeyStore ks = KeyStore.getInstance(STORETYPE_JKS);
        // cb.get copies exactly 63 chars into passwordArray, so the decoded seed must supply that
        // many.
        if(uidKey.equals(uidKeyDefault)) {
            CharBuffer cb = Charset.forName("UTF-8").decode(ByteBuffer.wrap(seed));
            cb.get(passwordArray);
            cb.clear();
            ks.load(fis, passwordArray);
        } else {
            // Only the store password is needed here, because reading a certificate's public key
            // needs no key password.
            ks.load(fis, DatatypeConverter.printBase64Binary(seed).toCharArray());
        }
        PublicKey key = ks.getCertificate(OBFU_CERT_ALIAS).getPublicKey();

        // The derived passphrase is overwritten with zeros once it has been used.
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            passwordArray[i] = (char) 0;
            seed[i] = (byte) 0;
        }

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);

        return DatatypeConverter.printBase64Binary(cipher.doFinal(plainText.getBytes("UTF-8")));
    }

    /**
     * Input longer than two characters that does not end in "==" is returned unchanged. For
     * example, "secret" comes back as is, while Base64 ending in "==" is decrypted.
     */
    public static String deobfuscate(String cipherText) throws Exception {
        if (cipherText == null)
            return null;

        if (cipherText.length() > 2 && cipherText.endsWith("==") == false) {
            return cipherText;
        }

        byte[] password = "IdentityApplianceObfuscatorSeed.0123456789.abcdefghijklmnopqrst".getBytes("UTF-8");
        byte[] uidKeyBytes = DatatypeConverter.parseBase64Binary(uidKey);

        byte[] seed = new byte[PASSWORD_LENGTH];
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            seed[i] = (byte) (password[i] ^ uidKeyBytes[i]);
        }
        char[] passwordArray = new char[PASSWORD_LENGTH];

        FileInputStream fis = new FileInputStream(OBFU_KS_PATH);
        KeyStore ks = KeyStore.getInstance(STORETYPE_JKS);
        Key key;
        if(uidKey.equals(uidKeyDefault)) {
            CharBuffer cb = Charset.forName("UTF-8").decode(ByteBuffer.wrap(seed));
            cb.get(passwordArray);
            cb.clear();
            ks.load(fis, passwordArray);
            // The private key uses the same passphrase as the store.
            key = ks.getKey(OBFU_CERT_ALIAS, passwordArray);
        } else {
            String privateKeyPassPhrase = DatatypeConverter.printBase64Binary(seed);
            ks.load(fis, privateKeyPassPhrase.toCharArray());
            key = ks.getKey(OBFU_CERT_ALIAS, privateKeyPassPhrase.toCharArray());
        }
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            passwordArray[i] = (char) 0;
            seed[i] = (byte) 0;
        }

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // doFinal throws BadPaddingException for text that was not encrypted with this key pair.
        byte[] resultBytes = cipher.doFinal(DatatypeConverter.parseBase64Binary(cipherText));
        return new String(resultBytes, "UTF-8");
    }

    /**
     * Returns -1 with no changes when uidKey is the default or shorter than 84 characters, and 0
     * after both keytool runs succeed. A keytool failure is printed and rethrown.
     */
    private static int updateKeystorePwd(String ksPath, String ksType, String alias) throws Exception {
        if(uidKeyDefault.equals(uidKey)) {
            System.out.println("ERROR: Required information is missing to update the keystore password.");
            return -1;
        }

        if(uidKey.length() < 84) {
            System.out.println("ERROR: UID is inappropriate.");
            return -1;
        }

        byte[] password = "IdentityApplianceObfuscatorSeed.0123456789.abcdefghijklmnopqrst".getBytes("UTF-8");

        // new ks pwd
        byte[] uidKeyBytes = DatatypeConverter.parseBase64Binary(uidKey);
        byte[] seed = new byte[PASSWORD_LENGTH];
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            seed[i] = (byte) (password[i] ^ uidKeyBytes[i]);
        }
        String newKspwd = DatatypeConverter.printBase64Binary(seed);

        // old ks pwd
        byte[] uidKeyDefaultBytes = DatatypeConverter.parseBase64Binary(uidKeyDefault);
        // The seed array is reused for the old passphrase after newKspwd has been built from it.
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            seed[i] = (byte) (password[i] ^ uidKeyDefaultBytes[i]);
        }
        // The UTF-8 form matches the passphrase that the default-UID branches build.
        String currentKspwd = new String(seed, "UTF-8");

        // runCommand splits this command on single spaces, so ksPath and alias must not contain
        // spaces.
        String updateKsPwdCmd = "/opt/ibm/java-x86_64-80/jre/bin/keytool -storepasswd -new:env NEW_KS_PWD -keystore " + ksPath + " -storepass:env CURRENT_KS_PWD -storetype " + ksType;
        try {
            runCommand(updateKsPwdCmd, newKspwd, currentKspwd);
        } catch (Exception e) {
            System.out.println("ERROR: Failed to update keystore password.");
            throw e;
        }

        // This step opens the store with the new password, so it succeeds only after the first
        // command has changed it.
        String updateKeyPwdCmd = "/opt/ibm/java-x86_64-80/jre/bin/keytool -keypasswd -new:env NEW_KS_PWD -keystore " + ksPath + " -storepass:env NEW_KS_PWD -alias " + alias + " -keypass:env CURRENT_KS_PWD -storetype " + ksType;
        try {
            runCommand(updateKeyPwdCmd, newKspwd, currentKspwd);
        } catch (Exception e) {
            System.out.println("Error: Failed to update key pwd.");
            throw e;
        }

        return 0;
    }

    public static int updateJksPwd() throws Exception {
        return updateKeystorePwd(OBFU_KS_PATH, STORETYPE_JKS, OBFU_CERT_ALIAS);
    }

    /**
     * Same as updateJksPwd, but for the JCEKS store that holds the settings-file key.
     */
    public static int updateSettingsFileKeystorePwd() throws Exception {
        return updateKeystorePwd(SETTINGS_FILE_KEYSTORE, STORETYPE_JCEKS, SETTINGS_FILE_KEY_ALIAS);
    }

    /**
     * Loads the settings-file store with the same UID-based passphrase rules and returns the raw
     * bytes of its secret key as Base64. A missing alias gives a null key, and key.getEncoded then
     * throws NullPointerException.
     */
    public static String getSettingsFileSecretKey() throws Exception {
        byte[] password = "IdentityApplianceObfuscatorSeed.0123456789.abcdefghijklmnopqrst".getBytes("UTF-8");
        byte[] uidKeyBytes = DatatypeConverter.parseBase64Binary(uidKey);
        byte[] seed = new byte[PASSWORD_LENGTH];
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            seed[i] = (byte) (password[i] ^ uidKeyBytes[i]);
        }
        char[] passwordArray = new char[PASSWORD_LENGTH];

        FileInputStream fis = new FileInputStream(SETTINGS_FILE_KEYSTORE);
        KeyStore ks = KeyStore.getInstance(STORETYPE_JCEKS);
        SecretKey key;
        if(uidKey.equals(uidKeyDefault)) {
            CharBuffer cb = Charset.forName("UTF-8").decode(ByteBuffer.wrap(seed));
            cb.get(passwordArray);
            cb.clear();
            ks.load(fis, passwordArray);
            key = (SecretKey) ks.getKey(SETTINGS_FILE_KEY_ALIAS, passwordArray);
        } else {
            String secretKeyPassphrase = DatatypeConverter.printBase64Binary(seed);
            ks.load(fis, secretKeyPassphrase.toCharArray());
            key = (SecretKey) ks.getKey(SETTINGS_FILE_KEY_ALIAS, secretKeyPassphrase.toCharArray());
        }
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            passwordArray[i] = (char) 0;
            seed[i] = (byte) 0;
        }

        return DatatypeConverter.printBase64Binary(key.getEncoded());
    }

    // the passwords reach keytool in its environment (NEW_KS_PWD, CURRENT_KS_PWD), not on its command line
    private static void runCommand(String command, String newKspwd, String currentKspwd) throws Exception{
        Process p = null;
        // No shell is involved, so quotes and other shell syntax are passed to keytool literally.
        ProcessBuilder pb = new ProcessBuilder(command.split(" "));
        pb.environment().put("NEW_KS_PWD", newKspwd);
        pb.environment().put("CURRENT_KS_PWD", currentKspwd);
        p = pb.start();
        BufferedReader stdInput = new BufferedReader(new InputStreamReader(p.getInputStream()));

        BufferedReader stdError = new BufferedReader(new InputStreamReader(p.getErrorStream()));

        p.waitFor();

        String output;
        while ((output = stdInput.readLine()) != null) {
            System.out.println(output);
        }

        String err;
        while ((err = stdError.readLine()) != null) {
            System.out.println(err);
        }
        // Both output streams are echoed before a non-zero exit becomes an exception.
        if (p.exitValue() != 0) {
            throw new Exception("keytool exited with " + p.exitValue());
        }
    }

    /**
     * Compared with uidKey to choose the passphrase form; updateKeystorePwd treats it as the form
     * of a store that has not yet been re-keyed.
     */
    private static String uidKeyDefault = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
    private static String uidKey;
    private static String OBFU_CERT_ALIAS = "obfu";
    private static String SETTINGS_FILE_KEYSTORE = "/opt/ibm/identity/cert/settingsFileKeystore.jck";
    private static String SETTINGS_FILE_KEY_ALIAS = "settingsfilekey";

    private static String STORETYPE_JKS = "JKS";
    private static String STORETYPE_JCEKS = "JCEKS";

    static {
        try {
            FileInputStream fis = new FileInputStream(OBF_CONF);
            // The \A delimiter makes next() return the whole file. An empty file makes next()
            // throw NoSuchElementException, which falls back to the default just like a missing
            // file.
            uidKey = new Scanner(fis, "UTF-8").useDelimiter("\\A").next();
        } catch (Exception e) {
            // uidKeyDefault is already set here because its initializer comes earlier in the class
            // text.
            uidKey = uidKeyDefault;
        }
    }
}
