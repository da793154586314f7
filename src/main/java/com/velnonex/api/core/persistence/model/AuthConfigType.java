package com.velnonex.api.core.persistence.model;

/**
 * Names match case-insensitively before any number is tried, so "totp" and "0" both give TOTP.
 */
public enum AuthConfigType {
    TOTP;

    /**
     * Parse provided value into {@link AuthConfigType} value using its name or ordinal.
     *
     * @param stringValue Name or ordinal of {@link AuthConfigType} item
     * @return {@link AuthConfigType} value or <code>null</code> if there is no {@link AuthConfigType} value matching
     * to provided stringValue
     */
    public static synchronized AuthConfigType get(String stringValue) {
        if (stringValue == null) {
            return null;
        }

        int id = -1;
        for (AuthConfigType val : values()) {
            if (val.toString().equalsIgnoreCase(stringValue)) {
                return val;
            }
        }

        // Only text that is not a constant name is read as an ordinal; non-numeric text gives
        // null.
        try {
            id = Integer.parseInt(stringValue);
        } catch (Exception e) {
            return null;
        }

        return get(id);
    }

    /**
     * Parse id into {@link AuthConfigType} value using its ordinal.
     *
     * @param id {@link AuthConfigType} item ordinal
     * @return {@link AuthConfigType} value or <code>null</code> if there is no {@link AuthConfigType} ordinal matching
     * to provided id
     */
    public static synchronized AuthConfigType get(int id) {
        AuthConfigType[] vals = values();
        // Negative or too large ordinals give null instead of throwing.
        if ((id > -1) && (id < vals.length)) {
            return vals[id];
        } else {
            return null;
        }
    }
}
