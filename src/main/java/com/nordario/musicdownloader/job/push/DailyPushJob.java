/*
 * Schedules the daily local notification. It asks LocalPushUtils for the pending intent and the
 * trigger time, sets an alarm with them, and then records in a setting that the daily push is set
 * up.
 */
package com.nordario.musicdownloader.job.push;

import android.app.PendingIntent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.RetryConstraint;
import com.nordario.musicdownloader.job.base.JobParam;
import com.nordario.musicdownloader.util.LocalPushUtils;

public class DailyPushJob extends Job {
    private static final String TAG = "DailyPushJob";

    public DailyPushJob() {
        // The tag serves as both the single id and the group id for the queue.
        super(JobParam.bg().setSingleId(TAG).setGroupId(TAG));
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() {
        PendingIntent pendingIntent = LocalPushUtils.getInstance().getDailyPushIntent();
        long timeInMillis = LocalPushUtils.getInstance().getDailyPushTime();
        LocalPushUtils.getInstance().setAlarmLocalPush(pendingIntent, timeInMillis);
        // The flag is saved only after the alarm call returns, so it stays unset if setting the
        // alarm throws.
        LocalPushUtils.getInstance().changePushSetting("PREF_SET_UP_DAILY_PUSH", true);
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

    }

    @Nullable
    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }
}
