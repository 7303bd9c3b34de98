/*
 * Empty Dagger module that declares no bindings of its own.
 */
package com.nordario.musicdownloader.ui.search;

@dagger.Module
public abstract class SearchModule {}
