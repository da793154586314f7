/*
 * A flat, JSON-ready record of one favorite file or directory: id, directory flag, path, keyword
 * and a single filter pattern. It is either built from a FilePermissions entry, which collapses
 * that entry's filters to one pattern, or filled from JSON. _toJSON writes the same five keys
 * back.
 */
package com.velnonex.api.data.po;

import com.velnonex.api.system.persistence.FileFilter;
import com.velnonex.api.system.persistence.FilePermissions;

import org.json.JSONException;
import org.json.JSONObject;

public class FileFavorite {
    private static final String KEYWORD = "keyword";
    private static final String ID = "id";
    private static final String IS_DIR = "isDir";
    private static final String PATH = "path";
    private static final String FILTER = "filter";

    /**
     * Boxed, so a favorite without an id can hold null.
     */
    private Integer id;
    private boolean isDir;
    private String path;
    private String keyword;
    private String filter;

    public FileFavorite() {
    }

    /**
     * getFilters must be non-null. Only the first filter in its iteration order is used.
     */
    public FileFavorite(FilePermissions filePermission) {
        this.id = filePermission.getId();
        this.isDir = filePermission.isDir();
        this.path = filePermission.getFilePath();
        this.keyword = filePermission.getKeyword();
        // With no filters, ".*" is used instead of leaving the filter null.
        if (!filePermission.getFilters().isEmpty()) {
            FileFilter fileFilter = filePermission.getFilters().iterator().next();
            this.filter = fileFilter.getPattern();
        } else {
            this.filter = ".*";
        }
    }

    public FileFavorite(Integer id, boolean isDir, String path, String keyword, String filter) {
        this.id = id;
        this.isDir = isDir;
        this.path = path;
        this.keyword = keyword;
        this.filter = filter;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isDir() {
        return isDir;
    }

    public void setDir(boolean isDir) {
        this.isDir = isDir;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public JSONObject _toJSON() throws JSONException {
        // org.json's put removes a key when given null, so a favorite with no id or keyword is
        // written without those keys.
        JSONObject favoriteJSON = new JSONObject();
        favoriteJSON.put(ID, this.id);
        favoriteJSON.put(IS_DIR, this.isDir);
        favoriteJSON.put(PATH, this.path);
        favoriteJSON.put(KEYWORD, this.keyword);
        favoriteJSON.put(FILTER, this.filter);
        return favoriteJSON;
    }

    /**
     * Each key is optional, and an absent one leaves the field as it was; a key with the wrong
     * type, such as a non-numeric id, throws JSONException.
     */
    public FileFavorite _fromJSON(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has(KEYWORD)) {
            this.setKeyword(jsonObject.getString(KEYWORD));
        }
        if (jsonObject.has(PATH)) {
            this.setPath(jsonObject.getString(PATH));
        }
        if (jsonObject.has(ID)) {
            this.setId(jsonObject.getInt(ID));
        }
        if (jsonObject.has(IS_DIR)) {
            this.setDir(jsonObject.getBoolean(IS_DIR));
        }
        if (jsonObject.has(FILTER)) {
            this.setFilter(jsonObject.getString(FILTER));
        }
        return this;
    }
}
