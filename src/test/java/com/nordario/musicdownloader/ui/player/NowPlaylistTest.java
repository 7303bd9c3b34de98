/*
 * Taps the first three rows of the latest list to fill the player's queue, opens the queue from
 * the full player's playlist button, and checks its rows against those songs in tap order. It then
 * taps the first row and expects that song to play, and deletes the second row. After the delete,
 * both the list and AudioPlayer's queue of song ids must hold only the first and third songs.
 */
package com.nordario.musicdownloader.ui.player;

import static com.nordario.musicdownloader.ui.player.PlayTest.click;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.player.detail.PlayerFragment;
import com.nordario.musicdownloader.ui.player.playlist.NowPlaylistFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/**
 * The full player's playlist button opens the queue, which lists the queued songs; a tap
 * plays one and delete takes one out.
 */
@RunWith(RobolectricTestRunner.class)
public class NowPlaylistTest {

    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        PlayTest.closeApp(controller);
    }

    @Test
    public void queueListsTheSongsPlaysATapAndDeletes() {
        controller = PlayTest.openApp();
        MainActivity activity = controller.get();
        List<Song> latest = PlayTest.latestSongs(activity);
        // Each tap adds that song to the queue, so the queue holds three songs in tap order, as
        // the checks below expect.
        for (int i = 0; i < 3; i++) PlayTest.tapLatestRow(activity, i);

        PlayerFragment player = (PlayerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.playerContainer);
        click(player.getView().findViewById(R.id.btn_playlist));
        // The queue screen is a child of the player fragment, found by its tag "playlistFragment".
        NowPlaylistFragment queue = (NowPlaylistFragment) player.getChildFragmentManager().findFragmentByTag("playlistFragment");
        RecyclerView list = queue.getView().findViewById(R.id.recyclerView);
        TestSupport.waitUntil("queue listed", () -> list.getAdapter().getItemCount() == 3);
        // The count can be right before the rows are laid out; findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, so the looper is run until idle first.
        TestSupport.idle();
        for (int i = 0; i < 3; i++) {
            assertEquals(latest.get(i).getTitle(), title(list, i));
        }

        click(list.findViewHolderForAdapterPosition(0).itemView);
        // The song is matched by id, so another song with the same title would not pass.
        TestSupport.waitUntil("first song playing", () -> AudioPlayer.get().isPlaying()
                && AudioPlayer.get().getPlayMusic().getId() == latest.get(0).getId());

        // Deleting position 1 takes out the second song; the queue should keep the ids of songs 0
        // and 2, in that order.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnDelete));
        TestSupport.waitUntil("song deleted", () -> list.getAdapter().getItemCount() == 2);
        TestSupport.idle();
        assertEquals(Arrays.asList(latest.get(0).getId(), latest.get(2).getId()), AudioPlayer.get().getCurrentPlayingList());
        // The third song moves up to position 1 once the row is gone.
        assertEquals(latest.get(2).getTitle(), title(list, 1));
    }

    private static String title(RecyclerView list, int position) {
        // The view holder is null for a position that is not laid out, so callers run the looper
        // until idle first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tvSongName)).getText().toString();
    }
}
