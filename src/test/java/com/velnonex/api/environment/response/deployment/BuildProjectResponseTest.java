/*
 * Checks that a BuildProjectResponse written with toJSON and read back with fromString keeps its
 * project fields. It also checks that a failed response writes only result and error.
 */
package com.velnonex.api.environment.response.deployment;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BuildProjectResponseTest {

    @Test
    void roundTripsThroughJson() {
        BuildProjectResponse sent = new BuildProjectResponse(12);
        sent.setName("shop");
        sent.setUrl("https://git.example/shop.git");
        sent.setBranch("main");
        sent.setAutoUpdate(true);
        sent.setAutoUpdateInterval(15);
        sent.setNodeGroup("cp");

        BuildProjectResponse read = new BuildProjectResponse();
        read.fromString(sent.toJSON().toString());
        // A response built from an id alone counts as success, with result 0.
        assertEquals(0, read.getResult());
        assertEquals(12, read.getId());
        assertEquals("shop", read.getName());
        assertEquals("https://git.example/shop.git", read.getUrl());
        assertEquals("main", read.getBranch());
        assertEquals(Boolean.TRUE, read.getAutoUpdate());
        assertEquals(15, read.getAutoUpdateInterval());
        assertEquals("cp", read.getNodeGroup());
        // A field never set stays null after the round trip.
        assertNull(read.getAutoResolveConflict());
    }

    @Test
    void notOkWritesOnlyTheBaseFields() {
        // The (code, error) constructor makes a failed response; its toJSON leaves out project
        // fields such as id and name even when they were set.
        BuildProjectResponse failed = new BuildProjectResponse(11, "no such project");
        failed.setName("shop");
        JSONObject json = failed.toJSON();
        assertEquals(11, json.getInt("result"));
        assertEquals("no such project", json.getString("error"));
        assertFalse(json.has("id"));
        assertFalse(json.has("name"));
    }
}
