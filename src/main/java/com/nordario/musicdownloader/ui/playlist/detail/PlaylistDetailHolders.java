/*
 * Decides which layout each playlist row uses and how it is filled. A row whose item is a
 * LoadMoreItem gets the load-more layout; any other row gets a song layout with title and
 * duration. Tapping a song row sends a play request. Tapping its menu button posts an options-menu
 * event carrying the song id, which the detail fragment turns into a menu.
 */
package com.nordario.musicdownloader.ui.playlist.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class PlaylistDetailHolders implements IHolders {

    private static final int ITEM_VIEW_TYPE_DATA = 0;
    /**
     * The value only needs to differ from ITEM_VIEW_TYPE_DATA; getHolder also falls back to the
     * load-more layout for any unknown type.
     */
    private static final int ITEM_VIEW_TYPE_LOAD_MORE = 20;

    /**
     * Created lazily from the first parent's context and then reused for every later row.
     */
    private LayoutInflater mLayoutInflater;

    @Override
    public void bindView(BaseHolder holder, WrapperItem wrapperItem, int viewType) {
        // Only data rows are bound; rows of any other type are left as inflated.
        switch (viewType) {
            case ITEM_VIEW_TYPE_DATA:
                holder.onBind(wrapperItem);
                break;
            default:
                break;
        }
    }

    @Override
    public BaseHolder getHolder(ViewGroup parent, int viewType) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        View view;
        switch (viewType) {
            case ITEM_VIEW_TYPE_DATA:
                view = mLayoutInflater.inflate(R.layout.item_home_song, parent, false);
                return new DataViewHolder(view);
            case ITEM_VIEW_TYPE_LOAD_MORE:
            default:
                view = mLayoutInflater.inflate(R.layout.item_load_more, parent, false);
                return new LoadMoreHolder(view);
        }
    }

    @Override
    public int getItemViewType(WrapperItem wrapperItem) {
        if (wrapperItem.item instanceof LoadMoreItem)
            return ITEM_VIEW_TYPE_LOAD_MORE;
        return ITEM_VIEW_TYPE_DATA;
    }

    public class DataViewHolder extends BaseHolder<WrapperItem> {
        @BindView(R.id.tvSongName)
        TextView mTvSongName;

        @BindView(R.id.tvLength)
        TextView mTvLength;

        /**
         * Kept from the last valid bind so the click handlers act on the song the row currently
         * shows.
         */
        private int songId;
        Song song;

        Context context;

        DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        @OnClick(R.id.itemView)
        public void onItemClick() {
            AppUtils.play(songId, false, true);
        }

        @OnClick(R.id.btnMenu)
        public void clickedOptionsMenu() {
            AppUtils.postEvent(new SongEvent(SongEvent.TYPE_OPTIONS_MENU_PLAYLIST, songId));
        }

        @Override
        public void onBind(WrapperItem wrapperItem) {
            this.song = (Song) wrapperItem.item;
            // An invalid song returns before anything is set, so the row keeps the songId and
            // texts from its previous binding.
            if (!this.song.isValid()) return;

            songId = this.song.getId();

            mTvSongName.setText(song.getTitle());
            // A length of zero or below shows --:-- instead of a formatted time.
            String length = song.getLength() > 0 ? SongUtils.getDuration(context, song.getLength()) : "--:--";
            mTvLength.setText(length);
        }
    }
}
