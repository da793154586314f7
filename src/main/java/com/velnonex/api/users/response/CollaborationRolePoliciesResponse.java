/*
 * Wraps a list of collaboration role policies in an API response and maps it to and from JSON
 * under the "policies" key, alongside whatever the Response base class writes and reads. The
 * no-argument and list constructors start from an OK status, while the result/error constructor
 * leaves the list null.
 */
package com.velnonex.api.users.response;

import com.velnonex.api.Response;
import com.velnonex.api.core.persistence.entity.CollaborationRolePolicy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollaborationRolePoliciesResponse extends Response {
    private static final String POLICIES_KEY = "policies";

    private List<CollaborationRolePolicy> policies;

    public CollaborationRolePoliciesResponse() {
        super(OK());
    }

    public CollaborationRolePoliciesResponse(List<CollaborationRolePolicy> policies) {
        this();
        this.policies = policies;
    }

    public CollaborationRolePoliciesResponse(int result, String error) {
        super(result, error);
    }

    public List<CollaborationRolePolicy> getPolicies() {
        return policies;
    }

    public void setPolicies(List<CollaborationRolePolicy> policies) {
        this.policies = policies;
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        JSONObject json = super._toJSON();
        // A null list writes no key at all, whereas an empty list writes an empty array.
        if (policies != null) {
            JSONArray jsonArray = new JSONArray();
            for (CollaborationRolePolicy policy : policies) {
                jsonArray.put(policy.toJSON());
            }
            json.put(POLICIES_KEY, jsonArray);
        }
        return json;
    }

    @Override
    public CollaborationRolePoliciesResponse _fromJSON(JSONObject jsonObject) throws JSONException {
        super._fromJSON(jsonObject);

        // If the key is absent the current list is left as it was rather than cleared.
        if (jsonObject.has(POLICIES_KEY)) {
            ArrayList<CollaborationRolePolicy> policies = new ArrayList<>();
            for (int i = 0; i < jsonObject.getJSONArray(POLICIES_KEY).length(); i++) {
                // Each array element is decoded into a fresh policy, keeping the array's order.
                policies.add(new CollaborationRolePolicy()
                        .fromJSON(jsonObject.getJSONArray(POLICIES_KEY).getJSONObject(i)));
            }
            setPolicies(policies);
        }

        return this;
    }
}
