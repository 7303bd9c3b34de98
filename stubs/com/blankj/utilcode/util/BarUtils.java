// Stand-in for com.blankj.utilcode.util.BarUtils (AndroidUtilCode 1.x, which still had
// setStatusBarAlpha): status bar and action bar sizes, and the status bar's shade.
// Only what the app's files use.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

public final class BarUtils {

    private BarUtils() {
    }

    /** The height of the system status bar in pixels, 0 when the system has none. */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /** The app theme's actionBarSize in pixels, 0 when the theme does not set it. */
    public static int getActionBarHeight() {
        TypedValue tv = new TypedValue();
        if (Utils.getApp().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(
                    tv.data, Utils.getApp().getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * Colours the activity's status bar black with the given alpha (0 clear .. 255 opaque).
     * Before Lollipop a window cannot colour its status bar, so nothing changes there.
     */
    public static void setStatusBarAlpha(Activity activity, int alpha) {
        // The library already shades the bar from KitKat on by making it translucent and laying a
        // dark view over it. This stub does nothing below Lollipop and sets the window's status
        // bar colour instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
    }
}
