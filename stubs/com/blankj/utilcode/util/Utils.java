// Stand-in for com.blankj.utilcode.util.Utils (AndroidUtilCode 1.x): keeps the Application that the
// other util stand-ins read their Context from. Only what the app's files use.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    private static Application sApplication;

    private Utils() {
    }

    public static void init(Application app) {
        sApplication = app;
    }

    public static Application getApp() {
        if (sApplication == null) {
            // The library throws NullPointerException here instead.
            throw new IllegalStateException("Utils.init(Application) has not been called");
        }
        return sApplication;
    }
}
