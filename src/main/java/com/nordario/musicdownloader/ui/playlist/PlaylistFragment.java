/*
 * Lists playlists in a RecyclerView and reacts to playlist events of the profile playlist
 * category. viewCreated builds the adapter and the list with dividers, and onLazyInitView asks the
 * injected presenter for data. getDataSuccess replaces the adapter contents. While started, the
 * fragment is registered on the default EventBus. Matching events either queue and play the
 * playlist through AudioPlayer or open the options menu for its key.
 */
package com.nordario.musicdownloader.ui.playlist;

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
import com.nordario.musicdownloader.util.CollectionUtils;
import com.nordario.musicdownloader.view.options.ProfilePlaylistOptionsMenu;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlaylistFragment extends BaseInjectorFragment implements PlaylistContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Set by PlaylistFragment_MembersInjector, which writes this field directly, so it cannot be
     * private.
     */
    @Inject
    PlaylistContract.Presenter presenter;

    private PlaylistAdapter mAdapter;

    private void initComponent() {

        // The adapter starts empty. onReceivePlaylistEvent handles only events that carry this
        // same category.
        mAdapter = new PlaylistAdapter(new ArrayList<>(), PlaylistEvent.CATEGORY_PROFILE_PLAYLIST);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider needs a Context. If the fragment has none, the list is shown without
        // dividers.
        if (getContext() != null) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.item_playlist_divider));
            mRecyclerView.addItemDecoration(itemDecoration);
        }
        mRecyclerView.setAdapter(mAdapter);
    }

    public static PlaylistFragment newInstance() {
        Bundle args = new Bundle();
        PlaylistFragment fragment = new PlaylistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // ====================================== OVERRIDE METHOD

    @Override
    public void getDataSuccess(List<Playlist> listPlaylist) {
        // Clearing first makes each result replace the list rather than append to it. A null or
        // empty result leaves the list empty.
        mAdapter.clearData();
        if (!CollectionUtils.isEmpty(listPlaylist)) {
            mAdapter.addAll(listPlaylist);
        }

        // A full refresh is used because the whole data set may have changed.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // getDataSuccess dereferences mAdapter, so its result must arrive after viewCreated has
        // built the adapter.
        presenter.getData();
    }


    @SuppressLint("SwitchIntDef")
    @Subscribe
    public void onReceivePlaylistEvent(PlaylistEvent event) {
        // Events of any other category are ignored.
        if (PlaylistEvent.CATEGORY_PROFILE_PLAYLIST == event.getCategory()) {
            switch (event.getType()) {
                case PlaylistEvent.TYPE_ADD_TO_PLAYING_QUEUE:
                    AudioPlayer.get().addAndPlayPlaylist(event.getKey(), true);
                    break;
                case PlaylistEvent.TYPE_MENU:
                    ProfilePlaylistOptionsMenu
                            .newInstance(event.getKey())
                            .show(getChildFragmentManager(), "MenuProfilePlaylist");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only between onStart and onStop. A non-sticky event posted while the
        // fragment is stopped is never delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_playlist;
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        initComponent();
    }
}
