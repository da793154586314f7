/*
 * Carries a set of API list items granted to a token, optionally tagged with a role id and a
 * policy behavior, and converts it to and from JSON on top of the base Response fields. Every
 * constructor except the (result, error) one fixes the result code at 0. _toJSON writes only the
 * parts that are set, and _fromJSON reads back only the keys it finds, so any absent part stays
 * null.
 */
package com.velnonex.api.users.response;

import com.velnonex.api.Response;
import com.velnonex.api.core.persistence.entity.ApiListItem;
import com.velnonex.api.core.persistence.entity.PolicyBehavior;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiTokenPermissionsResponse extends Response {

    public static final String ROLE_ID = "roleId";
    public static final String API_LIST = "apiList";
    public static final String BEHAVIOR = "behavior";

    /**
     * Null unless set by the (int, Set) constructor or parsed; when it is null, putOpt leaves the
     * roleId key out entirely.
     */
    private Integer roleId;
    private PolicyBehavior behavior;
    private Set<ApiListItem> tokenPermissions;

    public ApiTokenPermissionsResponse() {
        super(0);
    }

    public ApiTokenPermissionsResponse(Set<ApiListItem> apiListItems) {
        super(0);
        this.tokenPermissions = apiListItems;
    }

    public ApiTokenPermissionsResponse(PolicyBehavior behavior, Set<ApiListItem> apiListItems) {
        super(0);
        this.behavior = behavior;
        this.tokenPermissions = apiListItems;
    }

    public ApiTokenPermissionsResponse(int roleId, Set<ApiListItem> apiListItems) {
        super(0);
        this.roleId = roleId;
        this.tokenPermissions = apiListItems;
    }

    public ApiTokenPermissionsResponse(int result, String error) {
        super(result, error);
    }

    public Set<ApiListItem> getTokenPermissions() {
        return tokenPermissions;
    }

    public void setTokenPermissions(Set<ApiListItem> tokenPermissions) {
        this.tokenPermissions = tokenPermissions;
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        JSONObject json = super._toJSON();

        json.putOpt(ROLE_ID, roleId);
        if (behavior != null) {
            json.put(BEHAVIOR, behavior.toString());
        }
        // A null set writes no apiList key while an empty set writes an empty array; these read
        // back as null and as an empty set.
        if (tokenPermissions != null) {
            JSONArray permissions = new JSONArray();
            for (ApiListItem apiListItem : tokenPermissions) {
                permissions.put(apiListItem);
            }
            json.put(API_LIST, permissions);
        }

        return json;
    }

    @Override
    protected ApiTokenPermissionsResponse _fromJSON(JSONObject json) throws JSONException {

        super._fromJSON(json);

        if (json.has(ROLE_ID)) {
            this.roleId = json.getInt(ROLE_ID);
        }

        if (json.has(BEHAVIOR)) {
            // Relies on the string written by behavior.toString() being accepted back by
            // PolicyBehavior.valueOf; text it rejects throws out of this method.
            this.behavior = PolicyBehavior.valueOf(json.getString(BEHAVIOR));
        }

        JSONArray apiListArray = json.optJSONArray(API_LIST);
        if (apiListArray != null) {
            // A fresh HashSet replaces any earlier set, so array order is not kept and entries
            // equal under ApiListItem equality merge into one.
            this.tokenPermissions = new HashSet<>();
            for (int i = 0; i < apiListArray.length(); i++) {
                tokenPermissions.add(new ApiListItem(apiListArray.getString(i)));
            }
        }
        return this;
    }
}
