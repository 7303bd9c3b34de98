/*
 * Shows the library's albums as a divided list and relays row actions. It wires the layout's
 * RecyclerView to a LibraryAlbumsAdapter, shows a spinner until the first result, and leaves
 * loading to the injected presenter, which answers through showAlbums. The list is requested from
 * storageAccessed and again whenever onContentChanged fires. While visible, the fragment is
 * subscribed to the default EventBus. There it turns album events into an options sheet or an
 * add-to-queue call, and it toasts when such a queue job succeeds.
 */
package com.nordario.musicdownloader.ui.library.albums;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.data.api.base.ApiSyncResult;
import com.nordario.musicdownloader.event.library.AlbumEvent;
import com.nordario.musicdownloader.model.Album;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.ui.library.MusicLibraryFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.view.options.OfflineAlbumOptionsMenu;
import com.nordario.musicdownloader.view.options.OnOptionMenuClicked;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LibraryAlbumsFragment extends BaseInjectorFragment
    implements LibraryAlbumsContract.View,
        OnOptionMenuClicked,
        MusicLibraryFragment.OnLibraryContentChanged {

    private LibraryAlbumsAdapter mAdapter;
    @Inject
    LibraryAlbumsContract.Presenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.prgLoading)
    ProgressBar mPrgLoading;

    /**
     * Shows either the spinner or the list, never both: true while a load is pending, false once
     * showAlbums runs.
     */
    private void changeLoading(boolean state) {
        AppUtils.setVisible(mPrgLoading, state);
        AppUtils.setVisible(mRecyclerView, !state);
    }

    /**
     * Must run before showAlbums, since it creates mAdapter; if the divider drawable resolves to
     * null, the decoration keeps its default divider.
     */
    private void initComponents() {
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
            mContext,
            DividerItemDecoration.VERTICAL
        );
        Drawable mDividerDrawable = ContextCompat.getDrawable(mContext, R.drawable.item_playlist_divider);
        if (mDividerDrawable != null) {
            mDividerItemDecoration.setDrawable(mDividerDrawable);
        }
        mRecyclerView.addItemDecoration(mDividerItemDecoration);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LibraryAlbumsAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_library_artists;
    }

    @Override
    public void viewCreated(View mView, @Nullable Bundle savedInstanceState) {
        initComponents();
    }

    /**
     * Reloads on any library content change; the null check covers a call that arrives before
     * injection has set presenter.
     */
    @Override
    public void onContentChanged(Uri uri) {
        if (presenter != null) {
            presenter.getAlbums();
        }
    }

    /**
     * Shows the spinner, then asks for storage access; the list itself is only requested from
     * storageAccessed.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        changeLoading(true);
        grantAccessWriteStorage();
    }

    /**
     * Receives AlbumEvent only while visible, since registration follows onSupportVisible and
     * onSupportInvisible; with no threadMode given, it runs on the thread that posted the event.
     */
    @Subscribe
    public void onReceiveEvent(AlbumEvent mEvent) {
        // 1: show the options menu, 2: add the album's songs to the queue
        switch (mEvent.getType()) {
            case 1:
                OfflineAlbumOptionsMenu mOptionsMenu = OfflineAlbumOptionsMenu.newInstance(mEvent.getId());
                mOptionsMenu.show(getChildFragmentManager(), "OfflineAlbumOptionsMenu");
                break;
            case 2:
                presenter.addToQueue(mEvent.getId());
                break;
        }
    }

    /**
     * Toasts only for a successful add-to-queue job from this screen; the caller id and api type
     * must match the strings that LibraryAlbumsPresenter.addToQueue puts in its ApiCallerSpecs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveJobEvent(ApiSyncResult mResult) {
        if ("api_caller_id_library_albums".equals(mResult.getCallerSpecs().getId())) {
            if ("API_TYPE_GET_LIBRARY_ALBUM_ADD_TO_QUEUE".equals(mResult.getCallerSpecs().getApiType())) {
                if (mResult.isSuccess()) {
                    AppUtils.toast(getContext(), R.string.msg_added_to_queue);
                }
            }
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Pairs with the register call in onSupportVisible, so a hidden fragment stays off the bus
        // and is never registered twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().register(this);
    }

    /**
     * Replaces the whole adapter list and redraws every row; no partial update is made.
     */
    @Override
    public void showAlbums(List<Album> mAlbums) {
        changeLoading(false);
        mAdapter.resetData(mAlbums);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOptionMenuClicked(int options) {

    }

    @Override
    public void storageAccessed() {
        presenter.getAlbums();
    }
}
