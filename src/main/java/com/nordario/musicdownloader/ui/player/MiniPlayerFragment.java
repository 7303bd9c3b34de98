/*
 * Shows the current song in a compact player bar and mirrors the shared AudioPlayer in its play
 * button, loading spinner and progress bar. It listens to player callbacks from onActivityCreated
 * until onDestroy, and to the event bus between onStart and onStop. Song changes from both paths
 * go through onChangeImpl. When playback starts, a song with no stored length has its length sent
 * to the presenter. On error type 1, connectivity is checked in the background; if the network is
 * reachable, the presenter deletes the song and the player drops it. The buttons call AudioPlayer
 * directly, and tapping the bar posts an event to open the full player.
 */
package com.nordario.musicdownloader.ui.player;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.data.api.model.request.UpdateLengthRequest;
import com.nordario.musicdownloader.event.PlayerEvent;
import com.nordario.musicdownloader.event.analytics.UserPlayMusicErrorEvent;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.service.OnPlayerEventListener;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MiniPlayerFragment extends BaseInjectorFragment
    implements MiniPlayerContract.View, OnPlayerEventListener {

  @BindView(R.id.btnPlay)
  ImageButton mBtnPlay;
  @BindView(R.id.songProgress)
  ProgressBar mProgressSong;
  @BindView(R.id.progressLoading)
  ProgressBar mProgressLoading;
  @BindView(R.id.tvSongName)
  TextView mTvSongName;
  @Inject
  MiniPlayerContract.Presenter presenter;
  private Song mSong;
  /**
   * Holds the latest connectivity check so onDestroy can cancel it.
   */
  private AsyncTask mTask;

  public MiniPlayerFragment() {
  }

  public static MiniPlayerFragment newInstance() {
    return new MiniPlayerFragment();
  }

  private void onChangeImpl(Song playingSong) {
    // Null means no song is loaded: only the title falls back to a default, while mSong, the
    // progress and the button keep their last state.
    if (playingSong == null) {
      mTvSongName.setText(R.string.player_default_title);
      return;
    }

    this.mSong = playingSong;
    mTvSongName.setText(mSong.getTitle());
    mProgressSong.setProgress((int) AudioPlayer.get().getAudioPosition());

    // While preparing, the button is hidden behind the spinner. The progress max is set only when
    // the player is neither preparing nor idle.
    if (AudioPlayer.get().isPreparing()) {
      AppUtils.setVisible(mProgressLoading, true);
      mBtnPlay.setVisibility(View.INVISIBLE);
    } else if (!AudioPlayer.get().isIdle()) {
      mProgressSong.setMax(AudioPlayer.get().getMusicDuration());
    }

    // The selected state marks the button as playing, and preparing counts as playing.
    if (AudioPlayer.get().isPlaying() || AudioPlayer.get().isPreparing()) {
      mBtnPlay.setSelected(true);
    } else {
      mBtnPlay.setSelected(false);
    }
  }

  private void updateLength() {
    // Only songs whose stored length is 0 or less are reported; isValid guards against a Realm
    // object that has been deleted.
    if (mSong != null && mSong.isValid() && mSong.getLength() <= 0) {
      // Integer division by 1000, so a duration of 215400 gives 215.
      int length = AudioPlayer.get().getMusicDuration() / 1000;
      UpdateLengthRequest request = new UpdateLengthRequest(mSong.getId(), length);
      presenter.updateLength(request);
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The current song is drawn before registering, so the bar is filled even if no change
    // callback follows.
    Song playingSong = AudioPlayer.get().getPlayMusic();
    onChangeImpl(playingSong);
    AudioPlayer.get().addOnPlayEventListener(this);
  }

  @Override
  public void onChange(Song music) {
    onChangeImpl(music);
  }

  @OnClick(R.id.btnPlay)
  public void onClickPlay() {
    ViewUtils.showAnimation(mBtnPlay);
    AudioPlayer.get().playPause();

    // After the toggle, an idle or preparing player means a song is loading; the button stays
    // hidden behind the spinner until onPlayerStart restores it.
    if (AudioPlayer.get().isIdle() || AudioPlayer.get().isPreparing()) {
      AppUtils.setVisible(mProgressLoading, true);
      mBtnPlay.setVisibility(View.INVISIBLE);
    }
  }

  @OnClick(R.id.player)
  public void onClickPlayer() {
    AppUtils.postEvent(new PlayerEvent(PlayerEvent.TYPE_OPEN));
  }

  @Override
  public void onDestroy() {
    // Unregisters from the player singleton, which would otherwise keep calling this fragment. It
    // then cancels a pending check so its onPostExecute never touches a destroyed view.
    AudioPlayer.get().removeOnPlayEventListener(this);
    if (mTask != null && !mTask.isCancelled()) {
      mTask.cancel(true);
    }
    presenter.onDestroy();
    super.onDestroy();
  }

  @Override
  public void onError(int errorType, int errorCode) {
    // Error type 1 starts a background connectivity check for the current song; any other type
    // resets the button and shows a generic error.
    if (errorType == 1) {
      if (mSong != null && mSong.isValid()) {
        // The low quality url is passed along only for the error event.
        mTask = new NetWorkTask(mSong.getId(), mSong.getLowQualityUrl()).execute();
      }
    } else {
      mBtnPlay.setSelected(false);
      AppUtils.setVisible(mProgressLoading, false);
      AppUtils.setVisible(mBtnPlay, true);
      AppUtils.snackbar(getActivity(), R.string.error_something_wrong);
    }
  }

  @Override
  public void onBufferingUpdate(int percent) {

  }

  @OnClick(R.id.btnNext)
  public void onNext() {
    AudioPlayer.get().next();
  }

  @Override
  public void onPlayerPause() {
    mBtnPlay.setSelected(false);
  }

  @Override
  public void onPlayerStart() {
    // Playback has started: the spinner is hidden, the button shows as playing and the progress
    // max takes the duration, so later onPublish values are measured against it.
    AppUtils.setVisible(mProgressLoading, false);
    mBtnPlay.setVisibility(View.VISIBLE);
    mBtnPlay.setSelected(true);
    mProgressSong.setMax(AudioPlayer.get().getMusicDuration());
    updateLength();
  }

  @OnClick(R.id.btnPrev)
  public void onPrev() {
    AudioPlayer.get().prev();
  }

  @Override
  public void onPublish(int progress) {
    mProgressSong.setProgress(progress);
  }

  @Subscribe
  public void onReceivePlayerEvent(PlayerEvent event) {
    // Only TYPE_INIT redraws the bar; other player events, such as the TYPE_OPEN this fragment
    // posts, are ignored here.
    if (event.getType() == PlayerEvent.TYPE_INIT) {
      onChangeImpl(AudioPlayer.get().getPlayMusic());
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Paired with unregister in onStop, so events posted while the fragment is stopped are not
    // received.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
    init();
  }

  private void init() {
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_mini_player;
  }

  /**
   * Holds its own song id and url so the result applies to the song that failed, even if mSong
   * changes before the check ends.
   */
  private class NetWorkTask extends AsyncTask<Void, Void, Boolean> {

    private int songId;
    private String url;

    public NetWorkTask(int songId, String url) {
      this.songId = songId;
      this.url = url;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
      // A ping blocks, so it runs on the background thread; onPostExecute then runs on the main
      // thread.
      return NetworkUtils.isAvailableByPing();
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
      super.onPostExecute(aBoolean);
      mBtnPlay.setSelected(false);
      AppUtils.setVisible(mProgressLoading, false);
      AppUtils.setVisible(mBtnPlay, true);

      // A reachable network means the failure is put down to the song: it is deleted through the
      // presenter, removed from the player, and an event records its id and url. An unreachable
      // network gets only a generic error.
      if (aBoolean) {
        AppUtils.snackbar(getActivity(), R.string.mess_error_song);
        presenter.deleteSong(songId);
        AudioPlayer.get().delete(songId);

        AppUtils.postEvent(new UserPlayMusicErrorEvent(songId, url, "MEDIA_ERROR_UNKNOWN"));
      } else {
        AppUtils.snackbar(getActivity(), R.string.error_something_wrong);
      }
    }
  }
}
