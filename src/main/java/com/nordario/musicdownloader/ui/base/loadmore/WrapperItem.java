/*
 * Wraps a list item together with a selection flag that can change.
 */
package com.nordario.musicdownloader.ui.base.loadmore;

public class WrapperItem<ITEM> {
    public ITEM item;
    public boolean selected;

    public WrapperItem(ITEM item) {
        this.item = item;
    }
}
