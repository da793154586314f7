/*
 * Holds the outcome that every platform call shares: an integer result, an error text and its
 * source. Server text enters through fromString, which parses it and passes it to fromJSON, which
 * calls the overridable _fromJSON. Subclasses override _fromJSON and _toJSON, call super first,
 * then read or add their own keys, so the base keys always come first. Parse failures are never
 * thrown. They become result 99 with the exception text, so callers check isNotOK instead of
 * catching.
 */
package com.velnonex.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every response: the result code (0 is OK), the error text and the source of the error.
 */
public class Response implements ResponseInterface {

    private static final String RESULT = "result";
    private static final String ERROR = "error";
    private static final String SOURCE = "source";

    protected int result = 0;
    protected String error = null;
    protected String source = null;

    public Response() {
    }

    public Response(int result) {
        this.result = result;
    }

    public Response(int result, String error) {
        this.result = result;
        this.error = error;
    }

    /**
     * Copies the result and error of another response, as in super(OK()).
     */
    protected Response(Response response) {
        // The source field is not copied, so a response built this way starts with a null source.
        this(response.result, response.error);
    }

    public static Response OK() {
        return new Response(0);
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Any non-zero value counts as failure, including the 99 that the parse fallbacks set.
     */
    public boolean isNotOK() {
        return result != 0;
    }

    /**
     * Never throws: a JSONException is reported in the JSON itself with result 99 and the error.
     */
    public JSONObject toJSON() {
        try {
            return _toJSON();
        } catch (JSONException ex) {
            return new JSONObject().put(RESULT, 99).put(ERROR, ex.toString());
        }
    }

    protected JSONObject _toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(RESULT, result);
        // org.json removes a key whose value is null, so a null error or source is left out of the
        // output rather than written as JSON null.
        json.put(ERROR, error);
        json.put(SOURCE, source);
        return json;
    }

    protected Response _fromJSON(JSONObject json) throws JSONException {
        // Each key is read only when present, so absent keys keep their current values; an error
        // given as JSON null becomes Java null through optString.
        if (json.has(RESULT)) {
            result = json.getInt(RESULT);
        }
        if (json.has(ERROR)) {
            error = json.optString(ERROR, null);
        }
        if (json.has(SOURCE)) {
            source = json.optString(SOURCE, null);
        }
        return this;
    }

    /**
     * Never throws: a JSONException leaves result 99 and the error.
     */
    public Response fromJSON(JSONObject json) {
        try {
            return _fromJSON(json);
        } catch (JSONException ex) {
            // Fields read before the failure keep their new values; for example, {"result":"abc"}
            // makes getInt throw, and result ends as 99.
            result = 99;
            error = ex.toString();
            return this;
        }
    }

    public Response fromString(String text) {
        try {
            // fromJSON never throws, so this catch only sees text that is not a JSON object, such
            // as an empty string, which yields result 99.
            return fromJSON(new JSONObject(text));
        } catch (JSONException ex) {
            result = 99;
            error = ex.toString();
            return this;
        }
    }
}
