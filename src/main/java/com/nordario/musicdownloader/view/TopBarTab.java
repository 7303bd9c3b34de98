/*
 * Switches between two drawable resources whenever its selected state is set, starting with the
 * normal one; TopBar drives that state.
 */
package com.nordario.musicdownloader.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.AppCompatImageView;

/**
 * One tab of the TopBar: shows its normal icon, and its pressed icon while selected.
 */
public class TopBarTab extends AppCompatImageView {
    @DrawableRes
    private final int mIcon;
    @DrawableRes
    private final int mIconSelected;

    public TopBarTab(Context context, @DrawableRes int icon, @DrawableRes int iconSelected) {
        super(context);
        this.mIcon = icon;
        this.mIconSelected = iconSelected;
        setScaleType(ScaleType.CENTER_INSIDE);
        setImageResource(icon);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Any caller of setSelected, TopBar included, changes the icon, because the image follows
        // the flag set just above.
        setImageResource(selected ? mIconSelected : mIcon);
    }
}
