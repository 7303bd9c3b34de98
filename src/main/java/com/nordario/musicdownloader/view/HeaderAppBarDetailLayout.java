/*
 * Collapsing header for song-list detail screens. It inflates its layout into itself, binds the
 * child views with ButterKnife, and cross-fades the toolbar title against the name and count as
 * the bar collapses. displayHeader fills in the text and the cover, either from a drawable
 * resource or by loading a Uri or URL with Glide. Back and play-all taps go to the single
 * OnHeaderAppBarDetailClick listener.
 */
package com.nordario.musicdownloader.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.di.module.GlideApp;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.ViewUtils;

public class HeaderAppBarDetailLayout extends AppBarLayout {

  @BindView(R.id.imgCover)
  ImageView mImgCover;
  @BindView(R.id.imgIcon)
  ImageView mImgIcon;
  @BindView(R.id.imgThumb)
  ImageView mImgThumb;
  @BindView(R.id.tvName)
  TextView mTvName;
  @BindView(R.id.tvCount)
  TextView mTvCount;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.toolbar_title)
  TextView mTvTitle;
  @BindView(R.id.tvPlayAll)
  TextView mBtnPlayAll;
  /**
   * Stays null until setOnClickListener is called, and both click paths check for null, so earlier
   * taps are ignored.
   */
  private OnHeaderAppBarDetailClick mListener;

  public HeaderAppBarDetailLayout(Context context) {
    super(context);
    init();
  }

  public HeaderAppBarDetailLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  /**
   * Inflation must come before ButterKnife.bind so the bound ids exist as children. The offset
   * listener and the toolbar setup use bound fields, so they must come after the bind.
   */
  private void init() {
    LayoutInflater.from(getContext())
        .inflate(R.layout.header_app_bar_detail_songs, this, true);
    ButterKnife.bind(this);

    addOnOffsetChangedListener(new AppBarStateChangeListener() {
      @Override
      public void onStateChanged(AppBarLayout appBarLayout, State state) {
      }

      @Override
      public void onOffsetChanged(State state, float factor) {
        mTvTitle.setAlpha(factor);
        mTvName.setAlpha(1 - factor);
        mTvCount.setAlpha(1 - factor);
      }
    });

    mToolbar.setNavigationOnClickListener(v -> {
      if (mListener != null) {
        mListener.clickedBack();
      }
    });

    ViewUtils.setToolbarBelowStatusBar(mToolbar);
  }

  @OnClick(R.id.tvPlayAll)
  void clickedPlayAll() {
    if (mListener != null) {
      mListener.clickedPlayAll();
    }
  }

  public void displayHeader(HeaderAppBarInfo headerAppBarInfo) {
    mTvName.setText(headerAppBarInfo.title);
    mTvCount.setText(getResources().getString(R.string.total_songs, headerAppBarInfo.songCount));
    mTvTitle.setText(headerAppBarInfo.title);
    // With no cover of either kind, the icon resource fills both the cover and the thumbnail.
    if (ObjectUtils.isEmpty(headerAppBarInfo.coverUri) && TextUtils.isEmpty(headerAppBarInfo.coverUrl)) {
      mImgCover.setImageResource(headerAppBarInfo.iconRes);
      mImgThumb.setImageResource(headerAppBarInfo.iconRes);
    } else {
      // A non-empty Uri takes precedence over the URL. The cover gets a gradient placeholder, and
      // the thumbnail gets a flat color.
      GlideApp.with(getContext())
          .load(ObjectUtils.isEmpty(headerAppBarInfo.coverUri) ? headerAppBarInfo.coverUrl : headerAppBarInfo.coverUri)
          .centerCrop()
          .placeholder(R.drawable.bg_cover_gradient_default)
          .error(R.drawable.bg_cover_gradient_default)
          .into(mImgCover);

      GlideApp.with(getContext())
          .load(ObjectUtils.isEmpty(headerAppBarInfo.coverUri) ? headerAppBarInfo.coverUrl : headerAppBarInfo.coverUri)
          .centerCrop()
          .listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                Target<Drawable> target, boolean isFirstResource) {
              AppUtils.setVisible(mImgIcon, true);
              return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model,
                Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
              AppUtils.setVisible(mImgIcon, false);
              return false;
            }
          })
          .placeholder(R.color.bg_thumb_default)
          .error(R.color.bg_thumb_default)
          .into(mImgThumb);
    }
  }

  /**
   * Sets the drawable in mImgIcon, which the thumbnail listener in displayHeader shows or hides.
   */
  public void setIcon(@DrawableRes int icon) {
    mImgIcon.setImageResource(icon);
  }

  /**
   * This takes a different parameter type from View.setOnClickListener, so it adds an overload and
   * leaves the view-level click listener untouched.
   */
  public void setOnClickListener(OnHeaderAppBarDetailClick onClickListener) {
    mListener = onClickListener;
  }

  public void setPlayAllVisible(boolean playAll) {
    mBtnPlayAll.setVisibility(playAll ? VISIBLE : GONE);
  }

  public interface OnHeaderAppBarDetailClick {

    void clickedBack();

    void clickedPlayAll();
  }

  /**
   * displayHeader reads these package-private fields directly, and each constructor fills a
   * different cover source.
   */
  public static class HeaderAppBarInfo {

    String title;
    String coverUrl;
    Uri coverUri;
    @DrawableRes
    int iconRes;
    int songCount;

    /**
     * Chains to the String constructor with an empty URL, so displayHeader's emptiness check falls
     * through to the Uri.
     */
    public HeaderAppBarInfo(Uri coverUrl, String title, int songCount) {
      this("", title, songCount);
      this.coverUri = coverUrl;
    }

    /**
     * coverUrl and coverUri stay null, so displayHeader always takes the icon branch.
     */
    public HeaderAppBarInfo(int iconRes, String title, int songCount) {
      this.iconRes = iconRes;
      this.title = title;
      this.songCount = songCount;
    }

    public HeaderAppBarInfo(String coverUrl, String title, int songCount) {
      this.coverUrl = coverUrl;
      this.title = title;
      this.songCount = songCount;
    }
  }
}
