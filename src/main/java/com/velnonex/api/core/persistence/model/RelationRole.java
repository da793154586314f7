/*
 * Resolves a role by case-insensitive name, so "admin" gives ADMIN, while null or unknown names
 * give null.
 */
package com.velnonex.api.core.persistence.model;

public enum RelationRole {
    ADMIN,
    VIEWER;

    public static RelationRole parse(String name) {
        for (RelationRole item : RelationRole.values()) {
            if (item.name().equalsIgnoreCase(name)) {
                return item;
            }
        }
        return null;
    }
}
