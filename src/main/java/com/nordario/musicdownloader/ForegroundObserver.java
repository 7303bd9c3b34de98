/*
 * Hooks the UsingAppTimer singleton to the process lifecycle, so it hears the whole app start and
 * stop rather than single activities; the private constructor leaves init as the only entry point.
 */
package com.nordario.musicdownloader;

import android.app.Application;
import android.arch.lifecycle.ProcessLifecycleOwner;

import com.nordario.musicdownloader.util.admob.UsingAppTimer;

/**
 * Watches the whole app come to the foreground and go to the background, and hands those moments
 * to the observers that count the time the app is in use.
 */
public final class ForegroundObserver {

    private ForegroundObserver() {
    }

    /**
     * The application argument is not used by the body.
     */
    public static void init(Application application) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(UsingAppTimer.getInstance());
    }
}
