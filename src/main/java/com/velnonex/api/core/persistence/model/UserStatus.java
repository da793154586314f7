/*
 * Maps a user status name or numeric id to its enum value. get(String) matches a name
 * case-insensitively or parses a decimal id, then hands the id to get(int), which knows only 0 and
 * 1. Null, unparseable or unknown input gives null.
 */
package com.velnonex.api.core.persistence.model;

public enum UserStatus {
    ENABLED(0),
    SUSPENDED(1);

    private int id;

    UserStatus(int id) {
        this.id = id;
    }

    public static final UserStatus get(String str) {
        if (str == null)
            return null;
        int id = -1;
        if (str.equalsIgnoreCase(ENABLED.toString())) {
            id = 0;
        } else if (str.equalsIgnoreCase(SUSPENDED.toString())) {
            id = 1;
        } else {
            try {
                // For example "1" gives SUSPENDED through get(int), while "7" and "x" both give
                // null.
                id = Integer.parseInt(str);
            } catch (Exception ex) {
                return null;
            }
        }
        return get(id);
    }

    public static final UserStatus get(int id) {
        switch (id) {
            case 0:
                return ENABLED;
            case 1:
                return SUSPENDED;
            default:
                return null;
        }
    }
}
