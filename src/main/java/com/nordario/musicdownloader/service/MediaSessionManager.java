/*
 * Creates one MediaSessionCompat on demand and mirrors AudioPlayer into it: updatePlaybackState
 * copies the state and position, and updateMetaData copies title, artist and duration. Both do
 * nothing before init and after release, so AudioPlayer can call them at any time. The session
 * callback sends buttons and system controls back into AudioPlayer, which then pushes the new
 * state here, closing the loop.
 */
package com.nordario.musicdownloader.service;

import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.util.SongUtils;

/**
 * Holds the media session that the playback notification and media buttons use. Transport
 * controls go to AudioPlayer; AudioPlayer pushes its song and state back here.
 */
public class MediaSessionManager {
    private static final String TAG = "MediaSessionManager";
    /**
     * The actions advertised with every playback state; controllers use this set to decide which
     * commands to offer.
     */
    private static final long MEDIA_SESSION_ACTIONS = PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_PLAY_PAUSE
            | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            | PlaybackStateCompat.ACTION_STOP
            | PlaybackStateCompat.ACTION_SEEK_TO;

    private MediaSessionCompat mMediaSession;

    private static class SingletonHolder {
        private static MediaSessionManager instance = new MediaSessionManager();
    }

    public static MediaSessionManager get() {
        return SingletonHolder.instance;
    }

    private MediaSessionManager() {
    }

    /**
     * Creates the session once; PlayService calls it before Notifier.init, which needs the token.
     */
    public void init(Context context) {
        // A second init while a session exists is ignored, so the first context stays in use until
        // release.
        if (mMediaSession != null) {
            return;
        }
        mMediaSession = new MediaSessionCompat(context, TAG);
        mMediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mMediaSession.setCallback(callback);
        mMediaSession.setActive(true);
    }

    public MediaSessionCompat getMediaSession() {
        return mMediaSession;
    }

    public void updatePlaybackState() {
        if (mMediaSession == null) {
            return;
        }
        AudioPlayer player = AudioPlayer.get();
        // Preparing counts as playing, so controls show pause while a song loads; idle and error
        // both report paused.
        int state = (player.isPlaying() || player.isPreparing())
                ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
        mMediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(MEDIA_SESSION_ACTIONS)
                .setState(state, player.getAudioPosition(), 1)
                .build());
    }

    /**
     * A null song clears the metadata. Song lengths are stored in seconds.
     */
    public void updateMetaData(Song music) {
        if (mMediaSession == null) {
            return;
        }
        if (music == null) {
            mMediaSession.setMetadata(null);
            return;
        }
        mMediaSession.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, music.getTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, SongUtils.getName(music.getArtist()))
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, music.getLength() * 1000L)
                .build());
    }

    public void release() {
        if (mMediaSession != null) {
            // The callback is cleared and the session deactivated before release so no command
            // reaches AudioPlayer during teardown; nulling the field lets a later init build a new
            // session.
            mMediaSession.setCallback(null);
            mMediaSession.setActive(false);
            mMediaSession.release();
            mMediaSession = null;
        }
    }

    private final MediaSessionCompat.Callback callback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            // Guarded because playPause toggles: without the check, a play command during playback
            // would pause it.
            if (!AudioPlayer.get().isPlaying()) {
                AudioPlayer.get().playPause();
            }
        }

        @Override
        public void onPause() {
            // Guarded for the same reason: a pause command while paused or idle would otherwise
            // start playback.
            if (AudioPlayer.get().isPlaying()) {
                AudioPlayer.get().playPause();
            }
        }

        @Override
        public void onSkipToNext() {
            AudioPlayer.get().next();
        }

        @Override
        public void onSkipToPrevious() {
            AudioPlayer.get().prev();
        }

        @Override
        public void onStop() {
            AudioPlayer.get().stopPlayer();
        }

        @Override
        public void onSeekTo(long pos) {
            // The long position is cut to int milliseconds; only values past about 24.8 days
            // (Integer.MAX_VALUE ms) would overflow.
            AudioPlayer.get().seekTo((int) pos);
        }
    };
}
