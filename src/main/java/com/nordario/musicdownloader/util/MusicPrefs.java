/*
 * Wraps one private SharedPreferences file in a lazily created singleton and reads or writes
 * values by key through a single typed get and put pair. put picks the editor method from the
 * runtime type of the value and stores any other object as Gson JSON text. get must be called with
 * the matching class so it reads back from the same kind of slot. Keys are public constants so
 * callers share one spelling.
 */
package com.nordario.musicdownloader.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.nordario.musicdownloader.AppApplication;

public class MusicPrefs {
  private static final String PREFS_NAME = "androids_mixmusic_config_pref";
  public static final String PREF_PREMIUM = "prefPremium";
  public static final String PREF_DIALOG_REWARD = "prefReward";
  public static final String PREF_PATH = "prefStoragePath";
  public static final String PREF_DOWNLOAD_QUALITY = "prefQuality";
  public static final String PREF_DOWNLOAD_VIBRATE = "prefDownloadVibrate";
  public static final String PREF_DOWNLOAD_NOTIFICATION = "prefDownloadNotification";
  public static final String PREF_PLAY_POSITION = "prefPlayPosition";
  public static final String PREF_ABOUT = "prefAboutApp";

  public static final String PREF_REMOTE_APP_PACKAGE = "remote_app_package";
  public static final String PREF_REMOTE_ENABLE_OPEN_APP_AD = "remote_enable_open_app_ad";
  public static final String PREF_REMOTE_ENABLE_USING_APP_INTERSTITIAL_AD = "remote_enable_open_player_ad";
  public static final String PREF_REMOTE_STORE_VERSION_CODE = "remote_store_version_code";
  public static final String PREF_REMOTE_USING_APP_TIME_TO_DISPLAY_INTERSTITIAL_AD_SECONDS = "remote_using_app_time_can_display_interstitial_ad";

  public static final String PREF_CURRENT_TOTAL_USING_APP_TIME_SECONDS = "current_total_using_app_time";
  public static final String PREF_ENOUGH_USING_APP_TIME_TO_DISPLAY_AD = "enough_using_app_time_to_display_ad";
  public static final String PREF_DISPLAY_RATING_DIALOG = "display_rating_dialog";

  public static final String PREF_LAST_DAILY_PUSH_TIME = "PREF_LAST_DAILY_PUSH_TIME";
  public static final String PREF_SET_UP_DAILY_PUSH = "PREF_SET_UP_DAILY_PUSH";

  public static final String PREF_DOWNLOAD_SUCCESS = "ref_download_success";

  public static final String PREF_LIBRARY_SONGS_SORT_FIELD = "PREF_LIBRARY_SONGS_SORT_FIELD";
  public static final String PREF_LIBRARY_SONGS_SORT_ORDER = "PREF_LIBRARY_SONGS_SORT_ORDER";


  /**
   * Created on the first getInstance call. The constructor dereferences
   * AppApplication.getInstance(), so the application object must exist before any preference is
   * touched.
   */
  private static MusicPrefs mInstance;
  private SharedPreferences mSharedPreferences;
  private Gson mGson;

  private MusicPrefs() {
    mSharedPreferences = AppApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    mGson = new Gson();
  }

  public static MusicPrefs getInstance() {
    if (mInstance == null) {
      mInstance = new MusicPrefs();
    }
    return mInstance;
  }

  /**
   * Removes every key in this preferences file, including the premium and remote-config entries.
   * Through apply, the disk write happens in the background while later reads already see the
   * empty state.
   */
  public void clear() {
    mSharedPreferences.edit().clear().apply();
  }

  /**
   * Compares clazz by identity against the boxed wrapper types, so callers must pass Boolean.class
   * rather than boolean.class; a primitive class matches none of the checks and falls through to
   * the JSON branch. Missing keys give an empty string, false or zero.
   */
  @SuppressWarnings("unchecked")
  public <T> T get(String key, Class<T> clazz) {
    if (clazz == String.class) {
      return (T) mSharedPreferences.getString(key, "");
    } else if (clazz == Boolean.class) {
      return (T) Boolean.valueOf(mSharedPreferences.getBoolean(key, false));
    } else if (clazz == Float.class) {
      return (T) Float.valueOf(mSharedPreferences.getFloat(key, 0));
    } else if (clazz == Integer.class) {
      return (T) Integer.valueOf(mSharedPreferences.getInt(key, 0));
    } else if (clazz == Long.class) {
      return (T) Long.valueOf(mSharedPreferences.getLong(key, 0));
    } else {
      // Any other class is read as JSON text written by put; an absent key hands an empty string
      // to Gson.
      String json = mSharedPreferences.getString(key, "");
      return mGson.fromJson(json, clazz);
    }
  }

  /**
   * Chooses the storage slot with instanceof on the runtime type, mirroring get. A value stored as
   * one type and read as another, for example put with an Integer and get with Long.class, makes
   * SharedPreferences throw ClassCastException.
   */
  public <T> void put(String key, T object) {
    Editor editor = mSharedPreferences.edit();
    if (object instanceof String) {
      editor.putString(key, (String) object);
    } else if (object instanceof Boolean) {
      editor.putBoolean(key, (Boolean) object);
    } else if (object instanceof Float) {
      editor.putFloat(key, (Float) object);
    } else if (object instanceof Integer) {
      editor.putInt(key, (Integer) object);
    } else if (object instanceof Long) {
      editor.putLong(key, (Long) object);
    } else {
      editor.putString(key, mGson.toJson(object));
    }
    // apply writes to disk asynchronously, but the in-memory map is updated at once, so an
    // immediate get returns the new value.
    editor.apply();
  }
}
