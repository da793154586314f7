package com.velnonex.api.system.persistence;

/**
 * Name pattern (a regex) of a file permission.
 */
public class FileFilter {

    /**
     * Kept as text; it is not compiled or checked here.
     */
    private final String pattern;

    public FileFilter(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
