package com.velnonex.api.system.persistence;

/**
 * Two quota scopes, personal and group, with no further behaviour.
 */
public enum QuotaType
{
    PERSONAL, GROUP;
}
