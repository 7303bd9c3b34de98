/*
 * Shows the user's offline playlists in a vertical list and turns list events into actions.
 * viewCreated builds the list and adapter. The first lazy init asks the injected presenter for
 * data, and the presenter answers through getDataSuccess, which replaces the adapter contents.
 * While visible, the fragment is registered on the default EventBus, so offline-category playlist
 * events can queue a playlist or open delete, rename or options dialogs. The dialogs' callbacks go
 * back to the presenter, and onDestroy tells the presenter to disconnect.
 */
package com.nordario.musicdownloader.ui.playlist.me;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.PlaylistEvent;
import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.ui.playlist.DialogDeletePlaylistFragment;
import com.nordario.musicdownloader.ui.playlist.DialogRenamePlaylistFragment;
import com.nordario.musicdownloader.ui.playlist.PlaylistAdapter;
import com.nordario.musicdownloader.ui.playlist.create.DialogCreatePlaylistFragment;
import com.nordario.musicdownloader.util.CollectionUtils;
import com.nordario.musicdownloader.view.options.OfflinePlaylistOptionsMenu;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MePlaylistFragment extends BaseInjectorFragment implements MePlaylistContract.View {

  /**
   * Bound from the layout by ButterKnife, so it is only usable once the view exists; that is why
   * initComponent runs from viewCreated.
   */
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
  @Inject MePlaylistContract.Presenter presenter;
  /**
   * Created in initComponent; getDataSuccess dereferences it, so it must be set before the
   * presenter delivers data.
   */
  private PlaylistAdapter mAdapter;

  /**
   * The arguments bundle is empty; this screen takes no parameters.
   */
  public static MePlaylistFragment newInstance() {
    Bundle args = new Bundle();
    MePlaylistFragment fragment = new MePlaylistFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_me_playlist;
  }

  private void initComponent() {
    // 11 is the "me playlist" category
    mAdapter = new PlaylistAdapter(new ArrayList<>(), PlaylistEvent.CATEGORY_PLAYLIST_OFFLINE);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // The divider needs a Context; when there is none, the list is still set up, just without
    // dividers.
    if (getContext() != null) {
      DividerItemDecoration ddd = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
      ddd.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.item_playlist_divider));
      mRecyclerView.addItemDecoration(ddd);
    }
    mRecyclerView.setAdapter(mAdapter);
  }

  @Override
  public void getDataSuccess(List<Playlist> playlists) {
    // Clearing before adding makes each delivery replace the list rather than append to it; a null
    // or empty list leaves it empty.
    mAdapter.clearData();
    if (!CollectionUtils.isEmpty(playlists)) {
      mAdapter.addAll(playlists);
    }
    mAdapter.notifyDataSetChanged();
  }

  public void onCreateClick() {
    // Opens the create dialog with -1 as its id argument; the agreed name goes to the presenter,
    // and cancel does nothing.
    DialogCreatePlaylistFragment ddd = DialogCreatePlaylistFragment.newInstance(-1);
    ddd.setCallback(new DialogCreatePlaylistFragment.OnActionCallback() {
      @Override
      public void onAgree(int id, String name) {
        presenter.createPlaylist(name);
      }

      @Override
      public void onCancel() {

      }
    });
    ddd.show(getChildFragmentManager(), "DialogCreatePlaylistFragment");
  }

  @Override
  public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
    initComponent();
  }

  @Override
  public void onDestroy() {
    // Lets the presenter detach from the repository before the fragment itself is torn down.
    presenter.onDestroy();
    super.onDestroy();
  }

  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    // Data is requested on the first lazy initialisation rather than in viewCreated.
    presenter.getData();
  }

  @Subscribe
  @SuppressLint("SwitchIntDef")
  public void onReceiveEvent(final PlaylistEvent event) {
    // Only offline-category events are handled; an event of any other category passes through with
    // no action.
    if (PlaylistEvent.CATEGORY_PLAYLIST_OFFLINE == event.getCategory()) {
      switch (event.getType()) {
        case PlaylistEvent.TYPE_ADD_TO_PLAYING_QUEUE:
          // Adds the playlist with this key to the audio player's queue and plays it.
          AudioPlayer.get().addAndPlayPlaylist(event.getKey(), true);
          break;

        case PlaylistEvent.TYPE_DELETE:
          // Deletion only happens after the user confirms in the dialog; the callback captures the
          // event's key.
          DialogDeletePlaylistFragment ddd = DialogDeletePlaylistFragment.newInstance(event.getKey());
          ddd.setCallback(new DialogDeletePlaylistFragment.OnActionCallback() {
            @Override
            public void onDelete() {
              presenter.delete(event.getKey());
            }

            @Override
            public void onCancel() {

            }
          });
          ddd.show(getChildFragmentManager(), "DialogDeletePlaylistFragment");
          break;

        case PlaylistEvent.TYPE_RENAME:
          // The rename callback passes the event key as the old name and the entered text as the
          // new name.
          DialogRenamePlaylistFragment fff = DialogRenamePlaylistFragment.newInstance(event.getKey());
          fff.setCallback(new DialogRenamePlaylistFragment.OnActionCallback() {
            @Override
            public void onAgree(String name) {
              presenter.rename(event.getKey(), name);
            }

            @Override
            public void onCancel() {

            }
          });
          fff.show(getChildFragmentManager(), "DialogRenamePlaylistFragment");
          break;

        case PlaylistEvent.TYPE_MENU:
          OfflinePlaylistOptionsMenu.newInstance(event.getKey())
              .show(getChildFragmentManager(), "OfflinePlaylistOptionsMenu");
          break;

        default:
          break;
      }
    }
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // Registration is tied to visibility, so only a visible instance reacts to events; register
    // and unregister must stay paired to avoid registering twice.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
    EventBus.getDefault().unregister(this);
  }
}
