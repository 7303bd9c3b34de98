/*
 * Counts seconds of foreground use in MusicPrefs and, once the total reaches a threshold, sets the
 * flag that AdUtils.showInterstitialAd checks. As a lifecycle observer, ON_START starts a
 * one-second RxJava interval on the io scheduler and ON_STOP disposes it. Only time between those
 * two events is counted, and the stored total carries across sessions. When a player interstitial
 * loads, AdUtils calls restartCountUsingAppTime, which clears the flag and the counter and starts
 * counting again.
 */
package com.nordario.musicdownloader.util.admob;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.util.Log;

import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.MusicPrefs;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class UsingAppTimer implements LifecycleObserver {

  private static final String TAG = "UsingAppTimer";
  /**
   * Lifecycle events and AdUtils restarts both reach this one instance, so they act on the same
   * disposable.
   */
  private static final UsingAppTimer instance = new UsingAppTimer();
  private Disposable disposable;

  public static UsingAppTimer getInstance() {
    return instance;
  }

  /**
   * Runs once per tick on an io thread, and a remote threshold of 0 means 300 ticks. Example with
   * limit 300: a stored value of 299 becomes 300; on the next tick 300 >= 300 sets the flag and
   * stops counting.
   */
  private void incrementUsingAppTime() {
    int currentTime = MusicPrefs.getInstance()
        .get("current_total_using_app_time", Integer.class);
    int canDisplayAdTime = MusicPrefs.getInstance()
        .get("remote_using_app_time_can_display_interstitial_ad", Integer.class);
    int canDisplayAdTimeLimit = canDisplayAdTime == 0 ? 300 : canDisplayAdTime;
    if (currentTime >= canDisplayAdTimeLimit) {                // Enough time
      Log.i(TAG, "Enough using time, enable interstitial ad flag: " + currentTime);
      MusicPrefs.getInstance()
          .put("enough_using_app_time_to_display_ad", true);
      // After this stop, counting resumes only on the next ON_START or restart, and the counter
      // stays at the limit.
      stopCountUsingAppTime();
    } else {
      int newTime = currentTime + 1;
      Log.i(TAG, "Increment using app time counter to:" + newTime);
      MusicPrefs.getInstance()
          .put("current_total_using_app_time", newTime);
    }
  }

  private void startCountUsingAppTime() {
    // Calling start twice does not create a second interval, for example ON_START after a restart
    // has already begun counting.
    if (disposable == null) {
      Log.i(TAG, "Start count using time");
      disposable = Observable.interval(1, TimeUnit.SECONDS)
          .subscribeOn(Schedulers.io())
          .observeOn(Schedulers.io())
          .subscribeWith(new DisposableObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
              incrementUsingAppTime();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
          });
    }
  }

  private void stopCountUsingAppTime() {
    AppUtils.disposePresenter(disposable);
    // Clearing the reference lets the null check in startCountUsingAppTime create a new interval
    // later.
    disposable = null;
    Log.i(TAG, "Stop count using time");
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onActivityStart() {
    startCountUsingAppTime();
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onActivityStop() {
    stopCountUsingAppTime();
  }

  /**
   * Package-private; AdUtils calls it when a player interstitial loads.
   */
  void restartCountUsingAppTime() {
    MusicPrefs.getInstance()
        .put("enough_using_app_time_to_display_ad", false);
    MusicPrefs.getInstance()
        .put("current_total_using_app_time", 0);
    startCountUsingAppTime();
  }
}
