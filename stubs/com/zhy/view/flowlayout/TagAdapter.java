// Stand-in for com.zhy.view.flowlayout.TagAdapter (hongyangAndroid FlowLayout library): holds the
// tag data and builds one view per tag for a TagFlowLayout. Only what the app's files use.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks the library's notifyDataChanged; only setAdapter refreshes the layout.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    int getCount() {
        return mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
