/*
 * Shows recent searches in a list that does not scroll on its own. On lazy initialization the
 * fragment asks the presenter for history, and the presenter's callback replaces the adapter
 * contents. Delete requests arrive as SearchEvents on the default EventBus, which the fragment
 * listens to only while it is visible, and are forwarded to the presenter by key. The presenter is
 * released in onDestroy.
 */
package com.nordario.musicdownloader.ui.search.history;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.SearchEvent;
import com.nordario.musicdownloader.model.Search;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchHistoryFragment extends BaseInjectorFragment implements SearchHistoryContract.View {
    private static final String SCREEN_NAME = "SearchHistoryFragment";

    @Inject
    SearchHistoryContract.Presenter mPresenter;

    private LayoutInflater mInflater;
    private SearchHistoryAdapter mAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tvRecentSearch)
    TextView mTvRecentSearch;

    public static SearchHistoryFragment newInstance() {
        Bundle args = new Bundle();
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The adapter starts empty and is filled by getDataSuccess. Nested scrolling is turned off
        // both directly and through ViewCompat, so the list scrolls with its parent.
        mInflater = LayoutInflater.from(getActivity());
        mAdapter = new SearchHistoryAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(mRecyclerView, false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Requests history; the result reaches getDataSuccess, which fills the adapter built in
        // viewCreated.
        mPresenter.getData();
    }

    @Override
    public void getDataSuccess(List<Search> data) {
        // Clears first so a reload replaces the rows rather than appending to them; a null or
        // empty list leaves the list empty and still refreshes it.
        mAdapter.clearData();
        if (!CollectionUtils.isEmpty(data)) {
            mAdapter.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onReceiveSearchEvent(final SearchEvent event) {
        // type 1 is a delete request
        if (event.getType() == SearchEvent.TYPE_DELETE_HISTORY) {
            // The object id is the search key that the row posted.
            mPresenter.deleteHistory(event.getObjectId());
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Because the fragment subscribes only while visible, delete clicks are handled only on
        // the screen being shown. Each register must pair with the unregister in
        // onSupportInvisible, because EventBus rejects a second registration of the same
        // subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }
}
