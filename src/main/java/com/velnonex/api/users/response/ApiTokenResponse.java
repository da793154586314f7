/*
 * Wraps a single ApiToken in a response, nesting the token's own JSON under the token key and
 * rebuilding it from there when parsing.
 */
package com.velnonex.api.users.response;

import com.velnonex.api.Response;
import com.velnonex.api.core.persistence.entity.ApiToken;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiTokenResponse extends Response {

    private final static String TOKEN = "token";

    ApiToken token;

    public ApiTokenResponse(ApiToken token) {
        super(0);
        this.token = token;
    }

    public ApiTokenResponse() {
        super(0);
    }

    public ApiTokenResponse(int result, String error) {
        super(result, error);
    }


    public ApiToken getToken() {
        return token;
    }

    /**
     * Returns the same field as getToken, so both accessors hand out one shared reference.
     */
    public ApiToken getApiToken() {
        return token;
    }

    public void setToken(ApiToken token) {
        this.token = token;
    }

    public JSONObject toJSON() {
        JSONObject json = super.toJSON();
        try {
            if (token != null) {
                json.put(TOKEN, token.toJSON());
            }
        } catch (Exception e) {
            // Any failure while serializing the token is reported in the output itself: result
            // becomes 99 and error holds the exception text, replacing the values the base class
            // wrote.
            e.printStackTrace();
            try {
                json.put("result", 99).put("error", e.toString());
            } catch (JSONException ignored) {
            }
        }

        return json;
    }

    @Override
    public ApiTokenResponse _fromJSON(JSONObject json) throws JSONException {
        super._fromJSON(json);

        if (json.has(TOKEN)) {
            token = new ApiToken()._fromJSON(json.getJSONObject(TOKEN));
        }
        return this;
    }
}
