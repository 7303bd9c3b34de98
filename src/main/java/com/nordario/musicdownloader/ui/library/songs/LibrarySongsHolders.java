/*
 * Supplies an adapter with row holders for device songs. getItemViewType always answers one type,
 * getHolder inflates item_music_library_song for it, and bindView passes the wrapped item to the
 * holder. Each DataViewHolder keeps the Song from its last onBind and uses it when the row or its
 * menu button is clicked. Every item must wrap a Song, because onBind casts without a check.
 */
package com.nordario.musicdownloader.ui.library.songs;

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
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.SongUtils;
import com.nordario.musicdownloader.view.ThumbView;

/**
 * Creates and binds the rows of device songs (library songs, album and artist details); every item
 * uses a single view type.
 */
public class LibrarySongsHolders implements IHolders {

    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private LayoutInflater mLayoutInflater;
    private static final int ITEM_VIEW_TYPE_DATA = 0;

    @Override
    public void bindView(BaseHolder mHolder, WrapperItem mItem, int mViewType) {
        // mViewType is ignored because every row uses the same holder.
        mHolder.onBind(mItem);
    }

    @Override
    public int getItemViewType(WrapperItem mItem) {
        return ITEM_VIEW_TYPE_DATA;
    }

    @Override
    public BaseHolder getHolder(ViewGroup mParent, int mViewType) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(mParent.getContext());
        }
        View mView = mLayoutInflater.inflate(R.layout.item_music_library_song, mParent, false);
        return new DataViewHolder(mView);
    }

    /**
     * Holds one song row and remembers the song for the click handlers.
     */
    public class DataViewHolder extends BaseHolder<WrapperItem> {

        @BindView(R.id.tvSongName)
        TextView mTvSongName;

        @BindView(R.id.tvLength)
        TextView mTvLength;

        @BindView(R.id.thumbView)
        ThumbView mThumbView;

        /**
         * Set in onBind and read by the click handlers, so a recycled row acts on the song it
         * shows now.
         */
        private Song song;

        DataViewHolder(View itemView) {
            super(itemView);
            // Runs the view binding, which sets the three fields and both click listeners.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.btnMenu)
        void clickedOptionsMenu() {
            // type 6 asks for the song options menu
            AppUtils.postEvent(new SongEvent(SongEvent.TYPE_OPTIONS_MENU, song.getId()));
        }

        @OnClick(R.id.itemView)
        void onItemClick() {
            // Device songs have a path, so the player looks the song up among local songs.
            AppUtils.play(song.getId(), SongUtils.isLocal(song), true);
        }

        @Override
        public void onBind(WrapperItem mWrapper) {
            song = (Song) mWrapper.item;
            mTvSongName.setText(song.getTitle());
            // A length of 0 or less shows "--:--"; anything positive is formatted from whole
            // seconds by SongUtils.getDuration.
            mTvLength.setText(song.getLength() > 0
                    ? SongUtils.getDuration(itemView.getContext(), song.getLength())
                    : "--:--");
            // Both thumb and cover are set on every bind, because rows are recycled; the cover is
            // looked up by the song's album id.
            mThumbView.setThumb(R.mipmap.ic_default_song);
            mThumbView.setCover(SongUtils.getCoverUriFromAlbumId(song.getAlbumId()));
        }
    }
}
