/*
 * Full-page, paged list of the latest songs under a collapsing toolbar, built on the shared
 * load-more base view. initViews builds a HomeSongAdapter over the presenter's data list, and
 * getPresenter hands the injected presenter to the base view. viewCreated adds the toolbar and a
 * title fade. When data is first shown a banner ad is requested once, and onSupportInvisible
 * reports the screen name to Firebase Analytics.
 */
package com.nordario.musicdownloader.ui.home.latest.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreView;
import com.nordario.musicdownloader.ui.base.loadmore.cache.ILoadMorePresenter;
import com.nordario.musicdownloader.ui.home.HomeSongAdapter;
import com.nordario.musicdownloader.util.ViewUtils;
import com.nordario.musicdownloader.util.admob.AdUtils;
import com.nordario.musicdownloader.view.AppBarStateChangeListener;

import javax.inject.Inject;

public class LatestDetailFragment extends BaseLoadMoreView
    implements LatestDetailContract.View {

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.toolbar_title) TextView mTvTitle;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.app_bar) AppBarLayout mAppBarLayout;
    @BindView(R.id.adContainer) View mAdContainer;

    @Inject LatestDetailContract.Presenter mPresenter;

    /**
     * Screen name sent to Firebase Analytics in onSupportInvisible.
     */
    private static final String SCREEN_NAME = "LatestDetailFragment";

    @Override protected boolean shouldDelayFirstRequest() {
        return true;
    }

    private void initComponent() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override public void onStateChanged(AppBarLayout appBarLayout, State state) {
            }

            // The percentage sets the title's alpha, so the toolbar title fades as the app bar's
            // offset changes; for example, 0.5 gives a half-transparent title.
            @Override public void onOffsetChanged(AppBarStateChangeListener.State state, float percentage) {
                mTvTitle.setAlpha(percentage);
            }
        });

        ViewUtils.setToolbarBelowStatusBar(mToolbar);
    }

    public static LatestDetailFragment newInstance() {
        Bundle args = new Bundle();

        LatestDetailFragment fragment = new LatestDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void initViews() {
        // The adapter is built over mPresenter.getData(), so mPresenter must already be injected
        // when initViews runs.
        adapter = new HomeSongAdapter(mPresenter.getData());
    }

    @Override public ILoadMorePresenter getPresenter() {
        return mPresenter;
    }

    @Override public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Super runs first so the base view is set up before the toolbar and title fade are
        // configured.
        super.viewCreated(view, savedInstanceState);
        setUpToolBar(mToolbar, R.string.title_home_latest);
        initComponent();
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_latest_detail;
    }

    @Override public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        //show banner
        if (!mAdContainer.isShown() && mAdContainer.getTag() == null) {
            AdUtils.showBannerAtLatestDetailFragment(this);
            mAdContainer.setTag(true);
        }
    }

    @Override public void onDestroy() {
        // Presenter cleanup (cache clear, event-bus unregister and repository disconnect) runs
        // before the fragment's own teardown.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override public void onSupportInvisible() {
        super.onSupportInvisible();
        // Analytics is reached only through MainActivity, so nothing is reported under any other
        // host activity.
        if (mActivity instanceof MainActivity) {
            MainActivity activity = (MainActivity) mActivity;
            activity.getFirebaseAnalytics()
                .setCurrentScreen(mActivity, SCREEN_NAME, null);
        }
    }
}
