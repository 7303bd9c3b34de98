/*
 * Builds four child pages once and then switches between them with show/hide, keeping mCurrentPage
 * as the index of the visible one. The tab strip, the two header buttons and the saved state all
 * read that index, so mPages, the tabs and the PAGE_ constants must stay in the same order. A
 * ContentObserver that lives as long as the fragment forwards MediaStore changes to every child
 * implementing OnLibraryContentChanged. An EventBus subscription, active between onStart and
 * onStop, opens the screens the pages request. The sort and create buttons call directly into the
 * Songs and Playlists pages through mPages.
 */
package com.nordario.musicdownloader.ui.library;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.StartFragmentEvent;
import com.nordario.musicdownloader.ui.base.BaseFragment;
import com.nordario.musicdownloader.ui.library.albums.LibraryAlbumsFragment;
import com.nordario.musicdownloader.ui.library.artists.LibraryArtistsFragment;
import com.nordario.musicdownloader.ui.library.songs.LibrarySongsFragment;
import com.nordario.musicdownloader.ui.playlist.me.MePlaylistFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.view.options.SortLibrarySongsMenu;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The Library tab's screen: Songs, Albums, Artists and Playlists pages under a tab strip, one
 * shown at a time. It tells the pages when the device's music changes, and opens the detail
 * screens the pages ask for through StartFragmentEvent.
 */
public class MusicLibraryFragment extends BaseFragment {

    /**
     * Implemented by the pages that list device music; called on the main thread when MediaStore
     * reports a change.
     */
    public interface OnLibraryContentChanged {
        void onContentChanged(Uri uri);
    }

    /**
     * Indexes into mPages and tab positions at once; the array in viewCreated and the addTab calls
     * must follow this order.
     */
    private static final int PAGE_SONGS = 0;
    private static final int PAGE_ALBUMS = 1;
    private static final int PAGE_ARTISTS = 2;
    private static final int PAGE_PLAYLISTS = 3;
    /**
     * Bundle key for mCurrentPage, so the same tab is selected after the fragment is recreated.
     */
    private static final String STATE_PAGE = "state_page";

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;

    @BindView(R.id.btnSort)
    View mBtnSort;

    @BindView(R.id.btnCreatePlaylist)
    View mBtnCreatePlaylist;

    /**
     * Filled in viewCreated, with new pages on a first start or the restored ones otherwise;
     * indexed by the PAGE_ constants.
     */
    private BaseFragment[] mPages;
    /**
     * Starts at 0, PAGE_SONGS, on a first start and is read from STATE_PAGE after a restore.
     */
    private int mCurrentPage;

    /**
     * Dispatching through a Handler on the main looper is what puts the page callbacks on the main
     * thread.
     */
    private final ContentObserver mContentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // Walks every child fragment, not only mPages, so hidden pages are told too.
            for (Fragment page : getChildFragmentManager().getFragments()) {
                if (page instanceof OnLibraryContentChanged) {
                    ((OnLibraryContentChanged) page).onContentChanged(uri);
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_music_library;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than with the view, so changes still reach the pages while
        // the view is torn down. notifyForDescendants true also reports changes to single song
        // URIs below the table URI.
        mContext.getContentResolver().registerContentObserver(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, mContentObserver);
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in onCreate; without it the resolver would keep the
        // observer, and through it this fragment, after destruction.
        mContext.getContentResolver().unregisterContentObserver(mContentObserver);
        super.onDestroy();
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A null state means a first start, so the four pages are created here and PAGE_SONGS is
        // passed as the page to show.
        if (savedInstanceState == null) {
            mPages = new BaseFragment[]{new LibrarySongsFragment(), new LibraryAlbumsFragment(),
                    new LibraryArtistsFragment(), MePlaylistFragment.newInstance()};
            loadMultipleRootFragment(R.id.libraryContainer, PAGE_SONGS, mPages);
        } else {
            // The restored pages keep their shown/hidden state; only the references are needed.
            mPages = new BaseFragment[]{findChildFragment(LibrarySongsFragment.class),
                    findChildFragment(LibraryAlbumsFragment.class),
                    findChildFragment(LibraryArtistsFragment.class),
                    findChildFragment(MePlaylistFragment.class)};
            // Read before the tabs are added, so the restored page's tab is the one marked
            // selected below.
            mCurrentPage = savedInstanceState.getInt(STATE_PAGE);
        }

        // The second argument selects the tab, and exactly one of the four comparisons is true for
        // mCurrentPage 0 to 3. The listener is attached afterwards, so these selections run no
        // show/hide.
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.tab_library_songs), mCurrentPage == PAGE_SONGS);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.tab_library_albums), mCurrentPage == PAGE_ALBUMS);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.tab_library_artists), mCurrentPage == PAGE_ARTISTS);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.tab_library_playlists), mCurrentPage == PAGE_PLAYLISTS);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Uses the old mCurrentPage before updating it: with Songs shown and tab 2 picked,
                // Artists is shown, Songs hidden, and mCurrentPage becomes 2.
                showHideFragment(mPages[tab.getPosition()], mPages[mCurrentPage]);
                mCurrentPage = tab.getPosition();
                updateButtons();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // No selection event fires for the initial or restored tab, so button visibility is set
        // here once.
        updateButtons();
    }

    /**
     * Sort belongs to the Songs page, "new playlist" to the Playlists page.
     */
    private void updateButtons() {
        AppUtils.setVisible(mBtnSort, mCurrentPage == PAGE_SONGS);
        AppUtils.setVisible(mBtnCreatePlaylist, mCurrentPage == PAGE_PLAYLISTS);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in viewCreated to select the same tab and the matching header buttons.
        outState.putInt(STATE_PAGE, mCurrentPage);
    }

    @OnClick(R.id.btnSort)
    void clickedSort() {
        SortLibrarySongsMenu menu = new SortLibrarySongsMenu();
        // The cast holds because mPages[PAGE_SONGS] is always a LibrarySongsFragment, which
        // receives the picked option through OnOptionMenuClicked.
        menu.setClickListener((LibrarySongsFragment) mPages[PAGE_SONGS]);
        menu.show(getChildFragmentManager(), "SortLibrarySongsMenu");
    }

    /**
     * Reachable only while the Playlists page is current, because updateButtons hides this button
     * on every other page.
     */
    @OnClick(R.id.btnCreatePlaylist)
    void clickedCreatePlaylist() {
        ((MePlaylistFragment) mPages[PAGE_PLAYLISTS]).onCreateClick();
    }

    /**
     * Posted by the album and artist rows and by the playlist rows (AppUtils.startFragment).
     */
    @Subscribe
    public void onReceiveStartFragmentEvent(StartFragmentEvent event) {
        // Opens the requested fragment through this fragment's start, whichever page posted the
        // event.
        start(event.targetFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so events posted while this screen is stopped are not
        // handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
