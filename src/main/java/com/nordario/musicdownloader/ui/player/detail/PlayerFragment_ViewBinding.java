/*
 * Connects a PlayerFragment to its inflated layout. The constructor looks up required views by id
 * in the source view and assigns ten of them to fields on the fragment. It also gives nine buttons
 * a debounced click listener that calls the matching fragment handler. The clicked views are kept
 * in this class's own fields so that unbind can later detach their listeners. unbind clears both
 * the fragment fields and the listeners, and a second call throws.
 */
package com.nordario.musicdownloader.ui.player.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.view.ThumbView;

public class PlayerFragment_ViewBinding implements Unbinder {
  /**
   * Used only so unbind can reach the fragment; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private PlayerFragment target;

  /**
   * Each of these view fields keeps one clicked view so unbind can remove its listener, including
   * buttons such as next and prev that have no field on the fragment.
   */
  private View btnPlayView;

  private View btnBackView;

  private View btnShareView;

  private View btnLikeView;

  private View btnNextView;

  private View btnPrevView;

  private View btnPlaylistView;

  private View btnDownloadView;

  private View btnAddPlaylistView;

  @UiThread
  public PlayerFragment_ViewBinding(final PlayerFragment target, View source) {
    this.target = target;

    View view;
    // The play button is both a fragment field and a click target, so it is found once as a plain
    // View, cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btnPlay, "field 'mBtnPlay' and method 'onPlay'");
    target.mBtnPlay = Utils.castView(view, R.id.btnPlay, "field 'mBtnPlay'", ImageButton.class);
    btnPlayView = view;
    // The debouncing listener suppresses a rapid second click until the first has been dispatched,
    // so a double tap calls onPlay only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlay();
      }
    });
    // Views that only fill a field and take no click are found and cast in one call.
    target.mTvSongName = Utils.findRequiredViewAsType(source, R.id.tvSongName, "field 'mTvSongName'", TextView.class);
    target.mProgressSong = Utils.findRequiredViewAsType(source, R.id.songProgress, "field 'mProgressSong'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'mBtnBack' and method 'onBack'");
    target.mBtnBack = Utils.castView(view, R.id.btnBack, "field 'mBtnBack'", ImageButton.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'mBtnShare' and method 'onShare'");
    target.mBtnShare = Utils.castView(view, R.id.btnShare, "field 'mBtnShare'", ImageButton.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    target.mTvCurrTime = Utils.findRequiredViewAsType(source, R.id.tvCurrTime, "field 'mTvCurrTime'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLike, "field 'mBtnLike' and method 'onLike'");
    target.mBtnLike = Utils.castView(view, R.id.btnLike, "field 'mBtnLike'", ImageButton.class);
    btnLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLike();
      }
    });
    target.mThumbView = Utils.findRequiredViewAsType(source, R.id.thumbView, "field 'mThumbView'", ThumbView.class);
    target.mPlayerBg = Utils.findRequiredViewAsType(source, R.id.playerBg, "field 'mPlayerBg'", ImageView.class);
    // From here on the buttons have handlers but no fragment field, so only the local view field
    // holds them for unbind.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNext'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrev, "method 'onPrev'");
    btnPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrev();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_playlist, "method 'onPlaylist'");
    btnPlaylistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaylist();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDownload, "method 'onDownload'");
    btnDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownload();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddPlaylist, "method 'onAddPlaylist'");
    btnAddPlaylistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPlaylist();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerFragment target = this.target;
    // The first unbind sets target to null, so calling unbind again throws here instead of
    // touching already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view references lets the views be collected while the fragment
    // instance itself lives on.
    target.mBtnPlay = null;
    target.mTvSongName = null;
    target.mProgressSong = null;
    target.mBtnBack = null;
    target.mBtnShare = null;
    target.mTvCurrTime = null;
    target.mTvTime = null;
    target.mBtnLike = null;
    target.mThumbView = null;
    target.mPlayerBg = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // fragment reachable; each view field is then dropped as well.
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnLikeView.setOnClickListener(null);
    btnLikeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnPrevView.setOnClickListener(null);
    btnPrevView = null;
    btnPlaylistView.setOnClickListener(null);
    btnPlaylistView = null;
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
    btnAddPlaylistView.setOnClickListener(null);
    btnAddPlaylistView = null;
  }
}
