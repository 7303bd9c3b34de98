/*
 * Creates and binds the home list's row holders, mapping view types to layouts: song rows, native
 * ads, banner ads and a load-more row. The adapter asks getItemViewType for a type, getHolder
 * inflates the matching layout, and bindView calls onBind only for the three content types. The
 * isRanking flag belongs to this object and is read by every DataViewHolder it creates, so
 * setRanking affects all song rows at their next bind.
 */
package com.nordario.musicdownloader.ui.home;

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

public class HomeSongHolders implements IHolders {

    /**
     * Content view types. getHolder maps each one to its own layout, and bindView binds only these
     * three.
     */
    private static final int ITEM_VIEW_TYPE_DATA = 0;
    private static final int ITEM_VIEW_TYPE_AD_NATIVE = 1;
    private static final int ITEM_VIEW_TYPE_AD_BANNER = 2;

    private static final int ITEM_VIEW_TYPE_LOAD_MORE = 20;
    /**
     * Created lazily from the first parent's context and reused for every holder made afterwards.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * Read by each DataViewHolder during onBind. Changing it does not redraw rows that are already
     * bound.
     */
    private boolean isRanking = false;

    public HomeSongHolders() {
        setRanking(false);
    }

    private boolean isRanking() {
        return isRanking;
    }

    @Override
    public void bindView(BaseHolder baseHolder, WrapperItem wrapperItem, int viewtype) {
        // Load-more rows, type 20, are never bound here, so their holder receives no item.
        if (viewtype == ITEM_VIEW_TYPE_DATA || viewtype == ITEM_VIEW_TYPE_AD_NATIVE || viewtype == ITEM_VIEW_TYPE_AD_BANNER) {
            baseHolder.onBind(wrapperItem);
        }
    }

    public void setRanking(boolean ranking) {
        isRanking = ranking;
    }

    @Override
    public BaseHolder getHolder(ViewGroup parent, int viewType) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == ITEM_VIEW_TYPE_DATA) {
            // attachToRoot is false because the RecyclerView adds the row itself. The parent is
            // still passed so its layout params apply.
            View view = mLayoutInflater.inflate(R.layout.item_home_song, parent, false);
            return new DataViewHolder(view);
        } else if (ITEM_VIEW_TYPE_AD_NATIVE == viewType) {
            View view = mLayoutInflater.inflate(R.layout.item_native_ad_song, parent, false);
            return new AdNativeViewHolder(view);
        } else if (ITEM_VIEW_TYPE_AD_BANNER == viewType) {
            View view = mLayoutInflater.inflate(R.layout.item_banner_ad_song, parent, false);
            return new AdBannerViewHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.item_load_more, parent, false);
            return new LoadMoreHolder(view);
        }
    }

    @Override
    public int getItemViewType(WrapperItem wrapperitem) {
        // Only two types come from this method: 20 for a LoadMoreItem and 0 for everything else.
        if (wrapperitem.item instanceof LoadMoreItem) {
            return ITEM_VIEW_TYPE_LOAD_MORE;
        }
        return ITEM_VIEW_TYPE_DATA;
    }

    /**
     * An inner class, not static, so its onBind can read the outer object's isRanking flag.
     */
    public class DataViewHolder extends BaseHolder<WrapperItem> {
        @BindView(R.id.tvSongName) TextView mTvSongName;
        @BindView(R.id.tvLength) TextView mTvLength;
        @BindView(R.id.tvRanking) TextView mTvRanking;
        @BindView(R.id.icRank) ImageView mImgRank;
        Song song;
        /**
         * Stays 0 until a valid song is bound. Both click handlers send whatever value it holds.
         */
        private int songId;
        Context context;

        DataViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            context = v.getContext();
        }

        // The first three positions get their own badge and arrow style.
        private void updateUiRank() {
            int pos = getAdapterPosition();
            // Any position of 0 or less, including -1 when the holder has no adapter position,
            // gets the first-place style. For example, position 1 gets bg_rank2 with an up arrow,
            // 2 gets bg_rank3 with a down arrow, and 5 gets the normal style.
            if (pos <= 0) {
                mTvRanking.setBackgroundResource(R.drawable.bg_rank1);
                mImgRank.setImageResource(R.drawable.ic_rank_up);
            } else if (pos < 2) {
                mTvRanking.setBackgroundResource(R.drawable.bg_rank2);
                mImgRank.setImageResource(R.drawable.ic_rank_up);
            } else if (pos < 3) {
                mTvRanking.setBackgroundResource(R.drawable.bg_rank3);
                mImgRank.setImageResource(R.drawable.ic_rank_down);
            } else {
                mTvRanking.setBackgroundResource(R.drawable.bg_rank_normal);
                mImgRank.setImageResource(R.drawable.ic_rank_normal);
            }
        }

        @OnClick({R.id.itemView})
        public void onItemClick() {
            AppUtils.play(songId, false, true);
        }

        @OnClick(R.id.btnMenu)
        public void clickedOptionsMenu() {
            // Posts the current songId with the options-menu type for some other component to
            // handle.
            AppUtils.postEvent(new SongEvent(SongEvent.TYPE_OPTIONS_MENU, songId));
        }

        @Override
        public void onBind(WrapperItem wrapperItem) {
            // The cast throws if the wrapped item is not a Song.
            song = (Song) wrapperItem.item;
            // An invalid song returns before any view is updated, so the row keeps the title,
            // length and songId from its previous binding.
            if (!song.isValid()) {
                return;
            }
            songId = song.getId();
            mTvSongName.setText(song.getTitle());
            String strLength;
            // A zero or negative length shows the placeholder "--:--" instead of a formatted
            // duration.
            if (song.getLength() > 0) {
                strLength = SongUtils.getDuration(context, song.getLength());
            } else {
                strLength = "--:--";
            }
            mTvLength.setText(strLength);
            // The displayed rank is one-based. Position 0 shows "1", and updateUiRank styles it as
            // first place.
            int rank = getAdapterPosition() + 1;
            if (isRanking()) {
                AppUtils.setVisible(mTvRanking, true);
                AppUtils.setVisible(mImgRank, true);
                mTvRanking.setText(String.valueOf(rank));
                updateUiRank();
            } else {
                AppUtils.setVisible(mTvRanking, false);
                AppUtils.setVisible(mImgRank, false);
            }
        }
    }

    /**
     * Static because it does not need the outer object's state. destroyAd lets a caller release
     * the ad explicitly.
     */
    public static class AdNativeViewHolder extends BaseHolder<WrapperItem> {

        @BindView(R.id.adContainer) NativeAdLayout mAdContainer;

        AdNativeViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void destroyAd() {
            mAdContainer.destroyAd();
        }

        @Override
        public void onBind(WrapperItem wrapperItem) {
            // The ad is asked to display on every bind, including when a recycled holder is bound
            // again.
            mAdContainer.displayAd();
        }
    }

    public static class AdBannerViewHolder extends BaseHolder<WrapperItem> {

        @BindView(R.id.adContainer) BannerAdLayout mAdContainer;
        @BindView(R.id.line) View mLine;

        AdBannerViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void destroyAd() {
            mAdContainer.destroyAd();
        }

        @Override
        public void onBind(WrapperItem wrapperItem) {
            mAdContainer.displayAd();
            if (wrapperItem.item instanceof Song) {
                Song song = (Song) wrapperItem.item;
                // For chart songs the divider is moved 65 dp in from the left, converted to pixels
                // for this screen's density. Other items leave the line's current margin as it is.
                if (song.getChildType().contains("chart")) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLine.getLayoutParams();
                    layoutParams.leftMargin = SizeUtils.dp2px(65);
                    mLine.setLayoutParams(layoutParams);
                }
            }
        }
    }
}
