/*
 * Extends the base response with one JSON array under "log", which _fromJSON reads and _toJSON
 * writes after the base keys.
 */
package com.velnonex.api.marketplace.response;

import com.velnonex.api.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The console log, one message per entry in the order written, under "log"; null when absent.
 */
public class ReadLogResponse extends Response {
    private static final String LOG = "log";

    /**
     * The parsed array is stored and returned as is, so edits through getLog reach this response.
     */
    private JSONArray log;

    public ReadLogResponse() {
    }

    public ReadLogResponse(int result, String error) {
        super(result, error);
    }

    public JSONArray getLog() {
        return log;
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        // A null log omits the key, since org.json removes null values.
        return super._toJSON().put(LOG, log);
    }

    @Override
    public ReadLogResponse _fromJSON(JSONObject json) throws JSONException {
        super._fromJSON(json);
        if (json.has(LOG)) {
            // getJSONArray throws unless "log" holds an array, JSON null included, and fromJSON
            // then gives result 99.
            this.log = json.getJSONArray(LOG);
        }
        return this;
    }
}
