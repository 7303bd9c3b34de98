/*
 * Shows the charts as a horizontal list with a title and a search button. viewCreated sets up the
 * views and adapter. The chart data is requested only in onLazyInitView, through the injected
 * presenter, which later calls getDataSuccess to replace the adapter's contents. onDestroy has the
 * presenter disconnect from its data source before the base teardown runs.
 */
package com.nordario.musicdownloader.ui.home.charts;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.model.Chart;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.ui.search.detail.SearchDetailFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.ViewUtils;
import com.nordario.musicdownloader.util.admob.AdUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeChartsFragment extends BaseInjectorFragment implements HomeChartsContract.View {

    @Inject
    HomeChartsContract.Presenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title)
    TextView mTvTitle;

    private ChartsAdapter mAdapter;

    public static HomeChartsFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeChartsFragment fragment = new HomeChartsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_charts;
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        mTvTitle.setText(R.string.title_home_charts);
        initComponent();
    }

    private void initComponent() {
        // The adapter is created before the context check, so getDataSuccess always has an adapter
        // to fill, even when the rest of the setup is skipped.
        mAdapter = new ChartsAdapter(new ArrayList<>());
        if (getContext() == null) {
            return;
        }

        // The divider orientation matches the horizontal layout manager, so the divider drawable
        // is drawn between the columns.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_horizontal));
        mRecyclerView.addItemDecoration(mDividerItemDecoration);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
        // Nested scrolling is turned off so that this list does not pass its scrolling on to an
        // enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled(mRecyclerView, false);

        AdUtils.showBannerAtChartsFragment(this);

        ViewUtils.setFragmentBelowStatusBar(this);
    }

    @OnClick(R.id.btnSearch)
    public void onSearch() {
        AppUtils.startHomeFragment(SearchDetailFragment.newInstance(""));
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The load starts here, after the base class's own lazy init, and not when the view is
        // created.
        presenter.getData();
    }

    @Override
    public void getDataSuccess(List<Chart> listCharts) {
        // Clearing first turns each delivery into a full replace, so a repeated delivery does not
        // append duplicates. The presenter skips empty results, so the charts on screen stay until
        // a non-empty list arrives.
        mAdapter.clearData();
        mAdapter.addAll(listCharts);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // The presenter is told first, so it can disconnect from the repository while the fragment
        // is still intact.
        presenter.onDestroy();
        super.onDestroy();
    }
}
