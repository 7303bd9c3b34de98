/*
 * Schedules a repeating daily broadcast through AlarmManager. Callers take getDailyPushIntent and
 * getDailyPushTime and pass both to setAlarmLocalPush. Because the intent is built the same way
 * each time, repeating that sequence replaces the alarm rather than adding another.
 * changePushSetting only stores a flag under the given key and neither sets nor cancels an alarm.
 */
package com.nordario.musicdownloader.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.receiver.LocalPushReceiver;

import java.util.Calendar;

/**
 * Sets up the daily local push: an alarm that fires LocalPushReceiver once a day at PUSH_HOUR
 * local time, and the preference recording that it is set.
 */
public class LocalPushUtils {
    /**
     * Request code of the PendingIntent; together with the receiver class and action, it
     * identifies the single daily alarm.
     */
    private static final int REQUEST_DAILY_PUSH = 100;
    private static final int PUSH_HOUR = 20;

    private static LocalPushUtils sInstance;

    private LocalPushUtils() {
    }

    public static synchronized LocalPushUtils getInstance() {
        if (sInstance == null) {
            sInstance = new LocalPushUtils();
        }
        return sInstance;
    }

    /**
     * The same request code and intent every time, so setting the alarm again replaces the old one.
     */
    public PendingIntent getDailyPushIntent() {
        Context context = AppApplication.getInstance();
        Intent intent = new Intent(context, LocalPushReceiver.class);
        intent.setAction(LocalPushReceiver.ACTION_DAILY_PUSH);
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and refreshes its extras instead of
        // creating a second one.
        return PendingIntent.getBroadcast(context, REQUEST_DAILY_PUSH, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The next PUSH_HOUR:00 local time: today if it is still ahead, otherwise tomorrow.
     */
    public long getDailyPushTime() {
        Calendar now = Calendar.getInstance();
        Calendar push = (Calendar) now.clone();
        push.set(Calendar.HOUR_OF_DAY, PUSH_HOUR);
        push.set(Calendar.MINUTE, 0);
        push.set(Calendar.SECOND, 0);
        push.set(Calendar.MILLISECOND, 0);
        // Example: at 19:30 the push is 20:00 today; at exactly 20:00:00.000 or later, push is not
        // after now, so it moves to 20:00 tomorrow.
        if (!push.after(now)) {
            // DAY_OF_YEAR carries into the next month or year as needed, because Calendar is
            // lenient by default.
            push.add(Calendar.DAY_OF_YEAR, 1);
        }
        return push.getTimeInMillis();
    }

    /**
     * Fires the intent at the given time and then once a day.
     */
    public void setAlarmLocalPush(PendingIntent pendingIntent, long timeInMillis) {
        AlarmManager alarmManager = (AlarmManager) AppApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
        // setInexactRepeating lets the system shift each firing to batch it with other alarms, so
        // the push can arrive after the set time; RTC_WAKEUP wakes the device for it.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, timeInMillis,
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public void changePushSetting(String key, boolean enabled) {
        // The key is stored as given, so any boolean preference can be written through this
        // method.
        MusicPrefs.getInstance().put(key, enabled);
    }
}
