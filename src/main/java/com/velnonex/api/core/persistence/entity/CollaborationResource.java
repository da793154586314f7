/*
 * Ties a collaboration to one resource of a given type, identified by a string id, and to the set
 * of roles held on it. All four are set by the constructor and only read afterwards.
 */
package com.velnonex.api.core.persistence.entity;

import com.velnonex.api.core.orm.dao.AbstractEntity;

import java.util.Set;

/**
 * A resource shared within a collaboration, with the roles the member holds on it.
 */
public class CollaborationResource extends AbstractEntity {

    /**
     * None of these fields is written by the inherited toJSON, which outputs only the id.
     */
    private Collaboration collaboration;
    private CollaborationResourceType type;
    private String resourceId;
    private Set<CollaborationRole> roles;

    public CollaborationResource(Collaboration collaboration, CollaborationResourceType type, String resourceId,
                                 Set<CollaborationRole> roles) {
        this.collaboration = collaboration;
        this.type = type;
        this.resourceId = resourceId;
        // The roles set is stored as given, so changes the caller makes later show through
        // getRoles.
        this.roles = roles;
    }

    public Collaboration getCollaboration() {
        return collaboration;
    }

    public CollaborationResourceType getType() {
        return type;
    }

    public String getResourceId() {
        return resourceId;
    }

    public Set<CollaborationRole> getRoles() {
        return roles;
    }
}
