/*
 * Shows one genre's songs in a load-more list under a collapsing header that holds the genre's
 * name and cover. The genre id travels from newInstance through the fragment arguments into the
 * injected mGenresId. On lazy init the fragment hands that id to the load-more base through
 * initParams and asks the presenter for the header data, which comes back through
 * getGenresSuccess. The song adapter is built on the presenter's data list, and a banner ad is
 * requested once after the list first changes. The presenter is torn down in onDestroy.
 */
package com.nordario.musicdownloader.ui.home.genres.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.di.module.GlideApp;
import com.nordario.musicdownloader.model.Genres;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreView;
import com.nordario.musicdownloader.ui.base.loadmore.cache.ILoadMorePresenter;
import com.nordario.musicdownloader.ui.home.HomeSongAdapter;
import com.nordario.musicdownloader.util.ViewUtils;
import com.nordario.musicdownloader.util.admob.AdUtils;

import javax.inject.Inject;

public class GenresDetailFragment extends BaseLoadMoreView implements GenresDetailContract.View {

    private static final String SCREEN_NAME = "LatestDetailFragment";

    @Inject
    GenresDetailContract.Presenter mPresenter;

    /**
     * Injected from the "arg_id" argument, so the fragment needs that argument set, as newInstance
     * does; a Bundle without that key yields 0.
     */
    @Inject
    int mGenresId;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.imgCover)
    ImageView mImgCover;
    @BindView(R.id.adContainer)
    View mAdContainer;
    @BindView(R.id.tvName)
    TextView mTvGenresName;

    public static GenresDetailFragment newInstance(int genresId) {

        Bundle args = new Bundle();

        // This key must stay the same as the one GenresDetailModule.provideGenresId reads.
        args.putInt("arg_id", genresId);
        GenresDetailFragment fragment = new GenresDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
       // Needs mPresenter to be injected already, because the adapter is built on the list
       // returned by the presenter's getData.
       adapter = new HomeSongAdapter(mPresenter.getData());
    }

    @Override
    public void getGenresSuccess(Genres genres) {
        mTvGenresName.setText(genres.getName());
        // If the cover fails to load, the default genre background that viewCreated set is shown
        // instead.
        GlideApp.with(this)
                .load(genres.getCover())
                .centerCrop()
                .error(R.drawable.bg_home_genres)
                .into(mImgCover);
    }

    @Override
    public void getGenresFail() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_genres_detail;
    }

    @Override
    public ILoadMorePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The tag marks that the banner has already been requested once.
        if (!mAdContainer.isShown() && mAdContainer.getTag() == null) {
            AdUtils.showBannerAtGenresDetailFragment(this);
            // On the first call with a hidden container and no tag, the banner is requested and
            // the tag is set. Later calls see the tag and skip, even if the container is still
            // hidden.
            mAdContainer.setTag(true);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down first, which clears its cached genre songs and releases its
        // EventBus and repository registrations.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected boolean shouldDelayFirstRequest() {
        return true;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // The id is handed to the base class before super.onLazyInitView runs. getGenres then
        // reads the header from the locally stored Genres row.
        initParams(mGenresId);
        mPresenter.getGenres(mGenresId);
        super.onLazyInitView(savedInstanceState);
    }

    @OnClick(R.id.tvPlayAll)
    public void onPlayall() {
        // "song_genres_detail" is the same childType under which the presenter caches this
        // screen's songs.
        AudioPlayer.get().addAndPlay("song_genres_detail", null, null);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // The screen name is reported only when the host is MainActivity, because that class
        // supplies the analytics instance.
        if (mActivity instanceof MainActivity) {
            ((MainActivity) mActivity).getFirebaseAnalytics().setCurrentScreen(mActivity, SCREEN_NAME, null);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void viewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.viewCreated(view, savedInstanceState);
        // The title stays empty and the cover starts as the default background until
        // getGenresSuccess fills in the name and image.
        setUpToolBar(mToolbar,"");
        mImgCover.setImageResource(R.drawable.bg_home_genres);
        ViewUtils.setToolbarBelowStatusBar(mToolbar);
    }
}
