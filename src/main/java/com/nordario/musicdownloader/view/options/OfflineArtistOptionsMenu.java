/*
 * Options sheet for one artist of the local library. newInstance stores the artist id in the
 * fragment arguments; populateMenu reads that artist from the default Realm to fill the name, a
 * track count and a cover, then adds one add-to-queue row. A click on that row posts an
 * ArtistEvent carrying the id, and any click closes the sheet.
 */
package com.nordario.musicdownloader.view.options;

import android.os.Bundle;
import android.view.View;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.library.ArtistEvent;
import com.nordario.musicdownloader.model.Artist;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.SongUtils;

import io.realm.Realm;

public class OfflineArtistOptionsMenu extends BaseBottomOptionsMenu
        implements View.OnClickListener {
    private static final String ARG_ARTIST_ID = "arg_artist_id";
    /**
     * Returned when no id was passed; the query then finds no artist and the header stays
     * unfilled.
     */
    private static final int DEFAULT_ARG_ARTIST_ID = -1;

    private int getArtistId() {
        return getArguments() == null ? DEFAULT_ARG_ARTIST_ID
                : getArguments()
                .getInt(ARG_ARTIST_ID, DEFAULT_ARG_ARTIST_ID);
    }

    public static OfflineArtistOptionsMenu newInstance(int artistId) {
        Bundle arg = new Bundle();
        arg.putInt(ARG_ARTIST_ID, artistId);
        OfflineArtistOptionsMenu fragment = new OfflineArtistOptionsMenu();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected void populateMenu() {
        int artistId = getArtistId();
        // The Realm closes when the block ends, so the artist object is used only inside it.
        try (Realm realm = Realm.getDefaultInstance()) {
            Artist artist = realm.where(Artist.class)
                    .equalTo("id", artistId).findFirst();
            if (artist != null) {
                setTitleText(artist.getName());
                int totalSong = artist.getNumberOfTracks();
                // Counts of 0 or 1 take the singular text, 2 and above the plural, e.g. 12 gives
                // total_songs.
                int textId = totalSong > 1 ? R.string.total_songs : R.string.total_song;
                setInfoText(getString(textId, totalSong));
                setThumbIcon(R.mipmap.ic_default_artitst);
                // The artist has no cover of its own here; it shows the cover of the album whose
                // id the artist holds.
                mThumbView.setCover(SongUtils.getCoverUriFromAlbumId(artist.getAlbumId()));
            }
        }
        // Added even when no artist was found.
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
                ArtistEvent artistEvent = new ArtistEvent(2,
                        getArtistId());
                AppUtils.postEvent(artistEvent);
                break;
        }
        // Closes the sheet after any click, matched or not.
        dismiss();
    }
}
