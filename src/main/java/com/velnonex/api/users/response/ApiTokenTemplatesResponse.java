/*
 * Holds a set of API token templates and serializes it as a templates array, each element being
 * the template's own JSON; parsing builds a new template for each array element.
 */
package com.velnonex.api.users.response;

import com.velnonex.api.Response;
import com.velnonex.api.core.persistence.entity.ApiTokenTemplate;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiTokenTemplatesResponse extends Response {

    public final static String TEMPLATES = "templates";
    private Set<ApiTokenTemplate> templates;

    public ApiTokenTemplatesResponse() {
        super(0);
    }

    public ApiTokenTemplatesResponse(Set<ApiTokenTemplate> templates) {
        super(0);
        this.templates = templates;
    }

    public ApiTokenTemplatesResponse(int result, String error) {
        super(result, error);
    }

    public Set<ApiTokenTemplate> getTemplates() {
        return templates;
    }

    public void setTemplates(Set<ApiTokenTemplate> templates) {
        this.templates = templates;
    }

    public JSONObject toJSON() {
        JSONObject json = super.toJSON();
        try {
            // A null set writes no key; an empty set writes an empty array.
            if (templates != null) {
                JSONArray templatesJson = new JSONArray();
                for (ApiTokenTemplate template : templates) {
                    templatesJson.put(template.toJSON());
                }
                json.put(TEMPLATES, templatesJson);
            }
        } catch (Exception e) {
            // If any template fails to serialize, the partial array is never attached and result
            // is overwritten with 99 plus the exception text.
            e.printStackTrace();
            try {
                json.put("result", 99).put("error", e.toString());
            } catch (JSONException ignored) {
            }
        }

        return json;
    }

    @Override
    public ApiTokenTemplatesResponse _fromJSON(JSONObject json) throws JSONException {
        super._fromJSON(json);
        // optJSONArray returns null both when the key is missing and when it holds a non-array
        // value, so either case leaves templates untouched rather than throwing.
        JSONArray templatesJson = json.optJSONArray(TEMPLATES);
        if (templatesJson != null) {
            templates = new HashSet<>();
            for (int i = 0; i < templatesJson.length(); i++) {
                templates.add(new ApiTokenTemplate()._fromJSON(templatesJson.getJSONObject(i)));
            }
        }
        return this;
    }
}
