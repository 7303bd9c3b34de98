// Stand-in for com.crashlytics.android.Crashlytics (Fabric Crashlytics). There is no crash-report
// server: reported exceptions are written to the log (tag "Crashlytics"). Only what the app's files
// use.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {

    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logException", throwable);
    }
}
