/*
 * Shows the songs of one playlist in a vertical list under a toolbar titled with the playlist's
 * name. newInstance passes the playlist key in as a fragment argument, and it reaches mKey through
 * injection. Lazy init asks the presenter for that key's data, and the presenter answers through
 * getDataSuccess and setHeader. While visible, the fragment is registered on the default EventBus
 * and turns menu events from its rows into an options menu or a dislike event.
 */
package com.nordario.musicdownloader.ui.playlist.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.SongEvent;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.CollectionUtils;
import com.nordario.musicdownloader.util.ViewUtils;
import com.nordario.musicdownloader.view.options.SongFavoriteOptionsMenu;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlaylistDetailFragment extends BaseInjectorFragment implements PlaylistDetailContract.View {
    /**
     * Bundle key under which newInstance stores the playlist key; the injected mKey is read back
     * from it.
     */
    public static final String ARG_KEY = "arg_key";
    private PlaylistDetailAdapter mAdapter;

    @Inject
    String mKey;

    @Inject
    PlaylistDetailContract.Presenter mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Uses mToolBar and mRecyclerView, so it must run after the views are bound. The toolbar
     * starts with an empty title until setHeader supplies the playlist name.
     */
    private void initComponent() {
        setUpToolBar(mToolBar, "");
        mAdapter = new PlaylistDetailAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        ViewUtils.setToolbarBelowStatusBar(mToolBar);
    }

    public static PlaylistDetailFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEY, id);
        PlaylistDetailFragment fragment = new PlaylistDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_playlist;
    }

    /**
     * Replaces the whole list rather than appending, so a repeated callback never duplicates rows.
     * When the list is empty, the adapter stays cleared and the screen shows no songs.
     */
    @Override
    public void getDataSuccess(List<Song> songs) {
        mAdapter.clearData();
        if (!CollectionUtils.isEmpty(songs)) {
            mAdapter.addAll(songs);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loads the playlist named by the injected key; the results arrive through getDataSuccess
        // and setHeader.
        mPresenter.getData(mKey);
    }

    @Subscribe
    public void onReceiveSongEvent(SongEvent event) {
        // A row's menu tap carries the song id as the object id and opens the favorites options
        // menu for that song. A playlist delete event is reposted as a dislike for the same song
        // id.
        if (event.getType() == SongEvent.TYPE_OPTIONS_MENU_PLAYLIST) {
            SongFavoriteOptionsMenu.newInstance(event.getObjectId())
                    .show(getChildFragmentManager(), "SongOptionsMenu");
        } else if (event.getType() == SongEvent.TYPE_PLAYLIST_DELETE) {
            AppUtils.postEvent(new SongEvent(SongEvent.TYPE_DISLIKE, event.getObjectId()));
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Registration follows visibility, so events are handled only while the fragment is shown.
        // onSupportVisible and onSupportInvisible must stay paired so the fragment is never
        // registered twice, which EventBus rejects.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().register(this);
    }

    @Override
    public void setHeader(String title) {
        setUpToolBar(mToolBar, title);
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        initComponent();
    }
}
