/*
 * A qualifier kept at runtime. A binding and an injection point that both carry it are matched
 * apart from unmarked ones of the same type.
 */
package com.nordario.musicdownloader.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface UserMainActivity {

}
