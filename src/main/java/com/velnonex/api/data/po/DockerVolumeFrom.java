/*
 * Describes taking volumes from another node's container, identified by the source node id and
 * optionally read-only. _toJSON writes only the id and the read-only flag, while _fromJSON also
 * reads a list of volume names. The mount permission map and the SoftwareNode reference exist only
 * in memory. Equality and hash code depend on the source node id alone.
 */
package com.velnonex.api.data.po;

import com.velnonex.api.system.persistence.FilePermissions;
import com.velnonex.api.system.persistence.SoftwareNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DockerVolumeFrom {
    public static final String SOURCE_NODE_ID = "sourceNodeId";
    public static final String READ_ONLY = "readOnly";
    public static final String VOLUMES = "volumes";

    private int sourceNodeId;
    private boolean readOnly;
    /**
     * Stays null until it is set or read from JSON that has a volumes key.
     */
    private List<String> volumes;
    /**
     * Starts as an empty map, unlike volumes.
     */
    private Map<String, FilePermissions> volumesMounts = new HashMap<String, FilePermissions>();
    private SoftwareNode softwareNode;

    public DockerVolumeFrom() {
    }

    public DockerVolumeFrom(int sourceNodeId, boolean readOnly) {
        this.sourceNodeId = sourceNodeId;
        this.readOnly = readOnly;
    }

    public int getSourceNodeId() {
        return sourceNodeId;
    }

    public void setSourceNodeId(int sourceNodeId) {
        this.sourceNodeId = sourceNodeId;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public List<String> getVolumes() {
        return volumes;
    }

    public void setVolumes(List<String> volumes) {
        this.volumes = volumes;
    }

    public Map<String, FilePermissions> getVolumesMounts() {
        return volumesMounts;
    }

    public void setVolumesMounts(Map<String, FilePermissions> volumesMounts) {
        this.volumesMounts = volumesMounts;
    }

    public SoftwareNode getSoftwareNode() {
        return softwareNode;
    }

    public void setSoftwareNode(SoftwareNode softwareNode) {
        this.softwareNode = softwareNode;
    }

    public JSONObject _toJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(SOURCE_NODE_ID, sourceNodeId);
        jsonObject.put(READ_ONLY, readOnly);
        return jsonObject;
    }

    /**
     * The source node id is required, and an object without it throws "Object format error";
     * missing readOnly or volumes keys leave the current values in place.
     */
    public DockerVolumeFrom _fromJSON(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has(SOURCE_NODE_ID)) {
            this.sourceNodeId = jsonObject.getInt(SOURCE_NODE_ID);
            if (jsonObject.has(READ_ONLY)) {
                this.readOnly = jsonObject.getBoolean(READ_ONLY);
            }
            if (jsonObject.has(VOLUMES)) {
                this.volumes = new ArrayList<String>();
                JSONArray array = jsonObject.getJSONArray(VOLUMES);
                for (int i = 0; i < array.length(); i++) {
                    this.volumes.add(array.getString(i));
                }
            }
        } else {
            throw new JSONException("Object format error");
        }
        return this;
    }

    /**
     * Returning the id keeps hashing consistent with equals, so in a HashSet two entries for node
     * 5, one read-only and one not, count as one.
     */
    @Override
    public int hashCode() {
        return sourceNodeId;
    }
    @Override
    public boolean equals(Object obj) {
        return this.sourceNodeId == ((DockerVolumeFrom)obj).sourceNodeId;
    }
}
