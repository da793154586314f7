/*
 * Holds a list of build projects and converts it to and from a JSON object with one "projects"
 * array, each element handled by BuildProject's own JSON methods. The String and JSONObject
 * constructors print and swallow parse errors. A bad input therefore leaves either the default
 * empty list or whatever was parsed before the failure.
 */
package com.velnonex.api.data.po;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuildCustomData implements DBItem {

    private List<BuildProject> projects = new ArrayList<BuildProject>();

    public BuildCustomData() {
    }

    public BuildCustomData(List<BuildProject> projects) {
        this.projects = projects;
    }

    public BuildCustomData(String data) {
        this._fromString(data);
    }

    /**
     * Linear scan that returns the first project whose id matches, or null when none does.
     */
    public BuildProject getProjetcById(int projectId) {
        for (BuildProject project : projects) {
            if (projectId == project.getId()) {
                return project;
            }
        }
        return null;
    }

    public BuildCustomData(JSONObject data) {
        try {
            this._fromJSON(data);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public List<BuildProject> getProjects() {
        return projects;
    }

    public void setProjects(List<BuildProject> projects) {
        this.projects = projects;
    }

    private void _fromString(String stringJson) {
        try {
            JSONObject json = new JSONObject(stringJson);
            this._fromJSON(json);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        JSONArray pjs = new JSONArray();
        for (BuildProject buildProject : projects) {
            pjs.put(buildProject._toJSON());
        }
        json.put("projects", pjs);
        return json;
    }

    @Override
    public BuildCustomData _fromJSON(JSONObject json) throws JSONException {
        // Without a "projects" key the current list is kept rather than cleared.
        if (json.has("projects")) {
            JSONArray array = json.getJSONArray("projects");
            // A fresh list is built, so a list passed to the constructor or setter is not modified
            // by parsing.
            projects = new ArrayList<BuildProject>();
            for (int i = 0; i < array.length(); i++) {
                projects.add(new BuildProject()._fromJSON(array.getJSONObject(i)));
            }
        }
        return this;
    }

    @Override
    public String toString() {
        try {
            return _toJSON().toString();
        } catch (JSONException ex) {
            ex.printStackTrace();
            // Callers get null, not an exception, when serialization fails.
            return null;
        }
    }

}
