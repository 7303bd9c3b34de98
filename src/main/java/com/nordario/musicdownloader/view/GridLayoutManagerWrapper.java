/*
 * GridLayoutManager with predictive item animations turned off and a much faster smooth scroll.
 * smoothScrollToPosition uses a LinearSmoothScroller whose speed comes from MILLISECONDS_PER_INCH
 * and which asks this manager which direction to move.
 */
package com.nordario.musicdownloader.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

public class GridLayoutManagerWrapper extends GridLayoutManager {

  /**
   * Speed is 5 / densityDpi milliseconds per pixel. At 480 dpi that is about 0.0104 ms, so a
   * 1000-pixel scroll takes roughly 10 ms.
   */
  private static final float MILLISECONDS_PER_INCH = 5.0f;

  public GridLayoutManagerWrapper(Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public GridLayoutManagerWrapper(Context context, int spanCount) {
    super(context, spanCount);
  }

  public GridLayoutManagerWrapper(Context context, int spanCount, int orientation,
      boolean reverseLayout) {
    super(context, spanCount, orientation, reverseLayout);
  }

  /**
   * Returning false makes RecyclerView skip predictive animations when the adapter changes.
   */
  @Override
  public boolean supportsPredictiveItemAnimations() {
    return false;
  }


  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
      int position) {
    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
      @Override
      protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
      }

      @Override
      public PointF computeScrollVectorForPosition(int targetPosition) {
        // Delegating to the manager makes the scroll direction respect its orientation and
        // reverseLayout.
        return GridLayoutManagerWrapper.this.computeScrollVectorForPosition(targetPosition);
      }
    };
    smoothScroller.setTargetPosition(position);
    startSmoothScroll(smoothScroller);
  }
}
