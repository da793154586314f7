package com.velnonex.api.core.orm.dao;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the stored entities: the id, and the JSON pair that subclasses extend.
 */
public abstract class AbstractEntity {

    private static final String ID = "id";

    /**
     * 0 until it is set or read from JSON.
     */
    protected int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Never throws: a failure is printed and an empty object returned.
     */
    public JSONObject toJSON() {
        try {
            return _toJSON();
        } catch (JSONException e) {
            // The stack trace goes to standard error, and the caller gets {} with no id.
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public JSONObject _toJSON() throws JSONException {
        return new JSONObject().put(ID, id);
    }

    public AbstractEntity _fromJSON(JSONObject json) throws JSONException {
        // A missing id keeps the current value; a non-numeric one throws.
        if (json.has(ID)) {
            id = json.getInt(ID);
        }
        return this;
    }
}
