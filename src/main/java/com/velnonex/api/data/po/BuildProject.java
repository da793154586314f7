package com.velnonex.api.data.po;

import com.velnonex.api.environment.response.deployment.BuildProjectResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A build project kept in BuildCustomData; its fields and JSON are those of BuildProjectResponse.
 */
public class BuildProject extends BuildProjectResponse {

    @Override
    public BuildProject _fromJSON(JSONObject json) throws JSONException {
        // Reads only BuildProjectResponse's fields; the override narrows the return type for
        // chaining.
        super._fromJSON(json);
        return this;
    }
}
