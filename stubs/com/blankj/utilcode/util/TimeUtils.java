// Stand-in for com.blankj.utilcode.util.TimeUtils (AndroidUtilCode 1.x): the current time as text.
// Only what the app's files use.
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private TimeUtils() {
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss" in the default time zone. */
    public static String getNowString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
