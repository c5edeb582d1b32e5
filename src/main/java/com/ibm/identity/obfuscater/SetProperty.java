/*
 * Takes a properties file path, a key and a value from the command line, turns shell-escaped
 * characters in the value back into plain ones, and, if the file exists, sets the key through
 * PropertiesFileUpdater and rewrites the file in place, exiting with 0, or with 1 when the file is
 * missing.
 */
package com.ibm.identity.obfuscater;

import java.io.File;
import java.util.Properties;

/**
 * Sets a property value in an existing properties file.
 */
public class SetProperty {

    /**
     * Arguments: property file, key, value.
     */
    public static void main(String[] args) throws Exception {
        String propertyFile = args[0];
        String key = args[1];
        String value = removeSanitization(args[2]);

        int result = 1;
        File checkFileExists = new File(propertyFile);
        if (checkFileExists.exists() == true) // check that the file exists
        {
            PropertiesFileUpdater updater = new PropertiesFileUpdater(propertyFile);
            Properties props = new Properties();
            props.put(key, value);
            // Properties is a Hashtable, so it fits updateProperties: an existing key is changed
            // where it stands, and an unknown key is appended at the end.
            updater.updateProperties(props);
            updater.writeProperties();
            result = 0;
        } else
            System.out.println("Property file does not exist");
        System.exit(result);

    }

    /**
     * Each replace drops the backslash before one listed character, so "a\$b" becomes "a$b"; any
     * other backslash is kept.
     */
    private static String removeSanitization(String in) {
        String result = in;
        result = result.replace("\\$", "$");
        result = result.replace("\\`", "`");
        result = result.replace("\\&", "&");
        result = result.replace("\\<", "<");
        result = result.replace("\\>", ">");
        result = result.replace("\\;", ";");
        result = result.replace("\\|", "|");

        return result;
    }

}
