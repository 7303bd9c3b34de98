/*
 * Stacks two full-size ImageViews: a centre-cropped cover underneath and a centred icon on top.
 * Every cover load shows the icon first and hides it only when Glide delivers an image, so after a
 * failure the icon stays over whatever placeholder the request had. The corner radius is read when
 * a load starts, so setCoverCorner must be called before setCover to affect that load.
 */
package com.nordario.musicdownloader.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.nordario.musicdownloader.di.module.GlideApp;
import com.nordario.musicdownloader.di.module.GlideRequest;

/**
 * A cover picture with a placeholder icon over it. The icon shows until a cover loads, and stays
 * when the cover cannot be loaded.
 */
public class ThumbView extends FrameLayout {
    private final ImageView mCover;
    /**
     * Added after mCover, so it draws on top of it.
     */
    private final ImageView mThumb;
    /**
     * Zero by default, which means square corners and a plain centre crop.
     */
    private int mCoverCorner;

    public ThumbView(@NonNull Context context) {
        this(context, null);
    }

    public ThumbView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mCover = new ImageView(context);
        mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setThumb(@DrawableRes int resId) {
        mThumb.setImageResource(resId);
    }

    public void setCover(Uri uri) {
        loadCover(uri, null);
    }

    /**
     * The colour fills the cover, with the same corners, while it loads and when it cannot be
     * loaded.
     */
    public void setCover(String url, @ColorRes int placeholder) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(getContext(), placeholder));
        // The corner in effect at call time is used, so the colour block matches the rounded
        // cover; a corner of 24 gives both a 24 px radius.
        drawable.setCornerRadius(mCoverCorner);
        loadCover(url, drawable);
    }

    /**
     * Corner radius of the covers loaded after this call; half the size makes them circles.
     */
    public void setCoverCorner(int px) {
        mCoverCorner = px;
    }

    /**
     * Makes the view a square of this many pixels.
     */
    public void setSize(int px) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            // With no params yet, new ones of the given size are created; otherwise the existing
            // ones, of whatever subclass, are edited in place so their other settings survive.
            params = new ViewGroup.LayoutParams(px, px);
        } else {
            params.width = px;
            params.height = px;
        }
        // Needed even after an in-place edit, so that the new size takes part in the next layout.
        setLayoutParams(params);
    }

    private void loadCover(Object model, @Nullable Drawable placeholder) {
        // Shown again first, because an earlier successful load may have hidden it.
        mThumb.setVisibility(VISIBLE);
        GlideRequest<Drawable> request = GlideApp.with(this).load(model).centerCrop();
        // With a positive corner, transforms replaces the plain centre crop with a crop followed
        // by rounding, so the rounding is cut on the already cropped image; a 96 px view with
        // corner 48 loads as a circle.
        if (mCoverCorner > 0) {
            request = request.transforms(new CenterCrop(), new RoundedCorners(mCoverCorner));
        }
        // A null placeholder, which setCover(Uri) passes, leaves the cover empty while it loads.
        request.placeholder(placeholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        mThumb.setVisibility(VISIBLE);
                        // Returning false lets Glide go on to set the image or the failure
                        // drawable on mCover; the listener only toggles the icon.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        mThumb.setVisibility(GONE);
                        return false;
                    }
                })
                .into(mCover);
    }
}
