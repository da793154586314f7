/*
 * Wraps a Collaboration whose JSON, stored under the member key, is produced by the collaboration
 * itself with the isOwner flag passed along.
 */
package com.velnonex.api.users.response;

import com.velnonex.api.Response;
import com.velnonex.api.core.persistence.entity.Collaboration;

import org.json.JSONException;
import org.json.JSONObject;

public class CollaborationResponse extends Response {
    private static final String MEMBER_KEY = "member";

    private Collaboration collaboration;

    /**
     * Set only by the two-argument constructor; _fromJSON never restores it, so a parsed response
     * leaves it null.
     */
    private Boolean isOwner;

    public CollaborationResponse() {
        super(OK());
    }

    public CollaborationResponse(Collaboration collaboration, boolean isOwner) {
        this();
        this.collaboration = collaboration;
        this.isOwner = isOwner;
    }

    public Collaboration getCollaboration() {
        return collaboration;
    }

    public void setCollaboration(Collaboration collaboration) {
        this.collaboration = collaboration;
    }

    public CollaborationResponse(int result, String error) {
        super(result, error);
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        JSONObject json = super._toJSON();

        // No member key is written when no collaboration is held.
        if (collaboration != null) {
            json.put(MEMBER_KEY, collaboration.toJSON(isOwner));
        }
        return json;
    }

    @Override
    public CollaborationResponse _fromJSON(JSONObject jsonObject) throws JSONException {
        super._fromJSON(jsonObject);

        if (jsonObject.has(MEMBER_KEY)) {
            // The whole member object is parsed back through Collaboration.fromJSON and replaces
            // any earlier collaboration.
            this.setCollaboration((
                    new Collaboration().fromJSON(jsonObject.getJSONObject(MEMBER_KEY))));
        }
        return this;
    }
}
