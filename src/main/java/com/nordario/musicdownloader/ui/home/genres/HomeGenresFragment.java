/*
 * Shows a titled three-column grid of genres on the home screen, with a link to the full genre
 * list. viewCreated sets the title and builds the grid, onLazyInitView asks the injected presenter
 * for data, and getDataSuccess swaps the results into the adapter. The adapter created in
 * initComponent must exist before that callback arrives. onDestroy lets the presenter detach from
 * its data source.
 */
package com.nordario.musicdownloader.ui.home.genres;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.model.Genres;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.ui.home.genres.all.AllGenresFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.admob.AdUtils;
import com.nordario.musicdownloader.view.GridLayoutManagerWrapper;
import com.nordario.musicdownloader.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeGenresFragment extends BaseInjectorFragment implements HomeGenresContract.View {

    @Inject
    HomeGenresContract.Presenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private GenresAdapter mAdapter;
    @BindView(R.id.title)
    TextView mTvTitle;

    /**
     * Milliseconds the banner ad waits after the grid is set up, that is 1.5 seconds.
     */
    private static final long DELAY_LOAD_AD = 1500L;

    private void initComponent() {
        mAdapter = new GenresAdapter(new ArrayList<>());
        int spanCount = 3;
        GridLayoutManagerWrapper layoutManager = new GridLayoutManagerWrapper(getContext(), spanCount);
        mRecyclerView.setLayoutManager(layoutManager);
        int spacing = getResources().getDimensionPixelSize(R.dimen.item_grid_space);
        boolean includeEdge = true;
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        mRecyclerView.setAdapter(mAdapter);
        // Turns off nested scrolling so the RecyclerView does not take part in nested scrolling
        // with a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(mRecyclerView, false);
        // The banner is posted on the main handler to run 1500 ms later instead of being shown
        // during view setup.
        AppApplication.getMainHandler().postDelayed(() -> {
            AdUtils.showBannerAtHomeGenresFragment(HomeGenresFragment.this);
        }, DELAY_LOAD_AD);
    }

    public static HomeGenresFragment newInstance() {

        Bundle args = new Bundle();

        HomeGenresFragment fragment = new HomeGenresFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_genres;
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        mTvTitle.setText(R.string.title_home_genres);
        mTvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_genres, 0, 0, 0);
        initComponent();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loading starts here rather than in viewCreated; the result comes back through
        // getDataSuccess.
        presenter.getData();
    }

    @Override
    public void getDataSuccess(List<Genres> genres) {
        // Clearing first makes each result replace the grid instead of being appended to it, and
        // notifyDataSetChanged redraws every row.
        mAdapter.clearData();
        mAdapter.addAll(genres);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tvViewAll)
    public void onClickedAll() {
        AppUtils.startHomeFragment(AllGenresFragment.newInstance());
    }

    @Override
    public void onDestroy() {
        // The presenter is told first so it can disconnect from the repository before the
        // fragment's own teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }
}
