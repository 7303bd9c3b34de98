package com.nordario.musicdownloader.ui.base.loadmore;

import android.view.View;

/**
 * Holder for the loading-more row at the end of the list.
 */
public class LoadMoreHolder extends BaseHolder{
    /**
     * Holder for the loading-more row; it shows no item data, so binding does nothing.
     */
    public LoadMoreHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(Object o) {
        // Not need to bind view here
    }
}
