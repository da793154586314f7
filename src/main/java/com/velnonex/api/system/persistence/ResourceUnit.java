package com.velnonex.api.system.persistence;

/**
 * Seven measurement units, plain constants with no conversion logic.
 */
public enum ResourceUnit
{
    UNIT, MB, MBPS, MHZ, HOUR, MIB, MIBPS;
}
