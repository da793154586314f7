/*
 * Kinds of text value a group property holds, used when converting values back.
 */
package com.velnonex.api.system.persistence;

public enum SoftNodeGroupPropertyType {
    STRING, NUMBER, BOOLEAN, JSON_OBJECT, JSON_ARRAY
}
