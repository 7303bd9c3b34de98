/*
 * Singleton that runs an idle, preparing, playing and paused state machine around one MediaPlayer.
 * play stores the index, resets the player and prepares asynchronously; the prepared callback then
 * starts it, and completion moves on to the next entry, so the queue loops. Each change is pushed
 * to the registered listeners, and to Notifier and MediaSessionManager only while PlayService
 * runs. A repeating main-thread task publishes the position while playing. The queue list and the
 * stored index are shared with DBManager and MusicPrefs, so every caller sees the same order.
 */
package com.nordario.musicdownloader.service;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.event.PlayerEvent;
import com.nordario.musicdownloader.manager.DBManager;
import com.nordario.musicdownloader.manager.Notifier;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.MusicPrefs;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the "now playing" queue with one MediaPlayer. The queue is a list of song ids kept in step
 * with the "song_player" rows of DBManager; the current index is stored in MusicPrefs. A local file
 * plays from its path, any other song from its low quality URL (Song.getPlayPath).
 */
public class AudioPlayer {
    private static final String TAG = "AudioPlayer";
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;
    /**
     * Milliseconds between position updates; 300 gives a little over three updates a second.
     */
    private static final long TIME_UPDATE = 300L;

    private final Context context;
    private final MediaPlayer mediaPlayer;
    private final Handler handler;
    /**
     * The list object DBManager returned, kept for the player's whole life; entries are boxed
     * Integer ids, so remove(int) and remove(Object) do different things on it.
     */
    private final List<Integer> musicList;
    /**
     * A listener is kept once even if registered twice, and callbacks run in registration order.
     */
    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    /**
     * Changed only by play, startPlayer, pausePlayer, stopPlayer and onPlayerError; the other
     * methods read it to decide which MediaPlayer calls are allowed.
     */
    private int state = STATE_IDLE;
    /**
     * True between PlayService's onCreate and onDestroy; Notifier and the media session are only
     * usable while it runs.
     */
    private boolean serviceRunning;

    /**
     * Holder idiom: the instance, and with it the MediaPlayer and the queue load, is created on
     * the first get(), and class initialization makes that happen once.
     */
    private static class SingletonHolder {
        private static AudioPlayer instance = new AudioPlayer();
    }

    public static AudioPlayer get() {
        return SingletonHolder.instance;
    }

    private AudioPlayer() {
        context = AppApplication.getInstance();
        handler = new Handler(Looper.getMainLooper());
        // Loaded once here; later queue changes only show up if they go through this same list.
        musicList = DBManager.get().getNowPlaylist();
        mediaPlayer = new MediaPlayer();
        // Starts only if the state is still preparing, so a prepared callback that arrives after
        // the state has moved on does not start playback.
        mediaPlayer.setOnPreparedListener(mp -> {
            if (isPreparing()) {
                startPlayer();
            }
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            for (OnPlayerEventListener listener : listeners) {
                listener.onBufferingUpdate(percent);
            }
        });
        // next wraps past the last entry to the first, so finishing the last song starts the queue
        // over.
        mediaPlayer.setOnCompletionListener(mp -> next());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            onPlayerError(what, extra);
            // Handled here, so the completion listener is not called as well.
            return true;
        });
    }

    /**
     * Reposts itself every TIME_UPDATE while playing and stops on its own once the state leaves
     * playing; play, pause and errors also remove pending posts, which keeps a single loop
     * running.
     */
    private final Runnable publishRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                for (OnPlayerEventListener listener : listeners) {
                    listener.onPublish(mediaPlayer.getCurrentPosition());
                }
                handler.postDelayed(this, TIME_UPDATE);
            }
        }
    };

    public void addOnPlayEventListener(OnPlayerEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnPlayEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * The queue of song ids, in play order. DBManager and the queue jobs add to it and clear it.
     */
    public List<Integer> getCurrentPlayingList() {
        return musicList;
    }

    /**
     * Queues one song (a download copy when isDownloadSong) and, when autoPlay, plays it. A song
     * already queued keeps its place.
     */
    public void addAndPlay(int songId, boolean isDownloadSong, boolean autoPlay) {
        // indexOf boxes songId and compares by equals, so an id already queued is found by value.
        // Example: queue [5, 9]; adding 7 gives position 2, adding 9 again gives position 1.
        int position = musicList.indexOf(songId);
        if (position < 0) {
            musicList.add(songId);
            position = musicList.size() - 1;
        }
        // DBManager gets the index so its stored row matches musicList; this method never calls
        // play itself.
        DBManager.get().insert(songId, position, isDownloadSong, autoPlay);
    }

    /**
     * Replaces the queue with the songs of one childType and plays the first.
     */
    public void addAndPlay(String childType, @Nullable String sortField, @Nullable Sort sortOrder) {
        // Only delegates; the queue change and any playback happen in DBManager, as do the
        // playlist, album and artist variants below.
        DBManager.get().insert(childType, sortField, sortOrder);
    }

    public void addAndPlayPlaylist(String playlistId, boolean keepSongPlaying) {
        DBManager.get().insertPlaylist(playlistId, keepSongPlaying);
    }

    public void addAndPlayAlbum() {
        DBManager.get().insertAlbum();
    }

    public void addAndPlayArtist() {
        DBManager.get().insertArtist();
    }

    /**
     * Plays the queue entry at position; positions past either end wrap around.
     */
    public void play(int position) {
        // An empty queue returns before anything changes, so the player, state and listeners are
        // left as they were.
        if (musicList.isEmpty()) {
            return;
        }
        // One step of wrap: with 4 entries, -1 and -2 both become 3, and 4 or 7 become 0.
        if (position < 0) {
            position = musicList.size() - 1;
        } else if (position >= musicList.size()) {
            position = 0;
        }
        setPlayPosition(position);
        Song music = getPlayMusic();
        // Started before the notifications below; while the service is still coming up
        // serviceRunning is false, and setServiceRunning shows the song once it is ready.
        startPlayService();

        // Stops the position loop and drops the previous source; reset returns MediaPlayer to its
        // idle state, where setDataSource is allowed.
        handler.removeCallbacks(publishRunnable);
        mediaPlayer.reset();
        // Set before listeners and the session are told, so the session reports playing, since
        // MediaSessionManager treats preparing as playing.
        state = STATE_PREPARING;
        for (OnPlayerEventListener listener : listeners) {
            listener.onChange(music);
        }
        if (serviceRunning) {
            Notifier.get().showPlay(music);
            MediaSessionManager.get().updateMetaData(music);
            MediaSessionManager.get().updatePlaybackState();
        }
        // A bad path or URL throws here and takes the same error path as a MediaPlayer error, with
        // what MEDIA_ERROR_UNKNOWN and extra MEDIA_ERROR_IO.
        try {
            mediaPlayer.setDataSource(music.getPlayPath());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "play: " + e.getMessage());
            onPlayerError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    /**
     * An id that is not in the queue is ignored.
     */
    public void playWithId(int songId) {
        int position = musicList.indexOf(songId);
        if (position >= 0) {
            play(position);
        }
    }

    /**
     * Removes a song from the queue. When it was the current one, the song that takes its place
     * plays if the player was busy, and is only shown otherwise.
     */
    public void delete(int songId) {
        int position = musicList.indexOf(songId);
        if (position < 0) {
            return;
        }
        // Read before the removal, because getPlayPosition clamps against the list size and would
        // give a different index afterwards.
        int playPosition = getPlayPosition();
        // position is an int, so this removes by index, not the Integer id.
        musicList.remove(position);
        DBManager.get().delete(songId);

        // Example: queue [a, b, c, d] playing c at 2; deleting a (0) moves c to 1, so the index
        // drops by one, while deleting d (3) leaves it at 2.
        if (position < playPosition) {
            setPlayPosition(playPosition - 1);
        } else if (position == playPosition) {
            // The entry now at playPosition is the song that followed; play wraps to 0 when the
            // last entry was the one deleted, e.g. [a, b, c] playing c, delete c, play(2) plays a.
            if (!musicList.isEmpty() && (isPlaying() || isPreparing())) {
                play(playPosition);
            } else {
                // When not playing, the index moves to 0 if it fell off the end, and the player
                // goes idle on the song now at that index.
                if (playPosition >= musicList.size()) {
                    setPlayPosition(0);
                }
                stopPlayer();
            }
        }
    }

    /**
     * Starts a paused or idle player and pauses a playing one. A song still preparing is left to
     * start on its own.
     */
    public void playPause() {
        if (isPreparing()) {
            return;
        }
        if (isPlaying()) {
            pausePlayer();
        } else if (isPausing()) {
            startPlayer();
        } else {
            // Idle: prepares the stored entry from its start, which also starts PlayService if it
            // is not running.
            play(getPlayPosition());
        }
    }

    public void next() {
        if (musicList.isEmpty()) {
            return;
        }
        // getPlayPosition clamps first and play then wraps; e.g. with 3 entries at 2, next asks
        // for 3, which becomes 0.
        play(getPlayPosition() + 1);
    }

    public void prev() {
        if (musicList.isEmpty()) {
            return;
        }
        // At index 0, -1 wraps to the last entry.
        play(getPlayPosition() - 1);
    }

    /**
     * Only while playing or paused; msec is the position in milliseconds.
     */
    public void seekTo(int msec) {
        // MediaPlayer only accepts seekTo once prepared, hence the state check; listeners hear the
        // target position at once instead of waiting for the next publish.
        if (isPlaying() || isPausing()) {
            mediaPlayer.seekTo(msec);
            for (OnPlayerEventListener listener : listeners) {
                listener.onPublish(msec);
            }
            if (serviceRunning) {
                MediaSessionManager.get().updatePlaybackState();
            }
        }
    }

    /**
     * Stops playback and leaves the player idle on the current song; the screens then refresh from
     * the player (PlayerEvent 4).
     */
    public void stopPlayer() {
        // pausePlayer runs first so the notification, session and listeners see a pause before the
        // reset; when preparing it does nothing, and the reset just drops the pending prepare.
        if (!isIdle()) {
            pausePlayer();
            mediaPlayer.reset();
            state = STATE_IDLE;
        }
        // Posted even when already idle, so the screens refresh on every call.
        AppUtils.postEvent(new PlayerEvent(PlayerEvent.TYPE_INIT));
    }

    private void startPlayer() {
        // Only from preparing (the prepared callback) or paused (resume); a call while idle or
        // already playing is ignored.
        if (!isPreparing() && !isPausing()) {
            return;
        }
        mediaPlayer.start();
        state = STATE_PLAYING;
        // Starts the position loop; pause, play and errors remove it again.
        handler.post(publishRunnable);
        if (serviceRunning) {
            Notifier.get().showPlay(getPlayMusic());
            MediaSessionManager.get().updatePlaybackState();
        }
        for (OnPlayerEventListener listener : listeners) {
            listener.onPlayerStart();
        }
    }

    private void pausePlayer() {
        if (!isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        state = STATE_PAUSE;
        handler.removeCallbacks(publishRunnable);
        if (serviceRunning) {
            Notifier.get().showPause(getPlayMusic());
            MediaSessionManager.get().updatePlaybackState();
        }
        for (OnPlayerEventListener listener : listeners) {
            listener.onPlayerPause();
        }
    }

    private void onPlayerError(int what, int extra) {
        Log.e(TAG, "onError: " + what + ", " + extra);
        // Idle after an error, so the next playPause calls play and prepares the song again rather
        // than starting a failed player; the MediaPlayer itself is reset only by that next play.
        state = STATE_IDLE;
        handler.removeCallbacks(publishRunnable);
        if (serviceRunning) {
            Notifier.get().showPause(getPlayMusic());
            MediaSessionManager.get().updatePlaybackState();
        }
        for (OnPlayerEventListener listener : listeners) {
            listener.onError(what, extra);
        }
    }

    private void startPlayService() {
        if (!serviceRunning) {
            // If the service is still starting, this may ask for it again; Android then only calls
            // onStartCommand, not onCreate.
            ContextCompat.startForegroundService(context, new Intent(context, PlayService.class));
        }
    }

    /**
     * Called by PlayService once Notifier and the media session are set up, and when it goes away.
     * On start the notification shows the current song.
     */
    void setServiceRunning(boolean running) {
        // false only records the flag; stopping playback and cleanup are left to the caller.
        serviceRunning = running;
        if (running) {
            Song music = getPlayMusic();
            MediaSessionManager.get().updateMetaData(music);
            MediaSessionManager.get().updatePlaybackState();
            if (isPlaying() || isPreparing()) {
                Notifier.get().showPlay(music);
            } else {
                Notifier.get().showPause(music);
            }
        }
    }

    /**
     * The current song as a detached copy, or null when the queue is empty.
     */
    public Song getPlayMusic() {
        if (musicList.isEmpty()) {
            return null;
        }
        // getPlayPosition already clamps, so get never indexes outside the list here.
        return DBManager.get().find(musicList.get(getPlayPosition()));
    }

    /**
     * The stored index, or 0 when it no longer falls inside the queue.
     */
    public int getPlayPosition() {
        int position = MusicPrefs.getInstance().get(MusicPrefs.PREF_PLAY_POSITION, Integer.class);
        // Example: stored 5 with 3 entries gives 0, and a negative stored value gives 0 too; the
        // stored value itself is not rewritten.
        if (position < 0 || position >= musicList.size()) {
            position = 0;
        }
        return position;
    }

    private void setPlayPosition(int position) {
        MusicPrefs.getInstance().put(MusicPrefs.PREF_PLAY_POSITION, position);
    }

    /**
     * Position in milliseconds; 0 unless playing or paused.
     */
    public long getAudioPosition() {
        if (isPlaying() || isPausing()) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Duration in milliseconds; 0 unless playing or paused.
     */
    public int getMusicDuration() {
        if (isPlaying() || isPausing()) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPausing() {
        return state == STATE_PAUSE;
    }

    public boolean isPreparing() {
        return state == STATE_PREPARING;
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }
}
