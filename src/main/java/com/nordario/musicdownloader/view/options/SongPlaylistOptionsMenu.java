/*
 * Adds a remove-from-playlist item to the song options menu. Its click posts a playlist-delete
 * event, and every click then goes on to the parent handler.
 */
package com.nordario.musicdownloader.view.options;

import android.os.Bundle;
import android.view.View;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.SongEvent;
import com.nordario.musicdownloader.util.AppUtils;

public class SongPlaylistOptionsMenu extends SongOptionsMenu {

    public static SongPlaylistOptionsMenu newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SONG_ID, id);
        SongPlaylistOptionsMenu songOptionsMenu = new SongPlaylistOptionsMenu();
        songOptionsMenu.setArguments(bundle);
        return songOptionsMenu;
    }

    @Override
    protected void populateMenu() {
        // The parent's items are built first, so the remove item is always last. It is added even
        // when the song is not found, because this code does not check for that.
        super.populateMenu();

        BottomOptionsMenuItemView deleteSongFromPlaylist = new BottomOptionsMenuItemView(getContext());
        deleteSongFromPlaylist.setIcon(R.drawable.btn_close);
        deleteSongFromPlaylist.setTitle(R.string.option_menu_remove_from_playlist);
        deleteSongFromPlaylist.setId(R.id.btn_option_menu_remove_from_playlist);
        deleteSongFromPlaylist.setOnClickListener(this);
        addMenuItem(deleteSongFromPlaylist);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_option_menu_remove_from_playlist: {
                AppUtils.postEvent(new SongEvent(SongEvent.TYPE_PLAYLIST_DELETE, getSongId()));
                break;
            }
        }
        // The parent's onClick runs for every click. For the remove id the parent's switch matches
        // nothing and only dismisses, so the menu closes once.
        super.onClick(view);
    }
}
