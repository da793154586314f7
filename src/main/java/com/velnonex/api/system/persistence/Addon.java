/*
 * Holds an addon's unique name and app template id, converting to and from JSON through the
 * ArrayItem contract. _fromJSON reads the inherited id plus both fields, each only when its key is
 * present. _toJSON writes only the two fields, so the id does not survive a JSON round trip.
 */
package com.velnonex.api.system.persistence;

import com.velnonex.api.development.response.interfaces.ArrayItem;

import org.json.JSONException;
import org.json.JSONObject;

public class Addon extends ArrayItem {

    public static final String ID = "id";
    public static final String UNIQUE_NAME = "uniqueName";
    public static final String APP_TEMPLATE_ID = "appTemplateId";

    private String uniqueName;
    private String appTemplateId;

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public String getAppTemplateId() {
        return appTemplateId;
    }

    public void setAppTemplateId(String appTemplateId) {
        this.appTemplateId = appTemplateId;
    }



    public Addon() {}

    public Addon(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public Addon(String uniqueName, String appTemplateId) {
        this.uniqueName = uniqueName;
        this.appTemplateId = appTemplateId;
    }


    @Override
    public JSONObject _toJSON() throws JSONException {
        JSONObject jObject = new JSONObject();
        jObject.put(UNIQUE_NAME, this.uniqueName);
        jObject.put(APP_TEMPLATE_ID, this.appTemplateId);
        return jObject;
    }


    @Override
    public Addon _fromJSON(JSONObject jObject) throws JSONException {
        // Fields whose keys are absent keep their current values, so parsing into a constructed
        // instance merges rather than resets.
        if(jObject.has(ID)) this.id = jObject.getInt(ID);
        if(jObject.has(UNIQUE_NAME)) this.uniqueName = jObject.getString(UNIQUE_NAME);
        if(jObject.has(APP_TEMPLATE_ID)) this.appTemplateId = jObject.getString(APP_TEMPLATE_ID);
        return this;
    }
}
