/*
 * Lets a job ask the AppComponent to inject its fields.
 */
package com.nordario.musicdownloader.job.base;

import com.nordario.musicdownloader.di.component.AppComponent;

public interface JobInjectable {
    void inject(AppComponent appComponent);
}
