/*
 * Groups a path, whether it is a directory, a keyword and a set of name filters under an optional
 * id. Every field is final and set once by the constructor.
 */
package com.velnonex.api.system.persistence;

import java.util.Set;

/**
 * A file or directory of a node with its keyword and name filters.
 */
public class FilePermissions {

    /**
     * Boxed, so it may be null, unlike the primitive isDir.
     */
    private final Integer id;
    private final boolean isDir;
    private final String filePath;
    private final String keyword;
    /**
     * Final only as a reference: the set passed in is kept as is and can still change through the
     * caller or getFilters.
     */
    private final Set<FileFilter> filters;

    public FilePermissions(Integer id, boolean isDir, String filePath, String keyword, Set<FileFilter> filters) {
        this.id = id;
        this.isDir = isDir;
        this.filePath = filePath;
        this.keyword = keyword;
        this.filters = filters;
    }

    public Integer getId() {
        return id;
    }

    public boolean isDir() {
        return isDir;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getKeyword() {
        return keyword;
    }

    public Set<FileFilter> getFilters() {
        return filters;
    }
}
