/*
 * Supplies the single row type of the playlist chooser list. getHolder inflates
 * item_choose_playlist and wraps it in a DataViewHolder, and bindView passes each wrapped item's
 * payload to that holder. A bound holder keeps its Playlist, so a tap on the row can post a
 * PlaylistEvent of TYPE_ADD_SONG that carries that playlist's key and title.
 */
package com.nordario.musicdownloader.ui.playlist.create;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.PlaylistEvent;
import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.view.ThumbView;

public class ChoosePlaylistHolders implements IHolders {

    /**
     * The only view type: getItemViewType returns it for every item, and bindView binds nothing
     * else.
     */
    public static final int ITEM_VIEW_TYPE_DATA = 0;

    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private LayoutInflater mLayoutInflater;

    public class DataViewHolder extends BaseHolder<Playlist> {
        @BindView(R.id.imgThumbnail)
        ThumbView mImgThumbnail;
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvTotalSong)
        TextView mTvTotalSong;

        Context context;
        /**
         * onBind sets this and onClickItem reads it, so a click always uses the playlist most
         * recently bound to this recycled row.
         */
        Playlist playlist;

        DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        @OnClick(R.id.itemView)
        public void onClickItem() {
            // Only the playlist's key and title are attached; the song id is added by the
            // receiver, such as DialogChoosePlaylistFragment.onReceiveEvent.
            PlaylistEvent event = new PlaylistEvent(PlaylistEvent.CATEGORY_PLAYLIST_OFFLINE, PlaylistEvent.TYPE_ADD_SONG);
            event.setKey(playlist.getKey());
            event.setTitle(playlist.getTitle());
            AppUtils.postEvent(event);
        }

        @Override
        public void onBind(Playlist item) {
            this.playlist = item;

            mTvName.setText(this.playlist.getTitle());

            String totalSong = context.getResources().getString(R.string.total_songs);
            // total_songs is used as a format string, so for a playlist with 12 songs the number
            // 12 is substituted into that text.
            mTvTotalSong.setText(String.format(totalSong, playlist.getTotalSong()));

            // Every row gets the same default thumbnail, whatever the playlist is.
            mImgThumbnail.setThumb(R.mipmap.ic_default_song);
        }
    }

    @Override
    public BaseHolder getHolder(ViewGroup parent, int viewType) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false so the RecyclerView can add the row itself while the parent's
        // layout params still apply.
        View itemView = mLayoutInflater.inflate(R.layout.item_choose_playlist, parent, false);

        return new DataViewHolder(itemView);
    }

    @Override
    public int getItemViewType(WrapperItem item) {
        return ITEM_VIEW_TYPE_DATA;
    }

    @Override
    public void bindView(BaseHolder holder, WrapperItem item, int viewType) {
        // Any other view type is ignored, and the holder keeps whatever it showed before.
        if (viewType == ITEM_VIEW_TYPE_DATA) {
            holder.onBind(item.item);
        }
    }
}
