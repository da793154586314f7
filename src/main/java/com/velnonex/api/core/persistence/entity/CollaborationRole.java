/*
 * Keeps one flag, whether the collaborator receives notifications, and converts it to and from a
 * JSON object.
 */
package com.velnonex.api.core.persistence.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A role a collaborator holds; it may ask for notifications on the shared resource.
 */
public class CollaborationRole {

    private static final String RECEIVE_NOTIFICATION = "receiveNotification";

    private boolean receiveNotification;

    public boolean isReceiveNotification() {
        return receiveNotification;
    }

    /**
     * toJSON never throws: a JSONException is printed and an empty object returned. fromJSON, by
     * contrast, passes exceptions on to its caller.
     */
    public JSONObject toJSON() {
        try {
            return _toJSON();
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public JSONObject _toJSON() throws JSONException {
        return new JSONObject().put(RECEIVE_NOTIFICATION, receiveNotification);
    }

    public CollaborationRole _fromJSON(JSONObject json) throws JSONException {
        // optBoolean gives false when the key is missing or cannot be read as a boolean, so
        // reading always resets the flag instead of keeping its old value.
        receiveNotification = json.optBoolean(RECEIVE_NOTIFICATION);
        return this;
    }

    public CollaborationRole fromJSON(JSONObject json) throws JSONException {
        return _fromJSON(json);
    }
}
