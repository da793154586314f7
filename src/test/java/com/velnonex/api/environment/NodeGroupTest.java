/*
 * Drives a NodeGroup against the local platform server started by PlatformStandIn. It checks that
 * the server keeps the last data, options and SLB access flag applied, separately for each
 * environment and group name. The calls are made through the explicit-argument, short and map
 * forms.
 */
package com.velnonex.api.environment;

import com.velnonex.api.PlatformStandIn;
import com.velnonex.api.Response;
import com.velnonex.api.environment.response.NodeGroupResponse;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

class NodeGroupTest extends PlatformStandIn {

    @Test
    void nodeGroupHoldsWhatWasLastApplied() throws Exception {
        NodeGroup nodes = new NodeGroup("shop-env", SESSION).setServerUrl(url);
        assertEquals(0, nodes.applyData("shop-env", SESSION, "cp", "{\"php\":\"8.3\"}").getResult());
        // The short form uses the environment and session the object was built with, and it
        // overwrites the 8.3 data sent just before.
        nodes.applyData("cp", "{\"php\":\"8.4\"}");
        nodes.setOptions("shop-env", SESSION, "cp", "{\"maxNodes\":4}");
        nodes.setSLBAccessEnabled("shop-env", SESSION, "cp", true);
        // The map form passes "false" as a string; it wins over the earlier true because it was
        // applied last.
        nodes.setSLBAccessEnabled(new HashMap<>(Map.of("envName", "shop-env", "nodeGroup", "cp", "enabled", "false")));

        CompletableFuture<Response> done = new CompletableFuture<>();
        // The callback form delivers its response through done::complete; the five-second cap
        // makes a callback that never arrives fail the test instead of hanging it.
        nodes.get("cp", done::complete);
        JSONObject cp = ((NodeGroupResponse) done.get(5, TimeUnit.SECONDS)).getNodeGroup();
        assertEquals("cp", cp.getString("name"));
        assertEquals("8.4", cp.getJSONObject("data").getString("php"));
        assertEquals(4, cp.getJSONObject("options").getInt("maxNodes"));
        assertFalse(cp.getBoolean("isSLBAccessEnabled"));

        // another environment's group of the same name is untouched
        JSONObject other = nodes.get("blog-env", SESSION, "cp").getNodeGroup();
        assertFalse(other.has("data"));
        // A same-named group in an untouched environment has no data and SLB access on, which is
        // the server's starting state.
        assertTrue(other.getBoolean("isSLBAccessEnabled"));
    }
}
