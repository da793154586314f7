package com.velnonex.api.data.po;

/**
 * Direction of a Docker link; DockerLink stores it by name.
 */
public enum DockerLinkType {
    /**
     * Stored by name, so renaming OUT breaks links that are already stored.
     */
    OUT
}
