package com.velnonex.api.core.persistence.entity;

/**
 * The collaboration role policy type
 */
public enum CollaborationRolePolicyType {
    /**
     * The system policies. 
     * They describe relationship between subject (role), 
     * and object (default platform permissions).
     */
    SYSTEM,

    /**
     * The user policies. 
     * They describe relationship between subject (role), 
     * in particular scope presented by object and action (custom platform permission).
     */
    USER
}
