package com.velnonex.api.core.persistence.entity;

/**
 * Whether a policy's permissions are granted or withheld.
 */
public enum PolicyBehavior {
    /**
     * These are the only two outcomes; there is no neutral value.
     */
    ALLOW,
    DENY
}
