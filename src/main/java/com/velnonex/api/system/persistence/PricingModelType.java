/*
 * Three pricing model kinds, parsed from upper-cased JSON text.
 */
package com.velnonex.api.system.persistence;

public enum PricingModelType
{
    FIXED, FLEXIBLE, HYBRID
}
