/*
 * Wraps a single collaboration role policy in an API response and maps it to and from JSON under
 * the "policy" key, on top of the base Response fields. The policy constructor sets an OK status;
 * the result/error constructor leaves the policy null, so no key is written.
 */
package com.velnonex.api.users.response;

import com.velnonex.api.Response;
import com.velnonex.api.core.persistence.entity.CollaborationRolePolicy;

import org.json.JSONException;
import org.json.JSONObject;

public class CollaborationRolePolicyResponse extends Response {
    private static final String POLICY_KEY = "policy";

    private CollaborationRolePolicy policy;

    public CollaborationRolePolicyResponse(CollaborationRolePolicy policy) {
        super(OK());
        this.policy = policy;
    }

    public CollaborationRolePolicyResponse(int result, String error) {
        super(result, error);
    }

    public CollaborationRolePolicy getPolicy() {
        return policy;
    }

    public void setPolicy(CollaborationRolePolicy policy) {
        this.policy = policy;
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        JSONObject json = super._toJSON();
        if (policy != null) {
            json.put(POLICY_KEY, policy.toJSON());
        }
        return json;
    }

    @Override
    public CollaborationRolePolicyResponse _fromJSON(JSONObject jsonObject) throws JSONException {
        super._fromJSON(jsonObject);

        // Without the key the current policy stays unchanged, so a response built with a policy
        // keeps it.
        if (jsonObject.has(POLICY_KEY)) {
            policy = new CollaborationRolePolicy().fromJSON(jsonObject.getJSONObject(POLICY_KEY));
        }

        return this;
    }
}
