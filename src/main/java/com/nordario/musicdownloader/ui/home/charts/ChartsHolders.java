/*
 * Supplies the holders for the charts list. Every item is reported as a single data view type.
 * getHolder inflates the item_charts row and wraps it in DataViewHolder, and bindView hands the
 * item to that holder's onBind. The holder keeps the bound chart's id, so a row tap opens
 * SongChartsFragment for that chart, and it also uses the id to pick a thumbnail drawable.
 */
package com.nordario.musicdownloader.ui.home.charts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.model.Chart;
import com.nordario.musicdownloader.ui.base.loadmore.BaseHolder;
import com.nordario.musicdownloader.ui.base.loadmore.IHolders;
import com.nordario.musicdownloader.ui.base.loadmore.WrapperItem;
import com.nordario.musicdownloader.ui.home.charts.song.SongChartsFragment;
import com.nordario.musicdownloader.util.AppUtils;

public class ChartsHolders implements IHolders {

    private static final int ITEM_VIEW_TYPE_DATA = 0;
    private LayoutInflater mLayoutInflater;

    @Override
    public void bindView(BaseHolder baseHolder, WrapperItem item, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_DATA) {
            baseHolder.onBind(item);
        }
    }

    @Override
    public BaseHolder getHolder(ViewGroup parent, int viewType) {

        // The inflater is made once from the first parent's context and reused for every later
        // row.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View dataView = mLayoutInflater.inflate(R.layout.item_charts, parent, false);
        return new DataViewHolder(dataView);
    }

    @Override
    public int getItemViewType(WrapperItem data) {
        return ITEM_VIEW_TYPE_DATA;
    }

    static class DataViewHolder extends BaseHolder<WrapperItem> {

        @BindView(R.id.thumbnail)
        ImageView mImgThumbnail;
        @BindView(R.id.tvChartName)
        TextView mTvChartName;

        Context context;

        /**
         * The id is overwritten on each bind, so a recycled holder opens the chart it shows now,
         * not the one it showed before.
         */
        int chartId;

        DataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            context = view.getContext();
        }

        @OnClick(R.id.itemView)
        public void onItemClick() {
            // chartId is 0 until onBind has run, so a tap before the first bind would pass 0.
            AppUtils.startHomeFragment(SongChartsFragment.newInstance(chartId));
        }

        @Override
        public void onBind(WrapperItem data) {
            // The cast is unchecked: every item in this list must carry a Chart in its item field,
            // or binding throws ClassCastException.
            Chart chart = (Chart) data.item;
            chartId = chart.getId();
            mTvChartName.setText(chart.getName());

            // Ids 1, 2 and 3 each pick their own drawable, and any other id falls to chart_world.
            // Because every branch sets an image, a recycled row never keeps the previous chart's
            // thumbnail.
            switch (chartId) {
                case 1:
                    mImgThumbnail.setImageResource(R.drawable.chart_today);
                    break;
                case 2:
                    mImgThumbnail.setImageResource(R.drawable.chart_week);
                    break;
                case 3:
                    mImgThumbnail.setImageResource(R.drawable.chart_month);
                    break;
                default:
                    mImgThumbnail.setImageResource(R.drawable.chart_world);
                    break;
            }
        }
    }
}
