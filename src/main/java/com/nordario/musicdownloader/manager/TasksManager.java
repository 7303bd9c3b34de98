/*
 * Binds the FileDownloader service for an activity and keeps at most one service-connection
 * listener registered with it. onCreate binds only when the service is not yet connected and
 * registers a listener that holds the activity weakly; onDestroy removes that listener again.
 */
package com.nordario.musicdownloader.manager;

import android.app.Activity;

import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.lang.ref.WeakReference;

public class TasksManager {
    public static TasksManager getImpl() {
        return HolderClass.INSTANCE;
    }

    private FileDownloadConnectListener listener;

    private void registerServiceConnectionListener(final WeakReference<Activity> activityWeakReference) {
        // Removes any earlier listener first, so repeated onCreate calls never leave duplicate
        // listeners attached.
        if (listener != null) {
            FileDownloader.getImpl().removeServiceConnectListener(listener);
        }

        listener = new FileDownloadConnectListener() {

            @Override
            public void connected() {
                // The activity is held only through a WeakReference, so the listener does not keep
                // it alive; both callbacks return early once it is gone.
                if (activityWeakReference == null || activityWeakReference.get() == null) {
                    return;
                }
            }

            @Override
            public void disconnected() {
                if (activityWeakReference == null || activityWeakReference.get() == null) {
                    return;
                }
            }
        };
        FileDownloader.getImpl().addServiceConnectListener(listener);
    }

    private void unregisterServiceConnectionListener() {
        FileDownloader.getImpl().removeServiceConnectListener(listener);
        listener = null;
    }

    public void onCreate(final WeakReference<Activity> activityWeakReference) {
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
            registerServiceConnectionListener(activityWeakReference);
        }
    }

    public void onDestroy() {
        unregisterServiceConnectionListener();
    }

    private TasksManager() {
    }

    /**
     * Holder idiom: the single instance is created on the first getImpl call.
     */
    private static final class HolderClass {
        private static final TasksManager INSTANCE = new TasksManager();
    }
}
