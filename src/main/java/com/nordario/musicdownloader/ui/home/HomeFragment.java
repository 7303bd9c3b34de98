/*
 * Hosts the home screen. It places four child section fragments into their containers and asks the
 * presenter for data. It switches between the progress bar and the scroll view according to the
 * presenter's cached/non-cached and success/failure callbacks. Song actions arrive as bus events
 * while the fragment is started; each one either calls the presenter directly or opens a dialog
 * whose callback does. A download first passes a storage-access step: the song id is held in a
 * field, and storageAccessed later reads it to show the quality dialog, then either the rating
 * prompt or an interstitial ad.
 */
package com.nordario.musicdownloader.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.SongEvent;
import com.nordario.musicdownloader.event.StartHomeFragmentEvent;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.ui.dialog.askrating.AskRatingDialogFragment;
import com.nordario.musicdownloader.ui.dialog.askrating.SuggestReviewInStoreDialogFragment;
import com.nordario.musicdownloader.ui.download.DialogDeleteFragment;
import com.nordario.musicdownloader.ui.download.DialogQualityFragment;
import com.nordario.musicdownloader.ui.download.DialogRenameSongFragment;
import com.nordario.musicdownloader.ui.home.charts.HomeChartsFragment;
import com.nordario.musicdownloader.ui.home.genres.HomeGenresFragment;
import com.nordario.musicdownloader.ui.home.latest.HomeLatestFragment;
import com.nordario.musicdownloader.ui.home.recent.HomeRecentFragment;
import com.nordario.musicdownloader.ui.playlist.create.DialogChoosePlaylistFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.MusicPrefs;
import com.nordario.musicdownloader.util.admob.AdUtils;
import com.nordario.musicdownloader.view.options.SongOptionsMenu;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseInjectorFragment implements HomeContract.View
        , SwipeRefreshLayout.OnRefreshListener {

    @Inject
    HomeContract.Presenter presenter;

    @BindView(R.id.prgLoading)
    ProgressBar mProgressBar;

    @BindView(R.id.scrollView)
    NestedScrollView mNestedScrollView;

    /**
     * Set by showCached/showNonCached before the network result arrives. When true, content is
     * already on screen, so the success and failure callbacks leave both views alone.
     */
    private boolean isCached;

    private HomeChartsFragment mHomeChartsFragment;

    private HomeRecentFragment mHomeRecentFragment;

    private HomeGenresFragment mGenresFragment;

    private HomeLatestFragment mLatestFragment;

    /**
     * Song waiting to be downloaded. The download event writes it before requesting storage
     * access, and storageAccessed reads it afterwards; the default 0 there means no song was
     * chosen.
     */
    private int mSongId;

    private Handler mHandler;

    /**
     * Opens the playlist picker for the event's song. Picking an existing playlist and creating a
     * new one both pass the work to the presenter and toast the same formatted message with the
     * song title and the playlist name.
     */
    private void addSongToPlaylist(SongEvent songEvent) {
        DialogChoosePlaylistFragment dialogChoosePlaylistFragment = DialogChoosePlaylistFragment.newInstance(songEvent.getObjectId());

        dialogChoosePlaylistFragment.setCallback(new DialogChoosePlaylistFragment.OnActionCallback() {
            @Override
            public void onAddPlaylist(int songId, String playlistKey, String playlistName) {
                presenter.addSongPlaylist(songId, playlistKey);
                String msg = getString(R.string.msg_add_song_to_playlist);
                AppUtils.toast(getContext(), String.format(msg, songEvent.getTitle(), playlistName));
            }

            @Override
            public void onCreate(int songId, String newPlaylistName) {
                presenter.createPlaylist(songId, newPlaylistName);
                String msg = getString(R.string.msg_add_song_to_playlist);
                AppUtils.toast(getContext(), String.format(msg, songEvent.getTitle(), newPlaylistName));
            }

            @Override
            public void onCancel() {

            }
        });

        dialogChoosePlaylistFragment.show(getChildFragmentManager(), "DialogChoosePlaylistFragment");
    }

    /**
     * Shows the rating dialog at most once. It appears only when the stored download-success flag
     * is set, the display flag is not, and the activity exists and is not finishing; in every
     * other case an interstitial ad is shown. For example, the first call after a successful
     * download shows the dialog and stores display_rating_dialog = true, so the next call shows
     * the ad.
     */
    private void askRating() {
        boolean displayRatingDialog = MusicPrefs.getInstance().get("display_rating_dialog", Boolean.class);
        boolean intentSuccess = MusicPrefs.getInstance().get("ref_download_success", Boolean.class);

        boolean showRating = intentSuccess && !displayRatingDialog && getActivity() != null;

        if (showRating && !getActivity().isFinishing()) {
            AskRatingDialogFragment askRatingDialogFragment = AskRatingDialogFragment.newInstance(false);

            // The rating picked in the first dialog is passed to a store-review dialog. The
            // activity is checked again because this callback runs later, when the activity may be
            // gone.
            askRatingDialogFragment.setCallback(rating -> {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    SuggestReviewInStoreDialogFragment.newInstance(rating).show(getActivity().getSupportFragmentManager(), "SuggestReviewInStoreDialogFragment");
                }
            });
            askRatingDialogFragment.show(getActivity().getSupportFragmentManager(), "AskRatingDialogFragment");
            // Stored right after showing the dialog, so later calls fall through to the ad branch.
            MusicPrefs.getInstance().put("display_rating_dialog", true);

        } else {
            AdUtils.showInterstitialAd();
        }
    }

    private void editSongName(SongEvent songEvent) {
        DialogRenameSongFragment dialogRenameSongFragment = DialogRenameSongFragment.newInstance(songEvent.getObjectId());
        dialogRenameSongFragment.setCallback(new DialogRenameSongFragment.OnActionCallback() {
            @Override
            public void onAgree(int songId, String oldName, String name) {
                presenter.rename(songId, oldName, name);
            }

            @Override
            public void onCancel() {

            }
        });
        dialogRenameSongFragment.show(getChildFragmentManager(), "DialogRenameFragment");
    }

    /**
     * Adds the four sections only once. mHomeRecentFragment serves as the marker, so a repeated
     * viewCreated on the same instance does not load them again.
     */
    private void init() {
        if (mHomeRecentFragment == null) {
            mHomeChartsFragment = HomeChartsFragment.newInstance();
            loadRootFragment(R.id.chartsContainer, mHomeChartsFragment, false, false);

            mHomeRecentFragment = HomeRecentFragment.newInstance();
            loadRootFragment(R.id.recentContainer, mHomeRecentFragment, false, false);

            mGenresFragment = HomeGenresFragment.newInstance();
            loadRootFragment(R.id.genresContainer, mGenresFragment, false, false);

            mLatestFragment = HomeLatestFragment.newInstance();
            loadRootFragment(R.id.latestContainer, mLatestFragment, false, false);
        }
    }

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the spinner only in the non-cached case; cached content stays visible even when the
     * refresh fails.
     */
    @Override
    public void getDataFail() {
        if (!isCached) {
            AppUtils.setVisible(mProgressBar, false);
        }
    }

    /**
     * In the non-cached case, replaces the spinner with the content. When cached, showCached has
     * already made the scroll view visible.
     */
    @Override
    public void getDataSuccess() {
        if (!isCached) {
            AppUtils.setVisible(mProgressBar, false);
            AppUtils.setVisible(mNestedScrollView, true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Removes any pending handler messages and lets the presenter dispose its network subscription
     * before the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Starts the first load; pull-to-refresh reloads through onRefresh.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        presenter.getData();
    }

    /**
     * Routes song actions by event type. Like and dislike go straight to the presenter, delete
     * asks for confirmation first, rename and add-to-playlist open their dialogs, the options menu
     * opens for the song id, and download starts the storage-access flow. Types not listed are
     * ignored.
     */
    @Subscribe
    public void onReceiveSongEvent(SongEvent songEvent) {
        switch (songEvent.getType()) {
            case SongEvent.TYPE_LIKE:
                presenter.likeSong(songEvent.getObjectId());
                break;
            case SongEvent.TYPE_DISLIKE:
                presenter.disLikeSong(songEvent.getObjectId());
                break;
            case SongEvent.TYPE_DELETE_LOCAL:
                DialogDeleteFragment deleteFragment = DialogDeleteFragment.newInstance();
                deleteFragment.setCallback(new DialogDeleteFragment.OnActionCallback() {
                    @Override
                    public void onDelete() {
                        presenter.deleteLocalSong(songEvent.getObjectId());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                deleteFragment.show(getChildFragmentManager(), "DialogDeleteFragment");
                break;

            case SongEvent.TYPE_EDIT_NAME: // rename
                editSongName(songEvent);
                break;
            case SongEvent.TYPE_ADD_PLAYLIST:
                addSongToPlaylist(songEvent);
                break;
            case SongEvent.TYPE_OPTIONS_MENU:
                SongOptionsMenu.newInstance(songEvent.getObjectId()).show(getChildFragmentManager(), "SongOptionsMenu");
                break;
            case SongEvent.TYPE_DOWNLOAD:
                // Kept in a field because the access result comes later, in storageAccessed, not
                // in this call.
                mSongId = songEvent.getObjectId();
                grantAccessWriteStorage();
                break;
        }
    }

    @Subscribe
    public void onReceiveStartNewFragmentEvent(StartHomeFragmentEvent event) {
        start(event.targetFragment);
    }

    @Override
    public void onRefresh() {
        presenter.getData();
    }

    /**
     * Bus registration is paired with onStop, so song events posted while the fragment is stopped
     * do not reach it.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Marks stored content as available and shows it at once, before the network load finishes.
     */
    @Override
    public void showCached() {
        isCached = true;
        AppUtils.setVisible(mNestedScrollView, true);
    }

    /**
     * With no stored data, the spinner stays up until getDataSuccess or getDataFail hides it.
     */
    @Override
    public void showNonCached() {
        isCached = false;
        AppUtils.setVisible(mProgressBar, true);
    }

    /**
     * Runs once write-storage access is granted. It shows the quality dialog for mSongId: choice 0
     * downloads normal quality and any other value downloads high quality, so type 1 calls
     * downLoad(id, true). After queuing the download, askRating chooses between the rating dialog
     * and an ad. If mSongId is still 0, only an error toast appears.
     */
    @Override
    public void storageAccessed() {
        super.storageAccessed();

        if (mSongId > 0) {
            DialogQualityFragment dialogQualityFragment = DialogQualityFragment.newInstance();
            dialogQualityFragment.setCallback(new DialogQualityFragment.OnActionCallback() {
                @Override
                public void onAgree(int type) {
                    AppUtils.toast(getContext(), R.string.action_add_download);
                    if (type == 0) {
                        presenter.downLoad(mSongId, false);
                    } else {
                        presenter.downLoad(mSongId, true);
                    }

                    askRating();
                }

                @Override
                public void onCancel() {

                }
            });

            dialogQualityFragment.show(getChildFragmentManager(), "DialogQualityFragment");

        } else {
            AppUtils.toast(getContext(), R.string.error_something_wrong);
        }
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The handler is created here, and onDestroy uses it, so this method must have run before
        // destruction.
        mHandler = new Handler();
        // Nested scrolling is turned off before the child sections are added.
        ViewCompat.setNestedScrollingEnabled(mNestedScrollView, false);
        init();
    }
}
