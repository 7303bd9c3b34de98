/*
 * Supplies view holders for a song list: plain song rows, native ad rows, banner ad rows and a
 * load-more row. getHolder inflates each kind from its own layout according to the view type.
 * getItemViewType yields only the song type or the load-more type, and bindView hands each holder
 * the whole wrapper item. Song rows show title, duration and, when ranking mode is on, a rank
 * badge based on position. A tap plays the song and the menu button posts an options event with
 * the song id, while setRanking switches ranking mode for rows bound afterwards.
 */
package com.nordario.musicdownloader.ui.playlist;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.SongEvent;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.LoadMoreHolder;
import com.nordario.musicdownloader.ui.base.loadmore.LoadMoreItem;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.SongUtils;
import com.nordario.musicdownloader.view.BannerAdLayout;
import com.nordario.musicdownloader.view.NativeAdLayout;

public class SongPlaylistHolders implements IHolders {
  private static final int ITEM_VIEW_TYPE_DATA = 0;
  private static final int ITEM_VIEW_TYPE_AD_NATIVE = 1;
  private static final int ITEM_VIEW_TYPE_AD_BANNER = 2;
  /**
   * Any view type other than 0, 1 or 2 falls through to the load-more layout in getHolder, so this
   * value only needs to differ from those three.
   */
  private static final int ITEM_VIEW_TYPE_LOAD_MORE = 20;


  private LayoutInflater mLayoutInflater;
  /**
   * Each DataViewHolder reads this flag at bind time. Changing it therefore affects rows bound
   * after the change, not rows already bound.
   */
  private boolean isRanking = false;

  public SongPlaylistHolders() {
    setRanking(false);
  }

  private boolean isRanking() {
    return isRanking;
  }

  @Override
  public void bindView(BaseHolder holder, WrapperItem wrapperItem, int position) {
    holder.onBind(wrapperItem);
  }

  @Override
  public BaseHolder getHolder(ViewGroup parent, int viewType) {
    if (mLayoutInflater == null)
      mLayoutInflater = LayoutInflater.from(parent.getContext());

    View view;

    if (viewType == ITEM_VIEW_TYPE_DATA) {
      view = mLayoutInflater.inflate(R.layout.item_home_song, parent, false);
      return new DataViewHolder(view);
    } else if (ITEM_VIEW_TYPE_AD_NATIVE == viewType) {
      view = mLayoutInflater.inflate(R.layout.item_native_ad_song, parent, false);
      return new AdNativeViewHolder(view);
    } else if (ITEM_VIEW_TYPE_AD_BANNER == viewType) {
      view = mLayoutInflater.inflate(R.layout.item_banner_ad_song, parent, false);
      return new AdBannerViewHolder(view);
    }
    view = mLayoutInflater.inflate(R.layout.item_load_more, parent, false);
    return new LoadMoreHolder(view);
  }

  @Override
  public int getItemViewType(WrapperItem wrapperItem) {
    if (wrapperItem.item instanceof LoadMoreItem) return ITEM_VIEW_TYPE_LOAD_MORE;
    return ITEM_VIEW_TYPE_DATA;
  }

  public void setRanking(boolean ranking) {
    isRanking = ranking;
  }

  public class DataViewHolder extends BaseHolder<WrapperItem> {

    @BindView(R.id.tvSongName)
    TextView mTvSongName;
    @BindView(R.id.tvLength)
    TextView mTvLength;
    @BindView(R.id.tvRanking)
    TextView mTvRanking;
    @BindView(R.id.icRank)
    ImageView mImgRank;

    Context context;
    Song song;
    private int songId;

    DataViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      context = itemView.getContext();
    }

    /**
     * The background is chosen by adapter position. Position 0, or -1 when the holder has no
     * position, gets the first-place style; 1 gets the second, 2 the third, and 3 or beyond the
     * normal style.
     */
    private void updateUiRank() {
      int position = getAdapterPosition();
      if (position <= 0) {
        mTvRanking.setBackgroundResource(R.drawable.bg_rank1);
        mImgRank.setImageResource(R.drawable.ic_rank_up);
      } else if (position < 2) {
        mTvRanking.setBackgroundResource(R.drawable.bg_rank2);
        mImgRank.setImageResource(R.drawable.ic_rank_up);
      } else if (position < 3) {
        mTvRanking.setBackgroundResource(R.drawable.bg_rank3);
        mImgRank.setImageResource(R.drawable.ic_rank_down);
      } else {
        mTvRanking.setBackgroundResource(R.drawable.bg_rank_normal);
        mImgRank.setImageResource(R.drawable.ic_rank_normal);
      }
    }

    @OnClick(R.id.btnMenu)
    public void clickedOptionsMenu() {
      // The event carries only the song id saved at bind time; showing the menu is left to its
      // subscribers.
      SongEvent event = new SongEvent(SongEvent.TYPE_OPTIONS_MENU, songId);
      AppUtils.postEvent(event);
    }

    @OnClick(R.id.itemView)
    public void onItemClick() {
      AppUtils.play(songId,false,true);
    }

    @Override
    public void onBind(WrapperItem wrapperItem) {
      song = (Song) wrapperItem.item;
      // Nothing else is bound for an invalid song, and songId keeps its previous value.
      if (!song.isValid()) return;
      songId = song.getId();
      mTvSongName.setText(song.getTitle());
      String songLength;
      // A zero or negative length shows the "--:--" placeholder instead of a formatted duration.
      if (song.getLength() > 0) {
        songLength = SongUtils.getDuration(context, song.getLength());
      } else {
        songLength = "--:--";
      }
      mTvLength.setText(songLength);

      // The rank is one-based, so the row at adapter position 0 shows "1" and position 9 shows
      // "10".
      int ranking = getAdapterPosition() + 1;
      if (isRanking()) {
        AppUtils.setVisible(mTvRanking, true);
        AppUtils.setVisible(mImgRank, true);
        mTvRanking.setText(String.valueOf(ranking));
        updateUiRank();
      } else {
        AppUtils.setVisible(mTvRanking, false);
        AppUtils.setVisible(mImgRank, false);
      }

    }
  }

  public static class AdNativeViewHolder extends BaseHolder<WrapperItem> {
    @BindView(R.id.adContainer)
    NativeAdLayout mAdContainer;

    AdNativeViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    public void destroyAd() {
      mAdContainer.destroyAd();
    }

    @Override
    public void onBind(WrapperItem wrapperItem) {
      // Asks the container to show an ad on every bind without reading the wrapper item.
      mAdContainer.displayAd();
    }
  }

  public static class AdBannerViewHolder extends BaseHolder<WrapperItem> {
    @BindView(R.id.adContainer)
    BannerAdLayout mAdContainer;
    @BindView(R.id.line)
    View mLine;

    AdBannerViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    public void destroyAd() {
      mAdContainer.destroyAd();
    }

    @Override
    public void onBind(WrapperItem wrapperItem) {
      mAdContainer.displayAd();
      Object item = wrapperItem.item;
      // The divider is shifted 65 dp from the left only when the item is a song whose child type
      // contains "chart". That value is converted to pixels for the current screen density. In
      // every other case the margin stays as it was.
      if (item instanceof Song && ((Song) item).getChildType().contains("chart")) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLine.getLayoutParams();
        layoutParams.leftMargin = SizeUtils.dp2px(65);
        mLine.setLayoutParams(layoutParams);
      }
    }
  }
}
