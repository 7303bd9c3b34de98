/*
 * Binds a song row holder's four view fields by id. It sends taps on the row root to onItemClick
 * and taps on the menu button to clickedOptionsMenu. Both clickable views are kept in fields so
 * unbind can remove their listeners after nulling the holder's fields. unbind works once and
 * throws on a second call.
 */
package com.nordario.musicdownloader.ui.playlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class SongPlaylistHolders$DataViewHolder_ViewBinding implements Unbinder {
  private SongPlaylistHolders.DataViewHolder target;

  private View itemView;

  private View btnMenuView;

  @UiThread
  public SongPlaylistHolders$DataViewHolder_ViewBinding(
      final SongPlaylistHolders.DataViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvSongName = Utils.findRequiredViewAsType(source, R.id.tvSongName, "field 'mTvSongName'", TextView.class);
    target.mTvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'mTvLength'", TextView.class);
    target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tvRanking, "field 'mTvRanking'", TextView.class);
    // The id and field names differ here: the view with id icRank is bound into mImgRank.
    target.mImgRank = Utils.findRequiredViewAsType(source, R.id.icRank, "field 'mImgRank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.itemView, "method 'onItemClick'");
    itemView = view;
    // The debounced listener collapses a burst of rapid taps into a single onItemClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    // Only the click handler needs the menu button, so the holder has no field for it.
    view = Utils.findRequiredView(source, R.id.btnMenu, "method 'clickedOptionsMenu'");
    btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedOptionsMenu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SongPlaylistHolders.DataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSongName = null;
    target.mTvLength = null;
    target.mTvRanking = null;
    target.mImgRank = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released holder.
    itemView.setOnClickListener(null);
    itemView = null;
    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
  }
}
