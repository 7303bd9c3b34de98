/*
 * Turns AppBarLayout offset callbacks into three states plus a collapse fraction for subclasses.
 * onStateChanged fires only when the state changes, while the abstract onOffsetChanged fires on
 * every offset with progress from 0 (expanded) to 1 (collapsed).
 */
package com.nordario.musicdownloader.view;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
  private State mCurrentState = State.IDLE;

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int collapsedOffset) {
    if (collapsedOffset == 0) {
      if (mCurrentState != State.EXPANDED) {
        onStateChanged(appBarLayout, State.EXPANDED);
      }
      mCurrentState = State.EXPANDED;
    } else if (Math.abs(collapsedOffset) >= appBarLayout.getTotalScrollRange()) {
      if (mCurrentState != State.COLLAPSED) {
        onStateChanged(appBarLayout, State.COLLAPSED);
      }
      mCurrentState = State.COLLAPSED;
    } else {
      if (mCurrentState != State.IDLE) {
        onStateChanged(appBarLayout, State.IDLE);
      }
      mCurrentState = State.IDLE;
    }
    // With a zero scroll range, an offset of 0 gives 0f/0, which is NaN rather than an exception.
    onOffsetChanged(mCurrentState,
        Math.abs((float) collapsedOffset / appBarLayout.getTotalScrollRange()));
  }

  public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

  public abstract void onOffsetChanged(State state, float progress);


  public enum State {
    EXPANDED, COLLAPSED, IDLE
  }
}
