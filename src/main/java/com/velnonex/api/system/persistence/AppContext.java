/*
 * Describes one application context: its context path, archive name and AppContextType, plus links
 * to an AppNodes environment and a SoftNodeGroup. JSON conversion covers only context, archive
 * name and type; _toJSON never writes env, softNodeGroup or the inherited id, and _fromJSON never
 * sets them. getClone copies the same three serialisable values into a new instance.
 */
package com.velnonex.api.system.persistence;

import com.velnonex.api.development.response.interfaces.ArrayItem;
import com.velnonex.api.system.po.AppContextType;

import org.json.JSONException;
import org.json.JSONObject;

public class AppContext extends ArrayItem {


    public static final String CONTEXT = "context";
    public static final String ARCHIVE_NAME = "archivename";
    public static final String TYPE = "type";

    private String context;
    private String archiveName;
    private AppNodes env;
    private SoftNodeGroup softNodeGroup;
    /**
     * This default applies to the no-argument and two-argument constructors; the three-argument
     * constructor can set null, in which case _toJSON leaves the type key out.
     */
    private AppContextType type = AppContextType.ARCHIVE;


    public AppContext() {
    }

    public AppContext(String context, String archiveName) {
        this.context = context;
        this.archiveName = archiveName;
    }

    public AppContext(String context, String archiveName, AppContextType type) {
        this.context = context;
        this.archiveName = archiveName;
        this.type = type;
    }

    public String getArchiveName() {
        return archiveName;
    }

    public void setArchiveName(String archiveName) {
        this.archiveName = archiveName;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public AppContextType getAppContextType() {
        return type;
    }

    public void setAppContextType(AppContextType type) {
        this.type = type;
    }

    public AppNodes getEnv() {
        return env;
    }

    public void setEnv(AppNodes env) {
        this.env = env;
    }

    public SoftNodeGroup getSoftNodeGroup() {
        return softNodeGroup;
    }

    public void setSoftNodeGroup(SoftNodeGroup softNodeGroup) {
        this.softNodeGroup = softNodeGroup;
    }

    /**
     * Returns only the context path, which may be null.
     */
    @Override
    public String toString()
    {
        return context;
    }

    /**
     * Copies the strings and the enum but drops env and softNodeGroup, so the copy is detached
     * from any environment or node group.
     */
    public AppContext getClone() {
        return new AppContext(context, archiveName, type);
    }


    @Override
    public JSONObject _toJSON() throws JSONException {
        JSONObject contextJson = new JSONObject();

        contextJson.put(CONTEXT, this.context);
        contextJson.put(ARCHIVE_NAME, this.archiveName);
        if(this.type != null) contextJson.put(TYPE, this.type.name());

        return contextJson;
    }


    @Override
    public AppContext _fromJSON(JSONObject contextJson) throws JSONException {
        if(contextJson.has(CONTEXT)) this.setContext(contextJson.getString(CONTEXT));
        if(contextJson.has(ARCHIVE_NAME)) this.setArchiveName(contextJson.getString(ARCHIVE_NAME));
        // Looks up the enum by exact constant name, such as "ARCHIVE"; an unknown name throws
        // IllegalArgumentException rather than keeping the default.
        if(contextJson.has(TYPE)) this.setAppContextType(AppContextType.valueOf(AppContextType.class, contextJson.getString(TYPE)));

        return this;
    }
}
