package com.velnonex.api.core.persistence.entity;

import com.velnonex.api.core.orm.dao.AbstractEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An owner's sharing with a member; the member may be absent until the invitation is accepted.
 */
public class Collaboration extends AbstractEntity {

    private static final String OWNER = "owner";
    private static final String MEMBER = "member";

    private User owner;
    private User member;

    public Collaboration() {
    }

    public Collaboration(User owner, User member) {
        this.owner = owner;
        this.member = member;
    }

    public User getOwner() {
        return owner;
    }

    public User getMember() {
        return member;
    }

    /**
     * The owner's view (true) shows the member, the member's view (false) the owner, null both.
     */
    public JSONObject toJSON(Boolean isOwner) {
        // Starts from the id; if that fails it is {}, and the parties are still added.
        JSONObject json = toJSON();
        // The owner is left out only in the owner's own view, or when it is unset.
        if (owner != null && !Boolean.TRUE.equals(isOwner)) {
            json.put(OWNER, owner.toJSON());
        }
        if (member != null && !Boolean.FALSE.equals(isOwner)) {
            json.put(MEMBER, member.toJSON());
        }
        return json;
    }

    @Override
    public Collaboration _fromJSON(JSONObject json) throws JSONException {
        super._fromJSON(json);
        // A party missing from the input keeps its current value; a present one is read as a new
        // User with only the id and email.
        if (json.has(OWNER)) {
            owner = new User()._fromJSON(json.getJSONObject(OWNER));
        }
        if (json.has(MEMBER)) {
            member = new User()._fromJSON(json.getJSONObject(MEMBER));
        }
        return this;
    }

    public Collaboration fromJSON(JSONObject json) throws JSONException {
        return _fromJSON(json);
    }
}
