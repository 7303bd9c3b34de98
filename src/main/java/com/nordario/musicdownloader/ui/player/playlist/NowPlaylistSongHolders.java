/*
 * Supplies the row types for the now-playing list: it picks each item's view type, inflates a
 * matching holder and binds data to it. Song rows show the title and length and highlight the song
 * at the player's current position. Tapping a song row plays it, and its delete button deletes it,
 * both through AudioPlayer. Ad rows only ask their container to display an ad, and load-more items
 * get a plain holder that is never bound.
 */
package com.nordario.musicdownloader.ui.player.playlist;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.NowPlaylistEvent;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.LoadMoreHolder;
import com.nordario.musicdownloader.ui.base.loadmore.LoadMoreItem;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.SongUtils;
import com.nordario.musicdownloader.view.BannerAdLayout;
import com.nordario.musicdownloader.view.NativeAdLayout;

public class NowPlaylistSongHolders implements IHolders {
    /**
     * View-type codes shared by getItemViewType, getHolder and bindView. They must stay distinct
     * from one another.
     */
    private static final int ITEM_VIEW_TYPE_DATA = 0;
    private static final int ITEM_VIEW_TYPE_AD_NATIVE = 1;
    private static final int ITEM_VIEW_TYPE_AD_BANNER = 2;
    /**
     * Any code that getHolder does not match falls through to the load-more layout.
     */
    private static final int ITEM_VIEW_TYPE_LOAD_MORE = 20;
    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private LayoutInflater mLayoutInflater;

    @Override
    public void bindView(BaseHolder holder, WrapperItem item, int viewType) {
        // Data, native-ad and banner rows are bound through their own onBind. Load-more rows are
        // left exactly as inflated.
        if (viewType == ITEM_VIEW_TYPE_DATA) {
            holder.onBind(item);

        }
        if (viewType == ITEM_VIEW_TYPE_AD_NATIVE) {
            holder.onBind(item);
        }

        if (viewType == ITEM_VIEW_TYPE_AD_BANNER) {
            holder.onBind(item);
        }
    }

    @Override
    public BaseHolder getHolder(ViewGroup parent, int viewType) {
        if (mLayoutInflater == null)
            mLayoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == ITEM_VIEW_TYPE_DATA) {
            View view = mLayoutInflater.inflate(R.layout.item_now_playlist_song, parent, false);
            return new DataViewHolder(view);
        }

        if (ITEM_VIEW_TYPE_AD_NATIVE == viewType) {
            View view = mLayoutInflater.inflate(R.layout.item_native_ad_song, parent, false);
            return new AdNativeViewHolder(view);
        }

        if (ITEM_VIEW_TYPE_AD_BANNER == viewType) {
            View view = mLayoutInflater.inflate(R.layout.item_banner_ad_song, parent, false);
            return new AdBannerViewHolder(view);
        }

        // Fallback for every other type, including ITEM_VIEW_TYPE_LOAD_MORE.
        View view = mLayoutInflater.inflate(R.layout.item_load_more, parent, false);
        return new LoadMoreHolder(view);
    }

    @Override
    public int getItemViewType(WrapperItem item) {
        Object object = item.item;
        if (object instanceof LoadMoreItem)
            return ITEM_VIEW_TYPE_LOAD_MORE;

        // Any item that is not a LoadMoreItem must be a Song, or this cast throws
        // ClassCastException.
        Song song = (Song) object;
        String type = song.getChildType();

        // Example: a childType of "song_search_ad" gives ITEM_VIEW_TYPE_AD_BANNER, while null or
        // any other value gives ITEM_VIEW_TYPE_DATA. Putting the literal first makes a null type
        // yield false instead of throwing.
        if ("song_normal_ad".equals(type)
                || "song_search_ad".equals(type)
                ) {
            return ITEM_VIEW_TYPE_AD_BANNER;
        }
        return ITEM_VIEW_TYPE_DATA;
    }

    /**
     * Static holder for a native ad row. onBind ignores the item and only asks the container to
     * display its ad.
     */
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
        public void onBind(WrapperItem item) {
            mAdContainer.displayAd();
        }
    }

    /**
     * Static holder for a banner ad row. Like the native holder, it shows whatever ad its
     * container loads and ignores the item.
     */
    public static class AdBannerViewHolder extends BaseHolder<WrapperItem> {

        @BindView(R.id.adContainer)
        BannerAdLayout mAdContainer;

        AdBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void destroyAd() {
            mAdContainer.destroyAd();
        }

        @Override
        public void onBind(WrapperItem item) {
            mAdContainer.displayAd();
        }
    }

    /**
     * Non-static, so each instance belongs to a holders object. It keeps the id of the bound song
     * for its click handlers.
     */
    public class DataViewHolder extends BaseHolder<WrapperItem> {

        @BindView(R.id.tvSongName)
        TextView mTvSongName;

        @BindView(R.id.tvLength)
        TextView mTvLength;

        @BindView(R.id.btnDelete)
        ImageButton mBtnDelete;

        /**
         * Set in onBind, so clicks act on whichever song was last bound to this recycled row.
         */
        private int mSongId;
        Context context;

        DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        /**
         * Plays the tapped song, then posts a NowPlaylistEvent of TYPE_SONG. NowPlaylistFragment
         * handles that event by redrawing its rows, which moves the highlight.
         */
        @OnClick(R.id.itemView)
        public void onItemClick() {
            AudioPlayer.get().playWithId(mSongId);
            AppUtils.postEvent(new NowPlaylistEvent(NowPlaylistEvent.TYPE_SONG));
        }

        /**
         * Only asks the player to delete the id; this holder does not remove its own row.
         */
        @OnClick(R.id.btnDelete)
        public void onDelete() {
            AudioPlayer.get().delete(mSongId);
        }

        Song song;

        @Override
        public void onBind(WrapperItem item) {
            song = (Song) item.item;
            mSongId = song.getId();
            mTvSongName.setText(song.getTitle());
            // Example: a length of 0 shows "--:--", while a positive length is formatted by
            // SongUtils.getDuration.
            String length = song.getLength() > 0 ? SongUtils.getDuration(context, song.getLength()) : "--:--";
            mTvLength.setText(length);

            // Reads the id at the player's current play position in its playing list. It is
            // fetched on every bind, so a redraw picks up a new position.
            int currentPlayId = AudioPlayer.get().getCurrentPlayingList().get(AudioPlayer.get().getPlayPosition());
            // Both branches set the text color and the button's visibility, because a recycled row
            // would otherwise keep the previous song's styling.
            if (song.getId() == currentPlayId) {
                mTvSongName.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                // INVISIBLE hides the delete button on the playing song but keeps its space, so
                // the row layout does not shift.
                mBtnDelete.setVisibility(View.INVISIBLE);
            } else {
                mTvSongName.setTextColor(Color.WHITE);
                AppUtils.setVisible(mBtnDelete, true);
            }
        }
    }
}
