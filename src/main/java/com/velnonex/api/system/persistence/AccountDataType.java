/*
 * Tags a kind of account data value as either CLASS or STRING.
 */
package com.velnonex.api.system.persistence;

public enum AccountDataType {

    CLASS,
    STRING,
}
