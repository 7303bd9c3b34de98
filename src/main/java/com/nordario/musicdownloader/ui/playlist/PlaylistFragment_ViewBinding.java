/*
 * Wires PlaylistFragment's mRecyclerView to the recyclerView view in the given source, and clears
 * it again on unbind so the fragment holds no view afterwards. Binding and unbinding pair one to
 * one: a second unbind throws because target is already null.
 */
package com.nordario.musicdownloader.ui.playlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

/**
 * Binds the list from the inflated layout; the view is required or binding throws.
 */
public class PlaylistFragment_ViewBinding implements Unbinder {
    private PlaylistFragment target;

    @UiThread
    public PlaylistFragment_ViewBinding(PlaylistFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlaylistFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field makes any later unbind() fail the null check above.
        this.target = null;

        target.mRecyclerView = null;
    }
}
