/*
 * Collects static helpers used across the app. Preferences held by MusicPrefs back the storage
 * path, quality, premium and download-flag getters, and init seeds the first-run preferences plus
 * two default Realm playlists. Other helpers show or hide the keyboard, toasts and snackbars,
 * format durations and relative times, open the store page, and navigate by posting fragment
 * events on the default EventBus for subscribers to handle. Methods that take no Context use
 * AppApplication.getInstance() instead, so they need the application instance to exist.
 */
package com.nordario.musicdownloader.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.event.StartFragmentEvent;
import com.nordario.musicdownloader.event.StartHomeFragmentEvent;
import com.nordario.musicdownloader.event.StartPlaylistFragmentEvent;
import com.nordario.musicdownloader.event.StartSearchFragmentEvent;
import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.base.BaseFragment;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class AppUtils {
    private static final String TITLE_PLAYLIST_PATTERN = "[a-zA-Z0-9 ]";

    public static void closeSoftKeyboard(Context context){
        // Returns quietly unless the context is an Activity with a focused view, because the
        // window token to hide comes from that view.
        if(context == null || !(context instanceof  Activity) || ((Activity) context).getCurrentFocus() == null) return;

        try{
            View view = ((Activity) context).getCurrentFocus();
            InputMethodManager inputManager = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Focus is cleared before hiding the keyboard; any exception is printed rather than
            // thrown.
            view.clearFocus();
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void createStorageFolder(Context context){
        File storage = new File(AppUtils.getStoragePath(context));
        if (!storage.exists()) {
            //noinspection ResultOfMethodCallIgnored
            storage.mkdirs();
        }
        // The resolved path is saved whether or not mkdirs succeeded, so later getStoragePath
        // calls read it from preferences instead of building the default.
        MusicPrefs.getInstance().put("prefStoragePath", AppUtils.getStoragePath(context));
    }

    public static void disposePresenter(Disposable disposable){
        // Does nothing for a null or already disposed Disposable.
        if(disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    public static String formatTime(String format, long length) {
        // Minutes are not wrapped at 60: 125000 ms gives 02 and 05, so "mm:ss" becomes "02:05",
        // while 3725000 ms gives 62 and 05, so it becomes "62:05".
        int minutes = (int) ((length / (1000 * 60)));
        int seconds = (int) (((length / 1000)) % 60);

        String minuteText = String.format(Locale.getDefault(), "%02d", minutes);
        String secondText = String.format(Locale.getDefault(), "%02d", seconds);

        // Only the literal tokens "mm" and "ss" in format are replaced; other text passes through.
        return format.replace("mm", minuteText).replace("ss", secondText);
    }

    public static String getPackageName(){
        return AppApplication.getInstance().getPackageName();
    }

    private static String getRemoteConfigAppPackage(){
        return MusicPrefs.getInstance().get("remote_app_package", String.class);
    }

    public static int getSettingQuality(){
        // Returns the stored int as is; SettingQualityFragment treats 0 as normal and any other
        // value as high.
        int quality = MusicPrefs.getInstance().get("prefQuality", Integer.class);
        if(quality == 0) return 0;
        else return quality;
    }

    public static Song getSongFromURI(Context context, Uri uri) {
        if (context == null || uri == null) return null;

        Song song;
        Cursor cr;
        try {
            // A URI with no scheme makes getScheme return null and throw here, and the outer catch
            // then returns null.
            if (uri.getScheme().equals("file")) {
                song = new Song();
                try {
                    // File URIs are not queried: id -1 marks a song built only from the path, with
                    // the last path segment as its title.
                    song.setId(-1);
                    song.setTitle(uri.getLastPathSegment());
                    song.setPath(uri.getPath());
                    return song;
                } catch (Exception e) {
                    return song;
                }
            } else {
                cr = context.getContentResolver().query(uri, null, null, null, null);
                if (cr == null) return null;
                // If the cursor is empty or a column is missing, the reads below throw and the
                // inner catch returns the Song with whatever fields were already set.
                cr.moveToFirst();
                song = new Song();
                try {
                    song.setId(cr.getInt(cr.getColumnIndex(MediaStore.Audio.Media._ID)));
                    song.setTitle(cr.getString(cr.getColumnIndex(MediaStore.Audio.Media.TITLE)));
                    song.setPath(cr.getString(cr.getColumnIndex(MediaStore.Audio.Media.DATA)));
                    cr.close();
                    return song;
                } catch (Exception e) {
                    return song;
                }
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static String getStoragePath(Context context){
        // A stored non-empty path wins; otherwise the default is the external storage root plus
        // the app name, and that default is not saved here.
        String path = MusicPrefs.getInstance().get("prefStoragePath", String.class);
        String name = context.getString(R.string.app_name);
        if(TextUtils.isEmpty(path)){
            path = Environment.getExternalStorageDirectory() + "/" + name;
        }
        return path;
    }

    public static int getVersionCode(){
        // Stays 1 when the package lookup fails.
        int appVersion = 1;
        try {
            PackageManager packageManager = AppApplication.getInstance().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            appVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean hasN() {
        // Strictly greater than N, so this is false on API 24 itself and true from API 25.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.N;
    }

    public static void init(){
        // prefOldApp marks that first-run defaults were written, so both download flags are
        // switched on only once and later user changes are kept.
        if(!MusicPrefs.getInstance().get("prefOldApp", Boolean.class)) {
            MusicPrefs.getInstance().put("prefOldApp", true);
            MusicPrefs.getInstance().put("prefDownloadVibrate", true);
            MusicPrefs.getInstance().put("prefDownloadNotification", true);
        }

        // The Realm instance opened here is closed by try-with-resources, while the transaction
        // runs asynchronously on its own instance r.
        try(Realm realm = Realm.getDefaultInstance()){
            realm.executeTransactionAsync(r -> {
                List<Playlist> realmPlaylists = r.where(Playlist.class).findAll();
                // The two playlists, keyed "downloaded" and "favorites", are created only when no
                // playlist exists at all, so repeated launches add nothing.
                if(CollectionUtils.isEmpty(realmPlaylists)) {
                    Playlist downloadedPlayList = new Playlist();
                    downloadedPlayList.setCreatedAt(new Date());
                    downloadedPlayList.setTitle(AppApplication.getInstance().getString(R.string.title_playlist_item_downloaded));
                    downloadedPlayList.setKey("downloaded");
                    downloadedPlayList.setTotalSong(0);
                    downloadedPlayList.setThumbnail(R.mipmap.ic_thumb_playlist_downloaded);

                    Playlist favoritePlayList = new Playlist();
                    favoritePlayList.setCreatedAt(new Date());
                    favoritePlayList.setTitle(AppApplication.getInstance().getString(R.string.title_playlist_item_favourites));
                    favoritePlayList.setKey("favorites");
                    favoritePlayList.setTotalSong(0);
                    favoritePlayList.setThumbnail(R.mipmap.ic_thumb_playlist_favorites);

                    r.insertOrUpdate(downloadedPlayList);
                    r.insertOrUpdate(favoritePlayList);
                }
            });
        }
    }

    public static boolean isDownloadNotification(){
        return MusicPrefs.getInstance().get("prefDownloadNotification", Boolean.class);
    }

    public static boolean isDownloadVibrate(){
        return MusicPrefs.getInstance().get("prefDownloadVibrate", Boolean.class);
    }

    public static boolean isEditTextEmpty(EditText editText){
       // A null EditText counts as empty.
       return editText == null || TextUtils.isEmpty(editText.getText().toString());
    }

    public static boolean isPremium(){
        return MusicPrefs.getInstance().get("prefPremium", Boolean.class) ;
    }

    /**
     * This method is used to open keyboard when needed
     * @param editText editText is the view you want to focus and open keyboard
     */
    public static void openSoftKeyboard(EditText editText){
        if(editText != null) {
            // The view is made focusable, including in touch mode, before requestFocus so focus
            // can land and showSoftInput has a focused target.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();

            ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(editText, 0);
        }
    }

    public static void openStore(Context context) {
        if (context == null) return;
        String packagename = getRemoteConfigAppPackage();
        // Falls back to a fixed package id when remote_app_package is empty or missing.
        if(TextUtils.isEmpty(packagename)) packagename = "com.smusic.djmixmusic";

        try {
            // The market: scheme opens the store app; when no activity handles it,
            // ActivityNotFoundException leads to the Google Play web page for the same package.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=" + packagename));
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + packagename));
            context.startActivity(intent);
        }
    }

    public static void play(Song song){
        if(!song.isValid()) return;

        // A new Song carrying only the id, path and child type "song_player" is passed to update
        // together with the original song.
        Song tmp = new Song();
        tmp.setId(song.getId());
        tmp.setChildType("song_player");
        tmp.setPath(song.getPath());
        tmp.update(null, song);
    }

    public static void postEvent(Object obj){
        EventBus.getDefault().post(obj);
    }

    public static String millisToTime(Context context, long time){
        Date nowTime = new Date();
        Date timeInput = new Date(time);
        // Both times are truncated to whole seconds before subtracting. For example, 5400 s ago
        // gives day 0, hour 1 and minute 30, so the text is "1" plus hour_ago_label. A future time
        // gives a negative difference that falls through to second_ago_label.
        long second = (nowTime.getTime() / 1000) - (timeInput.getTime() / 1000);
        long day = second / 86400;
        long hour = (second % 86400) / 3600;
        long minute = (second % 3600) / 60;
        long sec = second % 60;

        StringBuilder builder = new StringBuilder();
        if(day > 0){
            // Exactly one day back shows the yesterday label; two or more show the date and time
            // from DateFormat.getInstance.
            if(day == 1) builder.append(context.getResources().getString(R.string.yesterday_label));
            else builder.append(DateFormat.getInstance().format(timeInput));
        }else if(hour > 0){
            if(hour == 1){
                builder.append(hour).append(context.getResources().getString(R.string.hour_ago_label));
            }else builder.append(hour).append(context.getResources().getString(R.string.hours_ago_label));

        }else if(minute > 0){
            if(minute == 1){
                builder.append(minute).append(context.getResources().getString(R.string.minute_ago_label));
            }else builder.append(minute).append(context.getResources().getString(R.string.minutes_ago_label));
        }else if(sec >= 1){
            // 1 to 59 seconds use the plural label with the count; 0 uses second_ago_label alone.
            builder.append(sec).append(context.getResources().getString(R.string.seconds_ago_label));
        }else{
            builder.append(context.getResources().getString(R.string.second_ago_label));
        }
        return builder.toString();
    }

    public static void setVisible(View view, boolean visible) {
        if(view == null) return;
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void showDialogDatePicker(Context context, DatePickerDialog.OnDateSetListener dateSetListener,
                                            int year, int month, int day){
        DatePickerDialog dialog = new DatePickerDialog(context, dateSetListener, year, month, day);
        dialog.show();
    }

    public static void snackbar(Activity activity, String message){
        // Only MainActivity is accepted because the snackbar is anchored to its main container;
        // other activities get nothing.
        if(activity == null || !(activity instanceof MainActivity)) return;
        Snackbar.make(((MainActivity) activity).getMainContainer(), message, Snackbar.LENGTH_LONG).show();
    }

    public static void startFragment(BaseFragment fragment){
        // The fragment is not shown here; whatever subscribes to StartFragmentEvent on the default
        // EventBus decides how to display it. The other start methods work the same way with their
        // own event types.
        EventBus.getDefault().post(new StartFragmentEvent(fragment));
    }

    public static void startHomeFragment(BaseFragment fragment){
        EventBus.getDefault().post(new StartHomeFragmentEvent(fragment));
    }

    public static void startPlaylistFragment(BaseFragment fragment){
        EventBus.getDefault().post(new StartPlaylistFragmentEvent(fragment));
    }

    public static void startSearchFragment(BaseFragment fragment){
        EventBus.getDefault().post(new StartSearchFragmentEvent(fragment));
    }

    public static void toast(Context context, String message){
        if(context == null) return;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void vibrate(){
        // Skipped entirely when the download-vibrate preference is off.
        if(!AppUtils.isDownloadVibrate()) return;

        // API 26 and later use a one-shot VibrationEffect of 500 ms at default amplitude; older
        // versions use the plain duration call.
        Vibrator v = (Vibrator) AppApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 500 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            v.vibrate(500);
        }
    }

    public static void toast(Context context, int messageId){
        if(context == null) return;
        Toast.makeText(context, context.getString(messageId), Toast.LENGTH_SHORT).show();
    }

    /**
     * This method is used to show snack bar in main activity
     * @param activity activity in which the snack bar is shown
     * @param messageId is message need to show as string resources id
     */
    public static void snackbar(Activity activity, int messageId){
        // Same MainActivity check as the String overload, with the message read from the string
        // resource.
        if(activity == null || !(activity instanceof MainActivity)) return;
        Snackbar.make(((MainActivity) activity).getMainContainer(), activity.getString(messageId), Snackbar.LENGTH_LONG).show();
    }

    /**
     * This method is used to play a song from its ID
     * @param songId songId is the song to play
     * @param clean clean is flag to clean current song
     * @param append append is flag to append song to playing or not
     */
    public static void play(int songId, boolean clean, boolean append) {
        AudioPlayer.get().addAndPlay(songId, clean, append);
        // The added-to-queue toast is shown only when append is false.
        if(!append) toast(AppApplication.getInstance().getBaseContext(), R.string.msg_added_to_queue);
    }
}
