package com.nordario.musicdownloader.ui.base;

/**
 * Marks a screen that a presenter drives.
 */
public interface BaseView {
}
