/*
 * Shows the device songs in a RecyclerView, loading them only after storage access is granted. It
 * reloads them whenever MediaStore reports a change or a new sort is picked. Every load reads the
 * sort from MusicPrefs, falls back to the defaults and asks the presenter, which replies through
 * showSongs. The spinner is shown on lazy init and hidden by the first list delivered.
 * mStorageAccessed gates every reload, so nothing is queried before access is granted.
 */
package com.nordario.musicdownloader.ui.library.songs;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.ui.home.HomeSongAdapter;
import com.nordario.musicdownloader.ui.library.MusicLibraryFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.MusicPrefs;
import com.nordario.musicdownloader.view.options.OnOptionMenuClicked;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the songs on the device in the order chosen in SortLibrarySongsMenu (kept in MusicPrefs);
 * a tapped row plays its song.
 */
public class LibrarySongsFragment extends BaseInjectorFragment
        implements LibrarySongsContract.View,
        OnOptionMenuClicked,
        MusicLibraryFragment.OnLibraryContentChanged {

    /**
     * Order used with the default field "createdAt" until the user picks a sort: newest first.
     */
    public static final Sort SORT_ORDER_DEFAULT = Sort.DESCENDING;
    /**
     * One of the two fields the presenter sorts on, "title" or "createdAt"; paired with
     * SORT_ORDER_DEFAULT.
     */
    private static final String SORT_FIELD_DEFAULT = "createdAt";

    @Inject
    LibrarySongsContract.Presenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.prgLoading)
    ProgressBar mPrgLoading;

    private HomeSongAdapter mAdapter;

    /**
     * Set once storage access is granted; the songs are not read before that.
     */
    private boolean mStorageAccessed;

    /**
     * true shows only the spinner, false only the list.
     */
    private void changeLoading(boolean state) {
        AppUtils.setVisible(mPrgLoading, state);
        AppUtils.setVisible(mRecyclerView, !state);
    }

    /**
     * Runs on every view creation, so the adapter starts empty until showSongs supplies data; when
     * the divider drawable is null, the decoration keeps its default divider.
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
        // Rows come from LibrarySongsHolders, which binds each item as a Song.
        mAdapter = new HomeSongAdapter(new LibrarySongsHolders(), new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Loads with the saved sort, or createdAt / SORT_ORDER_DEFAULT when none was saved.
     */
    private void loadSongs() {
        String sortField = MusicPrefs.getInstance().get(MusicPrefs.PREF_LIBRARY_SONGS_SORT_FIELD, String.class);
        Sort sortOrder = MusicPrefs.getInstance().get(MusicPrefs.PREF_LIBRARY_SONGS_SORT_ORDER, Sort.class);
        // TextUtils.isEmpty treats both null and "" as unset, so either falls back to createdAt.
        if (TextUtils.isEmpty(sortField)) sortField = SORT_FIELD_DEFAULT;
        if (sortOrder == null) sortOrder = SORT_ORDER_DEFAULT;
        presenter.getData(sortField, sortOrder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_library_songs;
    }

    @Override
    public void viewCreated(View mView, @Nullable Bundle savedInstanceState) {
        initComponents();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The spinner stays up until showSongs, so without storage access the list is never shown.
        changeLoading(true);
        // Loading continues in storageAccessed once access is granted.
        grantAccessWriteStorage();
    }

    @Override
    public void storageAccessed() {
        mStorageAccessed = true;
        loadSongs();
    }

    @Override
    public void onContentChanged(Uri uri) {
        // Changes that arrive before access is granted are dropped; the first load in
        // storageAccessed reads the current state anyway.
        if (mStorageAccessed) {
            loadSongs();
        }
    }

    /**
     * Called by SortLibrarySongsMenu with the id of the picked row; the choice is saved, then the
     * list is loaded again in the new order.
     */
    @Override
    public void onOptionMenuClicked(int id) {
        String sortField;
        Sort sortOrder;
        // For example, btn_sort_title_z_a gives "title" with DESCENDING. An unknown id returns
        // before anything is saved or reloaded.
        switch (id) {
            case R.id.btn_sort_title_a_z:
                sortField = "title";
                sortOrder = Sort.ASCENDING;
                break;
            case R.id.btn_sort_title_z_a:
                sortField = "title";
                sortOrder = Sort.DESCENDING;
                break;
            case R.id.btn_sort_newest:
                sortField = "createdAt";
                sortOrder = Sort.DESCENDING;
                break;
            case R.id.btn_sort_oldest:
                sortField = "createdAt";
                sortOrder = Sort.ASCENDING;
                break;
            default:
                return;
        }
        // Saved before reloading, because loadSongs reads the sort back from MusicPrefs instead of
        // taking these values.
        MusicPrefs.getInstance().put(MusicPrefs.PREF_LIBRARY_SONGS_SORT_FIELD, sortField);
        MusicPrefs.getInstance().put(MusicPrefs.PREF_LIBRARY_SONGS_SORT_ORDER, sortOrder);
        // Without access the choice is only saved, and the first load uses it.
        if (mStorageAccessed) {
            loadSongs();
        }
    }

    @Override
    public void showSongs(List<Song> songs) {
        changeLoading(false);
        // Replaces the whole list, and notifyDataSetChanged rebinds every row.
        mAdapter.resetData(songs);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Lets the presenter detach from the repository before the fragment is destroyed.
        presenter.onDestroy();
        super.onDestroy();
    }
}
