/*
 * Shows a bottom options menu for one song, identified by an integer id stored in the menu's
 * arguments. newInstance puts the id in a Bundle. populateMenu reads the song from the default
 * Realm, fills the header and adds playlist, queue and remove items. onClick turns the tapped item
 * into a play call or a posted SongEvent and then closes the menu. The song title is kept in a
 * field while the menu is built so that the add-to-playlist event can carry it.
 */
package com.nordario.musicdownloader.view.options;

import android.os.Bundle;
import android.view.View;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.SongEvent;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.SongUtils;

import io.realm.Realm;

public class SongFavoriteOptionsMenu extends BaseBottomOptionsMenu implements View.OnClickListener {

    private static final String ARG_SONG_ID = "arg_song_id";
    /**
     * getSongId returns this when there are no arguments or the key is missing, and populateMenu
     * then queries for id -1.
     */
    private static final int DEFAULT_ARG_SONG_ID = -1;

    /**
     * This is set only when populateMenu finds the song, so it stays null if the song is missing
     * and the add-to-playlist event then carries a null title.
     */
    private String title;

    /**
     * The id is read from the arguments on each call rather than cached in a field.
     */
    private int getSongId() {
        if (getArguments() != null) {
            return getArguments().getInt(ARG_SONG_ID, DEFAULT_ARG_SONG_ID);
        }
        return DEFAULT_ARG_SONG_ID;
    }

    public static SongFavoriteOptionsMenu newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SONG_ID, id);
        SongFavoriteOptionsMenu songOptionsMenu = new SongFavoriteOptionsMenu();
        songOptionsMenu.setArguments(bundle);
        return songOptionsMenu;
    }

    @Override
    protected void populateMenu() {
        int songId = getSongId();
        // The Realm is closed in the finally block, so every value taken from the managed song
        // must be read inside this try.
        Realm realm = Realm.getDefaultInstance();
        try {
            Song song = realm.where(Song.class)
                    .equalTo("id", songId)
                    .findFirst();

            // When no song matches, no header text is set and no items are added.
            if (song != null) {
                title = song.getTitle();
                setTitleText(title);
                setInfoText(song.getArtist());
                setThumbIcon(R.mipmap.ic_default_song);
                mThumbView.setCover(SongUtils.getCoverUriFromAlbumId(song.getAlbumId()));

                BottomOptionsMenuItemView addToPlaylist = new BottomOptionsMenuItemView(getContext());
                addToPlaylist.setId(R.id.btn_option_menu_add_to_playlist);
                addToPlaylist.setIcon(R.mipmap.ic_menu_option_add_to_playlist);
                addToPlaylist.setTitle(R.string.option_menu_add_to_playlist);
                addToPlaylist.setOnClickListener(this);

                BottomOptionsMenuItemView addToQueue = new BottomOptionsMenuItemView(getContext());
                addToQueue.setId(R.id.btn_option_menu_add_to_queue);
                addToQueue.setIcon(R.mipmap.ic_menu_option_add_to_queue);
                addToQueue.setTitle(R.string.option_menu_add_to_queue);
                addToQueue.setOnClickListener(this);

                BottomOptionsMenuItemView delete = new BottomOptionsMenuItemView(getContext());
                delete.setIcon(R.mipmap.ic_menu_option_delete);
                delete.setTitle(R.string.option_menu_remove);
                delete.setId(R.id.btn_option_menu_delete);
                delete.setOnClickListener(this);

                // Items are added in this order: playlist, queue, remove.
                addMenuItem(addToPlaylist);
                addMenuItem(addToQueue);
                addMenuItem(delete);
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_option_menu_add_to_queue: {
                // A queue tap calls AppUtils.play with the song id and both boolean flags set to
                // false.
                AppUtils.play(getSongId(), false, false);
                break;
            }
            case R.id.btn_option_menu_add_to_playlist: {
                SongEvent songEvent = new SongEvent(SongEvent.TYPE_ADD_PLAYLIST, getSongId());
                songEvent.setTitle(title);
                AppUtils.postEvent(songEvent);
                break;
            }
            case R.id.btn_option_menu_delete: {
                // Remove posts a TYPE_PLAYLIST_DELETE event, not the TYPE_DELETE_LOCAL event that
                // SongOptionsMenu posts for its delete item.
                AppUtils.postEvent(new SongEvent(SongEvent.TYPE_PLAYLIST_DELETE, getSongId()));
                break;
            }
        }
        // The menu is dismissed after every click, including ids that match no case.
        dismiss();
    }
}
