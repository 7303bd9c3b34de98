/*
 * Options sheet for one album of the local library. newInstance stores the album id in the
 * fragment arguments; populateMenu reads that album from the default Realm to fill the title, a
 * track count and the cover, then adds a single add-to-queue row. A click on that row posts an
 * AlbumEvent carrying the id, and any click closes the sheet.
 */
package com.nordario.musicdownloader.view.options;

import android.os.Bundle;
import android.view.View;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.library.AlbumEvent;
import com.nordario.musicdownloader.model.Album;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.SongUtils;

import io.realm.Realm;

public class OfflineAlbumOptionsMenu extends BaseBottomOptionsMenu
        implements View.OnClickListener {
    private static final String ARG_ALBUM_ID = "arg_album_id";
    /**
     * Returned when no id was passed; the query then finds no album and the header stays unfilled.
     */
    private static final int DEFAULT_ARG_ALBUM_ID = -1;

    private int getAlbumId() {
        return getArguments() == null ? DEFAULT_ARG_ALBUM_ID
                : getArguments()
                .getInt(ARG_ALBUM_ID, DEFAULT_ARG_ALBUM_ID);
    }

    public static OfflineAlbumOptionsMenu newInstance(int albumId) {
        Bundle arg = new Bundle();
        arg.putInt(ARG_ALBUM_ID, albumId);
        OfflineAlbumOptionsMenu fragment = new OfflineAlbumOptionsMenu();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected void populateMenu() {
        int albumId = getAlbumId();
        // Try-with-resources closes the Realm at the block's end, so the album object is read only
        // inside it.
        try (Realm realm = Realm.getDefaultInstance()) {
            Album album = realm.where(Album.class)
                    .equalTo("id", albumId).findFirst();
            if (album != null) {
                setTitleText(album.getName());
                int totalSong = album.getNumberOfTracks();
                // Only counts above one pick the plural text: 1 or 0 uses total_song, 5 uses
                // total_songs; the count is then formatted into it.
                int textId = totalSong > 1 ? R.string.total_songs : R.string.total_song;
                setInfoText(getString(textId, totalSong));
                setThumbIcon(R.mipmap.ic_default_albums);
                // The cover URI is derived from the album's id.
                mThumbView.setCover(SongUtils.getCoverUriFromAlbumId(album.getId()));
            }
        }
        // Added whether or not the album was found.
        BottomOptionsMenuItemView btnAddTrackToQueue = new BottomOptionsMenuItemView(getContext());
        btnAddTrackToQueue.setIcon(R.mipmap.ic_menu_option_add_to_queue);
        btnAddTrackToQueue.setTitle(R.string.option_menu_add_to_queue);
        btnAddTrackToQueue.setId(R.id.btn_option_menu_add_to_queue);
        btnAddTrackToQueue.setOnClickListener(this);
        addMenuItem(btnAddTrackToQueue);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_option_menu_add_to_queue:
                // The id is read again from the arguments rather than taken from the album queried
                // earlier.
                AlbumEvent albumEvent = new AlbumEvent(2,
                        getAlbumId());
                AppUtils.postEvent(albumEvent);
                break;
        }
        // Runs for every click, including views whose id matches no case.
        dismiss();
    }
}
