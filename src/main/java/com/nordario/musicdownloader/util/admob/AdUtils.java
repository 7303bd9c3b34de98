/*
 * Static helpers that place AdMob banners and interstitials on the app's screens, and every public
 * path skips the ad for premium users. All requests come from getAdsFilter, which attaches AdMob
 * adapter extras that cap ad content at the "T" rating. Each showBannerAt method picks a size and
 * unit id and delegates to showAd, which builds a banner inside the fragment's adContainer and
 * hides or reveals that container depending on the load result. The two interstitial methods check
 * MusicPrefs flags, load an ad and show it as soon as it loads, and the player interstitial also
 * restarts UsingAppTimer.
 */
package com.nordario.musicdownloader.util.admob;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.base.BaseFragment;
import com.nordario.musicdownloader.ui.home.charts.HomeChartsFragment;
import com.nordario.musicdownloader.ui.home.charts.song.SongChartsFragment;
import com.nordario.musicdownloader.ui.home.genres.HomeGenresFragment;
import com.nordario.musicdownloader.ui.home.genres.detail.GenresDetailFragment;
import com.nordario.musicdownloader.ui.home.latest.detail.LatestDetailFragment;
import com.nordario.musicdownloader.ui.home.recent.detail.RecentDetailFragment;
import com.nordario.musicdownloader.ui.player.detail.PlayerFragment;
import com.nordario.musicdownloader.ui.search.SearchFragment;
import com.nordario.musicdownloader.ui.search.detail.SearchDetailFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.MusicPrefs;
import com.nordario.musicdownloader.view.NativeAdLayout;

public final class AdUtils {

  /**
   * Does nothing for premium users, when the fragment has no view yet, or when its layout lacks
   * R.id.nativeAd. Otherwise that view must be a NativeAdLayout, and its displayAd does the
   * loading.
   */
  public static void displayPlayerNativeAd(PlayerFragment fragment) {
    if (fragment != null && fragment.getView() != null && fragment.getView()
        .findViewById(R.id.nativeAd) != null && !AppUtils.isPremium()) {
      ((NativeAdLayout) fragment.getView().findViewById(R.id.nativeAd)).displayAd();
    }
  }

  /**
   * Builds a new Bundle and request on every call; "max_ad_content_rating" is the AdMob network
   * extra that limits ad content, set here to "T".
   */
  public static AdRequest getAdsFilter() {
    Bundle extras = new Bundle();
    extras.putString("max_ad_content_rating", "T");
    return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras)
        .build();
  }

  /**
   * Returns silently if the fragment is null, has no view, lacks an adContainer FrameLayout, or
   * the user is premium. Each call adds another AdView without removing earlier ones, so calling
   * it twice on the same view leaves two banners in the container.
   */
  private static void showAd(final BaseFragment fragment, AdSize adSize, String adUnitId) {
    if (fragment != null && fragment.getView() != null && fragment.getView()
        .findViewById(R.id.adContainer) != null && !AppUtils.isPremium()) {
      final FrameLayout adContainer = (FrameLayout) fragment.getView()
          .findViewById(R.id.adContainer);
      AdView adView = new AdView(adContainer.getContext());
      adView.setAdSize(adSize);
      adView.setAdUnitId(adUnitId);
      adContainer.addView(adView);
      adView.loadAd(AdUtils.getAdsFilter());
      // Container visibility follows the load result: it is set to GONE on any failure, so no
      // empty gap remains, and made visible once a banner loads.
      adView.setAdListener(new AdListener() {
        @Override
        public void onAdFailedToLoad(int errorCode) {
          super.onAdFailedToLoad(errorCode);
          adContainer.setVisibility(View.GONE);
        }

        @Override
        public void onAdLoaded() {
          super.onAdLoaded();
          AppUtils.setVisible(adContainer, true);
        }
      });
    }
  }

  /**
   * Detail screens, player and search use SMART_BANNER, which sizes to the screen width; the
   * charts and home-genres screens use the fixed LARGE_BANNER.
   */
  public static void showBannerAtChartsDetailFragment(SongChartsFragment fragment) {
    showAd(fragment, AdSize.SMART_BANNER, "YOUR_CHARTS_DETAIL_BANNER_AD_UNIT_ID");
  }

  public static void showBannerAtChartsFragment(HomeChartsFragment fragment) {
    showAd(fragment, AdSize.LARGE_BANNER, "YOUR_CHARTS_BANNER_AD_UNIT_ID");
  }

  public static void showBannerAtGenresDetailFragment(GenresDetailFragment fragment) {
    showAd(fragment, AdSize.SMART_BANNER, "YOUR_GENRES_DETAIL_BANNER_AD_UNIT_ID");
  }

  public static void showBannerAtHomeGenresFragment(HomeGenresFragment fragment) {
    showAd(fragment, AdSize.LARGE_BANNER, "YOUR_HOME_GENRES_BANNER_AD_UNIT_ID");
  }

  public static void showBannerAtLatestDetailFragment(LatestDetailFragment fragment) {
    showAd(fragment, AdSize.SMART_BANNER, "YOUR_LATEST_DETAIL_BANNER_AD_UNIT_ID");
  }

  public static void showBannerAtPlayerFragment(PlayerFragment fragment) {
    showAd(fragment, AdSize.SMART_BANNER, "YOUR_PLAYER_BANNER_AD_UNIT_ID");
  }

  public static void showBannerAtRecentDetailFragment(RecentDetailFragment fragment) {
    showAd(fragment, AdSize.SMART_BANNER, "YOUR_RECENT_DETAIL_BANNER_AD_UNIT_ID");
  }

  public static void showBannerAtSearchDetailFragment(SearchDetailFragment fragment) {
    showAd(fragment, AdSize.SMART_BANNER, "YOUR_SEARCH_DETAIL_BANNER_AD_UNIT_ID");
  }

  public static void showBannerAtSearchFragment(SearchFragment fragment) {
    showAd(fragment, AdSize.SMART_BANNER, "YOUR_SEARCH_BANNER_AD_UNIT_ID");
  }

  /**
   * Loads only when both flags are true: the remote switch, and the flag that UsingAppTimer sets
   * after enough counted use of the app.
   */
  public static void showInterstitialAd() {
    if (AppUtils.isPremium()) {
      return;
    }
    if (MusicPrefs.getInstance()
        .get("remote_enable_open_player_ad", Boolean.class) && MusicPrefs.getInstance()
        .get("enough_using_app_time_to_display_ad", Boolean.class)) {
      Context context = AppApplication.getInstance().getBaseContext();
      final InterstitialAd interstitialAd = new InterstitialAd(context);
      interstitialAd.setAdUnitId("YOUR_PLAYER_INTERSTITIAL_AD_UNIT_ID");
      interstitialAd.loadAd(getAdsFilter());
      interstitialAd.setAdListener(new AdListener() {
        @Override
        public void onAdLoaded() {
          super.onAdLoaded();
          // The reset happens on load, before show. It clears the flag and sets the counter to 0,
          // so the next player interstitial waits for another full interval of counted use (300
          // seconds when the remote value is 0).
          UsingAppTimer.getInstance().restartCountUsingAppTime();
          interstitialAd.show();
        }
      });
    }
  }

  /**
   * The open-app interstitial is gated only by its remote flag, with no usage-time requirement and
   * no timer reset, so every call can show an ad once it loads.
   */
  public static void showOpenAppInterstitialAd() {
    if (AppUtils.isPremium()) {
      return;
    }
    if (MusicPrefs.getInstance()
        .get("remote_enable_open_app_ad", Boolean.class)) {
      Context context = AppApplication.getInstance().getBaseContext();
      final InterstitialAd interstitialAd = new InterstitialAd(context);
      interstitialAd.setAdUnitId("YOUR_OPEN_APP_INTERSTITIAL_AD_UNIT_ID");
      interstitialAd.loadAd(getAdsFilter());
      interstitialAd.setAdListener(new AdListener() {
        @Override
        public void onAdLoaded() {
          super.onAdLoaded();
          interstitialAd.show();
        }
      });
    }
  }
}
