/*
 * Extends the base response with one JSON object under "app", which _fromJSON reads and _toJSON
 * writes after the base keys.
 */
package com.velnonex.api.marketplace.response;

import com.velnonex.api.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One app of the marketplace catalogue (its manifest and id) under "app"; null when absent.
 */
public class AppInfoResponse extends Response {
    private static final String APP = "app";

    /**
     * Kept as the parsed object itself, so changes made through getApp alter this response.
     */
    private JSONObject app;

    public AppInfoResponse() {
    }

    public AppInfoResponse(int result, String error) {
        super(result, error);
    }

    public JSONObject getApp() {
        return app;
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        // A null app leaves the key out, as org.json drops null values.
        return super._toJSON().put(APP, app);
    }

    @Override
    public AppInfoResponse _fromJSON(JSONObject json) throws JSONException {
        super._fromJSON(json);
        if (json.has(APP)) {
            // getJSONObject throws when "app" is present but not an object, including JSON null;
            // fromJSON turns that into result 99.
            this.app = json.getJSONObject(APP);
        }
        return this;
    }
}
