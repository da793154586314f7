/*
 * Holds the two states of a hardware node group and builds a text list of their names.
 */
package com.velnonex.api.system.persistence;

public enum HardwareNodeGroupStatus {

    ACTIVE, MAINTENANCE;

    public static String availableValues() {
        String availableValues = "";
        for (HardwareNodeGroupStatus hardwareNodeGroupStatus : values()) {
            availableValues += " " + hardwareNodeGroupStatus.toString() + ",";
        }
        // Drops the final comma, giving " ACTIVE, MAINTENANCE" with a leading space.
        return availableValues.substring(0, availableValues.length() - 1);
    }

}
