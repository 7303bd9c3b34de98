/*
 * Lets an adapter hand holder creation, view-type choice and row binding to one object.
 */
package com.nordario.musicdownloader.ui.base.loadmore;

import android.view.ViewGroup;

public interface IHolders {

    BaseHolder getHolder(ViewGroup parent, int viewType);

    int getItemViewType(WrapperItem item);

    void bindView(BaseHolder holder, WrapperItem data, int currentPos);
}
