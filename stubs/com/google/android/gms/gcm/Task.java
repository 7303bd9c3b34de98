// Stand-in for com.google.android.gms.gcm.Task (play-services-gcm): the base of the task descriptions given to
// GcmNetworkManager.schedule. Holds what OneoffTask.Builder sets.
package com.google.android.gms.gcm;

import android.os.Bundle;

public abstract class Task {

    public static final int NETWORK_STATE_CONNECTED = 0;

    private final String mTag;
    private final String mServiceName;
    private final int mRequiredNetwork;
    private final boolean mPersisted;
    private final Bundle mExtras;

    Task(String tag, Class<? extends GcmTaskService> service, int requiredNetwork,
         boolean persisted, Bundle extras) {
        mTag = tag;
        // A null service becomes a null name here. This stub checks neither the tag nor the
        // service, while the library's task builder rejects a task that has no service.
        mServiceName = service == null ? null : service.getName();
        mRequiredNetwork = requiredNetwork;
        mPersisted = persisted;
        mExtras = extras;
    }

    public String getTag() {
        return mTag;
    }

    public String getServiceName() {
        return mServiceName;
    }
}
