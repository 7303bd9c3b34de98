/*
 * Turns playback-notification button broadcasts into AudioPlayer calls, choosing the call from the
 * extra string. A null intent, another action, or a missing or unknown extra does nothing at all.
 */
package com.nordario.musicdownloader.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nordario.musicdownloader.manager.Notifier;
import com.nordario.musicdownloader.service.AudioPlayer;

/**
 * Receives the playback notification's buttons. Notifier sends one action for all of them and
 * names the button in the "extra" string.
 */
public class StatusBarReceiver extends BroadcastReceiver {
    /**
     * Must match exactly the action Notifier puts on its button intents; if the two differ, every
     * button press is dropped without any error.
     */
    public static final String ACTION_STATUS_BAR = "com.androidx.musicdownloader.STATUS_BAR_ACTIONS";
    public static final String EXTRA = "extra";
    public static final String EXTRA_PLAY_PAUSE = "play_pause";
    public static final String EXTRA_NEXT = "next";
    public static final String EXTRA_PREV = "prev";
    public static final String EXTRA_CANCEL = "cancel";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_STATUS_BAR.equals(intent.getAction())) {
            return;
        }
        String extra = intent.getStringExtra(EXTRA);
        // The constant goes first in each equals, so a null extra simply fails every branch.
        if (EXTRA_PLAY_PAUSE.equals(extra)) {
            AudioPlayer.get().playPause();
        } else if (EXTRA_NEXT.equals(extra)) {
            AudioPlayer.get().next();
        } else if (EXTRA_PREV.equals(extra)) {
            AudioPlayer.get().prev();
        } else if (EXTRA_CANCEL.equals(extra)) {
            // Close: playback stops and the notification goes away.
            AudioPlayer.get().stopPlayer();
            Notifier.get().cancelAll();
        }
    }
}
