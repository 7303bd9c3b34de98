/*
 * Declares no bindings; AppComponent lists it among its modules.
 */
package com.nordario.musicdownloader.di.module;

@dagger.Module
public abstract class AppFragmentBindingModule {

}
