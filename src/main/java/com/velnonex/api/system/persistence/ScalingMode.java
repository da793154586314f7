/*
 * Two scaling modes, a default picked from a node mission, and a listing of all values.
 */
package com.velnonex.api.system.persistence;

public enum ScalingMode {
    STATELESS, STATEFUL;

    public static ScalingMode getDefaultByNodeMission(String nodeMission) {
        // The match ignores case; null or any other mission gives STATELESS.
        return "bl".equalsIgnoreCase(nodeMission) || "cp".equalsIgnoreCase(nodeMission) || "vds".equalsIgnoreCase(nodeMission) ? STATEFUL : STATELESS;
    }

    public static String availableValues() {
        String availableValues = "";
        for (ScalingMode value : ScalingMode.values()) {
            availableValues += ' ' + value.toString() + ',';
        }
        // Drops the trailing comma, giving " STATELESS, STATEFUL" with a leading space.
        return availableValues.substring(0, availableValues.length() - 1);
    }
}
