/*
 * Reports each FileDownloader task callback by passing the task and a fixed status code to
 * SongUtils.updateDownloadSong, then logging under the "DownloadManager" tag.
 */
package com.nordario.musicdownloader.manager;

import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.nordario.musicdownloader.util.SongUtils;

public class DownloadListener extends FileDownloadListener {

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
        SongUtils.updateDownloadSong(task, 2);
        Log.d("DownloadManager", "connected:" + task.getId());
    }

    /**
     * A warn callback records no status and logs nothing.
     */
    @Override
    protected void warn(BaseDownloadTask task) {
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        SongUtils.updateDownloadSong(task, 1);
        Log.d("DownloadManager", "pending:" + task.getId());
    }

    @Override
    protected void started(BaseDownloadTask task) {
        super.started(task);
        SongUtils.updateDownloadSong(task, 6);
        Log.d("DownloadManager", "started:" + task.getId());
    }

    /**
     * The completed, error and paused callbacks send negative codes. completed logs the target
     * file path instead of the task id.
     */
    @Override
    protected void completed(BaseDownloadTask task) {
        SongUtils.updateDownloadSong(task, -3);
        Log.d("DownloadManager", "completed:" + task.getTargetFilePath());
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        SongUtils.updateDownloadSong(task, -1);
        Log.d("DownloadManager", "error:" + task.getId());
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Runs on every progress report, so the status is rewritten repeatedly while bytes arrive;
        // the byte counts are not passed on.
        SongUtils.updateDownloadSong(task, 3);
        Log.d("DownloadManager", "progress:" + task.getId());
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        SongUtils.updateDownloadSong(task, -2);
        Log.d("DownloadManager", "paused:" + task.getId());
    }
}
