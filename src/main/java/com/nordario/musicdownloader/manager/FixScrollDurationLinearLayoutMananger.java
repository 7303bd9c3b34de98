/*
 * A RecyclerView linear layout manager that replaces smooth scrolling with a scroller moving at a
 * fixed time per inch of travel, and that turns off predictive item animations.
 */
package com.nordario.musicdownloader.manager;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

public class FixScrollDurationLinearLayoutMananger extends LinearLayoutManager {

    /**
     * Milliseconds that one inch of scrolling takes.
     */
    private final static float MILLISECONDS_PER_INCH = 2.0f;

    public FixScrollDurationLinearLayoutMananger(Context context) {
        super(context);
    }

    public FixScrollDurationLinearLayoutMananger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public FixScrollDurationLinearLayoutMananger(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false makes RecyclerView skip the predictive pre-layout pass when it animates
     * adapter changes.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }

            // The direction toward the target comes from this layout manager, so orientation and
            // reverse layout are respected.
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return FixScrollDurationLinearLayoutMananger.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
