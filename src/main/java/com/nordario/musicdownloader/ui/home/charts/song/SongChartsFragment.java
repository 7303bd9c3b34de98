/*
 * Shows the songs of one chart in a ranked list under a header. On the first lazy init and on each
 * swipe refresh, it asks the presenter for the chart with the injected id. A found chart starts
 * the song request and fills the header. The songs then reset the adapter, reveal the play-all
 * button and show a banner once. mChartType keeps the chart's path so that play-all can hand it to
 * the audio player.
 */
package com.nordario.musicdownloader.ui.home.charts.song;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.model.Chart;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.ui.home.HomeSongAdapter;
import com.nordario.musicdownloader.ui.home.HomeSongHolders;
import com.nordario.musicdownloader.util.CollectionUtils;
import com.nordario.musicdownloader.util.admob.AdUtils;
import com.nordario.musicdownloader.view.HeaderAppBarDetailLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SongChartsFragment extends BaseInjectorFragment implements SongChartsContract.View,
        SwipeRefreshLayout.OnRefreshListener, HeaderAppBarDetailLayout.OnHeaderAppBarDetailClick {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.headerAppBar)
    HeaderAppBarDetailLayout mHeaderAppBarDetail;
    @BindView(R.id.adContainer)
    View mAdContainer;

    @Inject
    SongChartsContract.Presenter presenter;
    /**
     * Read from the "arg_id" argument by SongChartsModule, which falls back to 1 when the argument
     * is absent.
     */
    @Inject
    int chartsId;

    private HomeSongAdapter mAdapter;

    /**
     * Set only in getChartInfoSuccess, so it stays null until a chart has loaded; clickedPlayAll
     * passes it to the player as it is.
     */
    private String mChartType;

    /**
     * Stores the id under "arg_id", the key SongChartsModule reads when injecting chartsId, so the
     * two keys must match.
     */
    public static SongChartsFragment newInstance(int chartsId) {
        Bundle args = new Bundle();
        args.putInt("arg_id", chartsId);

        SongChartsFragment fragment = new SongChartsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showAds() {
        // The tag marks that a banner was already requested. It is set right after the request and
        // never cleared here, so later song loads skip the call.
        if (!mAdContainer.isShown() && mAdContainer.getTag() == null) {
            AdUtils.showBannerAtChartsDetailFragment(this);

            mAdContainer.setTag(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_charts_song;
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        HomeSongHolders holders = new HomeSongHolders();
        // Ranking is turned on before the adapter is built with an empty list, which resetData
        // later replaces.
        holders.setRanking(true);
        mAdapter = new HomeSongAdapter(holders, new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mHeaderAppBarDetail.setOnClickListener(this);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Shows the spinner up front; only getChartInfoFailed or a non-empty song list clears it.
        mSwipeRefreshLayout.setRefreshing(true);
        presenter.getChartInfo(chartsId);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // 127 of 255 leaves the status bar about half opaque while this screen shows;
        // onSupportInvisible restores the full 255.
        BarUtils.setStatusBarAlpha(mActivity, 127);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        BarUtils.setStatusBarAlpha(mActivity, 255);
    }

    @Override
    public void onRefresh() {
        presenter.getChartInfo(chartsId);
    }

    @Override
    public void getChartInfoSuccess(Chart chart) {
        // Song loading starts before the header is filled; both steps use the same chart, so the
        // order only decides which starts first.
        presenter.getData(chart);

        int drawable;
        // Ids 1, 2 and 3 pick their own icons and any other id falls back to the world icon; for
        // example, newInstance(2) leads to chart id 2 and the chart_week drawable.
        switch (chart.getId()) {
            case 1:
                drawable = R.drawable.chart_today;
                break;
            case 2:
                drawable = R.drawable.chart_week;
                break;
            case 3:
                drawable = R.drawable.chart_month;
                break;
            default:
                drawable = R.drawable.chart_world;
                break;
        }
        HeaderAppBarDetailLayout.HeaderAppBarInfo headerInfo = new HeaderAppBarDetailLayout.HeaderAppBarInfo(
                drawable, chart.getName(), chart.getCount()
        );
        mHeaderAppBarDetail.displayHeader(headerInfo);

        // Kept for clickedPlayAll, which hands it to AudioPlayer.
        mChartType = chart.getPath();
    }

    @Override
    public void getChartInfoFailed() {
        // No data? Hide play all button
        mHeaderAppBarDetail.setPlayAllVisible(false);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getDataSuccess(List<Song> songs) {
        // An empty or null list leaves the spinner running.
        if (!CollectionUtils.isEmpty(songs)) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mAdapter.resetData(songs);
        mAdapter.notifyDataSetChanged();

        showAds();

        // Shown after any song result, even an empty one, which undoes the hide done on failure.
        mHeaderAppBarDetail.setPlayAllVisible(true);
    }

    @Override
    public void clickedBack() {
        finish();
    }

    @Override
    public void clickedPlayAll() {
        AudioPlayer.get().addAndPlay(mChartType, null, null);
    }

    @Override
    public void onDestroy() {
        // Lets the presenter clear its cached chart songs and detach from the repository before
        // the fragment itself is torn down.
        presenter.onDestroy();
        super.onDestroy();
    }
}
