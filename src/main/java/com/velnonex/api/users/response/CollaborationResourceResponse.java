/*
 * Describes one collaboration resource as seen by either its owner or a member: the resource's id,
 * type, external resource id, roles, owner and member user ids, and whether any role asks for
 * notifications. The entity constructor derives these from a CollaborationResource and its
 * Collaboration, while roleIds is filled only by its setter or by parsing. _toJSON and _fromJSON
 * map the fields to fixed keys, and resource type and resource id are the only keys _fromJSON
 * requires.
 */
package com.velnonex.api.users.response;

import com.velnonex.api.Response;
import com.velnonex.api.core.persistence.entity.CollaborationResource;
import com.velnonex.api.core.persistence.entity.CollaborationResourceType;
import com.velnonex.api.core.persistence.entity.CollaborationRole;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollaborationResourceResponse extends Response {

    public static final String ID = "id";
    public static final String ROLES = "roles";
    public static final String ROLE_IDS = "roleIds";
    public static final String RESOURCE_TYPE = "resourceType";
    public static final String RESOURCE_ID = "resourceId";
    public static final String MEMBER_ID = "memberId";
    public static final String COLLABORATION_ID = "collaborationId";
    public static final String OWNER_UID = "ownerUid";
    public static final String UID = "uid";
    public static final String RECEIVE_NOTIFICATION = "receiveNotification";

    private Integer id;
    private Set<CollaborationRole> roles;
    private Set<Integer> roleIds;
    private CollaborationResourceType type;
    private String resourceId;
    /**
     * memberId and collaborationId hold the same collaboration id under different keys; the entity
     * constructor sets exactly one of them, chosen by isOwner.
     */
    private Integer memberId;
    private Integer collaborationId;
    private Integer ownerUid;
    private Integer uid;
    private boolean receiveNotification;

    public CollaborationResourceResponse() {
        super(0);
    }

    public CollaborationResourceResponse(int result, String error) {
        super(result, error);
    }

    public CollaborationResourceResponse(CollaborationResource resource, boolean isOwner) {
        // this() sets result 0 before the fields are filled.
        this();
        this.id = resource.getId();
        this.roles = resource.getRoles();
        this.type = resource.getType();
        this.resourceId = resource.getResourceId();

        // An owner sees the collaboration id as memberId and anyone else as collaborationId:
        // collaboration 12 gives memberId=12 for the owner and collaborationId=12 otherwise.
        if (isOwner) {
            this.memberId = resource.getCollaboration().getId();
        } else {
            this.collaborationId = resource.getCollaboration().getId();
        }

        this.ownerUid = resource.getCollaboration().getOwner().getId();
        // A collaboration without a member leaves uid null, which _toJSON then omits.
        this.uid = resource.getCollaboration().getMember() != null ? resource.getCollaboration().getMember().getId() : null;
        // True when at least one role has notifications on: roles flagged false and true give
        // true, and an empty role set gives false.
        this.receiveNotification = resource.getRoles().stream().anyMatch(CollaborationRole::isReceiveNotification);
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Set<CollaborationRole> getRoles() {
        return roles;
    }

    public void setRoles(Set<CollaborationRole> roles) {
        this.roles = roles;
    }

    public Set<Integer> getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(Set<Integer> roleIds) {
        this.roleIds = roleIds;
    }

    public CollaborationResourceType getType() {
        return type;
    }

    public void setType(CollaborationResourceType type) {
        this.type = type;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public Integer getCollaborationId() {
        return collaborationId;
    }

    public void setCollaborationId(Integer collaborationId) {
        this.collaborationId = collaborationId;
    }

    public Integer getOwnerUid() {
        return ownerUid;
    }

    public void setOwnerUid(Integer ownerUid) {
        this.ownerUid = ownerUid;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public boolean isReceiveNotification() {
        return receiveNotification;
    }

    public void setReceiveNotification(boolean receiveNotification) {
        this.receiveNotification = receiveNotification;
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        JSONObject json = super._toJSON();

        // putOpt and put both drop a key whose value is null, so unset Integer fields and a null
        // type or resourceId are left out of the output.
        json.putOpt(ID, id);

        if (roles != null) {
            JSONArray array = new JSONArray();
            for (CollaborationRole role : roles) {
                array.put(role.toJSON());
            }
            json.put(ROLES, array);
        }

        if (roleIds != null) {
            // The Set matches the Collection overload of put and is written as a plain array of
            // integers.
            json.put(ROLE_IDS, roleIds);
        }

        json.put(RESOURCE_TYPE, type);
        json.put(RESOURCE_ID, resourceId);

        // memberId wins when both are set, so at most one of the two keys is written.
        if (memberId != null) {
            json.put(MEMBER_ID, memberId);
        } else if (collaborationId != null) {
            json.put(COLLABORATION_ID, collaborationId);
        }

        json.put(OWNER_UID, ownerUid);
        json.put(UID, uid);
        json.put(RECEIVE_NOTIFICATION, receiveNotification);
        return json;
    }

    @Override
    public CollaborationResourceResponse _fromJSON(JSONObject json) throws JSONException {
        super._fromJSON(json);

        if (json.has(ID)) {
            id = json.getInt(ID);
        }
        if (json.has(ROLES)) {
            JSONArray array = json.getJSONArray(ROLES);
            roles = new HashSet<>();
            for (int i = 0; i < array.length(); i++) {
                // Each role is rebuilt from its own JSON, and a fresh HashSet replaces any earlier
                // roles.
                roles.add(new CollaborationRole().fromJSON(array.getJSONObject(i)));
            }
        }

        if (json.has(ROLE_IDS)) {
            roleIds = new HashSet<>();
            JSONArray array = json.getJSONArray(ROLE_IDS);
            for (int i = 0; i < array.length(); i++) {
                roleIds.add(array.getInt(i));
            }
        }

        // getString throws if resourceType or resourceId is missing, and valueOf throws on an
        // unknown type name, so these two keys are mandatory on input.
        type = CollaborationResourceType.valueOf(json.getString(RESOURCE_TYPE));
        resourceId = json.getString(RESOURCE_ID);

        if (json.has(MEMBER_ID)) {
            memberId = json.getInt(MEMBER_ID);
        }

        if (json.has(COLLABORATION_ID)) {
            collaborationId = json.getInt(COLLABORATION_ID);
        }

        if (json.has(OWNER_UID)) {
            ownerUid = json.getInt(OWNER_UID);
        }
        if (json.has(UID)) {
            uid = json.getInt(UID);
        }


        // An absent flag leaves the current value, which is false on a fresh instance.
        if (json.has(RECEIVE_NOTIFICATION)) {
            receiveNotification = json.getBoolean(RECEIVE_NOTIFICATION);
        }
        return this;
    }
}
