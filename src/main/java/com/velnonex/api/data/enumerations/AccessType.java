/*
 * Two access levels: full access or restricted access.
 */
package com.velnonex.api.data.enumerations;

public enum AccessType {
    FULL_ACCESS, RESTRICTED
}
