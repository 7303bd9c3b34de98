/*
 * Robolectric test that waits for app start to schedule a repeating alarm and checks its type,
 * daily interval and trigger time. It then fires the alarm and checks that exactly one
 * notification, with the daily title, is posted. The alarm is read from the shadow of the system
 * AlarmManager, and firing it through that shadow delivers what the alarm carries; idle lets the
 * resulting work finish before the notification check.
 */
package com.nordario.musicdownloader.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

/**
 * The app's start sets a daily alarm for 20:00, and the alarm shows the daily notification.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyPushTest {

    @Test
    public void appStartSetsTheDailyAlarmWhichShowsTheNotification() {
        // The application this test run created; its start is what schedules the alarm.
        Context app = AppApplication.getInstance();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Scheduling happens after start, so the test polls instead of reading at once.
        TestSupport.waitUntil("the daily alarm", () -> !alarms.getScheduledAlarms().isEmpty());
        // The first scheduled alarm is taken as the daily one.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Read in the default time zone through Calendar.getInstance, the same zone a clock would
        // show 20:00 in.
        assertEquals(20, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        // The trigger must be the next 20:00: later than now and at most one day away, so today's
        // if it hasn't passed, otherwise tomorrow's.
        long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(ahead > 0 && ahead <= AlarmManager.INTERVAL_DAY);
        // The pref recording the setup may be written after the alarm, so it is awaited too.
        TestSupport.waitUntil("the setting recorded",
                () -> MusicPrefs.getInstance().get(MusicPrefs.PREF_SET_UP_DAILY_PUSH, Boolean.class));

        alarms.fireAlarm(alarm);
        TestSupport.idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification, so a single firing doesn't post twice.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.daily_push_title),
                shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
