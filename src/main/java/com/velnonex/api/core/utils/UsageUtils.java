/*
 * Rounds a usage ratio up to a whole percent, so 1 used of 3 gives 34.0.
 */
package com.velnonex.api.core.utils;

public class UsageUtils {

    public static double getUsageInPercent(long used, long total) {
        return Math.ceil((((double)used)/total)*100);
    }
}
