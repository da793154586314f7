/*
 * Round-trip tests for the user, API-token and collaboration response types. Text is read through
 * Transport's response factory, written back with toJSON and reparsed, so each assertion checks
 * what a field turns into on the way through. Other tests build responses directly from entities
 * to see which fields each constructor and viewpoint flag writes or leaves out. Lists whose order
 * is not asserted are compared as sets through items.
 */
package com.velnonex.api.users.response;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velnonex.api.Response;
import com.velnonex.api.core.persistence.entity.ApiListItem;
import com.velnonex.api.core.persistence.entity.ApiToken;
import com.velnonex.api.core.persistence.entity.ApiTokenTemplate;
import com.velnonex.api.core.persistence.entity.AuthConfig;
import com.velnonex.api.core.persistence.entity.Collaboration;
import com.velnonex.api.core.persistence.entity.CollaborationResource;
import com.velnonex.api.core.persistence.entity.CollaborationResourceType;
import com.velnonex.api.core.persistence.entity.CollaborationRole;
import com.velnonex.api.core.persistence.entity.User;
import com.velnonex.api.core.persistence.model.UserStatus;
import com.velnonex.api.core.utils.Transport;
import com.velnonex.api.data.enumerations.AuthType;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class UsersResponsesTest {

    /** Reads the text into a response made the way Transport makes it, and writes it back as text. */
    private static JSONObject roundTrip(Class<?> type, String text) {
        Response response = (Response) new Transport().createResponseObject(type).fromString(text);
        // Reparsing the serialized text means the assertions see only what toJSON writes as JSON,
        // not objects held inside the returned JSONObject.
        return new JSONObject(response.toJSON().toString());
    }

    private static Set<Object> items(JSONArray array) {
        // Comparing as sets ignores order and repeats, so these checks say nothing about
        // duplicates, and a JSON null element would make Set.copyOf throw a NullPointerException.
        return Set.copyOf(array.toList());
    }

    @Test
    void authenticationRoundTrip() {
        // The expected output differs from the input in several places: accessType 'restricted'
        // comes back as RESTRICTED, authConfig type '1' as TFA and requiredCheck 'totp' as TOTP.
        // In data, the theme key is dropped while lang is kept.
        JSONObject json = roundTrip(AuthenticationResponse.class, "{result:0, uid:7, name:'Ann', email:'a@x',"
                + " session:'s1', attemptsLeft:2, status:'SUSPENDED', accessType:'restricted',"
                + " data:{lang:'de', theme:'dark'}, authConfig:{type:'1', requiredCheck:{type:'totp'}}}");
        assertEquals(7, json.getInt("uid"));
        assertEquals("Ann", json.getString("name"));
        assertEquals("a@x", json.getString("email"));
        assertEquals("s1", json.getString("session"));
        assertEquals(2, json.getInt("attemptsLeft"));
        assertEquals("SUSPENDED", json.getString("status"));
        assertEquals("RESTRICTED", json.getString("accessType"));
        assertEquals(Map.of("lang", "de"), json.getJSONObject("data").toMap());
        assertEquals("TFA", json.getJSONObject("authConfig").getString("type"));
        assertEquals("TOTP", json.getJSONObject("authConfig").getJSONObject("requiredCheck").getString("type"));
    }

    @Test
    void authenticationFromUserAndOnError() throws Exception {
        User user = new User("Bob", "b@x", Map.of("lang", "en"), UserStatus.ENABLED, AuthType.TFA);
        user.setId(12);
        AuthenticationResponse response = new AuthenticationResponse(user);
        // The required check set here does not appear in the output, because authConfig below
        // holds only the user's TFA type.
        response.setRequiredAuthCheck(new AuthConfig().fromJSON(new JSONObject("{type:'TOTP', temporary:true}")));
        JSONObject json = new JSONObject(response.toJSON().toString());
        assertEquals(12, json.getInt("uid"));
        assertEquals("Bob", json.getString("name"));
        assertEquals("b@x", json.getString("email"));
        assertEquals("en", json.getJSONObject("data").getString("lang"));
        assertEquals("ENABLED", json.getString("status"));
        // attemptsLeft is left out entirely when it was never set, and accessType defaults to
        // FULL_ACCESS.
        assertFalse(json.has("attemptsLeft"));
        assertEquals("{\"type\":\"TFA\"}", json.getJSONObject("authConfig").toString());
        assertEquals("FULL_ACCESS", json.getString("accessType"));

        // The error constructor writes result 1 but neither authConfig nor accessType.
        JSONObject error = new AuthenticationResponse(1, "denied").toJSON();
        assertEquals(1, error.getInt("result"));
        assertFalse(error.has("authConfig"));
        assertFalse(error.has("accessType"));

        // This input has no uid and a lower-case status, and fromJSON is expected not to throw but
        // to turn the failure into result 99 with an error message.
        AuthenticationResponse unread = new AuthenticationResponse()
                .fromJSON(new JSONObject("{result:0, name:'Ann', status:'enabled'}"));
        assertEquals(99, unread.getResult());
        assertNotNull(unread.getError());
    }

    @Test
    void apiTokensTemplatesAndPermissionsRoundTrip() {
        // Dates travel as 'yyyy-MM-dd HH:mm:ss' text and must come back character for character.
        String token = "{id:3, key:'k-3', apiList:['env.Get','*'], expiresAt:'2030-01-02 03:04:05',"
                + " description:'ci', createdOn:'2026-01-01 00:00:00', lastUsed:'2026-02-01 10:00:00'}";
        JSONObject tokens = roundTrip(ApiTokensResponse.class, "{result:0, tokens:[" + token + "]}")
                .getJSONArray("tokens").getJSONObject(0);
        assertEquals(3, tokens.getInt("id"));
        assertEquals("k-3", tokens.getString("key"));
        // Only the members of apiList are asserted, not their order.
        assertEquals(Set.of("env.Get", "*"), items(tokens.getJSONArray("apiList")));
        assertEquals("2030-01-02 03:04:05", tokens.getString("expiresAt"));
        assertEquals("ci", tokens.getString("description"));
        assertEquals("2026-01-01 00:00:00", tokens.getString("createdOn"));
        assertEquals("2026-02-01 10:00:00", tokens.getString("lastUsed"));

        // The single-token response nests the same token object under 'token' instead of a
        // 'tokens' array.
        JSONObject single = roundTrip(ApiTokenResponse.class, "{result:0, token:" + token + "}").getJSONObject("token");
        assertEquals("k-3", single.getString("key"));

        JSONObject templates = roundTrip(ApiTokenTemplatesResponse.class,
                "{templates:[{name:'read', apiList:['env.Get','env.Get']}]}").getJSONArray("templates").getJSONObject(0);
        assertEquals("read", templates.getString("name"));
        assertEquals(Set.of("env.Get"), items(templates.getJSONArray("apiList")));

        // Unlike the others, the permissions response keeps roleId, behavior and apiList at the
        // top level rather than under a nested key.
        JSONObject permissions = roundTrip(ApiTokenPermissionsResponse.class,
                "{roleId:4, behavior:'DENY', apiList:['env.Get','env.Set']}");
        assertEquals(4, permissions.getInt("roleId"));
        assertEquals("DENY", permissions.getString("behavior"));
        assertEquals(Set.of("env.Get", "env.Set"), items(permissions.getJSONArray("apiList")));
    }

    @Test
    void apiTokenPermissionsComeFromItsTemplate() {
        // An apiList holding '*' makes the token full access until a template is attached, and
        // from then on the template's list is what counts.
        ApiToken token = new ApiToken("hash", null, new HashSet<>(Set.of(new ApiListItem("*"))), "ci", "raw", false);
        assertTrue(token.isFullAccess());
        token.setTokenTemplate(new ApiTokenTemplate()._fromJSON(new JSONObject("{name:'read', apiList:['env.Get']}")));
        assertFalse(token.isFullAccess());
        JSONObject json = new JSONObject(new ApiTokenResponse(token).toJSON().toString()).getJSONObject("token");
        // The template is written by name only, and apiList comes from the template rather than
        // the token's own '*'. The key carries the raw argument, not the hash.
        assertEquals("read", json.getString("tokenTemplate"));
        assertEquals(Set.of("env.Get"), items(json.getJSONArray("apiList")));
        assertEquals("raw", json.getString("key"));
    }

    @Test
    void collaborationRoundTrip() throws Exception {
        JSONObject member = roundTrip(CollaborationResponse.class,
                "{result:0, member:{id:5, owner:{id:1, email:'o@x'}, member:{id:2, email:'m@x'}}}").getJSONObject("member");
        assertEquals(5, member.getInt("id"));
        assertEquals("o@x", member.getJSONObject("owner").getString("email"));
        assertEquals(2, member.getJSONObject("member").getInt("id"));

        Collaboration collaboration = new Collaboration().fromJSON(new JSONObject("{owner:{id:1}, member:{id:2}}"));
        // With the flag true, the owner is left out of the member view, while the member user is
        // still written.
        JSONObject ownerView = new CollaborationResponse(collaboration, true).toJSON().getJSONObject("member");
        assertFalse(ownerView.has("owner"));
        assertEquals(2, ownerView.getJSONObject("member").getInt("id"));
    }

    @Test
    void rolesAndPoliciesRoundTrip() {
        // Each role and policy response wraps its single entity under role or policy, and the
        // plural policies response keeps array order.
        assertTrue(roundTrip(CollaborationRoleResponse.class, "{role:{receiveNotification:true}}")
                .getJSONObject("role").getBoolean("receiveNotification"));
        assertEquals("USER", roundTrip(CollaborationRolePolicyResponse.class, "{policy:{type:'USER'}}")
                .getJSONObject("policy").getString("type"));
        JSONArray policies = roundTrip(CollaborationRolePoliciesResponse.class,
                "{policies:[{type:'SYSTEM'},{type:'USER'}]}").getJSONArray("policies");
        assertEquals("SYSTEM", policies.getJSONObject(0).getString("type"));
        assertEquals("USER", policies.getJSONObject(1).getString("type"));
    }

    @Test
    void sharedResourcesRoundTrip() {
        // Every field of a shared resource, including its nested roles and roleIds, is expected to
        // survive the round trip unchanged.
        JSONObject resource = roundTrip(CollaborationResourceResponses.class, "{resources:[{id:9,"
                + " roles:[{receiveNotification:true}], roleIds:[1,2], resourceType:'ENVIRONMENT', resourceId:'env-1',"
                + " collaborationId:4, ownerUid:1, uid:2, receiveNotification:true}]}").getJSONArray("resources").getJSONObject(0);
        assertEquals(9, resource.getInt("id"));
        assertTrue(resource.getJSONArray("roles").getJSONObject(0).getBoolean("receiveNotification"));
        assertEquals(Set.of(1, 2), items(resource.getJSONArray("roleIds")));
        assertEquals("ENVIRONMENT", resource.getString("resourceType"));
        assertEquals("env-1", resource.getString("resourceId"));
        assertEquals(4, resource.getInt("collaborationId"));
        assertEquals(1, resource.getInt("ownerUid"));
        assertEquals(2, resource.getInt("uid"));
        assertTrue(resource.getBoolean("receiveNotification"));
    }

    @Test
    void resourceAsOwnerAndAsMember() throws Exception {
        User owner = new User();
        owner.setId(1);
        User member = new User();
        member.setId(2);
        Collaboration collaboration = new Collaboration(owner, member);
        collaboration.setId(4);
        // Of these two roles only one has receiveNotification true, and the owner view below still
        // reports true.
        Set<CollaborationRole> roles = Set.of(new CollaborationRole().fromJSON(new JSONObject("{receiveNotification:true}")),
                new CollaborationRole());
        JSONObject asOwner = new CollaborationResourceResponse(new CollaborationResource(collaboration,
                CollaborationResourceType.ENVIRONMENT, "env-1", roles), true).toJSON();
        // As owner, the collaboration id 4 is written as memberId and collaborationId is absent,
        // with ownerUid 1 and uid 2 taken from the two users.
        assertEquals(4, asOwner.getInt("memberId"));
        assertFalse(asOwner.has("collaborationId"));
        assertEquals(1, asOwner.getInt("ownerUid"));
        assertEquals(2, asOwner.getInt("uid"));
        assertTrue(asOwner.getBoolean("receiveNotification"));

        // An invited collaboration with no member user, seen with the flag false.
        Collaboration invited = new Collaboration(owner, null);
        invited.setId(6);
        JSONObject asMember = new CollaborationResourceResponse(new CollaborationResource(invited,
                CollaborationResourceType.ENVIRONMENT, "env-1", Set.of(new CollaborationRole())), false).toJSON();
        // The member view swaps the keys: the id goes to collaborationId, memberId and uid are
        // absent, and the single default role gives receiveNotification false.
        assertEquals(6, asMember.getInt("collaborationId"));
        assertFalse(asMember.has("memberId"));
        assertFalse(asMember.has("uid"));
        assertFalse(asMember.getBoolean("receiveNotification"));
    }
}
