// Stand-in for com.google.android.gms.gcm.GcmTaskService (play-services-gcm): the base Service of
// android-priority-jobqueue's GcmJobSchedulerService. GcmNetworkManager here schedules nothing, so no
// task is ever run through it; only what that class's bytecode needs for it to load.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class GcmTaskService extends Service {

    public GcmTaskService() {
    }

    /** Runs one scheduled task and returns its result code. */
    public abstract int onRunTask(TaskParams params);

    /**
     * Null here, while the real service returns a binder that Play services uses.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
