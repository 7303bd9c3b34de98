// Stand-in for com.google.android.gms.gcm.TaskParams (play-services-gcm): the tag and extras of a task handed to
// GcmTaskService.onRunTask. Only what android-priority-jobqueue's bytecode calls.
package com.google.android.gms.gcm;

import android.os.Bundle;

public class TaskParams {

    private final String mTag;
    private final Bundle mExtras;

    public TaskParams(String tag, Bundle extras) {
        mTag = tag;
        mExtras = extras;
    }

    public Bundle getExtras() {
        return mExtras;
    }
}
