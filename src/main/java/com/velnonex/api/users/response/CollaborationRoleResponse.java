/*
 * Carries one CollaborationRole, nesting the role's own JSON under the role key and rebuilding it
 * from there on parse.
 */
package com.velnonex.api.users.response;

import com.velnonex.api.Response;
import com.velnonex.api.core.persistence.entity.CollaborationRole;

import org.json.JSONException;
import org.json.JSONObject;

public class CollaborationRoleResponse extends Response {
    private static final String ROLE_KEY = "role";

    private CollaborationRole role;

    /**
     * There is no no-argument constructor, so parsing needs an instance already built through one
     * of these two constructors.
     */
    public CollaborationRoleResponse(CollaborationRole role) {
        super(OK());
        this.role = role;
    }

    public CollaborationRoleResponse(int result, String error) {
        super(result, error);
    }

    public CollaborationRole getRole() {
        return role;
    }

    public void setRole(CollaborationRole role) {
        this.role = role;
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        JSONObject json = super._toJSON();
        // A null role, as left by the error constructor, writes no role key.
        if (role != null) {
            json.put(ROLE_KEY, role.toJSON());
        }
        return json;
    }

    @Override
    public CollaborationRoleResponse _fromJSON(JSONObject jsonObject) throws JSONException {
        super._fromJSON(jsonObject);

        if (jsonObject.has(ROLE_KEY)) {
            // A missing role key keeps the current role rather than clearing it.
            this.role = new CollaborationRole().fromJSON(jsonObject.getJSONObject(ROLE_KEY));
        }
        return this;
    }
}
