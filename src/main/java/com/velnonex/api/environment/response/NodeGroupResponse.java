package com.velnonex.api.environment.response;

import com.velnonex.api.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One node group of an environment (its name, applied data, options and SLB access flag) under
 * "nodeGroup"; null when absent.
 */
public class NodeGroupResponse extends Response {
    private static final String NODE_GROUP = "nodeGroup";

    /**
     * Held as raw JSON; its fields are not checked.
     */
    private JSONObject nodeGroup;

    public NodeGroupResponse() {
    }

    public NodeGroupResponse(int result, String error) {
        super(result, error);
    }

    public JSONObject getNodeGroup() {
        return nodeGroup;
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        // A null group drops the key, because org.json skips null values.
        return super._toJSON().put(NODE_GROUP, nodeGroup);
    }

    @Override
    public NodeGroupResponse _fromJSON(JSONObject json) throws JSONException {
        super._fromJSON(json);
        // An absent key keeps the current group; a value that is not an object throws, which
        // fromJSON turns into result 99.
        if (json.has(NODE_GROUP)) {
            this.nodeGroup = json.getJSONObject(NODE_GROUP);
        }
        return this;
    }
}
