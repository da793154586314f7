package com.velnonex.api.data.po;

/**
 * Virtualization type: container or virtual machine.
 */
public enum VType {
    /**
     * CT and VM are the only types, with no value for unknown.
     */
    CT, VM
}
