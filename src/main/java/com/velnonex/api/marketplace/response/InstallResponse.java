/*
 * Extends the base response with one JSON object under "env", which _fromJSON reads and _toJSON
 * writes after the base keys.
 */
package com.velnonex.api.marketplace.response;

import com.velnonex.api.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The environment an app or add-on was installed into, under "env"; null when absent.
 */
public class InstallResponse extends Response {
    private static final String ENV = "env";

    /**
     * Holds the parsed object itself, so getEnv hands out a live view of this response's data.
     */
    private JSONObject env;

    public InstallResponse() {
    }

    public InstallResponse(int result, String error) {
        super(result, error);
    }

    public JSONObject getEnv() {
        return env;
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        // With env null the key disappears from the output, as org.json removes null values.
        return super._toJSON().put(ENV, env);
    }

    @Override
    public InstallResponse _fromJSON(JSONObject json) throws JSONException {
        super._fromJSON(json);
        if (json.has(ENV)) {
            // A present "env" that is not an object, JSON null included, makes getJSONObject
            // throw, which fromJSON maps to result 99.
            this.env = json.getJSONObject(ENV);
        }
        return this;
    }
}
