/*
 * Extends the base response with one untyped value under "response", which _fromJSON reads and
 * _toJSON writes after the base keys.
 */
package com.velnonex.api.response;

import com.velnonex.api.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result of a script run on the platform's side, under "response": any JSON value, or null.
 */
public class ScriptEvalProxyResponse extends Response {
    private static final String RESPONSE = "response";

    /**
     * May be a JSONObject, JSONArray, String, Number, Boolean or JSONObject.NULL, so callers test
     * its type before use.
     */
    private Object response;

    public ScriptEvalProxyResponse() {
    }

    public ScriptEvalProxyResponse(int result, String error) {
        super(result, error);
    }

    public Object getResponse() {
        return response;
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        // Only a Java null drops the key; a JSONObject.NULL read earlier is written back as JSON
        // null.
        return super._toJSON().put(RESPONSE, response);
    }

    @Override
    public ScriptEvalProxyResponse _fromJSON(JSONObject json) throws JSONException {
        super._fromJSON(json);
        if (json.has(RESPONSE)) {
            // get accepts any value type, so this read never fails on type; a JSON null arrives as
            // JSONObject.NULL, not Java null.
            this.response = json.get(RESPONSE);
        }
        return this;
    }
}
