/*
 * Fragment that shows a paged list in a RecyclerView, with an optional pull-to-refresh layout and
 * progress bar. viewCreated sets up the adapter, layout manager and an endless-scroll listener.
 * onLazyInitView shows progress and asks the presenter for the first page, either at once or after
 * a delay. Reaching the end of the list appends a loading row and, after a short delay, requests
 * the next page. The presenter's row changes come back through the notify methods, each of which
 * hides progress first. The handler is created in onCreate and emptied in onDestroy, so posted
 * requests do not run after the fragment is destroyed.
 */
package com.nordario.musicdownloader.ui.base.loadmore.cache;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.manager.FixScrollDurationLinearLayoutMananger;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.ui.base.EndlessRecyclerViewScrollListener;
import com.nordario.musicdownloader.util.AppUtils;

public abstract class BaseLoadMoreView extends BaseInjectorFragment implements ILoadMoreView {
    /**
     * Delays are in milliseconds, as Handler.postDelayed expects.
     */
    private static final int DELAY_FIRST_REQUEST = 500;
    private static final int DELAY_LOAD_MORE_REQUEST = 300;

    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;

    @Nullable
    @BindView(R.id.swipeRefreshLayout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @Nullable
    @BindView(R.id.prgLoading)
    protected ProgressBar mPrgLoading;

    @Nullable
    protected View emptyView;

    /**
     * The adapter is checked for null: if it is left null, the RecyclerView gets no adapter and no
     * first request is sent.
     */
    protected BaseLoadMoreAdapter adapter;
    protected Object params;
    protected EndlessRecyclerViewScrollListener scrollListener;

    protected Handler handler;

    protected abstract void initViews();

    /**
     * @return - whether the first data request is delayed; default false
     */
    protected boolean shouldDelayFirstRequest() {
        return false;
    }

    /**
     * An override must return a LinearLayoutManager or a subclass of it, because viewCreated casts
     * it to hand it to the scroll listener.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return new FixScrollDurationLinearLayoutMananger(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    protected abstract ILoadMorePresenter getPresenter();

    @Override
    public void hideFirstEmptyData() {
        if(emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }

        if(mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }

        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            // An empty adapter hides the whole refresh layout, and any other state shows it.
            if (adapter != null && adapter.isEmpty()) {
                mSwipeRefreshLayout.setVisibility(View.GONE);
            } else {
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            }
        }

        if(mPrgLoading != null) {
            AppUtils.setVisible(mPrgLoading,false);
        }
    }

    public <PARAMS> void initParams(PARAMS params) {
        this.params = params;
    }

    public void loadMoreData(int page) {
        // Stopping the scroll first keeps the list still while rows are inserted at the end.
        mRecyclerView.stopScroll();
        getPresenter().loadMoreData(page, params);
    }

    @Override
    public void notifyDataSetChanged() {
        hideProgress();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemRangeChanged(int startIndex, int length) {
        hideProgress();
        adapter.notifyItemRangeChanged(startIndex, length);
    }

    @Override
    public void notifyItemRangeInserted(int startIndex, int length) {
        hideProgress();
        adapter.notifyItemRangeInserted(startIndex, length);
        // Rows inserted at the top would otherwise land above the visible area, so the list
        // scrolls back to them.
        if (startIndex == 0) {
            scrollToTop();
        }
    }

    @Override
    public void notifyItemRangeRemoved(int startIndex, int length) {
        hideProgress();
        adapter.notifyItemRangeRemoved(startIndex, length);
        // When the last row goes away, the empty state is shown.
        if (adapter.getItemCount() == 0) {
            showFirstEmptyData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback, including the delayed first and load-more
        // requests.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if(adapter != null) {
            if(mPrgLoading != null) {
                AppUtils.setVisible(mPrgLoading, true);
            }

            // The delayed first request goes through the handler, so onDestroy cancels it if it
            // has not run yet.
            if(shouldDelayFirstRequest()) {
                handler.postDelayed(this::sendDataRequest, DELAY_FIRST_REQUEST);
            } else {
                sendDataRequest();
            }
        }
    }

    public void refreshData() {
        // scrollListener is created in viewCreated, so this must run only after that point.
        // Resetting it lets paging start again from the first page.
        scrollListener.resetState();
        if(getPresenter() != null) {
            getPresenter().refreshData(params);
        }
    }

    public void sendDataRequest() {
        if(getPresenter() != null) {
            getPresenter().getFirstData(params);
        }
    }

    @Override
    public void showError(String title, int iconRes, int buttonTextRes) {
        // The same generic toast is shown whatever title, icon and button text are passed.
        AppUtils.toast(getContext(), R.string.error_something_wrong);
    }

    @Override
    public void showFirstEmptyData() {
        hideProgress();
    }

    @Override
    public void showFirstNoNetwork() {
        hideProgress();
        AppUtils.snackbar(getActivity(), getString(R.string.msg_network_error));
    }

    @Override
    public void showLoadMoreEmptyData() {
        hideProgress();
    }

    @Override
    public void showLoadMoreNoNetWork() {
        hideProgress();
        AppUtils.toast(getContext(), getString(R.string.msg_network_error));
    }

    @Override
    public void showNoNetwork() {
        hideProgress();
        AppUtils.toast(getContext(), getString(R.string.msg_network_error));
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initViews runs first so that any adapter it assigns is in place for the null check
        // below.
        initViews();

        if (adapter != null) {
            mRecyclerView.setAdapter(adapter);
        }

        if (mSwipeRefreshLayout != null) {
            // Pull-to-refresh reloads from page 0 through refreshData.
            mSwipeRefreshLayout.setOnRefreshListener(this::refreshData);
        }

        mRecyclerView.setLayoutManager(getLayoutManager());

        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        // Turning off change animations makes range-changed rows rebind in place rather than
        // cross-fade.
        if (itemAnimator != null && itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        mRecyclerView.getItemAnimator().endAnimations();
        // getPresenter must be non-null here because it is called without a check. The listener's
        // page size is the presenter's page size for later pages.
        mRecyclerView.addOnScrollListener(scrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) mRecyclerView.getLayoutManager(), getPresenter().getOtherPageSize()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (adapter != null) {
                    // The loading row is posted at once, so the user sees it during the delay
                    // before the request.
                    adapter.showLoadingMore(mRecyclerView);
                }

                // The page number is captured by the lambda, and the request runs 300 ms later on
                // the handler.
                handler.postDelayed(() -> BaseLoadMoreView.this.loadMoreData(page), DELAY_LOAD_MORE_REQUEST);
            }
        });

        scrollListener.setMaxFirstItem(getPresenter().getFirstPageSize());
        // With no cache for off-screen rows, each row scrolled back into view is bound again.
        mRecyclerView.setItemViewCacheSize(0);
    }

    protected void scrollToTop() {
        mRecyclerView.smoothScrollToPosition(0);
    }
}
