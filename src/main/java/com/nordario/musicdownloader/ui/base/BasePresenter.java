/*
 * Presenter contract whose single method is the teardown call a view makes when it is destroyed.
 */
package com.nordario.musicdownloader.ui.base;

/**
 * A screen's presenter; onDestroy releases what it holds when the view goes away.
 */
public interface BasePresenter {
    void onDestroy();
}
