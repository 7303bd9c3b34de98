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
     * Shown as the title of every notification item this listener creates, whatever the task.
     */
    private String title;

    public NotificationListener(final FileDownloadNotificationHelper helper, String title) {
        super(helper);
        this.title = title;
    }

    @Override
    protected void a(BaseDownloadTask task, String etag, boolean isContinue
            , int soFarBytes, int totalBytes) {
        // Base class updates the notification first, then the stored song state is set to 2 for
        // this callback.
        super.a(task, etag, isContinue, soFarBytes, totalBytes);
        SongUtils.updateDownloadSong(task, 2);
        Log.d("DownloadManager", "connected:" + task.getId());
    }

    @Override
    protected void b(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.b(task, soFarBytes, totalBytes);
        // Stored song state is set to 1 here; each callback writes its own status code.
        SongUtils.updateDownloadSong(task, 1);
        Log.d("DownloadManager", "pending:" + task.getId());
    }

    @Override
    protected void c(BaseDownloadTask task) {
        super.c(task);
        SongUtils.updateDownloadSong(task, 6);
        Log.d("DownloadManager", "started:" + task.getId());
    }

    @Override
    protected BaseNotificationItem e(BaseDownloadTask task) {
        // Builds the item with the task id, the shared title and an empty description.
        return new NotificationItem(task.getId(), title, "");
    }

    @Override
    protected boolean a(BaseDownloadTask task, BaseNotificationItem baseNotificationItem) {
        // Returning false makes no callback skip the notification item.
        return false;
    }

    @Override
    protected void c(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Called on every progress tick, so the stored song state is rewritten each time, not
        // once.
        super.c(task, soFarBytes, totalBytes);
        SongUtils.updateDownloadSong(task, 3);
        Log.d("DownloadManager", "progress:" + getHelper());
    }

    @Override
    protected void a(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.a(task, soFarBytes, totalBytes);
        // Paused is stored as -2; error is -1 and completed is -3, so negative codes mark a
        // stopped task.
        SongUtils.updateDownloadSong(task, -2);
        Log.d("DownloadManager", "paused:" + task.getId());
    }

    @Override
    protected void d(BaseDownloadTask task) {
        super.d(task);
    }

    @Override
    protected boolean f(BaseDownloadTask task) {
        // Returns true to stop the notification when the download notification setting is off.
        return !AppUtils.isDownloadNotification();
    }

    @Override
    protected void a(BaseDownloadTask task, Throwable error) {
        super.a(task, error);

        SongUtils.updateDownloadSong(task, -1);
        Log.d("DownloadManager", "error:" + task.getId());
    }

    @Override
    protected void b(BaseDownloadTask task) {
        super.b(task);
        // The song is marked -3 only after the base class has handled completion.
        SongUtils.updateDownloadSong(task, -3);
        Log.d("DownloadManager", "completed:" + task.getTargetFilePath());

    }
}
