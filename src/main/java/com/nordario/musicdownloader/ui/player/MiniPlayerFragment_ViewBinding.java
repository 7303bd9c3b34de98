/*
 * Binds views from a MiniPlayerFragment's layout into the fragment and wires four debounced click
 * handlers, then undoes all of it in unbind. The constructor looks up each required view by id,
 * writes the typed ones into the fragment's fields, and forwards clicks to the fragment's play,
 * player, next and previous methods. The clicked views are also kept here so unbind can strip
 * their listeners. unbind may run only once per binding.
 */
package com.nordario.musicdownloader.ui.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class MiniPlayerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks the binding as cleared; a second unbind sees null and
   * throws.
   */
  private MiniPlayerFragment target;

  /**
   * Views that get listeners are stored separately because unbind must reach them after the
   * fragment's fields are nulled; player, next and prev have no field on the fragment at all.
   */
  private View viewBtnPlay;

  private View viewPlayer;

  private View viewBtnNext;

  private View viewBtnPrev;

  @UiThread
  public MiniPlayerFragment_ViewBinding(final MiniPlayerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnPlay, "field 'mBtnPlay' and method 'onClickPlay'");
    target.mBtnPlay = Utils.castView(view, R.id.btnPlay, "field 'mBtnPlay'", ImageButton.class);
    viewBtnPlay = view;
    // The debounced listener forwards the tap to the fragment's onClickPlay, so the play button
    // both fills a field and triggers a method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay();
      }
    });
    target.mTvSongName = Utils.findRequiredViewAsType(source, R.id.tvSongName, "field 'mTvSongName'", TextView.class);
    target.mProgressLoading = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'mProgressLoading'", ProgressBar.class);
    target.mProgressSong = Utils.findRequiredViewAsType(source, R.id.songProgress, "field 'mProgressSong'", ProgressBar.class);
    // The player container is bound only for its click, so this binding holds its only reference.
    view = Utils.findRequiredView(source, R.id.player, "method 'onClickPlayer'");
    viewPlayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlayer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNext'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrev, "method 'onPrev'");
    viewBtnPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrev();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniPlayerFragment target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on views
    // already set to null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding is marked as released before any view is touched.
    this.target = null;

    target.mBtnPlay = null;
    target.mTvSongName = null;
    target.mProgressLoading = null;
    target.mProgressSong = null;

    // Removing each listener drops the anonymous classes that capture the fragment, so the views
    // no longer keep it reachable.
    viewBtnPlay.setOnClickListener(null);
    viewBtnPlay = null;
    viewPlayer.setOnClickListener(null);
    viewPlayer = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnPrev.setOnClickListener(null);
    viewBtnPrev = null;
  }
}
