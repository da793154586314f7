/*
 * Extends the base response with one JSON array under "apps", which _fromJSON reads and _toJSON
 * writes after the base keys.
 */
package com.velnonex.api.marketplace.response;

import com.velnonex.api.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A list of catalogue apps (or add-ons) under "apps"; null when absent.
 */
public class AppsListResponse extends Response {
    private static final String APPS = "apps";

    /**
     * The parsed array itself is held and returned, so edits through getApps change this response.
     */
    private JSONArray apps;

    public AppsListResponse() {
    }

    public AppsListResponse(int result, String error) {
        super(result, error);
    }

    public JSONArray getApps() {
        return apps;
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        // When apps is null, the key is omitted, because org.json removes null values.
        return super._toJSON().put(APPS, apps);
    }

    @Override
    public AppsListResponse _fromJSON(JSONObject json) throws JSONException {
        super._fromJSON(json);
        if (json.has(APPS)) {
            // getJSONArray throws if "apps" holds anything but an array, JSON null included, and
            // fromJSON then reports result 99.
            this.apps = json.getJSONArray(APPS);
        }
        return this;
    }
}
