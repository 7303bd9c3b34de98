// Stand-in for com.google.android.gms.gcm.OneoffTask (play-services-gcm): a task that runs once within an execution
// window. Only the Builder calls that android-priority-jobqueue's bytecode makes.
package com.google.android.gms.gcm;

import android.os.Bundle;

public class OneoffTask extends Task {

    private final long mWindowStart;
    private final long mWindowEnd;

    private OneoffTask(Builder b) {
        super(b.mTag, b.mService, b.mRequiredNetwork, b.mPersisted, b.mExtras);
        mWindowStart = b.mWindowStart;
        mWindowEnd = b.mWindowEnd;
    }

    public static class Builder {
        private String mTag;
        private Class<? extends GcmTaskService> mService;
        private int mRequiredNetwork = NETWORK_STATE_CONNECTED;
        private boolean mPersisted;
        private Bundle mExtras;
        private long mWindowStart;
        private long mWindowEnd;

        public Builder() {
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder setService(Class<? extends GcmTaskService> service) {
            mService = service;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetworkState) {
            mRequiredNetwork = requiredNetworkState;
            return this;
        }

        public Builder setPersisted(boolean isPersisted) {
            mPersisted = isPersisted;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            mExtras = extras;
            return this;
        }

        /** Seconds from now. */
        public Builder setExecutionWindow(long windowStartDelaySeconds, long windowEndDelaySeconds) {
            mWindowStart = windowStartDelaySeconds;
            mWindowEnd = windowEndDelaySeconds;
            return this;
        }

        /**
         * Builds without checking anything, whereas the real build throws IllegalArgumentException
         * when the tag, the service or the execution window is missing.
         */
        public OneoffTask build() {
            return new OneoffTask(this);
        }
    }
}
