/*
 * Four reseller states, parsed from upper-cased JSON text.
 */
package com.velnonex.api.system.persistence;

public enum ResellerStatus
{
    ACTIVE, INACTIVE, STOPPED, SUSPENDED
}
