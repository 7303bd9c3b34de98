// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads SDK): only the class
// the app names as the key of its network extras in an AdRequest. There is no ad network here.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
