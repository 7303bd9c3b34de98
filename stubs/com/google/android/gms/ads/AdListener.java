// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK): callbacks for banner
// and interstitial ads; every method does nothing unless overridden. Only what the app's files use.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
