/*
 * Describes a link between a source node and a target node, keeping every property as a key in one
 * internal JSON object that the getters read back through CommonJSONUtils. The type is stored as
 * the enum's name and parsed back with valueOf. JSON errors in the constructors, setters and
 * _fromJSON are printed and swallowed rather than thrown. No equals or hashCode is defined, so
 * links compare by identity in sets.
 */
package com.velnonex.api.data.po;

import com.velnonex.api.core.utils.CommonJSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DockerLink {
    public static final String SOURCE_NODE_ID = "sourceNodeId";
    public static final String TARGET_NODE_ID = "targetNodeId";
    public static final String ALIAS = "alias";
    public static final String TYPE = "type";
    public static final String GROUP_ALIAS = "groupAlias";

    /**
     * Sole state of the link; _toJSON hands out this same object, so changes made through it show
     * up in the getters.
     */
    private JSONObject jsonObject = new JSONObject();

    public DockerLink() {
    }

    public DockerLink(int sourceNodeId, int targetNodeId, String alias, DockerLinkType linkType, String groupAlias) {
        try {
            this.jsonObject.put(SOURCE_NODE_ID, sourceNodeId);
            this.jsonObject.put(TARGET_NODE_ID, targetNodeId);
            this.jsonObject.put(ALIAS, alias);
            // linkType must be non-null here, since its toString is called directly.
            this.jsonObject.put(TYPE, linkType.toString());
            this.jsonObject.put(GROUP_ALIAS, groupAlias);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies through the getters into a new JSON object, so later changes to either link do not
     * affect the other.
     */
    public DockerLink(DockerLink link) {
        try {
            this.jsonObject.put(SOURCE_NODE_ID, link.getSourceNodeId());
            this.jsonObject.put(TARGET_NODE_ID, link.getTargetNodeId());
            this.jsonObject.put(ALIAS, link.getAlias());
            this.jsonObject.put(TYPE, link.getType().toString());
            this.jsonObject.put(ALIAS, link.getAlias());
            this.jsonObject.put(GROUP_ALIAS, link.getGroupAlias());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public Integer getSourceNodeId() {
        return (Integer) CommonJSONUtils.getFieldValueFromJson(jsonObject, SOURCE_NODE_ID);
    }

    public void setSourceNodeId(Integer sourceNodeId) {
        try {
            this.jsonObject.put(SOURCE_NODE_ID, sourceNodeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public Integer getTargetNodeId() {
        return (Integer) CommonJSONUtils.getFieldValueFromJson(jsonObject, TARGET_NODE_ID);
    }

    public void setTargetNodeId(Integer targetNodeId) {
        try {
            this.jsonObject.put(TARGET_NODE_ID, targetNodeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getAlias() {
        return (String) CommonJSONUtils.getFieldValueFromJson(jsonObject, ALIAS);
    }

    public void setAlias(String alias) {
        try {
            this.jsonObject.put(ALIAS, alias);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getGroupAlias() {
        return (String) CommonJSONUtils.getFieldValueFromJson(jsonObject, GROUP_ALIAS);
    }

    public void setGroupAlias(String groupAlias) {
        try {
            this.jsonObject.put(GROUP_ALIAS, groupAlias);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public DockerLinkType getType() {
        // valueOf throws IllegalArgumentException if the stored name is not a DockerLinkType
        // constant.
        return DockerLinkType.valueOf(
            CommonJSONUtils.getFieldValueFromJson(this.jsonObject, TYPE).toString());
    }

    public void setType(DockerLinkType type) {
        try {
            this.jsonObject.put(TYPE, type.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return jsonObject.toString();
    }

    /**
     * Returns the live internal object, not a copy.
     */
    public JSONObject _toJSON() {
        return this.jsonObject;
    }

    /**
     * Only keys present in the input overwrite current values. A JSONException stops the remaining
     * keys from being read, but the link is still returned with what was set so far.
     */
    public DockerLink _fromJSON(JSONObject json) {
        try {
            if (json.has(SOURCE_NODE_ID)) {
                this.setSourceNodeId(json.getInt(SOURCE_NODE_ID));
            }
            if (json.has(TARGET_NODE_ID)) {
                this.setTargetNodeId(json.getInt(TARGET_NODE_ID));
            }
            if (json.has(ALIAS)) {
                this.setAlias(json.getString(ALIAS));
            }
            if (json.has(TYPE)) {
                // An unknown type name throws IllegalArgumentException, which is not caught here.
                this.setType(DockerLinkType.valueOf(json.getString(TYPE)));
            }
            if (json.has(GROUP_ALIAS)) {
                this.setGroupAlias(json.getString(GROUP_ALIAS));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }
}
