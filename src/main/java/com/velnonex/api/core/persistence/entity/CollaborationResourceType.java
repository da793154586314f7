package com.velnonex.api.core.persistence.entity;

/**
 * Kind of resource an owner shares with a collaborator.
 */
public enum CollaborationResourceType {
    /**
     * ENVIRONMENT is the only kind, so no other resource can be shared.
     */
    ENVIRONMENT
}
