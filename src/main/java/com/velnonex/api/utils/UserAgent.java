package com.velnonex.api.utils;

public class UserAgent {

    /**
     * The User-Agent header of the client at the given version, with the Java and OS it runs on.
     */
    public static String getUserAgent(String version) {
        // Reads the JVM properties on each call; version "1.0" gives e.g.
        // "Velnonex-Java-Client/1.0 (Java 17.0.2; Linux)".
        return "Velnonex-Java-Client/" + version + " (Java " + System.getProperty("java.version")
                + "; " + System.getProperty("os.name") + ")";
    }
}
