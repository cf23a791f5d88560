// Stand-in for App Inventor's TinyDB: values from the properties file named by system property tinydb.
package com.google.appinventor.components.runtime;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class TinyDB {
    public Object GetValue(String tag, Object valueIfTagNotThere) throws IOException {
        Properties values = new Properties();
        // Reads a properties file; App Inventor's TinyDB uses SharedPreferences.
        try (Reader reader = new FileReader(System.getProperty("tinydb", "stubs/tinydb.properties"))) {
            values.load(reader);
        }
        return values.getOrDefault(tag, valueIfTagNotThere);
    }
}
