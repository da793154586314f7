package com.velnonex.api.common;

public class SystemUtils {

    /**
     * Rounds up, so any remainder costs a whole cloudlet: 1000 with 256 per cloudlet gives
     * ceil(3.9) = 4.
     */
    public static int getCloudletsCountByMemory(long mem, long memPerCloudlet) {
        return (int)Math.ceil((double) mem / (double) memPerCloudlet);
    }

    public static int getCloudletsCountByCPU(int cpuMHz, long cpuPerCloudlet) {
        return (int)Math.ceil((double) cpuMHz / (double) cpuPerCloudlet);
    }

    /**
     * Count number of disk capacities, rounding up by 1024
     * @param disk the disk size
     * @return Calculated capacity
     */
    public static int getCapacityCount(long disk) {
        // Dividing by 1024.0 forces floating division; 1025 gives ceil(1.0009) = 2, and 0 gives 0.
        return (int)Math.ceil(disk / 1024.0);
    }

}
