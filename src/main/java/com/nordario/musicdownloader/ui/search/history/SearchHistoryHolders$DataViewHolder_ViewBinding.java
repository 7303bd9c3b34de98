/*
 * ButterKnife binding for one history row: it fills the key and time text fields and wires the row
 * and the delete icon to onItemClick and onDelete through debouncing click listeners. The two view
 * fields keep the clicked views so that unbind can remove their listeners and null every reference
 * the holder holds.
 */
package com.nordario.musicdownloader.ui.search.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class SearchHistoryHolders$DataViewHolder_ViewBinding implements Unbinder {
    private SearchHistoryHolders.DataViewHolder target;

    private View view2131230937;

    private View view2131230925;

    @UiThread
    public SearchHistoryHolders$DataViewHolder_ViewBinding(final SearchHistoryHolders.DataViewHolder target,
                                                           View source) {
        this.target = target;

        View view;
        target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tvKey, "field 'mTvKey'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.itemView, "method 'onItemClick'");
        view2131230937 = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
        // triggers the action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgDelete, "method 'onDelete'");
        view2131230925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDelete();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchHistoryHolders.DataViewHolder target = this.target;
        // A second unbind throws because the first one nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvKey = null;
        target.mTvTime = null;

        // Removing the listeners stops later clicks on these views from calling the released
        // holder.
        view2131230937.setOnClickListener(null);
        view2131230937 = null;
        view2131230925.setOnClickListener(null);
        view2131230925 = null;
    }
}
