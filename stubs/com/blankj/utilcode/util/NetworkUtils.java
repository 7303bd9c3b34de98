// Stand-in for com.blankj.utilcode.util.NetworkUtils (AndroidUtilCode 1.x): network state through
// ConnectivityManager. Only what the app's files use.
package com.blankj.utilcode.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** True when the active network is connected. Needs ACCESS_NETWORK_STATE. */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The library pings a fixed public IP here. This stand-in pings nothing: it answers with the
     * same connectivity check as {@link #isConnected()}.
     */
    public static boolean isAvailableByPing() {
        return isConnected();
    }
}
