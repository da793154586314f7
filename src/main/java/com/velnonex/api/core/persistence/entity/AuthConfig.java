package com.velnonex.api.core.persistence.entity;

import com.velnonex.api.core.persistence.model.AuthConfigType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An extra sign-in check (such as TOTP) a user has to pass; a temporary one is not yet confirmed.
 */
public class AuthConfig {

    private static final String TYPE = "type";
    private static final String TEMPORARY = "temporary";

    private AuthConfigType type;
    private boolean temporary;

    public boolean isTemporary() {
        return temporary;
    }

    public JSONObject _toJSON() throws JSONException {
        // A null type drops the type key from the JSON.
        return new JSONObject().put(TYPE, type).put(TEMPORARY, temporary);
    }

    public AuthConfig _fromJSON(JSONObject json) throws JSONException {
        // An absent type passes null to AuthConfigType.get.
        type = AuthConfigType.get(json.optString(TYPE, null));
        // A missing key reads as false, so the check counts as not temporary.
        temporary = json.optBoolean(TEMPORARY);
        return this;
    }

    public AuthConfig fromJSON(JSONObject json) throws JSONException {
        return _fromJSON(json);
    }
}
