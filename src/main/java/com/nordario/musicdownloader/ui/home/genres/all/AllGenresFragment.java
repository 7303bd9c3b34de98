/*
 * Shows every genre in a three-column grid with pull-to-refresh. On lazy init it shows a progress
 * bar and, after a 500 ms delay, asks the injected presenter for data. A swipe asks again at once.
 * Results come back through getDataSuccess, which replaces the adapter's contents. The handler
 * created in viewCreated is used by onLazyInitView and onDestroy, so both rely on viewCreated
 * having run.
 */
package com.nordario.musicdownloader.ui.home.genres.all;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.model.Genres;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.ui.home.genres.GenresAdapter;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.CollectionUtils;
import com.nordario.musicdownloader.util.ViewUtils;
import com.nordario.musicdownloader.view.GridLayoutManagerWrapper;
import com.nordario.musicdownloader.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AllGenresFragment extends BaseInjectorFragment implements AllGenresContract.View, SwipeRefreshLayout.OnRefreshListener {

    private static final String SCREEN_NAME = "AllGenresFragment";

    /**
     * Delay in milliseconds before the first load, passed to Handler.postDelayed.
     */
    private static final int DELAY_FILL_DATA = 500;

    @Inject
    AllGenresContract.Presenter mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.prgLoading)
    ProgressBar mPrgLoading;

    private GenresAdapter mAdapter;
    private Handler mHandler;

    public static AllGenresFragment newInstance() {
        Bundle args = new Bundle();
        AllGenresFragment fragment = new AllGenresFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_genres;
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        setUpToolBar(mToolBar, R.string.title_home_genres);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mHandler = new Handler();
        // Starts empty; getDataSuccess later swaps in the loaded list.
        mAdapter = new GenresAdapter(new ArrayList<>());

        GridLayoutManagerWrapper gridLayoutManager = new GridLayoutManagerWrapper(getContext(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        // Kept equal to the 3 columns given to the layout manager above, so the spacing matches
        // the grid.
        int spanCount = 3; // 3 columns
        int spacing = getResources().getDimensionPixelSize(R.dimen.item_grid_space);
        boolean includeEdge = true;
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        mRecyclerView.setAdapter(mAdapter);

        ViewUtils.setToolbarBelowStatusBar(mToolBar);
    }

    @Override
    public void getDataSuccess(List<Genres> data) {
        // The refresh spinner and progress bar are turned off only for a non-empty list. An empty
        // result still reaches the adapter but leaves both indicators as they were.
        if (!CollectionUtils.isEmpty(data)) {
            mSwipeRefreshLayout.setRefreshing(false);
            AppUtils.setVisible(mPrgLoading, false);
        }

        // The adapter's data is replaced, then notifyDataSetChanged redraws the whole grid.
        mAdapter.resetData(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Disconnects the presenter first, then drops every pending message, including a delayed
        // load that has not fired, so it cannot run against a destroyed fragment.
        mPresenter.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Sets this screen name in Firebase Analytics whenever the fragment becomes invisible, but
        // only when it is hosted by MainActivity.
        FragmentActivity activity = mActivity;
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).getFirebaseAnalytics()
                    .setCurrentScreen(mActivity, SCREEN_NAME, null);
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        AppUtils.setVisible(mPrgLoading, true);
        // The load is posted with a delay rather than called directly; onDestroy cancels it if it
        // has not fired yet.
        mHandler.postDelayed(() -> mPresenter.getData(), DELAY_FILL_DATA);
    }

    @Override
    public void onRefresh() {
        // Reloads immediately; the spinner stops only when non-empty data arrives in
        // getDataSuccess.
        mPresenter.getData();
    }
}
