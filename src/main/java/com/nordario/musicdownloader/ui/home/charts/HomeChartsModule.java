/*
 * Declares a Dagger module with no members, so it contributes no bindings of its own.
 */
package com.nordario.musicdownloader.ui.home.charts;

@dagger.Module
public abstract class HomeChartsModule {
}
