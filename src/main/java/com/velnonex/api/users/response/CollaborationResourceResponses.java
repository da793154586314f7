/*
 * Bundles several CollaborationResourceResponse objects into one response under the resources key.
 * _toJSON serializes each element through its public toJSON, so each element is written as a
 * complete response. _fromJSON rebuilds each element with _fromJSON into a new HashSet.
 */
package com.velnonex.api.users.response;

import com.velnonex.api.Response;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollaborationResourceResponses extends Response {

    public static final String RESPONSES = "resources";

    /**
     * Any Collection is accepted on input, but parsing produces a HashSet, so array order is not
     * preserved after a round trip.
     */
    private Collection<CollaborationResourceResponse> responses;

    public CollaborationResourceResponses() {
        super(0);
    }

    public CollaborationResourceResponses(int result, String error) {
        super(result, error);
    }

    public CollaborationResourceResponses(Collection<CollaborationResourceResponse> responses) {
        super(0);
        this.responses = responses;
    }

    public Collection<CollaborationResourceResponse> getResponses() {
        return responses;
    }

    public void setResponses(Collection<CollaborationResourceResponse> responses) {
        this.responses = responses;
    }

    @Override
    protected JSONObject _toJSON() throws JSONException {
        JSONObject json = super._toJSON();

        // A null collection writes no resources key; an empty collection writes an empty array.
        if (responses != null) {
            JSONArray resourcesJson = new JSONArray();

            for (CollaborationResourceResponse response : responses) {
                resourcesJson.put(response.toJSON());
            }

            json.put(RESPONSES, resourcesJson);
        }
        return json;
    }

    @Override
    protected CollaborationResourceResponses _fromJSON(JSONObject json) throws JSONException {
        super._fromJSON(json);
        JSONArray resourcesJson = json.optJSONArray(RESPONSES);
        if (resourcesJson != null) {
            responses = new HashSet<CollaborationResourceResponse>();
            for (int i = 0; i < resourcesJson.length(); i++) {
                // getJSONObject throws if an element is not an object, which aborts the whole
                // parse.
                JSONObject responseJson = resourcesJson.getJSONObject(i);
                responses.add(new CollaborationResourceResponse()._fromJSON(responseJson));
            }
        }
        return this;
    }
}
