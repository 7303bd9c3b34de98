/*
 * Shows one library artist's header and song list. On the first lazy init and on each swipe
 * refresh, it asks the presenter for the artist by the injected id. The artist-found callback
 * fills the header and then asks for the songs. The songs callback fills the adapter, shows
 * play-all and stops the spinner. The not-found callback stops the spinner and hides play-all. The
 * status bar is half transparent while the screen is visible and opaque otherwise.
 */
package com.nordario.musicdownloader.ui.library.artists.detail;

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
import com.nordario.musicdownloader.model.Artist;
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

public class LibraryArtistDetailFragment
        extends BaseInjectorFragment
        implements LibraryArtistDetailContract.View,
                   SwipeRefreshLayout.OnRefreshListener,
                   HeaderAppBarDetailLayout.OnHeaderAppBarDetailClick {

    /**
     * The id is stored under "arg_id", the key the module reads when it injects mArtistId, so both
     * places must change together.
     */
    public static LibraryArtistDetailFragment newInstance(int idArtist) {
        Bundle args = new Bundle();
        args.putInt("arg_id", idArtist);
        LibraryArtistDetailFragment fragment = new LibraryArtistDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    LibraryArtistDetailContract.Presenter presenter;

    /**
     * Read from the fragment's arguments by the module, and reused by every refresh.
     */
    @Inject
    int mArtistId;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.headerAppBar)
    HeaderAppBarDetailLayout mHeaderAppBarDetail;

    @BindView(R.id.adContainer)
    View mAdContainer;

    private HomeSongAdapter mAdapter;

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        // init adapter
        LibrarySongsHolders holders = new LibrarySongsHolders();
        // The adapter starts empty; getDataSuccess fills its rows later.
        mAdapter = new HomeSongAdapter(holders, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);

        // setup recyclerView
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // The drawable may be null; in that case the decoration keeps its default divider.
        Drawable drawable =
                ContextCompat.getDrawable(mContext, R.drawable.item_playlist_divider);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        // 16 dp of top padding, with clipToPadding off, starts the first row below a gap while
        // letting rows scroll up into that gap.
        int padding = SizeUtils.dp2px(16);
        mRecyclerView.setPadding(0, padding, 0, 0);
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        // listener
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The header reports play-all and back taps through clickedPlayAll and clickedBack below.
        mHeaderAppBarDetail.setOnClickListener(this);
        mHeaderAppBarDetail.setIcon(R.mipmap.ic_default_artitst);
    }

    @Override
    public void clickedPlayAll() {
        AudioPlayer.get().addAndPlayArtist();
    }

    @Override
    public void clickedBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_charts_song;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The spinner shows until getDataSuccess or getArtistInfoFailed is called.
        mSwipeRefreshLayout.setRefreshing(true);
        presenter.getArtistInfo(mArtistId);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // 255 makes the status bar fully opaque once this screen is hidden.
        BarUtils.setStatusBarAlpha(mActivity, 255);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // 127, about half of 255, makes the status bar translucent while this screen is visible.
        BarUtils.setStatusBarAlpha(mActivity, 127);
    }

    ///////////////////////////
    // LibraryArtistDetailContract.View
    @Override
    public void getDataSuccess(List<Song> data) {
        // The refresh spinner stops for any result, and play-all is shown below.
        mSwipeRefreshLayout.setRefreshing(false);
        // The whole list goes to the adapter and every row is redrawn, since no change set reaches
        // the view.
        mAdapter.resetData(data);
        mAdapter.notifyDataSetChanged();
        mHeaderAppBarDetail.setPlayAllVisible(true);
    }

    @Override
    public void getArtistInfoSuccess(Artist artist) {
        // Songs are requested before the header is drawn, and the spinner keeps running until
        // getDataSuccess arrives.
        presenter.getData(artist);
        // The header image is an album cover, built from the artist's album id.
        HeaderAppBarDetailLayout.HeaderAppBarInfo info =
                new HeaderAppBarDetailLayout.HeaderAppBarInfo(
                        SongUtils.getCoverUriFromAlbumId(artist.getAlbumId()),
                        artist.getName(),
                        artist.getNumberOfTracks());
        mHeaderAppBarDetail.displayHeader(info);
    }

    @Override
    public void getArtistInfoFailed() {
        // A missing artist hides play-all and stops the refresh spinner.
        mSwipeRefreshLayout.setRefreshing(false);
        mHeaderAppBarDetail.setPlayAllVisible(false);
    }
    ///////////////////////////

    @Override
    public void onRefresh() {
        // A pull re-runs the whole chain from the artist lookup, not just the song load, so the
        // header is redrawn as well.
        presenter.getArtistInfo(mArtistId);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the superclass teardown; this deletes its cached songs
        // and detaches it from the repository.
        presenter.onDestroy();
        super.onDestroy();
    }
}
