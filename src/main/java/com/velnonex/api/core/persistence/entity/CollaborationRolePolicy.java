/*
 * Holds a policy's type and converts it to and from JSON under the "type" key.
 */
package com.velnonex.api.core.persistence.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A policy of a collaboration role, of system or user type.
 */
public class CollaborationRolePolicy {

    private static final String TYPE = "type";

    private CollaborationRolePolicyType type;

    public JSONObject toJSON() {
        try {
            return _toJSON();
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public JSONObject _toJSON() throws JSONException {
        // A null type leaves the key out, because org.json drops null values.
        return new JSONObject().put(TYPE, type);
    }

    public CollaborationRolePolicy _fromJSON(JSONObject json) throws JSONException {
        // optEnum returns null when the key is missing or names no constant, so an unknown type
        // reads as null instead of failing.
        type = json.optEnum(CollaborationRolePolicyType.class, TYPE);
        return this;
    }

    public CollaborationRolePolicy fromJSON(JSONObject json) throws JSONException {
        return _fromJSON(json);
    }
}
