// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK): the banner sizes the app
// names. Only what the app's files use.
package com.google.android.gms.ads;

public final class AdSize {

    /** 320x100 dp. */
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    /** Full width; -1 and -2 are the SDK's FULL_WIDTH and AUTO_HEIGHT markers. */
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int mWidth;
    private final int mHeight;

    private AdSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public String toString() {
        return mWidth + "x" + mHeight;
    }
}
