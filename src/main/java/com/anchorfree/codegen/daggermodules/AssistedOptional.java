package com.anchorfree.codegen.daggermodules;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

/**
 * Marks a type whose binding is optional. Its generated {@code <Type>_AssistedOptionalModule}
 * declares an optional binding of the type under {@link Impl} and provides the plain type: the
 * bound implementation when a module binds one under {@link Impl}, else the type's EMPTY.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface AssistedOptional {

    /**
     * Qualifies the implementation bound for an {@link AssistedOptional} type.
     */
    @Qualifier
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface Impl {
    }
}
