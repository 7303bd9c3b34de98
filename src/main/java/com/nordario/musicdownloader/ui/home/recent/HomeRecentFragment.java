/*
 * Shows a short list of recent songs on the home screen, and opens the full recent list when
 * view-all is tapped. viewCreated builds the adapter and the list, and onLazyInitView asks the
 * injected presenter to load. The presenter pushes results back through getDataSuccess, which
 * swaps the adapter's contents. onDestroy hands teardown to the presenter.
 */
package com.nordario.musicdownloader.ui.home.recent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment;
import com.nordario.musicdownloader.ui.home.HomeSongAdapter;
import com.nordario.musicdownloader.ui.home.recent.detail.RecentDetailFragment;
import com.nordario.musicdownloader.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeRecentFragment extends BaseInjectorFragment implements HomeRecentContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title) TextView mTvTitle;

    @Inject
    HomeRecentContract.Presenter mPresenter;
    /**
     * Created in viewCreated; getDataSuccess dereferences it, so results must not arrive before
     * viewCreated has run.
     */
    private HomeSongAdapter mAdapter;

    public static HomeRecentFragment newInstance() {
        Bundle args = new Bundle();

        HomeRecentFragment fragment = new HomeRecentFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Replaces rather than appends: clearing first keeps a repeated load from duplicating rows,
     * and the full notify redraws every item.
     */
    @Override
    public void getDataSuccess(List<Song> songs) {
        mAdapter.clearData();
        mAdapter.addAll(songs);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tvViewAll)
    public void onClickedAll() {
        AppUtils.startHomeFragment(RecentDetailFragment.newInstance());
    }

    @Override
    public void onDestroy() {
        // Lets the presenter disconnect itself from the song repository before the fragment's own
        // teardown runs.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mPresenter.getData();
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {

        mTvTitle.setText(R.string.title_home_recent);
        mTvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_song, 0, 0, 0);
        mAdapter = new HomeSongAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // Turns off nested scrolling on the list, so it does not pass scroll events up to an
        // enclosing nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(mRecyclerView, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_content;
    }

}
