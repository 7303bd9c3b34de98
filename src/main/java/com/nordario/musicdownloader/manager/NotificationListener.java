/*
 * Bridges download task callbacks to the status-bar progress notification and to the stored song
 * record. Each lifecycle callback first lets the base listener update the notification through its
 * helper, then passes the task and a fixed numeric code to SongUtils.updateDownloadSong and logs
 * the event. Whether a notification appears at all is decided per task by the app's
 * download-notification setting.
 */
package com.nordario.musicdownloader.manager;

import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.SongUtils;

/**
 *
 * 下载的过程中，用于显示通知栏进度的Listener
 */
public class NotificationListener extends FileDownloadNotificationListener {

    /**
     * Title for every notification item this instance creates; it is set once in the constructor,
     * so every task handled by this listener shows the same title.
     */
    private String title;

    public NotificationListener(final FileDownloadNotificationHelper helper, String title) {
        super(helper);
        this.title = title;
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue
            , int soFarBytes, int totalBytes) {
        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
        SongUtils.updateDownloadSong(task, 2);
        Log.d("DownloadManager", "connected:" + task.getId());
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.pending(task, soFarBytes, totalBytes);
        SongUtils.updateDownloadSong(task, 1);
        Log.d("DownloadManager", "pending:" + task.getId());
    }

    @Override
    protected void started(BaseDownloadTask task) {
        super.started(task);
        SongUtils.updateDownloadSong(task, 6);
        Log.d("DownloadManager", "started:" + task.getId());
    }

    @Override
    protected BaseNotificationItem create(BaseDownloadTask task) {
        // Uses the task id as the item id, which ties the notification to that one task; the
        // description starts empty.
        return new NotificationItem(task.getId(), title, "");
    }

    @Override
    protected boolean interceptCancel(BaseDownloadTask task, BaseNotificationItem baseNotificationItem) {
        // Returning false never intercepts, so the base listener carries out its default cancel
        // handling for the notification.
        return false;
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.progress(task, soFarBytes, totalBytes);
        // Runs on every progress tick, so the song record is written many times during one
        // download, not just once.
        SongUtils.updateDownloadSong(task, 3);
        Log.d("DownloadManager", "progress:" + getHelper());
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.paused(task, soFarBytes, totalBytes);
        SongUtils.updateDownloadSong(task, -2);
        Log.d("DownloadManager", "paused:" + task.getId());
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        super.warn(task);
    }

    @Override
    protected boolean disableNotification(BaseDownloadTask task) {
        // Inverted: when the user setting for download notifications is off, the base listener
        // skips the notification for this task, while the song updates in the other callbacks
        // still run.
        return !AppUtils.isDownloadNotification();
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable error) {
        super.error(task, error);

        SongUtils.updateDownloadSong(task, -1);
        Log.d("DownloadManager", "error:" + task.getId());
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        super.completed(task);
        SongUtils.updateDownloadSong(task, -3);
        Log.d("DownloadManager", "completed:" + task.getTargetFilePath());

    }
}
