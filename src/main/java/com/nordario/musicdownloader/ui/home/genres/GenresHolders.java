/*
 * Supplies row views for the genres grid. getItemViewType maps a LoadMoreItem to type 100 and
 * anything else to the data type, getHolder inflates a matching layout, and bindView fills only
 * data rows. A data row shows a genre's name and cover, keeps its id on bind, and opens that
 * genre's detail screen on click.
 */
package com.nordario.musicdownloader.ui.home.genres;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.di.module.GlideApp;
import com.nordario.musicdownloader.model.Genres;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.LoadMoreHolder;
import com.nordario.musicdownloader.ui.base.loadmore.LoadMoreItem;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.ui.home.genres.detail.GenresDetailFragment;
import com.nordario.musicdownloader.util.AppUtils;

public class GenresHolders implements IHolders {
    public static final int ITEM_VIEW_TYPE_DATA = 0;

    /**
     * Created lazily from the first parent's context and reused for every later holder.
     */
    private LayoutInflater mLayoutInflater;

    @Override
    public void bindView(BaseHolder holder, WrapperItem data, int viewType) {
        // Load-more rows reach here too, but only type 0 calls onBind, so they stay as inflated.
        if (viewType == ITEM_VIEW_TYPE_DATA) {
            holder.onBind(data);
        }
    }

    @Override
    public BaseHolder getHolder(ViewGroup parent, int viewType) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        // 100 is the load-more view type
        if (viewType == 100) {
            View v = mLayoutInflater.inflate(R.layout.item_load_more, parent, false);
            return new LoadMoreHolder(v);
        }
        // Any view type other than 100 falls through to a data row, including unknown values.
        View itemView = mLayoutInflater.inflate(R.layout.item_genres, parent, false);
        return new DataViewHolder(itemView);
    }

    @Override
    public int getItemViewType(WrapperItem wrapperItem) {
        if (wrapperItem.item instanceof LoadMoreItem) {
            return 100;
        }
        return ITEM_VIEW_TYPE_DATA;
    }

    public class DataViewHolder extends BaseHolder<WrapperItem> {
        View itemView;
        @BindView(R.id.imgCover)
        ImageView mImgCover;
        @BindView(R.id.tvName)
        TextView mTvName;
        /**
         * Holds the genre id from the last onBind; a click before any bind passes 0.
         */
        private int id;
        Context context;

        DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            context = itemView.getContext();
        }

        @OnClick(R.id.itemView)
        public void onItemClick() {
            // Uses the id captured in onBind, so a recycled holder opens whichever genre it
            // currently shows.
            AppUtils.startHomeFragment(GenresDetailFragment.newInstance(id));
        }

        @Override
        public void onBind(WrapperItem data) {
            // The cast requires data rows to wrap a Genres; any other item type throws
            // ClassCastException here.
            Genres genres = (Genres) data.item;
            id = genres.getId();
            mTvName.setText(genres.getName());
            GlideApp.with(itemView)
                    .load(genres.getCover())
                    .into(mImgCover);
            // getCover() is also handed to Log.d, as text so that a null cover is logged as "null".
            Log.d("Cover:", String.valueOf(genres.getCover()));
        }
    }
}
