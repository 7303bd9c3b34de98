/*
 * Fills the header and option rows for one downloaded song found through Song.findDownloadSong in
 * the default Realm. The row set depends on whether the song is local: a download row for a
 * non-local song, a rename row for a local one, between the playlist and queue rows and a closing
 * delete row. The song title is kept in a field because the add-to-playlist event needs it after
 * the Realm is closed. onClick turns the clicked row's id into a SongEvent or a direct play call,
 * then always dismisses.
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

/**
 * This dialog fragment shows the options for a song:
 * add to playlist, add to queue, download (or edit name for a local song)
 * and delete.
 */
public class SongDownloadOptionsMenu extends BaseBottomOptionsMenu
        implements View.OnClickListener {
    /**
     * Set only when populateMenu finds the song; otherwise it stays null and the add-to-playlist
     * event carries null.
     */
    private String title;

    private static final String ARG_SONG_ID = "arg_song_id";
    /**
     * Returned when no id was passed; the lookup then gets -1.
     */
    private static final int DEFAULT_ARG_SONG_ID = -1;

    private int getSongId() {
        return getArguments() == null ? DEFAULT_ARG_SONG_ID
                : getArguments().getInt(ARG_SONG_ID, DEFAULT_ARG_SONG_ID);
    }

    public static SongDownloadOptionsMenu newInstance(int songId) {
        Bundle arg = new Bundle();
        arg.putInt(ARG_SONG_ID, songId);
        SongDownloadOptionsMenu fragment = new SongDownloadOptionsMenu();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected void populateMenu() {
        int songId = getSongId();
        // The Realm closes when this block ends, so all reads from song happen inside it.
        try (Realm realm = Realm.getDefaultInstance()) {
            Song song = Song.findDownloadSong(realm, songId);
            // When no song is found nothing is added, so the sheet shows only the bare layout with
            // no rows.
            if (song != null) {
                title = song.getTitle();
                setTitleText(title);
                setInfoText(song.getArtist());
                setThumbIcon(R.mipmap.ic_default_song);
                // The cover is taken from the song's album id.
                mThumbView.setCover(SongUtils.getCoverUriFromAlbumId(song.getAlbumId()));
                BottomOptionsMenuItemView btnAddToPlaylist = new BottomOptionsMenuItemView(getContext());
                btnAddToPlaylist.setId(R.id.btn_option_menu_add_to_playlist);
                btnAddToPlaylist.setIcon(R.mipmap.ic_menu_option_add_to_playlist);
                btnAddToPlaylist.setTitle(R.string.option_menu_add_to_playlist);
                btnAddToPlaylist.setOnClickListener(this);
                addMenuItem(btnAddToPlaylist);
                BottomOptionsMenuItemView btnAddToQueue = new BottomOptionsMenuItemView(getContext());
                btnAddToQueue.setId(R.id.btn_option_menu_add_to_queue);
                btnAddToQueue.setIcon(R.mipmap.ic_menu_option_add_to_queue);
                btnAddToQueue.setTitle(R.string.option_menu_add_to_queue);
                btnAddToQueue.setOnClickListener(this);
                addMenuItem(btnAddToQueue);

                // Exactly one of download or rename is added, so a found song always gets four
                // rows.
                if (!SongUtils.isLocal(song)) {
                    BottomOptionsMenuItemView btnDownload = new BottomOptionsMenuItemView(getContext());
                    btnDownload.setId(R.id.btn_option_menu_download);
                    btnDownload.setIcon(R.mipmap.ic_menu_option_download);
                    btnDownload.setTitle(R.string.option_menu_download);
                    btnDownload.setOnClickListener(this);
                    addMenuItem(btnDownload);
                } else {
                    BottomOptionsMenuItemView btnEditSongName = new BottomOptionsMenuItemView(getContext());
                    btnEditSongName.setId(R.id.btn_option_menu_edit_name);
                    btnEditSongName.setIcon(R.mipmap.ic_menu_option_edit);
                    btnEditSongName.setTitle(R.string.option_menu_edit_name);
                    btnEditSongName.setOnClickListener(this);
                    addMenuItem(btnEditSongName);
                }

                // Delete is added last, so it is always the bottom row.
                BottomOptionsMenuItemView btnDelete = new BottomOptionsMenuItemView(getContext());
                btnDelete.setIcon(R.mipmap.ic_menu_option_delete);
                btnDelete.setTitle(R.string.option_menu_delete);
                btnDelete.setId(R.id.btn_option_menu_delete);
                btnDelete.setOnClickListener(this);
                addMenuItem(btnDelete);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_option_menu_add_to_playlist:
                SongEvent songEvent = new SongEvent(SongEvent.TYPE_ADD_PLAYLIST, getSongId());
                // Attaches the title cached in populateMenu, since the song object is no longer
                // readable after the Realm closed.
                songEvent.setTitle(title);
                AppUtils.postEvent(songEvent);
                break;
            case R.id.btn_option_menu_add_to_queue:
                // Add-to-queue calls AppUtils.play directly instead of posting an event.
                AppUtils.play(getSongId(), false, false);
                break;
            case R.id.btn_option_menu_download:
                // Download, rename and delete each post a SongEvent of their own type with the id
                // from the arguments.
                AppUtils.postEvent(new SongEvent(SongEvent.TYPE_DOWNLOAD, getSongId()));
                break;
            case R.id.btn_option_menu_edit_name:
                AppUtils.postEvent(new SongEvent(SongEvent.TYPE_EDIT_NAME, getSongId()));
                break;
            case R.id.btn_option_menu_delete:
                AppUtils.postEvent(new SongEvent(SongEvent.TYPE_DELETE_DOWNLOADED, getSongId()));
                break;
        }
        // The sheet closes after every click, whichever case ran.
        dismiss();
    }
}
