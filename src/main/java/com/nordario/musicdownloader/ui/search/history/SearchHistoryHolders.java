/*
 * Creates and binds search history rows for the adapter. Every item maps to one data view type,
 * and each row shows a saved key and its time. Tapping the row opens a detail search for that key;
 * tapping the delete icon posts a SearchEvent, which the history fragment turns into a presenter
 * delete. One LayoutInflater is created lazily and reused for all rows.
 */
package com.nordario.musicdownloader.ui.search.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.SearchEvent;
import com.nordario.musicdownloader.model.Search;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.ui.search.detail.SearchDetailFragment;
import com.nordario.musicdownloader.util.AppUtils;

public class SearchHistoryHolders implements IHolders {
    private static final int ITEM_VIEW_TYPE_DATA = 0;
    private LayoutInflater mLayoutInflater;

    @Override
    public BaseHolder getHolder(ViewGroup parent, int viewType) {
        // Created from the first parent's context and then kept, so later holders reuse it.
        if (mLayoutInflater == null) mLayoutInflater = LayoutInflater.from(parent.getContext());
        View view = mLayoutInflater.inflate(R.layout.item_search_history, parent, false);
        return new DataViewHolder(view);
    }

    @Override
    public void bindView(BaseHolder holder, WrapperItem wrapperItem, int viewType) {
        // Any other view type would be left unbound, but getItemViewType returns only the data
        // type.
        if (viewType == ITEM_VIEW_TYPE_DATA) {
            holder.onBind(wrapperItem);
        }
    }

    @Override
    public int getItemViewType(WrapperItem wrapperItem) {
        return ITEM_VIEW_TYPE_DATA;
    }

    class DataViewHolder extends BaseHolder<WrapperItem> {
        Context context;
        Search searchItem;
        private String mKey;

        @BindView(R.id.tvKey)
        TextView mTvKey;

        @BindView(R.id.tvTime)
        TextView mTvTime;

        DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        @Override
        public void onBind(WrapperItem item) {
            searchItem = (Search) item.item;
            // The key is captured at bind time, so both clicks act on the item this recycled row
            // currently shows.
            mKey = searchItem.getKey();
            mTvKey.setText(searchItem.getKey());
            // createdAt is converted to milliseconds and formatted by AppUtils with the row's
            // context.
            mTvTime.setText(AppUtils.millisToTime(context, searchItem.getCreatedAt().getTime()));

        }

        @OnClick(R.id.itemView)
        public void onItemClick() {
            AppUtils.startSearchFragment(SearchDetailFragment.newInstance(mKey));
        }

        @OnClick(R.id.imgDelete)
        public void onDelete() {
            // type 1 asks the history screen to delete this key
            AppUtils.postEvent(new SearchEvent(SearchEvent.TYPE_DELETE_HISTORY, mKey));
        }
    }
}
