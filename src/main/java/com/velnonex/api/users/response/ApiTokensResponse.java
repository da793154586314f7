/*
 * Returns an ordered list of API tokens. toJSON emits them as a tokens array in list order, and
 * _fromJSON rebuilds a list in the same order. Unlike the set-based responses here, both order and
 * duplicates survive a round trip.
 */
package com.velnonex.api.users.response;

import com.velnonex.api.Response;
import com.velnonex.api.core.persistence.entity.ApiToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiTokensResponse extends Response {

    public final static String TOKENS_KEY = "tokens";

    List<ApiToken> apiTokens;

    public ApiTokensResponse() {
        super(OK());
    }

    public ApiTokensResponse(List<ApiToken> apiTokens) {
        super(OK());

        this.apiTokens = apiTokens;
    }

    public ApiTokensResponse(int result, String error) {
        super(result, error);
    }

    public List<ApiToken> getApiTokens() {
        return apiTokens;
    }

    public void setApiTokens(List<ApiToken> apiTokens) {
        this.apiTokens = apiTokens;
    }

    public JSONObject toJSON() {
        JSONObject json = super.toJSON();
        try {
            if (apiTokens != null) {
                JSONArray apiTokensJson = new JSONArray();
                for (ApiToken apiToken : apiTokens) {
                    apiTokensJson.put(apiToken.toJSON());
                }
                json.put(TOKENS_KEY, apiTokensJson);
            }
        } catch (Exception e) {
            // A token that fails to serialize drops the whole tokens array and turns the response
            // into result 99 with the exception text.
            e.printStackTrace();
            try {
                json.put("result", 99).put("error", e.toString());
            } catch (JSONException ignored) {
            }
        }


        return json;
    }


    @Override
    public ApiTokensResponse _fromJSON(JSONObject jsonObject) throws JSONException {
        super._fromJSON(jsonObject);

        // Unlike the optJSONArray reads elsewhere, a tokens key holding a non-array value throws a
        // JSONException here.
        if (jsonObject.has(TOKENS_KEY)) {
            List<ApiToken> apiTokensList = new ArrayList<ApiToken>();
            for (int i = 0; i < jsonObject.getJSONArray(TOKENS_KEY).length(); i++) {
              apiTokensList.add(new ApiToken()._fromJSON(jsonObject.getJSONArray(TOKENS_KEY).getJSONObject(i)));
            }

            // Reached only when the key exists, so a missing tokens key leaves any earlier list in
            // place.
            setApiTokens(apiTokensList);
        }
        return this;
    }
}
