/*
 * Creates and binds the rows of the album list, all of one view type. Each row shows the album
 * name, a singular or plural track count, and a cover derived from the album id. Tapping the row
 * posts a StartFragmentEvent carrying the album detail fragment; the menu button posts an
 * AlbumEvent for the hosting fragment to handle.
 */
package com.nordario.musicdownloader.ui.library.albums;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.StartFragmentEvent;
import com.nordario.musicdownloader.event.library.AlbumEvent;
import com.nordario.musicdownloader.model.Album;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.ui.library.albums.detail.LibraryAlbumDetailFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.SongUtils;
import com.nordario.musicdownloader.view.ThumbView;

public class LibraryAlbumsHolders implements IHolders {

    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private LayoutInflater mLayoutInflater;
    private static final int ITEM_VIEW_TYPE_DATA = 0;

    @Override
    public void bindView(BaseHolder mHolder, WrapperItem mItem, int mViewType) {
        mHolder.onBind(mItem);
    }

    /**
     * Every item maps to type 0, so getHolder never looks at mViewType.
     */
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

    public class DataViewHolder extends BaseHolder<WrapperItem> {

        @BindView(R.id.tvSongName)
        TextView mTvSongName;

        @BindView(R.id.tvLength)
        TextView mTvLength;

        @BindView(R.id.thumbView)
        ThumbView mThumbView;

        /**
         * Set in onBind so that both click handlers act on the album currently shown; a recycled
         * holder picks up the new id when it is rebound.
         */
        private int albumId;

        DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.btnMenu)
        void clickedOptionsMenu() {
            // type 1 asks the fragment to show the options menu
            AlbumEvent mEvent = new AlbumEvent(1, albumId);
            AppUtils.postEvent(mEvent);
        }

        /**
         * Posting through the bus leaves the fragment transaction to the StartFragmentEvent
         * subscriber.
         */
        @OnClick(R.id.itemView)
        void onItemClick() {
            LibraryAlbumDetailFragment mAlbumDetailFragment = LibraryAlbumDetailFragment.newInstance(albumId);
            AppUtils.postEvent(new StartFragmentEvent(mAlbumDetailFragment));
        }

        @Override
        public void onBind(WrapperItem mWrapper) {
            // The cast assumes each wrapped item is an Album; any other type throws
            // ClassCastException.
            Album mAlbum = (Album) mWrapper.item;
            this.albumId = mAlbum.getId();
            mTvSongName.setText(mAlbum.getName());
            Context context = itemView.getContext();
            // Counts above 1 take the plural string, while 0 and 1 take the singular: 5 tracks
            // format total_songs with 5, and 1 track formats total_song with 1.
            String mLength = context
                    .getString(
                            mAlbum.getNumberOfTracks() > 1 ? R.string.total_songs : R.string.total_song,
                            mAlbum.getNumberOfTracks()
                    );
            mTvLength.setText(mLength);
            // Both calls run on every bind, so a recycled row is given this album's placeholder
            // and cover rather than keeping the previous album's.
            mThumbView.setThumb(R.mipmap.ic_default_albums);
            mThumbView.setCover(SongUtils.getCoverUriFromAlbumId(mAlbum.getId()));
        }
    }
}
