/*
 * Holds a template name and the set of API methods its tokens may call, and converts both to and
 * from JSON, where the set travels under "apiList" as an array of method strings.
 */
package com.velnonex.api.core.persistence.entity;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A named permission set that tokens made from it take as theirs.
 */
public class ApiTokenTemplate {

    private static final String NAME = "name";
    private static final String API_LIST = "apiList";

    private String name;
    private Set<ApiListItem> apiListItems;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Set<ApiListItem> getApiListItems() {
        return apiListItems;
    }

    public JSONObject toJSON() {
        try {
            return _toJSON();
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public JSONObject _toJSON() throws JSONException {
        JSONObject json = new JSONObject().put(NAME, name);
        // A null set writes no "apiList" key, while an empty set writes [], so the two stay
        // distinct in JSON.
        if (apiListItems != null) {
            JSONArray array = new JSONArray();
            for (ApiListItem item : apiListItems) {
                array.put(item.getMethod());
            }
            json.put(API_LIST, array);
        }
        return json;
    }

    public ApiTokenTemplate _fromJSON(JSONObject json) throws JSONException {
        // A missing name or a JSON null name becomes null.
        name = json.optString(NAME, null);
        JSONArray array = json.optJSONArray(API_LIST);
        // Without an array the set keeps its previous value. With one, a new HashSet replaces it,
        // and because ApiListItem compares by method, duplicates collapse: ["*","*"] gives one
        // item.
        if (array != null) {
            apiListItems = new HashSet<>();
            for (int i = 0; i < array.length(); i++) {
                apiListItems.add(new ApiListItem(array.getString(i)));
            }
        }
        return this;
    }
}
