// Stand-in for com.google.android.gms.gcm.GcmNetworkManager (play-services-gcm). There is no Google Play
// services scheduler here: schedule logs the task and schedules nothing, so GcmTaskService.onRunTask
// is never called through it (the app picks this scheduler only before Lollipop, and then only when
// Play services reports itself available). Only what android-priority-jobqueue's bytecode calls.
package com.google.android.gms.gcm;

import android.content.Context;
import android.util.Log;

public class GcmNetworkManager {

    private static final String TAG = "GcmNetworkManager";
    private static GcmNetworkManager sInstance;

    private GcmNetworkManager() {
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GcmNetworkManager();
        }
        return sInstance;
    }

    /** Schedules nothing: there is no scheduler to hand the task to. */
    public void schedule(Task task) {
        Log.w(TAG, "not scheduled (no Play services scheduler): " + task.getTag()
                + " for " + task.getServiceName());
    }

    /** Nothing is ever scheduled, so there is nothing to cancel. */
    public void cancelAllTasks(Class<? extends GcmTaskService> gcmTaskService) {
    }
}
