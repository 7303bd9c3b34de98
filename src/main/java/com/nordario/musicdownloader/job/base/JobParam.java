/*
 * Builds job-queue Params. UI jobs get priority 10 and background jobs 1, so UI work is preferred.
 * The network variants wait for connectivity and may keep the job on disk.
 */
package com.nordario.musicdownloader.job.base;

import com.birbit.android.jobqueue.Params;

public final class JobParam {
    private static final int PRIORITY_UI = 10;
    private static final int PRIORITY_BACKGROUND = 1;

    public static Params ui() {
        return new Params(PRIORITY_UI);
    }

    public static Params bg() {
        return new Params(PRIORITY_BACKGROUND);
    }

    public static Params uiRequireNetworkPersist() {
        // Always persistent, while uiRequireNetwork lets the caller choose.
        return new Params(PRIORITY_UI).requireNetwork().persist();
    }

    public static Params uiRequireNetwork(boolean persist) {
        return new Params(PRIORITY_UI).requireNetwork().setPersistent(persist);
    }

    public static Params bgRequireNetworkPersist(boolean persist) {
        return new Params(PRIORITY_BACKGROUND).requireNetwork().persist();
    }

    public static Params bgRequireNetwork(boolean persist) {
        return new Params(PRIORITY_BACKGROUND).requireNetwork().setPersistent(persist);
    }
}
