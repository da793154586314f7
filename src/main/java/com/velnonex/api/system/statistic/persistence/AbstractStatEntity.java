/*
 * Stores the environment id that statistics entities share and converts it to and from JSON.
 * Subclasses can override both JSON methods and call these for the shared key.
 */
package com.velnonex.api.system.statistic.persistence;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the statistics entities: the environment they belong to, under "envId".
 */
public abstract class AbstractStatEntity {

    private static final String ENV_ID = "envId";

    private String envId;

    public String getEnvId() {
        return envId;
    }

    public void setEnvId(String envId) {
        this.envId = envId;
    }

    public JSONObject _toJSON() throws JSONException {
        return new JSONObject().put(ENV_ID, envId);
    }

    public AbstractStatEntity _fromJSON(JSONObject json) throws JSONException {
        // When the key is absent, the previous id stays. A non-string value throws JSONException
        // to the caller, since nothing here catches it.
        if (json.has(ENV_ID)) {
            envId = json.getString(ENV_ID);
        }
        return this;
    }
}
