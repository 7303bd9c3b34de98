/*
 * A custom scope. A component annotated with it keeps one instance of each binding marked with it
 * for the component's lifetime.
 */
package com.nordario.musicdownloader.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface UserScope {
}
