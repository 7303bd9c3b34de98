/*
 * Full-screen player UI that shows the current song, play state, a seek bar, a like button and a
 * share link. It receives AudioPlayer callbacks from onActivityCreated until onDestroy, and
 * EventBus PlayerEvents between onStart and onStop. Whenever the song changes, onChangeImpl
 * redraws the screen from the song and the player state. Play, next, prev and seek go straight to
 * AudioPlayer, while like, download and add-to-playlist leave as posted SongEvents. Only the
 * favourite check goes through the presenter, whose answer arrives in getFavouriteSuccess. A short
 * share link is requested for each song and is kept only if the song has not changed before it
 * arrives.
 */
package com.nordario.musicdownloader.ui.player.detail;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.di.module.GlideApp;
import com.nordario.musicdownloader.event.PlayerEvent;
import com.nordario.musicdownloader.event.SongEvent;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.service.OnPlayerEventListener;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.ui.player.playlist.NowPlaylistFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.DynamicLinkHandler;
import com.nordario.musicdownloader.util.ViewUtils;
import com.nordario.musicdownloader.util.admob.AdUtils;
import com.nordario.musicdownloader.view.ThumbView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlayerFragment extends BaseInjectorFragment implements PlayerContract.View, OnPlayerEventListener,
        SeekBar.OnSeekBarChangeListener {

    private static final String PATTERN_TIME = "mm:ss";
    /**
     * Applied on each side and then doubled again in setupThumbView, so 200dp in total is taken
     * from the screen width.
     */
    private static final int THUMB_VIEW_MARGIN_LEFT_RIGHT_DP = 50;

    @BindView(R.id.btnShare)
    ImageButton mBtnShare;
    @BindView(R.id.btnLike)
    ImageButton mBtnLike;
    @BindView(R.id.btnBack)
    ImageButton mBtnBack;
    @BindView(R.id.btnPlay)
    ImageButton mBtnPlay;
    @BindView(R.id.tvCurrTime)
    TextView mTvCurrTime;
    @BindView(R.id.tvSongName)
    TextView mTvSongName;
    @BindView(R.id.tvTime)
    TextView mTvTime;
    @Inject
    PlayerContract.Presenter presenter;
    @BindView(R.id.songProgress)
    SeekBar mProgressSong;
    @BindView(R.id.playerBg)
    ImageView mPlayerBg;
    @BindView(R.id.thumbView)
    ThumbView mThumbView;
    /**
     * The progress value at the last time-label refresh. It is reset to 0 on a song change, so the
     * first tick at least 1000 away redraws the label.
     */
    private int mLastProgress;
    /**
     * Stays 0 until a song loads. Like and share treat a value of 0 or less as having no song.
     */
    private int mSongId;
    private String mSongName;
    /**
     * True while the user holds the seek bar thumb. onPublish then skips player ticks so they
     * don't move the thumb under the finger.
     */
    private boolean isDraggingProgress;
    /**
     * Local favourite state. It is set by the presenter's answer and flipped by onLike only after
     * the animation ends.
     */
    private boolean mLike;
    /**
     * Null until the short link arrives for the current song. While it is empty, onShare shows a
     * toast instead of sharing.
     */
    private String mDynamicLink;

    public static PlayerFragment newInstance() {
        return new PlayerFragment();
    }

    /**
     * A null song only resets the title and returns, leaving mSongId, the progress and the buttons
     * as they were.
     */
    private void onChangeImpl(Song bean) {
        if (bean == null) {
            mTvSongName.setText(R.string.player_default_title);
            return;
        }
        mSongId = bean.getId();
        mSongName = bean.getTitle();
        // The favourite check runs before the widgets are reset, and its answer comes back later
        // through getFavouriteSuccess.
        presenter.checkFavourite(mSongId);
        mLastProgress = 0;
        mTvCurrTime.setText(R.string.play_time_start);
        mTvSongName.setText(bean.getTitle());
        mProgressSong.setProgress((int) AudioPlayer.get().getAudioPosition());
        mProgressSong.setSecondaryProgress(0);
        // The duration is read only when the player is playing or paused. While it is preparing,
        // the old max and total time stay until onPlayerStart sets them.
        if (AudioPlayer.get().isPausing() || AudioPlayer.get().isPlaying()) {
            mProgressSong.setMax(AudioPlayer.get().getMusicDuration());
            mTvTime.setText(AppUtils.formatTime(PATTERN_TIME, AudioPlayer.get().getMusicDuration()));
        }
        if (AudioPlayer.get().isPreparing()) {
            // Half alpha marks a song that is still preparing; onPlayerStart sets it back to 1.
            mBtnPlay.setAlpha(0.5f);
        }
        mLastProgress = 0;
        if (AudioPlayer.get().isPlaying() || AudioPlayer.get().isPreparing()) {
            mBtnPlay.setSelected(true);
        } else {
            mBtnPlay.setSelected(false);
        }
        // Cleared before the new link is requested, so a share tapped in between cannot send the
        // previous song's link.
        mDynamicLink = null;
        Uri uri = DynamicLinkHandler.buildDeepLink(mSongId, mSongName, bean.getLowQualityUrl());
        generateDynamicLink(uri, getContext());
    }

    private void setupThumbView() {
        // Example: a 1080px-wide screen at density 3 gives dp2px(50) = 150, times 4 is 600, so the
        // size is 480px and the corner radius is 240px.
        int size = ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(THUMB_VIEW_MARGIN_LEFT_RIGHT_DP) * 2 * 2);
        mThumbView.setSize(size);
        mThumbView.setCoverCorner(size / 2);
        mThumbView.setCover("", R.color.bg_default_cover_player);
        mThumbView.setThumb(R.mipmap.ic_default_player_thumb);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_player;
    }

    /**
     * Builds a long deep link into a short Firebase Dynamic Link without blocking. With a null
     * context nothing is requested and mDynamicLink stays null. The context is cast to Activity,
     * so the completion listener is scoped to that activity.
     */
    public void generateDynamicLink(Uri deepLink, Context context) {
        if (context == null) return;
        // Captures the id at request time so a link that finishes after the song changed is
        // dropped by the check below.
        final int songId = mSongId;
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(deepLink)
                .buildShortDynamicLink()
                .addOnCompleteListener((Activity) context, task -> {
                    if (task.isSuccessful() && songId == mSongId) {
                        Uri shortLink = task.getResult().getShortLink();
                        if (shortLink != null) {
                            mDynamicLink = shortLink.toString();
                            // The share button is shown only once a non-empty short link exists
                            // for the current song.
                            AppUtils.setVisible(mBtnShare, !TextUtils.isEmpty(mDynamicLink));
                        }
                    }
                });

    }

    @Override
    public void getFavouriteSuccess(boolean favur) {
        mLike = favur;
        if (mLike) {
            mBtnLike.setImageResource(R.drawable.btn_player_like_press);
        } else {
            mBtnLike.setImageResource(R.drawable.btn_player_like);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pairs with the removal in onDestroy, so player callbacks arrive for the whole time
        // between these two calls, even while the fragment is stopped.
        AudioPlayer.get().addOnPlayEventListener(this);
    }

    @OnClick(R.id.btnAddPlaylist)
    public void onAddPlaylist() {
        SongEvent event = new SongEvent(SongEvent.TYPE_ADD_PLAYLIST, mSongId);
        event.setTitle(mSongName);
        AppUtils.postEvent(event);
    }

    @OnClick(R.id.btnBack)
    public void onBack() {
        ((MainActivity) mActivity).getMainContainer().setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // A percent of 0 is ignored. Otherwise the secondary bar scales the max, so a max of
        // 200000 at 25 percent gives 50000.
        if (percent > 0) {
            mProgressSong.setSecondaryProgress(mProgressSong.getMax() * percent / 100);
        }
    }

    @Override
    public void onChange(Song bean) {
        onChangeImpl(bean);
    }

    @Override
    public void onDestroy() {
        AudioPlayer.get().removeOnPlayEventListener(this);
        presenter.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.btnDownload)
    public void onDownload() {
        AppUtils.postEvent(new SongEvent(SongEvent.TYPE_DOWNLOAD, mSongId));
    }

    @Override
    public void onError(int what, int extra) {
        mBtnPlay.setSelected(false);
    }

    @OnClick(R.id.btnLike)
    public void onLike() {
        if (!mLike) {
            mBtnLike.setImageResource(R.drawable.btn_player_like_press);
        } else {
            mBtnLike.setImageResource(R.drawable.btn_player_like);
        }
        YoYo.with(Techniques.ZoomIn)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (mBtnLike != null) {
                            // The button is unclickable while the zoom runs, so a second tap
                            // cannot flip the icon again before the state is saved. The null check
                            // covers views that are already unbound by then.
                            mBtnLike.setClickable(false);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (mBtnLike != null) {
                            mBtnLike.setClickable(true);
                        }
                        // With no song loaded, the icon still flips, but mLike and the event are
                        // left unchanged.
                        if (mSongId > 0) {
                            if (!mLike) {
                                mLike = true;
                                AppUtils.postEvent(new SongEvent(SongEvent.TYPE_LIKE, mSongId));
                            } else {
                                mLike = false;
                                AppUtils.postEvent(new SongEvent(SongEvent.TYPE_DISLIKE, mSongId));
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .duration(200)
                .playOn(mBtnLike);
    }

    @OnClick(R.id.btnNext)
    public void onNext() {
        AudioPlayer.get().next();
    }

    @OnClick(R.id.btnPlay)
    public void onPlay() {
        AudioPlayer.get().playPause();
        if (AudioPlayer.get().isIdle() || AudioPlayer.get().isPreparing()) {
            mBtnPlay.setAlpha(0.5f);
        } else {
            ViewUtils.showAnimation(mBtnPlay);
        }
    }

    @Override
    public void onPlayerPause() {
        mBtnPlay.setSelected(false);
    }

    @Override
    public void onPlayerStart() {
        // The duration is known only once playback starts, so this is where the seek bar max and
        // the total time label get their real values.
        mProgressSong.setMax(AudioPlayer.get().getMusicDuration());
        mTvTime.setText(AppUtils.formatTime(PATTERN_TIME, AudioPlayer.get().getMusicDuration()));
        mBtnPlay.setSelected(true);
        mBtnPlay.setAlpha(1f);
    }

    @OnClick(R.id.btn_playlist)
    public void onPlaylist() {
        NowPlaylistFragment.newInstance().show(getChildFragmentManager(), "playlistFragment");
    }

    @OnClick(R.id.btnPrev)
    public void onPrev() {
        AudioPlayer.get().prev();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // refresh the elapsed time label at most once per second
        if (Math.abs(i - mLastProgress) >= 1000L) {
            mTvCurrTime.setText(AppUtils.formatTime(PATTERN_TIME, i));
            mLastProgress = i;
        }
    }

    @Override
    public void onPublish(int progress) {
        if (!isDraggingProgress) {
            mProgressSong.setProgress(progress);
        }
    }

    @Subscribe
    @SuppressLint("SwitchIntDef")
    public void onReceivePlayerEvent(PlayerEvent event) {
        // TYPE_INIT redraws from the player's current song, TYPE_CHANGE_BG loads the event's
        // content into the background with a fallback image on error, and TYPE_OPEN checks the
        // favourite again. Any other type is ignored.
        switch (event.getType()) {
            case PlayerEvent.TYPE_INIT:
                onChangeImpl(AudioPlayer.get().getPlayMusic());
                break;

            case PlayerEvent.TYPE_CHANGE_BG:
                GlideApp.with(this)
                        .load(event.getContent())
                        .centerCrop()
                        .error(R.drawable.chart_month)
                        .into(mPlayerBg);
                break;

            case PlayerEvent.TYPE_OPEN:
                presenter.checkFavourite(mSongId);
                break;
        }
    }

    @OnClick(R.id.btnShare)
    public void onShare() {
        // With a link, a share chooser opens with the formatted text. With a song but no link, a
        // toast is shown. With no song, nothing happens.
        if (!TextUtils.isEmpty(mDynamicLink)) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.format_share_song_text), mDynamicLink));
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share to"));
        } else if (mSongId > 0) {
            AppUtils.toast(getActivity(), R.string.msg_update_google_service);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with unregister in onStop, so PlayerEvents are handled only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isDraggingProgress = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks only when the player holds a loaded song (playing or paused); otherwise the thumb
        // snaps back to 0.
        isDraggingProgress = false;
        if (AudioPlayer.get().isPlaying() || AudioPlayer.get().isPausing()) {
            int progress = seekBar.getProgress();
            AudioPlayer.get().seekTo(progress);
        } else {
            seekBar.setProgress(0);
        }
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        mProgressSong.setOnSeekBarChangeListener(this);
        onChangeImpl(AudioPlayer.get().getPlayMusic());
        AdUtils.displayPlayerNativeAd(this);
        ViewUtils.setFragmentBelowStatusBar(this);
        setupThumbView();
    }
}
