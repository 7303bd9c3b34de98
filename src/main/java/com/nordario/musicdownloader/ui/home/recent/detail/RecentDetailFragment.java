/*
 * Shows the full, paged list of recent songs below a collapsing app bar, with ads. Paging comes
 * from BaseLoadMoreView, which reaches the injected presenter through getPresenter, and the
 * adapter is built on the presenter's data list. Each data change may request a one-time banner.
 * Recycled ad rows release their ads, and the toolbar title fades as the app bar collapses.
 */
package com.nordario.musicdownloader.ui.home.recent.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreView;
import com.nordario.musicdownloader.ui.base.loadmore.cache.ILoadMorePresenter;
import com.nordario.musicdownloader.ui.home.HomeSongAdapter;
import com.nordario.musicdownloader.ui.home.HomeSongHolders;
import com.nordario.musicdownloader.util.ViewUtils;
import com.nordario.musicdownloader.util.admob.AdUtils;
import com.nordario.musicdownloader.view.AppBarStateChangeListener;

import javax.inject.Inject;

public class RecentDetailFragment extends BaseLoadMoreView implements RecentDetailContract.View {
    private static final String SCREEN_NAME = "RecentDetailFragment";

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.app_bar) AppBarLayout mAppBarLayout;
    @BindView(R.id.adContainer) View mAdContainer;
    @BindView(R.id.toolbar_title) TextView mTvTitle;

    /**
     * Must be injected before initViews runs, since the adapter is built from the presenter's data
     * list.
     */
    @Inject RecentDetailContract.Presenter mPresenter;

    private void initComponent() {
        //Listen Appbar collapsing state to fade the toolbar title
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
            }

            @Override
            public void onOffsetChanged(State state, float fraction) {
                // setAlpha takes 0 for invisible up to 1 for opaque, so the title's opacity
                // follows the fraction the listener reports.
                mTvTitle.setAlpha(fraction);

            }
        });
    }

    public static RecentDetailFragment newInstance() {
        Bundle args = new Bundle();

        RecentDetailFragment fragment = new RecentDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        adapter = new HomeSongAdapter(mPresenter.getData());
    }

    @Override
    public ILoadMorePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

        //show banner ad once, if the ad container is not shown and no ad was requested yet
        if (!mAdContainer.isShown() && mAdContainer.getTag() == null) {
            // The tag, not the visibility, keeps later calls out. On the first page load the tag
            // is null, so the banner is requested. On the next page the tag is true, so nothing is
            // requested even if the container is still hidden.
            AdUtils.showBannerAtRecentDetailFragment(this);
            mAdContainer.setTag(true);//set showing ad tag
        }
    }

    @Override
    public void onDestroy() {
        // Presenter teardown runs before the fragment's own; it clears the cached recent pages and
        // unsubscribes the presenter.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        FragmentActivity activity = mActivity;
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).getFirebaseAnalytics().setCurrentScreen(mActivity, SCREEN_NAME, null);
        }
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {

        // Base setup runs first; the mRecyclerView used below belongs to the base class.
        super.viewCreated(view, savedInstanceState);
        setUpToolBar(mToolbar, R.string.title_home_recent);

        // Called as each row is recycled; native and banner ad rows release their ad at that
        // point, and other rows are left alone.
        mRecyclerView.setRecyclerListener(holder -> {
            if (holder instanceof HomeSongHolders.AdNativeViewHolder) {
                ((HomeSongHolders.AdNativeViewHolder) holder).destroyAd();
            }
            else if (holder instanceof HomeSongHolders.AdBannerViewHolder) {
                ((HomeSongHolders.AdBannerViewHolder) holder).destroyAd();
            }
        });

        initComponent();
        AdUtils.showInterstitialAd();
        ViewUtils.setToolbarBelowStatusBar(mToolbar);
    }

    @Override
    protected boolean shouldDelayFirstRequest() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recent_detail;
    }

}
