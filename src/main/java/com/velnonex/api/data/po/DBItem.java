package com.velnonex.api.data.po;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Custom data a node keeps as JSON: Docker metadata or build projects.
 */
public interface DBItem {

    JSONObject _toJSON() throws JSONException;

    /**
     * Returns the filled item, so calls can be chained.
     */
    DBItem _fromJSON(JSONObject json) throws JSONException;
}
