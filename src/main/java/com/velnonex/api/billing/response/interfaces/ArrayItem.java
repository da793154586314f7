package com.velnonex.api.billing.response.interfaces;

/**
 * The billing items' name for the same array item.
 */
public abstract class ArrayItem extends com.velnonex.api.development.response.interfaces.ArrayItem {
}
