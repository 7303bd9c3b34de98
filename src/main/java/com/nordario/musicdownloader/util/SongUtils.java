/*
 * Static helpers around songs: formatting sizes and durations, classifying a Song as online or
 * local, loading album art, and keeping the Realm database in step with FileDownloader progress.
 * updateDownloadSong is the hub. It copies a task's status and byte counts into the matching song
 * of the downloaded playlist in an async Realm transaction and lowers the playlist's waiting count
 * on completion. It then records success in MusicPrefs, triggers a media scan, vibrates and shows
 * a toast. getSaveRootPath reads the storage folder from MusicPrefs to build target paths, and
 * removeAds deletes songs whose adType is one of the ad tags declared here.
 */
package com.nordario.musicdownloader.util;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.FileDescriptor;
import java.text.DecimalFormat;

public class SongUtils {
    public static final String TYPE_GENRES_DETAIL = "song_genres_detail";
    public static final String TYPE_GENRES_DETAIL_AD = "song_genres_detail_ad";
    public static final String TYPE_CHARTS = "song_charts";
    public static final String TYPE_HOME_LATEST = "song_home_latest";
    public static final String TYPE_HOME_RECENT = "song_home_recent";

    public static final String TYPE_CHART_DETAIL_WEEK_AD = "chart_week_detail_ad";
    public static final String TYPE_CHART_DETAIL_MONTH_AD = "chart_month_detail_ad";
    public static final String TYPE_CHART_DETAIL_WORLD_AD = "chart_world_detail_ad";

    public static final String TYPE_LATEST_DETAIL = "song_latest_detail";
    public static final String TYPE_LATEST_DETAIL_AD = "song_latest_detail_ad";
    public static final String TYPE_RECENT_DETAIL = "song_recent_detail";
    public static final String TYPE_RECENT_DETAIL_AD = "song_recent_detail_ad";
    public static final String TYPE_MY_SEARCH = "song_search";


    public static final String TYPE_NORMAL_AD = "song_normal_ad";
    public static final String TYPE_MY_SEARCH_AD = "song_search_ad";
    /**
     * Every *_AD constant above ends with this suffix, but removeAds matches its eight ad tags by
     * listing them, not by the suffix.
     */
    public static final String AD_TYPE_POST_FIX = "_ad";

    public static final String TYPE_LIBRARY_SONGS = "song_library";
    public static final String TYPE_LIBRARY_ALBUM = "song_library_album";
    public static final String TYPE_LIBRARY_ARTIST = "song_library_artist";
    public static final String TYPE_NORMAL = "song_normal";
    public static final String TYPE_PLAYER = "song_player";

  /**
   * "00" pads minutes and seconds to two digits; the size formatter below keeps exactly two
   * decimals.
   */
  private static final DecimalFormat DIGIT_FORMAT = new DecimalFormat("00");
  /**
   * Decimal megabyte of 1,000,000 bytes, not 1,048,576.
   */
  private static final float MEGABYTE = 1000000f;
  private static final DecimalFormat DIGIT_FORMAT_SIZE = new DecimalFormat("0.00");
  /**
   * Divides a byte count by MEGABYTE and rounds to two places, for example 5,242,880 bytes gives
   * 5.24.
   */
  public static String bytesToMB(float size) {
    return DIGIT_FORMAT_SIZE.format(size / MEGABYTE);
  }
  /**
   * Formats a value that is already scaled, for example 3.5 becomes 3.50.
   */
  public static String getSize(double size) {
    return DIGIT_FORMAT_SIZE.format(size);
  }

  /**
   * Turns a length in seconds into minutes and seconds with two digits each, adding an unpadded
   * hours part only when it is non-zero. Example: 3725 gives hours 1, minutes 62 % 60 = 2 and
   * seconds 5, so 1:02:05, while 75 gives 01:15.
   */
  @SuppressLint("StringFormatMatches")
  public static String getDuration(Context context, int duration) {
    StringBuilder duration_string_builder = new StringBuilder();
    int seconds = duration % 60;
    int minutes = duration / 60 % 60;
    int hours = duration / (60 * 60);
    if (hours > 0) duration_string_builder.append(hours).append(":");
    duration_string_builder.append(DIGIT_FORMAT.format(minutes)).append(":");
    duration_string_builder.append(DIGIT_FORMAT.format(seconds));
    return duration_string_builder.toString();
  }
  /**
   * Null, empty and the literal "<unknown>" tag all map to the localized unknown string; any other
   * name passes through unchanged.
   */
  public static String getName(String name) {
    if ("<unknown>".equals(name) || TextUtils.isEmpty(name)) return AppApplication.getInstance().getString(R.string.unknown);
    return name;
  }
  /**
   * Decodes the image behind a content URI at full size. A failed open, a null descriptor or a
   * null decode all fall back to the default notification drawable.
   */
  public static Bitmap getAlbumArt(Context context, Uri uri) {
    Bitmap bitmap = null;
    BitmapFactory.Options bfo = new BitmapFactory.Options();

    try {
      ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r");
      if (pfd != null) {
          FileDescriptor fd = pfd.getFileDescriptor();
          bitmap = BitmapFactory.decodeFileDescriptor(fd, null, bfo);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (bitmap == null) {
      bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_default_big_notification);
    }
    return bitmap;
  }

  /**
   * Guards against both a null reference and a Song that reports itself invalid, such as a Realm
   * object removed from the database.
   */
  public static boolean isNotNullAndValid(Song song) {
    return song != null && song.isValid();
  }

  /**
   * Counts as online only when both quality URLs are non-empty and the low-quality one begins with
   * http, which also matches https; only that one URL's scheme is tested.
   */
  public static boolean isOnline(Song song) {
    return !TextUtils.isEmpty(song.getLowQualityUrl()) && !TextUtils.isEmpty(song.getHighQualityUrl())
                && song.getLowQualityUrl().startsWith("http");
  }

  /**
   * Any non-empty path counts as local; whether the file still exists is not checked.
   */
  public static boolean isLocal(Song song) {
      return !TextUtils.isEmpty(song.getPath());
  }
  /**
   * Appends the album id to the media store album-art base URI, so id 7 gives that base with /7 at
   * the end.
   */
  public static Uri getCoverUriFromAlbumId(int albumId) {
      Uri sArtworkUri = Uri.parse("content://media/external/audio/albumart");
      return ContentUris.withAppendedId(sArtworkUri, albumId);
  }

  /**
   * The task tag must be the song id as an Integer, and tasks without a tag are ignored. Task id
   * and byte counts are read from FileDownloader before the transaction, so the lambda works with
   * fixed values.
   */
  public static void updateDownloadSong(final BaseDownloadTask task, final int status) {
      if (task.getTag() == null) return;
      final int songId = (int) task.getTag();
      final int taskId = task.getId();
      final long soFar = FileDownloader.getImpl().getSoFar(taskId);
      long total = FileDownloader.getImpl().getTotal(taskId);

      // The write runs later on a Realm background thread, and try-with-resources closes only this
      // thread's instance. Only exceptions thrown while scheduling reach the catch, and the
      // completion steps below don't wait for the write.
      try (Realm realm = Realm.getDefaultInstance()) {
          realm.executeTransactionAsync(r -> {
              // Only the copy in the downloaded playlist is updated; the same id in other
              // playlists is left alone.
              Song song = r.where(Song.class)
                      .equalTo("id", songId)
                      .equalTo("playlistId", "downloaded")
                      .findFirst();
              if (song != null) {
                  song.setStatus(status);
                  song.setSofar(soFar);
                  // Non-positive totals are skipped, so an earlier known total is not overwritten
                  // with zero.
                  if (total > 0) {
                      song.setTotal(total);
                  }
                  song.setTaskId(taskId);
              }

              if (status == FileDownloadStatus.completed) {
                  if (song != null) {
                      song.setPath(task.getPath());
                  }

                  // Lowers the waiting count even when no song row matched, clamped at zero: a
                  // count of 1 becomes 0, and 0 becomes -1, which is stored as 0.
                  Playlist playlist = Playlist.findById(r, "downloaded");
                  if (playlist != null && playlist.isValid()) {
                      int totalWaiting = playlist.getTotalWaiting() - 1;
                      playlist.setTotalWaiting(totalWaiting <= 0 ? 0 : totalWaiting);
                  }
              }
          });
      } catch (Exception e) {
          Log.e("updateDownloadSong", e.getMessage());
      }

      // The success flag, scan, vibration and toast run on the calling thread right after
      // scheduling, whether or not the Realm write has finished.
      if (status == FileDownloadStatus.completed && AppApplication.getInstance() != null) {
          MusicPrefs.getInstance().put(MusicPrefs.PREF_DOWNLOAD_SUCCESS, true);
          scanMusicFile(AppApplication.getInstance(), task.getTargetFilePath());

          AppUtils.vibrate();
          AppUtils.toast(AppApplication.getInstance().getBaseContext(), R.string.msg_download_success);
      }
  }

  /**
   * Asks the media scanner to index the file as audio/mp3 so it shows up in media queries; the
   * completion callback does nothing.
   */
  public static void scanMusicFile(Context context, String path) {
      MediaScannerConnection.scanFile(context,
              new String[]{ path }, new String[]{ "audio/mp3" }, (newPath, newUri) -> {
      });
  }

  /**
   * Target path is the stored storage folder joined with the MD5 name plus .mp3; an unset
   * PREF_PATH reads back as an empty string.
   */
  public static String getSaveRootPath(String songNameMD5) {
    String pathFolder = MusicPrefs.getInstance().get(MusicPrefs.PREF_PATH, String.class);
    return FileDownloadUtils.generateFilePath(pathFolder, songNameMD5 + ".mp3");
  }
  /**
   * Indexes 0 to 6 pick the first seven tag backgrounds; any other value, negatives included, gets
   * the eighth.
   */
  public static int getBackgroundTag(int index) {
    switch (index) {
      case 0:
        return R.drawable.flow_tag_bg1;
      case 1:
        return R.drawable.flow_tag_bg2;
      case 2:
        return R.drawable.flow_tag_bg3;
      case 3:
        return R.drawable.flow_tag_bg4;
      case 4:
        return R.drawable.flow_tag_bg5;
      case 5:
        return R.drawable.flow_tag_bg6;
      case 6:
        return R.drawable.flow_tag_bg7;
      default:
        return R.drawable.flow_tag_bg8;
    }
  }

  /**
   * A non-null new count wins, null keeps the current one: (12, null) returns 12 and (12, 15)
   * returns 15.
   */
  public static int getLoveCount(int current, Integer newLoveCount) {
    if (newLoveCount != null) {
      return newLoveCount;
    }
    return current;
  }

  /**
   * Same null-means-unchanged rule as getLoveCount.
   */
  public static int getDownloadCount(int current, Integer newDownloadCount) {
    if (newDownloadCount != null) {
      return newDownloadCount;
    }
    return current;
  }

  /**
   * Deletes, in one async transaction, every song whose adType equals one of the eight ad tags,
   * and skips the delete when none match.
   */
  public static void removeAds() {
    try (Realm realm = Realm.getDefaultInstance()){
      realm.executeTransactionAsync(r -> {
        RealmResults<Song> songs =
                r.where(Song.class)
                        .beginGroup()
                        .equalTo("adType", SongUtils.TYPE_MY_SEARCH_AD)
                        .or()
                        .equalTo("adType", SongUtils.TYPE_NORMAL_AD)
                        .or()
                        .equalTo("adType", SongUtils.TYPE_GENRES_DETAIL_AD)
                        .or()
                        .equalTo("adType", SongUtils.TYPE_LATEST_DETAIL_AD)
                        .or()
                        .equalTo("adType", SongUtils.TYPE_RECENT_DETAIL_AD)
                        .or()
                        .equalTo("adType", SongUtils.TYPE_CHART_DETAIL_WEEK_AD)
                        .or()
                        .equalTo("adType", SongUtils.TYPE_CHART_DETAIL_MONTH_AD)
                        .or()
                        .equalTo("adType", SongUtils.TYPE_CHART_DETAIL_WORLD_AD)
                        .endGroup()
                        .findAll();
        if (!CollectionUtils.isEmpty(songs)) {
          songs.deleteAllFromRealm();
        }
      });
    }
  }
}
