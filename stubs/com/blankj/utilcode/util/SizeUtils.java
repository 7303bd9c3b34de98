// Stand-in for com.blankj.utilcode.util.SizeUtils (AndroidUtilCode 1.x): dp to px with the app's
// display density. Only what the app's files use.
package com.blankj.utilcode.util;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
