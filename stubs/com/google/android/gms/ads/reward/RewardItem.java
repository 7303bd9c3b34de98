// Stand-in for com.google.android.gms.ads.reward.RewardItem (Google Mobile Ads SDK): the reward
// passed to RewardedVideoAdListener.onRewarded. The app reads none of its members, so it has none.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
