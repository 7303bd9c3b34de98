/*
 * Binds the fragment's progress bar and scroll view from the inflated layout and clears them again
 * on unbind.
 */
package com.nordario.musicdownloader.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Both views are required: a missing id or a wrong view type fails at bind time with a
        // message naming the field.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.prgLoading, "field 'mProgressBar'", ProgressBar.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
        target.mNestedScrollView = null;
    }
}
