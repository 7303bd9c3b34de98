/*
 * Supplies the row views for the artists list. Every item gets the single data view type, a row
 * inflated from the song-item layout, and a DataViewHolder that shows the artist name, a track
 * count and a cover. A row tap posts a StartFragmentEvent for the artist's detail screen, and a
 * menu tap posts an ArtistEvent of type 1; both carry the id remembered at bind time.
 */
package com.nordario.musicdownloader.ui.library.artists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.StartFragmentEvent;
import com.nordario.musicdownloader.event.library.ArtistEvent;
import com.nordario.musicdownloader.model.Artist;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.ui.library.artists.detail.LibraryArtistDetailFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.SongUtils;
import com.nordario.musicdownloader.view.ThumbView;

public class LibraryArtistsHolders implements IHolders {

    private static final int ITEM_VIEW_TYPE_DATA = 0;

    /**
     * Created from the first parent's context and reused for every later row.
     */
    private LayoutInflater mLayoutInflater;

    @Override
    public int getItemViewType(WrapperItem wrapperItem) {
        return ITEM_VIEW_TYPE_DATA;
    }

    @Override
    public BaseHolder getHolder(ViewGroup parent, int viewType) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params resolve.
        View view = mLayoutInflater.inflate(R.layout.item_music_library_song, parent, false);
        return new DataViewHolder(view);
    }

    @Override
    public void bindView(BaseHolder holder, WrapperItem wrapperItem, int viewType) {
        holder.onBind(wrapperItem);
    }

    public class DataViewHolder extends BaseHolder<WrapperItem> {

        @BindView(R.id.thumbView)
        ThumbView mThumbView;

        @BindView(R.id.tvSongName)
        TextView mTvSongName;

        @BindView(R.id.tvLength)
        TextView mTvLength;

        /**
         * Reset on each bind, so clicks on a recycled row refer to the artist it currently shows.
         */
        private int artistId;

        DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(WrapperItem wrapperItem) {
            // The cast assumes every wrapped item is an Artist; anything else throws
            // ClassCastException.
            Artist artist = (Artist) wrapperItem.item;
            artistId = artist.getId();
            mTvSongName.setText(artist.getName());
            int totalSong = artist.getNumberOfTracks();
            // The plural string is used only above one: 2 tracks uses total_songs, while both 1
            // and 0 use total_song, with the count as the format argument.
            String totalSongStr = itemView.getContext().getString(totalSong > 1 ? R.string.total_songs : R.string.total_song, totalSong);
            mTvLength.setText(totalSongStr);
            mThumbView.setThumb(R.mipmap.ic_default_artitst);
            mThumbView.setCover(SongUtils.getCoverUriFromAlbumId(artist.getAlbumId()));
        }

        @OnClick(R.id.itemView)
        void onItemClick() {
            LibraryArtistDetailFragment detailFragment = LibraryArtistDetailFragment.newInstance(artistId);
            AppUtils.postEvent(new StartFragmentEvent(detailFragment));
        }

        @OnClick(R.id.btnMenu)
        void clickedOptionsMenu() {
            AppUtils.postEvent(new ArtistEvent(1, artistId));
        }
    }
}
