/*
 * Shows the library's artists in a list, switching between a progress bar and the list while
 * loading. Loading starts lazily: onLazyInitView shows the spinner and requests write-storage
 * access, and storageAccessed then asks the injected presenter for artists, which come back
 * through showArtists. Library content changes trigger a reload. While visible, the fragment
 * listens on the default EventBus for artist row events and for job results that report a
 * successful queue addition.
 */
package com.nordario.musicdownloader.ui.library.artists;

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
import com.nordario.musicdownloader.event.library.ArtistEvent;
import com.nordario.musicdownloader.model.Artist;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.ui.library.MusicLibraryFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.view.options.OfflineArtistOptionsMenu;
import com.nordario.musicdownloader.view.options.OnOptionMenuClicked;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LibraryArtistsFragment extends BaseInjectorFragment implements LibraryArtistsContract.View,
        OnOptionMenuClicked, MusicLibraryFragment.OnLibraryContentChanged {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.prgLoading)
    ProgressBar mPrgLoading;

    @Inject
    LibraryArtistsContract.Presenter presenter;

    private LibraryArtistsAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_library_artists;
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        initComponents();
    }

    /**
     * Exactly one of the two views is visible: true shows only the progress bar, false shows only
     * the list.
     */
    private void changeLoading(boolean loading) {
        AppUtils.setVisible(mPrgLoading, loading);
        AppUtils.setVisible(mRecyclerView, !loading);
    }

    /**
     * Runs from viewCreated, and showArtists relies on the mAdapter created here.
     */
    private void initComponents() {
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.item_playlist_divider);
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LibraryArtistsAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onOptionMenuClicked(int option) {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        changeLoading(true);
        grantAccessWriteStorage();
    }

    @Override
    public void storageAccessed() {
        presenter.getArtists();
    }

    @Override
    public void showArtists(List<Artist> artists) {
        changeLoading(false);
        // The adapter's data is replaced wholesale and fully refreshed, since no per-item change
        // set is used.
        mAdapter.resetData(artists);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onContentChanged(Uri uri) {
        // presenter is field-injected, so this guards a change notice that arrives while it is
        // still null.
        if (presenter != null) {
            presenter.getArtists();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Registration follows visibility, so artist events and job results reach this fragment
        // only while it is on screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onReceiveEvent(ArtistEvent event) {
        // Type 1 is posted by a row's menu button and opens the options menu for that artist id;
        // type 2 asks the presenter to queue that artist; any other type is ignored.
        switch (event.getType()) {
            case 1:
                OfflineArtistOptionsMenu.newInstance(event.getId())
                        .show(getChildFragmentManager(), "OfflineArtistOptionsMenu");
                break;
            case 2:
                presenter.addToQueue(event.getId());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveJobEvent(ApiSyncResult result) {
        // Only results tagged with the caller id and API type that
        // LibraryArtistsPresenter.addToQueue sets are handled, and only success shows a toast, so
        // failures stay silent; it runs on the main thread because it touches the UI.
        if ("api_caller_id_library_artists".equals(result.getCallerSpecs().getId())
                && "API_TYPE_GET_LIBRARY_ARTIST_ADD_TO_QUEUE".equals(result.getCallerSpecs().getApiType())) {
            if (result.isSuccess()) {
                AppUtils.toast(getContext(), R.string.msg_added_to_queue);
            }
        }
    }
}
