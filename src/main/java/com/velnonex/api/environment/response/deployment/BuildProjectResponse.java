/*
 * Holds one build project's settings as returned by the deployment API and converts them to and
 * from org.json objects on top of the base Response. _fromJSON first lets the base class read its
 * part, then copies each known key only when it is present, so absent keys leave the current field
 * value untouched. _toJSON writes all sixteen project fields after the base ones, unless the base
 * response reports an error.
 */
package com.velnonex.api.environment.response.deployment;

import com.velnonex.api.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BuildProjectResponse extends Response {

    /**
     * JSON key names shared by _fromJSON and _toJSON; renaming one changes both the parsed and the
     * emitted key at once, so each must match the field name used on the wire.
     */
    private static final String ID = "id";
    private static final String NAME = "name";
    private static final String URL = "url";
    private static final String LOGIN = "login";
    private static final String TYPE = "type";
    private static final String BRANCH = "branch";
    private static final String ENV_NAME = "envName";
    private static final String CONTEXT = "context";
    private static final String NODE_GROUP = "nodeGroup";

    private static final String AUTO_UPDATE = "autoUpdate";
    private static final String AUTO_UPDATE_INTERVAL = "autoUpdateInterval";

    private static final String AUTO_RESOLVE_CONFLICT = "autoResolveConflict";
    private static final String WORK_DIR = "workDir";
    private static final String HOOKS = "hooks";
    private static final String HASH = "hash";
    private static final String REPO_HASH = "repoHash";

    /**
     * Primitive, so an absent "id" reads as 0, while the boxed Boolean and Integer fields below
     * stay null when unset instead of defaulting to false or 0.
     */
    private int id;
    private String name;

    private String type;
    private String url;
    private String branch;
    private String login;
    private String envName;
    private String nodeGroup;
    private String context;
    private Boolean autoUpdate;
    private Integer autoUpdateInterval;
    private Boolean autoResolveConflict;
    private String workDir;
    private String hooks;
    private String hash;
    private String repoHash;

    /**
     * Passes result code 0 to Response and leaves every project field unset, ready to be filled by
     * _fromJSON or the setters.
     */
    public BuildProjectResponse() {
        super(0);
    }

    /**
     * Same as the no-argument form but with the id preset; a later _fromJSON that contains "id"
     * overwrites it.
     */
    public BuildProjectResponse(int id) {
        super(0);
        this.id = id;
    }

    /**
     * Carries only a result code and error text; the project fields stay unset, and _toJSON then
     * writes just the base part whenever isNotOK reports the error.
     */
    public BuildProjectResponse(int result, String error) {
        super(result, error);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getEnvName() {
        return envName;
    }

    public void setEnvName(String envName) {
        this.envName = envName;
    }

    public String getNodeGroup() {
        return nodeGroup;
    }

    public void setNodeGroup(String nodeGroup) {
        this.nodeGroup = nodeGroup;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public Boolean getAutoUpdate() {
        return autoUpdate;
    }

    public void setAutoUpdate(Boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    public Integer getAutoUpdateInterval() {
        return autoUpdateInterval;
    }

    public void setAutoUpdateInterval(Integer autoUpdateInterval) {
        this.autoUpdateInterval = autoUpdateInterval;
    }

    public Boolean getAutoResolveConflict() {
        return autoResolveConflict;
    }

    public void setAutoResolveConflict(Boolean autoResolveConflict) {
        this.autoResolveConflict = autoResolveConflict;
    }

    public String getWorkDir() {
        return workDir;
    }

    public void setWorkDir(String workDir) {
        this.workDir = workDir;
    }

    public String getHooks() {
        return hooks;
    }

    public void setHooks(String hooks) {
        this.hooks = hooks;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getRepoHash() {
        return repoHash;
    }

    public void setRepoHash(String repoHash) {
        this.repoHash = repoHash;
    }

    @Override
    public BuildProjectResponse _fromJSON(JSONObject json) throws JSONException {
        // Base fields are read first, then each project key is copied only if present; a value
        // that cannot be read as the expected type makes its getter throw JSONException, which
        // ends the parse with the earlier fields already assigned.
        super._fromJSON(json);
        if (json.has(ID)) {
            this.id = json.getInt(ID);
        }
        if (json.has(NAME)) {
            this.name = json.getString(NAME);
        }
        if (json.has(TYPE)) {
            this.type = json.getString(TYPE);
        }
        if (json.has(URL)) {
            this.url = json.getString(URL);
        }
        if (json.has(LOGIN)) {
            this.login = json.getString(LOGIN);
        }
        if (json.has(ENV_NAME)) {
            this.envName = json.getString(ENV_NAME);
        }
        if (json.has(CONTEXT)) {
            this.context = json.getString(CONTEXT);
        }
        if (json.has(BRANCH)) {
            this.branch = json.getString(BRANCH);
        }
        if (json.has(AUTO_UPDATE)) {
            this.autoUpdate = json.getBoolean(AUTO_UPDATE);
        }
        if (json.has(WORK_DIR)) {
            this.workDir = json.getString(WORK_DIR);
        }
        if (json.has(AUTO_UPDATE_INTERVAL)) {
            this.autoUpdateInterval = json.getInt(AUTO_UPDATE_INTERVAL);
        }
        if (json.has(HASH)) {
            this.hash = json.getString(HASH);
        }
        if (json.has(AUTO_RESOLVE_CONFLICT)) {
            this.autoResolveConflict = json.getBoolean(AUTO_RESOLVE_CONFLICT);
        }
        if (json.has(HOOKS)) {
            this.hooks = json.getString(HOOKS);
        }
        if (json.has(NODE_GROUP)) {
            this.nodeGroup = json.getString(NODE_GROUP);
        }
        if (json.has(REPO_HASH)) {
            this.repoHash = json.getString(REPO_HASH);
        }
        // Returns this so parsing can be chained straight after construction.
        return this;
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        JSONObject json = super._toJSON();
        // On a failed response the object holds only what super._toJSON produced, and no project
        // fields are added to it.
        if (super.isNotOK()) {
            return json;
        }
        json.put(ID, this.id);
        json.put(NAME, this.name);
        json.put(TYPE, this.type);
        json.put(URL, this.url);
        json.put(LOGIN, this.login);
        json.put(ENV_NAME, this.envName);
        json.put(CONTEXT, this.context);
        json.put(BRANCH, this.branch);
        // The boxed Boolean and Integer go through put(String, Object), so a null value does not
        // throw; org.json removes the key instead, which means any unset field is simply left out
        // of the output.
        json.put(AUTO_UPDATE, this.autoUpdate);
        json.put(AUTO_UPDATE_INTERVAL, this.autoUpdateInterval);
        json.put(HASH, this.hash);
        json.put(AUTO_RESOLVE_CONFLICT, this.autoResolveConflict);
        json.put(WORK_DIR, this.workDir);
        json.put(HOOKS, this.hooks);
        json.put(NODE_GROUP, this.nodeGroup);
        json.put(REPO_HASH, this.repoHash);
        return json;
    }
}
