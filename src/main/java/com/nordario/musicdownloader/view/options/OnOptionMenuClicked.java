/*
 * Callback that receives the integer id of a chosen option entry.
 */
package com.nordario.musicdownloader.view.options;

public interface OnOptionMenuClicked {
    void onOptionMenuClicked(int id);
}
