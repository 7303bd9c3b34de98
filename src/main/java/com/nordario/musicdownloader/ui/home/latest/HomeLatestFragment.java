/*
 * Shows a short list of the latest songs on the home screen and opens a full detail page on
 * request. viewCreated sets the title and attaches an empty HomeSongAdapter. onLazyInitView asks
 * the injected presenter for data, which comes back through getDataSuccess and replaces the
 * adapter's contents. onDestroy tells the presenter to release its resources before the fragment
 * tears down.
 */
package com.nordario.musicdownloader.ui.home.latest;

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
import com.nordario.musicdownloader.ui.home.latest.detail.LatestDetailFragment;
import com.nordario.musicdownloader.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeLatestFragment extends BaseInjectorFragment implements HomeLatestContract.View {

    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.title) TextView mTvTitle;

    @Inject HomeLatestContract.Presenter mPresenter;

    private HomeSongAdapter mAdapter;

    /**
     * The arguments bundle is empty because the fragment takes no parameters.
     */
    public static HomeLatestFragment newInstance() {
        Bundle args = new Bundle();
        HomeLatestFragment fragment = new HomeLatestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        mTvTitle.setText(R.string.title_home_latest);
        mTvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_song, 0, 0, 0);
        // Starts empty so the list is attached before any data arrives; getDataSuccess fills it
        // later.
        mAdapter = new HomeSongAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // Turns off nested scrolling for this list, so it does not pass nested scroll events to a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(mRecyclerView, false);
    }

    @Override public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The request waits for lazy initialization rather than viewCreated, so data is asked for
        // only when this fragment is first lazily initialized.
        mPresenter.getData();
    }

    @Override public void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_home_content;
    }

    @Override public void getDataSuccess(List<Song> data) {
        // Clear, add, then notify: each result replaces the whole list, so repeated deliveries do
        // not pile up.
        mAdapter.clearData();
        mAdapter.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tvViewAll)
    public void onClickedAll() {
        AppUtils.startHomeFragment(LatestDetailFragment.newInstance());
    }
}
