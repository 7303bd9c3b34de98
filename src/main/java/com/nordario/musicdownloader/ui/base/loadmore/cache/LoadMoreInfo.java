/*
 * Holds the changeable page number and the two fixed page sizes of a load-more list;
 * getMaxItemSize combines them into the row count expected once the current page is in.
 */
package com.nordario.musicdownloader.ui.base.loadmore.cache;

/**
 * Paging state of a load-more list: the current page and the sizes of the first and later pages.
 * Page 0 is the first page.
 */
public class LoadMoreInfo {
    private int currPage;
    private final int firstPageSize;
    private final int otherPageSize;

    public LoadMoreInfo(int currPage, int firstPageSize, int otherPageSize) {
        this.currPage = currPage;
        this.firstPageSize = firstPageSize;
        this.otherPageSize = otherPageSize;
    }

    public int getCurrPage() {
        return currPage;
    }

    /**
     * At page 0 getMaxItemSize is just firstPageSize, so setting 0 means only the first page is
     * counted.
     */
    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getFirstPageSize() {
        return firstPageSize;
    }

    public int getOtherPageSize() {
        return otherPageSize;
    }

    /**
     * Number of items shown once the pages up to the current one are in: with sizes 20 and 20,
     * page 2 shows up to 20 + 20 * 2 = 60.
     */
    public int getMaxItemSize() {
        return firstPageSize + otherPageSize * currPage;
    }
}
