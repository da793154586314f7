package com.velnonex.api.data.enumerations;

public enum AuthType {

    BASIC(false),

    TFA(true);

    private boolean is2FA;

    AuthType(boolean is2FA) {
        this.is2FA = is2FA;
    }

    public boolean is2FA() {
        return is2FA;
    }

    /**
     * Names match case-insensitively before numbers are tried, so "tfa" gives TFA, "1" gives TFA
     * through the ordinal, and "2" or "x" give null.
     */
    public synchronized static AuthType get(String value) {
        if (value == null) {
            return null;
        }

        int id = -1;

        AuthType[] vals = AuthType.values();
        for (AuthType val : vals) {
            if (val.toString().equalsIgnoreCase(value)) {
                return val;
            }
        }

        try {
            id = Integer.parseInt(value);
        } catch (Exception ex) {
            return null;
        }

        return get(id);
    }

    public synchronized static AuthType get(int id) {
        AuthType[] vals = AuthType.values();
        if (id > -1 && id < vals.length) {
            return vals[id];
        }

        return null;
    }

    public static String availableValues() {
        String availableValues = "";
        for (AuthType authType : AuthType.values()) {
            availableValues += " " + authType.toString() + ",";
        }
        // Drops the trailing comma, leaving " BASIC, TFA" with its leading space.
        availableValues = availableValues.substring(0, availableValues.length() - 1);
        return availableValues;
    }

}
