/*
 * ButterKnife binding that fills the history fragment's list and header fields from the inflated
 * layout and clears them on unbind.
 */
package com.nordario.musicdownloader.ui.search.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
    private SearchHistoryFragment target;

    @UiThread
    public SearchHistoryFragment_ViewBinding(SearchHistoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvRecentSearch = Utils.findRequiredViewAsType(source, R.id.tvRecentSearch, "field 'mTvRecentSearch'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchHistoryFragment target = this.target;
        // A second unbind throws, because the first call nulls the target before this check can
        // pass again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvRecentSearch = null;
    }
}
