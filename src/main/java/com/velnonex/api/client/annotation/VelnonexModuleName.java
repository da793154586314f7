package com.velnonex.api.client.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The platform module that a service client belongs to.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface VelnonexModuleName {

    /**
     * Kept at run time, so it can be read by reflection from the client class.
     */
    String name();
}
