// Stand-in for com.blankj.utilcode.util.ScreenUtils (AndroidUtilCode 1.x): the screen size.
// Only what the app's files use.
package com.blankj.utilcode.util;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The width of the display in pixels. */
    public static int getScreenWidth() {
        // The library uses the display's real size.
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
