/*
 * Options sheet for a playlist in the offline category. It inherits the argument key,
 * getPlaylistId and the header filling done in onViewCreated from ProfilePlaylistOptionsMenu, and
 * replaces the rows and click handling. populateMenu adds add-to-queue, rename and delete rows;
 * onClick posts a PlaylistEvent with the offline category, the matching type and the playlist key,
 * then dismisses. Create it through this class's own newInstance, since the parent's static
 * newInstance returns a parent instance.
 */
package com.nordario.musicdownloader.view.options;

import android.os.Bundle;
import android.view.View;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.PlaylistEvent;
import com.nordario.musicdownloader.util.AppUtils;

public class OfflinePlaylistOptionsMenu extends ProfilePlaylistOptionsMenu
        implements View.OnClickListener {

    public static OfflinePlaylistOptionsMenu newInstance(String playlistID) {
        Bundle arg = new Bundle();
        // Uses the parent's key so the inherited getPlaylistId finds this id.
        arg.putString(ARG_PLAYLIST_ID, playlistID);
        OfflinePlaylistOptionsMenu fragment = new OfflinePlaylistOptionsMenu();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected void populateMenu() {
        // Rows are built first and appear in the order of the addMenuItem calls below: queue,
        // rename, delete.
        BottomOptionsMenuItemView btnAddTrackToQueue = new BottomOptionsMenuItemView(getContext());
        btnAddTrackToQueue.setIcon(R.mipmap.ic_menu_option_add_to_queue);
        btnAddTrackToQueue.setTitle(R.string.option_menu_add_to_queue);
        btnAddTrackToQueue.setId(R.id.btn_option_menu_add_to_queue);
        btnAddTrackToQueue.setOnClickListener(this);
        BottomOptionsMenuItemView btnEditPlaylist = new BottomOptionsMenuItemView(getContext());
        btnEditPlaylist.setIcon(R.mipmap.ic_menu_option_edit);
        btnEditPlaylist.setTitle(R.string.option_menu_edit_name);
        btnEditPlaylist.setId(R.id.btn_option_menu_edit_name);
        btnEditPlaylist.setOnClickListener(this);
        BottomOptionsMenuItemView btnDeletePlaylist = new BottomOptionsMenuItemView(getContext());
        btnDeletePlaylist.setIcon(R.mipmap.ic_menu_option_delete);
        btnDeletePlaylist.setTitle(R.string.option_menu_delete);
        btnDeletePlaylist.setId(R.id.btn_option_menu_delete);
        btnDeletePlaylist.setOnClickListener(this);
        addMenuItem(btnAddTrackToQueue);
        addMenuItem(btnEditPlaylist);
        addMenuItem(btnDeletePlaylist);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each case sets the key from getPlaylistId, which is an empty string when no id was
            // passed.
            case R.id.btn_option_menu_delete:
                PlaylistEvent event2 = new PlaylistEvent(PlaylistEvent.CATEGORY_PLAYLIST_OFFLINE, PlaylistEvent.TYPE_DELETE);
                event2.setKey(getPlaylistId());
                AppUtils.postEvent(event2);
                break;
            case R.id.btn_option_menu_edit_name:
                PlaylistEvent event = new PlaylistEvent(PlaylistEvent.CATEGORY_PLAYLIST_OFFLINE, PlaylistEvent.TYPE_RENAME);
                event.setKey(getPlaylistId());
                AppUtils.postEvent(event);
                break;
            case R.id.btn_option_menu_add_to_queue:
                PlaylistEvent event1 = new PlaylistEvent(PlaylistEvent.CATEGORY_PLAYLIST_OFFLINE, PlaylistEvent.TYPE_ADD_TO_PLAYING_QUEUE);
                event1.setKey(getPlaylistId());
                AppUtils.postEvent(event1);
                break;
        }
        // Dismisses after any click, including ids not handled above.
        dismiss();
    }
}
