/*
 * Base RecyclerView holder that binds the subclass's ButterKnife fields to the row view on
 * construction and leaves row filling to onBind.
 */
package com.nordario.musicdownloader.ui.base.loadmore;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseHolder<DATA> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void onBind(DATA data);
}
