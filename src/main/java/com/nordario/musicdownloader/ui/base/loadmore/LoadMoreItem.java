package com.nordario.musicdownloader.ui.base.loadmore;

/**
 * Placeholder item marking the loading-more position in the list.
 */
public class LoadMoreItem {}
