/*
 * Options sheet for a playlist identified by a string key, in the profile category. Unlike the
 * album and artist menus, populateMenu only adds the add-to-queue row; the header is filled later
 * in onViewCreated by finding the Playlist whose key field matches. A click posts a PlaylistEvent
 * with the key and closes the sheet. The offline subclass reuses the argument key, getPlaylistId
 * and onViewCreated.
 */
package com.nordario.musicdownloader.view.options;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.PlaylistEvent;
import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.util.AppUtils;

import io.realm.Realm;

public class ProfilePlaylistOptionsMenu extends BaseBottomOptionsMenu
        implements View.OnClickListener {
    /**
     * Protected so the subclass's newInstance writes the same key that getPlaylistId reads.
     */
    protected static final String ARG_PLAYLIST_ID = "arg_playlist_id";

    public static ProfilePlaylistOptionsMenu newInstance(String playlistID) {
        Bundle arg = new Bundle();
        arg.putString(ARG_PLAYLIST_ID, playlistID);
        ProfilePlaylistOptionsMenu fragment = new ProfilePlaylistOptionsMenu();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected void populateMenu() {
        BottomOptionsMenuItemView btnAddTrackToQueue = new BottomOptionsMenuItemView(getContext());
        btnAddTrackToQueue.setIcon(R.mipmap.ic_menu_option_add_to_queue);
        btnAddTrackToQueue.setTitle(R.string.option_menu_add_to_queue);
        btnAddTrackToQueue.setId(R.id.btn_option_menu_add_to_queue);
        btnAddTrackToQueue.setOnClickListener(this);
        addMenuItem(btnAddTrackToQueue);
    }

    protected String getPlaylistId() {
        // Gives an empty string instead of null when arguments or the key are absent, so the query
        // and setKey always receive a non-null value.
        return getArguments() == null ? "" : getArguments().getString(ARG_PLAYLIST_ID, "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_option_menu_add_to_queue:
                PlaylistEvent event1 = new PlaylistEvent(PlaylistEvent.CATEGORY_PROFILE_PLAYLIST, PlaylistEvent.TYPE_ADD_TO_PLAYING_QUEUE);
                event1.setKey(getPlaylistId());
                AppUtils.postEvent(event1);
                break;
        }
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views were bound in onCreateView, which runs before this, so the header fields are
        // usable here.
        super.onViewCreated(view, savedInstanceState);
        try (Realm realm = Realm.getDefaultInstance()) {
            // executeTransaction runs the block synchronously on this thread, before the
            // surrounding try closes the Realm.
            realm.executeTransaction((realm1) -> {
                Playlist playlist = realm1.where(Playlist.class)
                        .equalTo("key", getPlaylistId()).findFirst();
                if (playlist != null) {
                    mTvTitle.setText(playlist.getTitle());
                    int totalSong = playlist.getTotalSong();
                    // Counts of 0 or 1 use the singular text and 2 or more the plural.
                    String infoText = getString(totalSong > 1 ? R.string.total_songs : R.string.total_song, totalSong);
                    mTvInfo.setText(infoText);
                    // A thumbnail value of 0 counts as none and falls back to the default playlist
                    // icon.
                    if (playlist.getThumbnail() != 0) {
                        mThumbView.setThumb(playlist.getThumbnail());
                    } else {
                        mThumbView.setThumb(R.mipmap.ic_default_playlist);
                    }
                }
            });
        }
    }
}
