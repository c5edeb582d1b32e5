package com.ibm.identity.obfuscater;

import java.io.File;
import java.util.Properties;

/**
 * Stores an obfuscated password in an existing properties file.
 */
public class StorePassword {

    /**
     * Arguments: property file, key, clear text password.
     */
    public static void main(String[] args) throws Exception {

        String propertyFile = args[0];
        String key = args[1];
        // Unlike SetProperty, the password is taken as given, with no backslash unescaping.
        String clearPassword = args[2];

        int result = 1;

        // obfuscate the clear text password
        String obfuscatedPassword = MesaObfuscator.obfuscate(clearPassword);

        File f = new File(propertyFile);
        if (f.exists() == true) // check that the file exists
        {
            PropertiesFileUpdater updater = new PropertiesFileUpdater(propertyFile);
            Properties props = new Properties();
            props.put(key, obfuscatedPassword);
            updater.updateProperties(props);
            updater.writeProperties();
            result = 0;
        } else
            System.out.println("Property File does not exist");
        // Exits 0 only after the file was rewritten; a missing file gives 1 and nothing is stored.
        System.exit(result);
    }
}
