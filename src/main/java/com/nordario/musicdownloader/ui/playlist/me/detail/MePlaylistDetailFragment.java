/*
 * Shows the songs of one offline playlist, identified by a key. newInstance puts the key into the
 * arguments, and injection later reads it back. On the first lazy init, the presenter loads the
 * songs and the playlist title, which arrive through getDataSuccess and setHeader. While visible,
 * the fragment listens on the EventBus for song events that open an options menu or remove a song.
 */
package com.nordario.musicdownloader.ui.playlist.me.detail;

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
import com.nordario.musicdownloader.ui.home.HomeSongAdapter;
import com.nordario.musicdownloader.ui.playlist.detail.PlaylistDetailHolders;
import com.nordario.musicdownloader.util.CollectionUtils;
import com.nordario.musicdownloader.util.ViewUtils;
import com.nordario.musicdownloader.view.options.SongPlaylistOptionsMenu;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MePlaylistDetailFragment extends BaseInjectorFragment implements MePlaylistDetailContract.View {
  /**
   * The bundle name under which newInstance stores the playlist key and from which the detail
   * module reads it back.
   */
  public static final String ARG_KEY = "arg_key";

  @BindView(R.id.toolbar) Toolbar mToolBar;
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
  @Inject MePlaylistDetailContract.Presenter presenter;
  /**
   * The playlist key, injected from this fragment's own arguments rather than read in a lifecycle
   * method.
   */
  @Inject String key;
  private HomeSongAdapter mAdapter;

  public static MePlaylistDetailFragment newInstance(String key) {
    Bundle args = new Bundle();
    args.putString(ARG_KEY, key);
    MePlaylistDetailFragment fragment = new MePlaylistDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_detail_playlist;
  }

  private void initComponent() {
    // Starts with an empty title; setHeader fills it in when the playlist is found.
    setUpToolBar(mToolBar, "");
    PlaylistDetailHolders holders = new PlaylistDetailHolders();
    mAdapter = new HomeSongAdapter(holders, new ArrayList<>());
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.setAdapter(mAdapter);
    ViewUtils.setToolbarBelowStatusBar(mToolBar);
  }

  @Override
  public void getDataSuccess(List<Song> songs) {
    mAdapter.clearData();
    if (!CollectionUtils.isEmpty(songs)) {
      mAdapter.addAll(songs);
    }
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void setHeader(String title) {
    setUpToolBar(mToolBar, title);
  }

  @Override
  public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
    initComponent();
  }

  @Override
  public void onDestroy() {
    presenter.onDestroy();
    super.onDestroy();
  }

  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    presenter.getData(key);
  }

  @Subscribe
  public void onReceiveSongEvent(final SongEvent event) {
    // 11: show options, 10: remove from playlist
    if (event.getType() == SongEvent.TYPE_OPTIONS_MENU_PLAYLIST) {
      SongPlaylistOptionsMenu.newInstance(event.getObjectId()).show(getChildFragmentManager(), "SongOptionsMenu");
    } else if (event.getType() == SongEvent.TYPE_PLAYLIST_DELETE) {
      // The event's object id is passed as the song's order index within this playlist.
      presenter.remove(key, event.getObjectId());
    }
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // Uses the same visibility-bound registration as the playlist list, so only a visible detail
    // screen handles song events.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
    EventBus.getDefault().unregister(this);
  }
}
