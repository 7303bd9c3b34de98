/*
 * Binds the fragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind. A missing view, or one of the wrong type, makes the constructor throw with
 * the field name in the message.
 */
package com.nordario.musicdownloader.ui.library.albums.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.view.HeaderAppBarDetailLayout;

public class LibraryAlbumDetailFragment_ViewBinding implements Unbinder {
    private LibraryAlbumDetailFragment target;

    @UiThread
    public LibraryAlbumDetailFragment_ViewBinding(LibraryAlbumDetailFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mHeaderAppBarDetail = Utils.findRequiredViewAsType(source, R.id.headerAppBar, "field 'mHeaderAppBarDetail'", HeaderAppBarDetailLayout.class);
        // This is the only lookup without a type check, matching the plain View field.
        target.mAdContainer = Utils.findRequiredView(source, R.id.adContainer, "field 'mAdContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LibraryAlbumDetailFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind is detected and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these fields in the fragment throws NullPointerException until
        // the views are bound again.
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mHeaderAppBarDetail = null;
        target.mAdContainer = null;
    }
}
