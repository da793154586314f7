package com.velnonex.api.json;

import org.json.JSONObject;

/**
 * An object that writes itself to JSON and reads itself back.
 */
public interface JSONSerializable {

    JSONObject toJSON();

    /**
     * Fills this object from the JSON and returns the result for chaining.
     */
    JSONSerializable fromJSON(JSONObject json);
}
