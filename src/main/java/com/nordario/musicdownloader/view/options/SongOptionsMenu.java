/*
 * Shows the general bottom options menu for one song, and the items depend on two checks made in
 * populateMenu. SongUtils.isOnline decides between a duration header with favorite and download
 * items and an artist header with a delete item. A query on the "favorites" playlist sets mLike,
 * which picks both the favorite item's label and the event that onClick posts. The argument key,
 * the default id and getSongId are visible to subclasses so that SongPlaylistOptionsMenu can reuse
 * them.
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

public class SongOptionsMenu extends BaseBottomOptionsMenu implements View.OnClickListener {

    /**
     * The key is public so that subclass factories store the id under the same name that getSongId
     * reads.
     */
    public static final String ARG_SONG_ID = "arg_song_id";

    public static final int DEFAULT_ARG_SONG_ID = -1;

    private String title;

    // Whether the song is already in the favorites playlist
    private boolean mLike;

    public static SongOptionsMenu newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SONG_ID, id);
        SongOptionsMenu songOptionsMenu = new SongOptionsMenu();
        songOptionsMenu.setArguments(bundle);
        return songOptionsMenu;
    }

    @Override
    protected void populateMenu() {
        // The Realm starts as null so the finally block can skip close if getDefaultInstance
        // throws.
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            int songId = getSongId();
            Song song = realm.where(Song.class).equalTo("id", songId).findFirst();

            // Favorite membership is checked as a Song row that has the same id and a playlistId
            // of "favorites". For example, with id 42 in favorites this returns a row and mLike
            // becomes true.
            Song likedSong = realm.where(Song.class)
                    .equalTo("playlistId", "favorites")
                    .equalTo("id", songId)
                    .findFirst();

            // mLike is set even when the song itself is not found.
            mLike = likedSong != null;

            if (song != null) {
                title = song.getTitle();
                setTitleText(title);
                setThumbIcon(R.mipmap.ic_default_song);
                mThumbView.setCover(SongUtils.getCoverUriFromAlbumId(song.getAlbumId()));

                // An online song shows its length as the info text and gets a favorite item, while
                // an offline song shows the artist name and gets no favorite item.
                if(SongUtils.isOnline(song)) {
                    setInfoText(SongUtils.getDuration(getContext(), song.getLength()));
                    BottomOptionsMenuItemView addToFavorites = new BottomOptionsMenuItemView(getContext());
                    addToFavorites.setId(R.id.btn_option_menu_add_to_favorite);
                    addToFavorites.setIcon(R.mipmap.ic_menu_option_like);

                    if(mLike){
                        addToFavorites.setTitle(R.string.option_menu_remove_from_favorites);
                    }else {
                        addToFavorites.setTitle(R.string.option_menu_add_to_favorites);
                    }
                    addToFavorites.setOnClickListener(this);
                    addMenuItem(addToFavorites);
                } else {
                    setInfoText(SongUtils.getName(song.getArtist()));
                }

                BottomOptionsMenuItemView addToPlaylist = new BottomOptionsMenuItemView(getContext());
                addToPlaylist.setId(R.id.btn_option_menu_add_to_playlist);
                addToPlaylist.setIcon(R.mipmap.ic_menu_option_add_to_playlist);
                addToPlaylist.setTitle(R.string.option_menu_add_to_playlist);
                addToPlaylist.setOnClickListener(this);
                addMenuItem(addToPlaylist);

                BottomOptionsMenuItemView addToQueue = new BottomOptionsMenuItemView(getContext());
                addToQueue.setId(R.id.btn_option_menu_add_to_queue);
                addToQueue.setIcon(R.mipmap.ic_menu_option_add_to_queue);
                addToQueue.setTitle(R.string.option_menu_add_to_queue);
                addToQueue.setOnClickListener(this);
                addMenuItem(addToQueue);

                // The download and delete checks are exact opposites, so only one of the two is
                // added. An online song gets favorite, playlist, queue and download, and an
                // offline song gets playlist, queue and delete.
                if(SongUtils.isOnline(song)) {
                    BottomOptionsMenuItemView download = new BottomOptionsMenuItemView(getContext());
                    download.setId(R.id.btn_option_menu_download);
                    download.setIcon(R.mipmap.ic_menu_option_download);
                    download.setTitle(R.string.option_menu_download);
                    download.setOnClickListener(this);
                    addMenuItem(download);
                }

                if(!SongUtils.isOnline(song)) {
                    BottomOptionsMenuItemView delete = new BottomOptionsMenuItemView(getContext());
                    delete.setIcon(R.mipmap.ic_menu_option_delete);
                    delete.setTitle(R.string.option_menu_delete);
                    delete.setId(R.id.btn_option_menu_delete);
                    delete.setOnClickListener(this);
                    addMenuItem(delete);
                }
            }

        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * The method is protected so that the subclass's onClick can post events for the same id.
     */
    protected int getSongId() {
        if (getArguments() != null) {
            return getArguments().getInt(ARG_SONG_ID, DEFAULT_ARG_SONG_ID);
        }
        return DEFAULT_ARG_SONG_ID;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_option_menu_add_to_favorite: {
                // With mLike true a tap posts TYPE_DISLIKE, otherwise TYPE_LIKE, so the item works
                // as a toggle.
                if(mLike) {
                    AppUtils.postEvent(new SongEvent(SongEvent.TYPE_DISLIKE, getSongId()));
                    break;
                }
                AppUtils.postEvent(new SongEvent(SongEvent.TYPE_LIKE, getSongId()));
                break;
            }
            case R.id.btn_option_menu_add_to_queue: {
                AppUtils.play(getSongId(), false, false);
                break;
            }
            case R.id.btn_option_menu_add_to_playlist: {
                SongEvent songEvent = new SongEvent(SongEvent.TYPE_ADD_PLAYLIST, getSongId());
                songEvent.setTitle(title);
                AppUtils.postEvent(songEvent);
                break;
            }
            case R.id.btn_option_menu_download: {
                AppUtils.postEvent(new SongEvent(SongEvent.TYPE_DOWNLOAD, getSongId()));
                break;
            }
            case R.id.btn_option_menu_edit_name: {
                AppUtils.postEvent(new SongEvent(SongEvent.TYPE_EDIT_NAME, getSongId()));
                break;
            }
            case R.id.btn_option_menu_delete: {
                // Delete appears only for offline songs and posts a TYPE_DELETE_LOCAL event.
                AppUtils.postEvent(new SongEvent(SongEvent.TYPE_DELETE_LOCAL, getSongId()));
                break;
            }

        }
        // The menu is dismissed after any tap, whether or not an id matched.
        dismiss();
    }
}
