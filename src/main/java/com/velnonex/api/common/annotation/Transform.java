/*
 * Runtime-retained marker for fields and methods with three boolean switches, skip, required and
 * sort, each false unless set.
 */
package com.velnonex.api.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Transform {

    boolean skip() default false;

    boolean required() default false;

    boolean sort() default false;
}
