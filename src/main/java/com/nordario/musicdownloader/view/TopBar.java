/*
 * Lays tabs out horizontally with equal weights and stores the index of the selected one. Every
 * tap, and every setCurrentItem call, goes through one handler that compares the tapped index with
 * the stored one. When they differ, it swaps the selected state of the two tabs and then notifies
 * the listener, selected before unselected.
 */
package com.nordario.musicdownloader.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of TopBarTabs of equal width. The first tab added starts selected; a tap on another tab
 * selects it, and a tap on the selected tab reselects it.
 */
public class TopBar extends LinearLayout {
    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public TopBar addItem(final TopBarTab tab) {
        // Zero width with weight 1 gives each of n tabs 1/n of the row.
        tab.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tab.setOnClickListener(this::onTabClicked);
        addView(tab);
        if (getChildCount() == 1) {
            mCurrentPosition = 0;
            tab.setSelected(true);
        }
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * Acts as a tap on the tab at this position.
     */
    public void setCurrentItem(int position) {
        View tab = getChildAt(position);
        if (tab != null) {
            // A position past the last tab yields no child and is ignored; the current position
            // triggers onTabReselected.
            onTabClicked(tab);
        }
    }

    private void onTabClicked(View tab) {
        int position = indexOfChild(tab);
        // With the current tab at 0, a tap on tab 2 selects tab 2, deselects tab 0, then calls
        // onTabSelected(2, 0) and onTabUnselected(0).
        if (position == mCurrentPosition) {
            if (mListener != null) mListener.onTabReselected(position);
            return;
        }
        int prevPosition = mCurrentPosition;
        mCurrentPosition = position;
        tab.setSelected(true);
        View prevTab = getChildAt(prevPosition);
        if (prevTab != null) prevTab.setSelected(false);
        if (mListener != null) {
            mListener.onTabSelected(position, prevPosition);
            mListener.onTabUnselected(prevPosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prevPosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
