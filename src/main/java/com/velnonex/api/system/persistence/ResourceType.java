package com.velnonex.api.system.persistence;

/**
 * Three resource kinds, plain constants without fields or methods.
 */
public enum ResourceType
{
    DEFAULT,
    EXTERNAL,
    CUSTOM,
}
