/*
 * Shows the player's current song queue in a bottom sheet. When the view is created it asks the
 * presenter for songs and sets up a RecyclerView with an empty adapter, which is filled when the
 * presenter calls getDataSuccess. While the sheet is started it listens on the default EventBus,
 * so a NowPlaylistEvent of TYPE_SONG redraws the rows and moves the playing-song highlight. On
 * destroy it has the presenter disconnect from its data source.
 */
package com.nordario.musicdownloader.ui.player.playlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.NowPlaylistEvent;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.BaseBottomSheetDialogFragment;
import com.nordario.musicdownloader.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NowPlaylistFragment extends BaseBottomSheetDialogFragment implements NowPlaylistContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Inject
    NowPlaylistContract.Presenter presenter;
    private NowPlaylistSongAdapter mAdapter;
    private final int DELAY_REQUEST = 300;

    public static NowPlaylistFragment newInstance() {
        return new NowPlaylistFragment();
    }

    @Override
    public void viewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
        presenter.getData();
        NowPlaylistSongHolders songHolders = new NowPlaylistSongHolders();
        // The adapter starts with an empty list, so rows appear only after getDataSuccess delivers
        // data.
        mAdapter = new NowPlaylistSongAdapter(songHolders, new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_now_playlist;
    }

    @Override
    public void getDataSuccess(List<Song> list) {
        // Each delivery replaces the whole list instead of appending to it, so repeated callbacks
        // never duplicate rows. When CollectionUtils reports the list empty, the sheet stays
        // blank.
        mAdapter.clearData();

        if (!CollectionUtils.isEmpty(list)) {
            mAdapter.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        dismiss();
    }

    @Override
    public void onDestroy() {
        // Through the presenter, this tells the repository that this consumer is leaving, before
        // the fragment itself tears down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Subscribe
    public void onReceiverEvent(NowPlaylistEvent event) {
        if (event.getType() == NowPlaylistEvent.TYPE_SONG) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistration in onStop, so events posted while the
        // sheet is stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
