/*
 * Two region reseller kinds; RegionReseller defaults to PLATFORM.
 */
package com.velnonex.api.system.persistence;

public enum RegionResellerType {
    PLATFORM, REGION
}
