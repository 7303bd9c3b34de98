// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics). There is no
// analytics server: events and screens are written to the log (tag "FirebaseAnalytics").
// Only what the app's files use.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics sInstance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    /** Logs the event name and each parameter as key=value. */
    public void logEvent(String name, Bundle params) {
        // Any name is logged as given, while Firebase drops an event whose name is not 1 to 40
        // letters, digits or underscores starting with a letter.
        StringBuilder sb = new StringBuilder("event ").append(name);
        if (params != null) {
            for (String key : params.keySet()) {
                sb.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Log.i(TAG, sb.toString());
    }

    /** Logs the screen now shown by the activity; a null class override means the activity's. */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        String screenClass = screenClassOverride != null
                ? screenClassOverride : activity.getClass().getSimpleName();
        Log.i(TAG, "screen " + screenName + " (" + screenClass + ")");
    }
}
