/*
 * Wraps a container image description (name, tag, OS, manifest, registry login, links and volumes)
 * in a single JSON object. _fromJSON and the serializers copy that object by reserializing it.
 * Collection getters build new sets or lists from the stored arrays, and setters replace the whole
 * array, so changing a returned collection has no effect until it is passed back to a setter. The
 * two serializers strip different keys depending on whether the result is for export.
 */
package com.velnonex.api.data.po;

import com.velnonex.api.core.utils.JSONUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DockerMetadata implements DBItem {
    /**
     * Joins name and tag in getFullName; for example, name "web" with tag "2.1" gives "web:2.1".
     */
    public static final String DOCKER_VERSION_SEPARATOR = ":";

    public static final String DOCKER_LINKS = "dockerLinks";
    public static final String DOCKER_NAME = "dockerName";
    public static final String DOCKER_HUB_URL = "registryUrl";
    public static final String DOCKER_HUB_USER = "registryUser";
    public static final String DOCKER_HUB_PASSWORD = "registryPassword";
    public static final String DOCKER_TAG = "dockerTag";
    public static final String DOCKER_OS = "dockerOs";
    public static final String DOCKER_MANIFEST = "dockerManifest";
    public static final String DOCKER_VOLUMES = "dockerVolumes";
    public static final String DOCKER_VOLUMES_FROM = "dockerVolumesFrom";
    public static final String DOCKER_RUN_ARGS = "dockerRunCmd";
    public static final String DOCKER_ENTRY_POINT = "dockerEntryPoint";
    public static final String DOCKER_ENV_VARS = "dockerEnvVars";
    public static final String PROJECTS = "projects";

    /**
     * Holds everything, including the registry user and password; getRaw and toString print it in
     * full.
     */
    private JSONObject jsonObject = new JSONObject();

    /**
     * Throws JSONException when the string is not a JSON object.
     */
    public DockerMetadata(String data) throws JSONException {
        this._fromString(data);
    }

    public DockerMetadata(JSONObject data) throws JSONException {
        this._fromJSON(data);
    }

    public JSONObject getManifest() {
        return (JSONObject) JSONUtils.getFieldValueFromJson(this.jsonObject, DOCKER_MANIFEST);
    }

    public void setManifest(JSONObject manifest) {
        // Stores the caller's object itself, so later edits to it change this metadata.
        this.jsonObject.put(DOCKER_MANIFEST, manifest);
    }

    public String getFullName() {
        return getName() + DOCKER_VERSION_SEPARATOR + getTag();
    }

    public String getName() {
        return (String) JSONUtils.getFieldValueFromJson(this.jsonObject, DOCKER_NAME);
    }

    public void setName(String name) {
        this.jsonObject.put(DOCKER_NAME, name);
    }

    public String getHubUrl() {
        return (String) JSONUtils.getFieldValueFromJson(this.jsonObject, DOCKER_HUB_URL);
    }

    public void setHubUrl(String hubUrl) {
        this.jsonObject.put(DOCKER_HUB_URL, hubUrl);
    }

    public String getTag() {
        return (String) JSONUtils.getFieldValueFromJson(this.jsonObject, DOCKER_TAG);
    }

    public void setTag(String tag) {
        this.jsonObject.put(DOCKER_TAG, tag);
    }

    public String getOs() {
        return (String) JSONUtils.getFieldValueFromJson(this.jsonObject, DOCKER_OS);
    }

    public void setOs(String os) {
        this.jsonObject.put(DOCKER_OS, os);
    }

    public String getHubUser() {
        return (String) JSONUtils.getFieldValueFromJson(this.jsonObject, DOCKER_HUB_USER);
    }

    public void setHubUser(String hubUser) {
        this.jsonObject.put(DOCKER_HUB_USER, hubUser);
    }

    public String getHubPassword() {
        return (String) JSONUtils.getFieldValueFromJson(this.jsonObject, DOCKER_HUB_PASSWORD);
    }

    public void setHubPassword(String hubPassword) {
        this.jsonObject.put(DOCKER_HUB_PASSWORD, hubPassword);
    }

    public Set<DockerLink> getLinks() {
        // DockerLink has no equals, so every array element becomes its own set entry even when two
        // elements describe the same link.
        Set<DockerLink> dockerLinkSet = new HashSet<DockerLink>();
        JSONArray dockerLinkJsonArray =
            (JSONArray) JSONUtils.getFieldValueFromJson(jsonObject, DOCKER_LINKS);
        if (dockerLinkJsonArray == null) {
            return dockerLinkSet;
        }
        for (int i = 0; i < dockerLinkJsonArray.length(); i++) {
            dockerLinkSet.add(new DockerLink()._fromJSON(dockerLinkJsonArray.getJSONObject(i)));
        }
        return dockerLinkSet;
    }

    /**
     * Stores each link's own internal JSON object, so later setter calls on those DockerLink
     * instances also change this metadata.
     */
    public void setLinks(Set<DockerLink> dockerLinks) {
        JSONArray dockerLinkJsonArray = new JSONArray();
        for (DockerLink dockerLink : dockerLinks) {
            dockerLinkJsonArray.put(dockerLink._toJSON());
        }
        this.jsonObject.put(DOCKER_LINKS, dockerLinkJsonArray);
    }

    public Set<String> getVolumes() {
        // A set drops duplicates and order; for example, stored ["/a", "/a", "/b"] comes back as
        // two entries.
        Set<String> dockerVolumeSet = new HashSet<String>();
        JSONArray dockerVolumeJsonArray =
            (JSONArray) JSONUtils.getFieldValueFromJson(jsonObject, DOCKER_VOLUMES);
        if (dockerVolumeJsonArray == null) {
            return dockerVolumeSet;
        }
        for (int i = 0; i < dockerVolumeJsonArray.length(); i++) {
            dockerVolumeSet.add(dockerVolumeJsonArray.getString(i));
        }
        return dockerVolumeSet;
    }

    public void setVolumes(Set<String> dockerVolumes) {
        // A null set throws NullPointerException in the loop; an empty set stores an empty array.
        JSONArray dockerVolumeJsonArray = new JSONArray();
        for (String dockerVolume : dockerVolumes) {
            dockerVolumeJsonArray.put(dockerVolume);
        }
        this.jsonObject.put(DOCKER_VOLUMES, dockerVolumeJsonArray);
    }

    public List<String> getVolumesFrom() throws JSONException {
        // Unlike getVolumes, this returns a list, so stored order and repeated names are kept.
        List<String> dockerVolumeList = new ArrayList<String>();
        JSONArray dockerVolumeJsonArray =
            (JSONArray) JSONUtils.getFieldValueFromJson(jsonObject, DOCKER_VOLUMES_FROM);
        if (dockerVolumeJsonArray == null) {
            return dockerVolumeList;
        }
        for (int i = 0; i < dockerVolumeJsonArray.length(); i++) {
            dockerVolumeList.add(dockerVolumeJsonArray.getString(i));
        }
        return dockerVolumeList;
    }

    public void setVolumesFrom(List<String> dockerVolumes) throws JSONException {
        JSONArray dockerVolumeJsonArray = new JSONArray();
        for (String dockerVolume : dockerVolumes) {
            dockerVolumeJsonArray.put(dockerVolume);
        }
        this.jsonObject.put(DOCKER_VOLUMES_FROM, dockerVolumeJsonArray);
    }

    public String getRaw() {
        return this.jsonObject.toString();
    }

    private void _fromString(String stringJson) throws JSONException {
        JSONObject json = new JSONObject(stringJson);
        this._fromJSON(json);
    }

    @Override
    public String toString() {
        return this.jsonObject.toString();
    }

    @Override
    public JSONObject _toJSON() {
        // Reserializing makes a separate copy, so removing the credential keys leaves the stored
        // object untouched.
        JSONObject jsonObject = new JSONObject(this.jsonObject.toString());
        jsonObject.remove(DOCKER_HUB_USER);
        jsonObject.remove(DOCKER_HUB_PASSWORD);
        return jsonObject;
    }

    @Override
    public DockerMetadata _fromJSON(JSONObject json) throws JSONException {
        // The input is copied through its string form, so later edits to the caller's object are
        // not seen here.
        this.jsonObject = new JSONObject(json.toString());
        return this;
    }

    public JSONObject toJSON(boolean isExport) {
        JSONObject jsonObject;
        try {
            // A copy lets keys be removed without changing the stored metadata; if copying fails,
            // an empty object is returned.
            jsonObject = new JSONObject(this.jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
        // Registry user and password survive only when isExport is true, while the run arguments,
        // entry point, environment variables and projects are removed either way.
        if (!isExport) {
            jsonObject.remove(DOCKER_HUB_USER);
            jsonObject.remove(DOCKER_HUB_PASSWORD);
        }
        jsonObject.remove(DOCKER_RUN_ARGS);
        jsonObject.remove(DOCKER_ENTRY_POINT);
        jsonObject.remove(DOCKER_ENV_VARS);
        jsonObject.remove(PROJECTS);
        return jsonObject;
    }
}
