package com.velnonex.api.system.persistence;

/**
 * Address family of an IP.
 */
public enum IpType {
    /**
     * Only these two families, with no value for both or for unknown.
     */
    IPV4, IPV6
}
