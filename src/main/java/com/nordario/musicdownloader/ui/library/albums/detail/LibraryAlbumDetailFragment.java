/*
 * Shows one library album: a header with cover, name and track count, and the album's songs in a
 * list below it. On lazy init and on pull-to-refresh it asks the presenter for the album by the
 * injected id. On success it passes the album back to the presenter to load the songs, which
 * arrive in getDataSuccess. The status bar is half transparent while this fragment is visible and
 * opaque otherwise.
 */
package com.nordario.musicdownloader.ui.library.albums.detail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.model.Album;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.ui.home.HomeSongAdapter;
import com.nordario.musicdownloader.ui.library.songs.LibrarySongsHolders;
import com.nordario.musicdownloader.util.SongUtils;
import com.nordario.musicdownloader.view.HeaderAppBarDetailLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LibraryAlbumDetailFragment extends BaseInjectorFragment implements
        LibraryAlbumDetailContract.View, SwipeRefreshLayout.OnRefreshListener,
        HeaderAppBarDetailLayout.OnHeaderAppBarDetailClick  {

    /**
     * LibraryAlbumDetailModule reads this key as a literal string, so the two must change
     * together.
     */
    private static final String ARG_ID = "arg_id";

    /**
     * The injected albumId is read back from this bundle during injection, so the arguments must
     * be set before the fragment is injected.
     */
    public static LibraryAlbumDetailFragment newInstance(int albumId) {
        Bundle args = new Bundle();

        args.putInt(ARG_ID, albumId);

        LibraryAlbumDetailFragment fragment = new LibraryAlbumDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.headerAppBar)
    HeaderAppBarDetailLayout mHeaderAppBarDetail;
    @BindView(R.id.adContainer)
    View mAdContainer;

    @Inject
    LibraryAlbumDetailContract.Presenter presenter;
    /**
     * Read from the arguments by LibraryAlbumDetailModule, which falls back to 1 when the key is
     * absent.
     */
    @Inject
    int albumId;

    private HomeSongAdapter mAdapter;

    @Override
    public int getLayoutId() {
        // This layout must contain every view id bound above, or binding throws when the view is
        // created.
        return R.layout.fragment_charts_song;
    }

    @Override
    public void viewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        LibrarySongsHolders holders = new LibrarySongsHolders();
        // The adapter starts with an empty list and is filled only by getDataSuccess.
        mAdapter = new HomeSongAdapter(holders, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity,
                DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(mActivity,
                R.drawable.item_playlist_divider);
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        // The 16 dp top padding, with clipping off, leaves a gap above the first row, and rows
        // still draw inside that gap as they scroll.
        int topPadding = SizeUtils.dp2px(16f);
        mRecyclerView.setPadding(0, topPadding, 0, 0);
        mRecyclerView.setClipToPadding(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The header's back and Play all clicks are routed to clickedBack and clickedPlayAll.
        mHeaderAppBarDetail.setOnClickListener(this);
        mHeaderAppBarDetail.setIcon(R.mipmap.ic_default_albums);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The spinner shows until getDataSuccess or getAlbumInfoFailed is called.
        mSwipeRefreshLayout.setRefreshing(true);
        presenter.getAlbumInfo(this.albumId);
    }

    @Override
    public void clickedBack() {
        finish();
    }

    @Override
    public void clickedPlayAll() {
        AudioPlayer.get().addAndPlayAlbum();
    }

    @Override
    public void getAlbumInfoSuccess(Album album) {
        // The song load starts before the header is drawn, and the spinner keeps running until
        // getDataSuccess stops it.
        presenter.getData(album);

        HeaderAppBarDetailLayout.HeaderAppBarInfo appBarInfo
                = new HeaderAppBarDetailLayout
                .HeaderAppBarInfo(
                SongUtils.getCoverUriFromAlbumId(album.getId()),
                album.getName(),
                album.getNumberOfTracks());
        mHeaderAppBarDetail.displayHeader(appBarInfo);
    }

    @Override
    public void getAlbumInfoFailed() {
        // Play all stays hidden when the album is not found, and the spinner stops.
        mSwipeRefreshLayout.setRefreshing(false);
        mHeaderAppBarDetail.setPlayAllVisible(false);

    }

    @Override
    public void getDataSuccess(List<Song> data) {
        // The refresh indicator stops for any result.
        mSwipeRefreshLayout.setRefreshing(false);

        mAdapter.resetData(data);
        mAdapter.notifyDataSetChanged();
        mHeaderAppBarDetail.setPlayAllVisible(true);
    }

    @Override
    public void onDestroy() {
        // The presenter clears its cache and disconnects from the repository before the fragment
        // itself is torn down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // A refresh repeats the whole chain: album lookup, header redraw, then song reload.
        presenter.getAlbumInfo(this.albumId);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // An alpha of 127 out of 255 gives a roughly half transparent bar, and onSupportInvisible
        // restores 255 for the next screen.
        BarUtils.setStatusBarAlpha(mActivity, 127);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        BarUtils.setStatusBarAlpha(mActivity, 255);
    }
}
