/*
 * Holds one song as a Realm model that Gson can also fill from JSON through the serialized names,
 * with static queries for finding downloaded copies. Each instance gets a random UUID cachedId as
 * its primary key, so several rows may share the same numeric id, and the lookups and equals go by
 * id or title instead. Data comes in through the no-arg constructor plus setters, the Map
 * constructor, newInstance from a Uri, or getAdSong, and setDataToMap writes the same keys the Map
 * constructor reads. Every public getter and setter goes through a realmGet$/realmSet$ pair, which
 * Realm's proxies override for managed objects, so field access must stay inside those pairs.
 */
package com.nordario.musicdownloader.model;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import com.nordario.musicdownloader.util.SongUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_nordario_musicdownloader_model_SongRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import org.json.JSONObject;

public class Song extends RealmObject implements com_nordario_musicdownloader_model_SongRealmProxyInterface {
    /**
     * Realm queries match fields by name, so each FIELD_ string must equal the Java field name it
     * stands for; renaming a field without its constant breaks the queries below at runtime.
     */
    public static final String CLASS_NAME = "Song";
    public static final String FIELD_AD_TYPE = "adType";
    public static final String FIELD_CHILD_TYPE = "childType";
    public static final String FIELD_CREATED_AT = "createdAt";
    public static final String FIELD_ID = "id";
    public static final String FIELD_LOW_URL = "lowQualityUrl";
    public static final String FIELD_PARENT_TYPE = "parentType";
    public static final String FIELD_PATH = "path";
    public static final String FIELD_PLAYLIST_ID = "playlistId";
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_TITLE = "title";
    @Nullable
    private String adType;
    private int albumId;
    private String artist;
    @PrimaryKey
    private String cachedId;
    private String childType;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("download_count")
    private int downloadCount;
    @SerializedName("high_quality_size_mb")
    private double highQualitySize;
    @SerializedName("high_quality_url")
    private String highQualityUrl;
    @Index
    @Nullable
    private int id;
    private boolean isLike;
    private int length;
    private Integer localDownloadCount;
    private Integer localLoveCount;
    @SerializedName("love_count")
    private int loveCount;
    @SerializedName("low_quality_size_mb")
    private double lowQualitySize;
    @SerializedName("low_quality_url")
    private String lowQualityUrl;
    private String parentType;
    private String path;
    private String playlistId;
    private long sofar;
    private int status;
    private int taskId;
    private String title;
    private long total;
    private String urlDownload;

    /**
     * Two-step lookup: prefers the row in the "downloaded" playlist and otherwise takes any row
     * with this id that has a file path; returns null when neither query matches.
     */
    public static Song findDownloadSong(Realm realm, int id) {
        Song song = realm.where(Song.class)
                .equalTo(FIELD_ID, id)
                .equalTo(FIELD_PLAYLIST_ID, "downloaded")
                .findFirst();
        if (song != null) {
            return song;
        }

        // isNotNull only rules out null, so a row whose path is an empty string still matches
        // here.
        return realm.where(Song.class)
                .equalTo(FIELD_ID, id)
                .isNotNull(FIELD_PATH)
                .findFirst();
    }

    /**
     * Returns every row with exactly this title and a non-null path; an empty result rather than
     * null when none match.
     */
    public static RealmResults<Song> findDownloadSongByTitle(Realm realm, String title) {
        return realm.where(Song.class)
                .equalTo(FIELD_TITLE, title)
                .isNotNull(FIELD_PATH)
                .findAll();
    }

    /**
     * Exact-title match limited to the "downloaded" playlist; returns the first such row or null.
     */
    public static Song findDownloadedSongByTitle(Realm realm,String title) {
        return realm.where(Song.class)
                .equalTo(FIELD_TITLE, title)
                .equalTo(FIELD_PLAYLIST_ID, "downloaded")
                .findFirst();
    }

    /**
     * Builds an unmanaged placeholder song; searchKey is stored as the id, so equals compares two
     * ad songs by that key.
     */
    public static Song getAdSong(String adType, String createdAt, int searchKey) {
        Song song = new Song();
        song.setAdType(adType);
        song.setId(searchKey);
        song.setCreatedAt(createdAt);
        return song;
    }

    /**
     * Parses a song from a Uri whose path carries a JSON object missing its closing quote and
     * brace, and whose query is appended to the low-quality URL.
     */
    public static Song newInstance(Uri uri) {
        try {
            // Limit 2 keeps any later slashes inside values[1]; the leading "/" of the path leaves
            // values[0] empty, and a path with no slash makes values[1] throw.
            String[] values = uri.getPath().split("/", 2);
            // Closes the truncated JSON, e.g. path text {"id":7,"title":"T","lowQualityUrl":"u
            // becomes {"id":7,"title":"T","lowQualityUrl":"u"} and yields id 7, title T.
            JSONObject obj = new JSONObject(values[1] + "\"}");
            Song song = new Song();
            song.setId(obj.optInt(FIELD_ID));
            song.setTitle(obj.optString(FIELD_TITLE));
            // With query t=1"} the stray "} is removed, so the URL becomes u?t=1; a Uri without a
            // query makes getQuery return null and ends in the catch.
            song.setLowQualityUrl(obj.optString(FIELD_LOW_URL) + "?"
                    + uri.getQuery().replace("\"}", ""));
            return song;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Equality uses the numeric id alone, so rows with different cachedIds but the same id count
     * as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof Song) || realmGet$id() != ((Song) obj).getId()) {
            return false;
        }
        return true;
    }

    public String getAdType() {
        return realmGet$adType();
    }

    public int getAlbumId() {
        return realmGet$albumId();
    }

    public String getArtist() {
        return realmGet$artist();
    }

    public String getChildType() {
        return realmGet$childType();
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public int getDownloadCount() {
        return realmGet$downloadCount();
    }

    public double getHighQualitySize() {
        return realmGet$highQualitySize();
    }

    public String getHighQualityUrl() {
        return realmGet$highQualityUrl();
    }

    @Nullable
    public int getId() {
        return realmGet$id();
    }

    public int getLength() {
        return realmGet$length();
    }

    public Integer getLocalDownloadCount() {
        return realmGet$localDownloadCount();
    }

    public Integer getLocalLoveCount() {
        return realmGet$localLoveCount();
    }

    public int getLoveCount() {
        return realmGet$loveCount();
    }

    public double getLowQualitySize() {
        return realmGet$lowQualitySize();
    }

    public String getLowQualityUrl() {
        return realmGet$lowQualityUrl();
    }

    public String getParentType() {
        return realmGet$parentType();
    }

    public String getPath() {
        return realmGet$path();
    }

    /**
     * Falls back to the low-quality URL when the path is null or empty, so undownloaded songs
     * stream and downloaded ones play from the stored path.
     */
    public String getPlayPath() {
        if (TextUtils.isEmpty(realmGet$path())) {
            return realmGet$lowQualityUrl();
        }
        return realmGet$path();
    }

    public String getPlaylistId() {
        return realmGet$playlistId();
    }

    public long getSofar() {
        return realmGet$sofar();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public int getTaskId() {
        return realmGet$taskId();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public long getTotal() {
        return realmGet$total();
    }

    /**
     * Same path-or-URL choice as getPlayPath, parsed into a Uri.
     */
    public Uri getUri() {
        String path = realmGet$path();
        if (TextUtils.isEmpty(path)) {
            path = realmGet$lowQualityUrl();
        }
        return Uri.parse(path);
    }

    public String getUrlDownload() {
        return realmGet$urlDownload();
    }

    public boolean isLike() {
        return realmGet$isLike();
    }

    public void setAdType(String adType) {
        realmSet$adType(adType);
    }

    public void setAlbumId(int albumId) {
        realmSet$albumId(albumId);
    }

    public void setArtist(String artist) {
        // Stores the result of SongUtils.getName rather than the raw argument; update copies the
        // artist without this step.
        realmSet$artist(SongUtils.getName(artist));
    }

    public void setChildType(String childType) {
        realmSet$childType(childType);
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    /**
     * Writes ten fields under their JSON key names, except id and title, which use the field
     * names; local state such as path, playlist and like flag is left out.
     */
    public void setDataToMap(Map<String, Object> map) {
        map.put(FIELD_ID, realmGet$id());
        map.put(FIELD_TITLE, realmGet$title());
        map.put("low_quality_url", realmGet$lowQualityUrl());
        map.put("high_quality_url", realmGet$highQualityUrl());
        map.put("low_quality_size_mb", realmGet$lowQualitySize());
        map.put("high_quality_size_mb", realmGet$highQualitySize());
        map.put("length", realmGet$length());
        map.put("love_count", realmGet$loveCount());
        map.put("download_count", realmGet$downloadCount());
        map.put("created_at", realmGet$createdAt());
    }

    public void setDownloadCount(int downloadCount) {
        realmSet$downloadCount(downloadCount);
    }

    public void setHighQualitySize(double highQualitySize) {
        realmSet$highQualitySize(highQualitySize);
    }

    public void setHighQualityUrl(String highQualityUrl) {
        realmSet$highQualityUrl(highQualityUrl);
    }

    public void setId(@Nullable int id) {
        realmSet$id(id);
    }

    public void setLength(int length) {
        realmSet$length(length);
    }

    public void setLike(boolean like) {
        realmSet$isLike(like);
    }

    public void setLocalDownloadCount(Integer localDownloadCount) {
        realmSet$localDownloadCount(localDownloadCount);
    }

    public void setLocalLoveCount(Integer localLoveCount) {
        realmSet$localLoveCount(localLoveCount);
    }

    public void setLoveCount(int loveCount) {
        realmSet$loveCount(loveCount);
    }

    public void setLowQualitySize(double lowQualitySize) {
        realmSet$lowQualitySize(lowQualitySize);
    }

    public void setLowQualityUrl(String lowQualityUrl) {
        realmSet$lowQualityUrl(lowQualityUrl);
    }

    public void setParentType(String parentType) {
        realmSet$parentType(parentType);
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    public void setPlaylistId(String playlistId) {
        realmSet$playlistId(playlistId);
    }

    public void setSofar(long sofar) {
        realmSet$sofar(sofar);
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public void setTaskId(int taskId) {
        realmSet$taskId(taskId);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setTotal(long total) {
        realmSet$total(total);
    }

    public void setUrlDownload(String urlDownload) {
        realmSet$urlDownload(urlDownload);
    }

    /**
     * Copies the catalogue fields of song onto this one; id, cachedId, adType, playlist, status,
     * task, progress and like fields are left as they are. For a managed object this needs an open
     * Realm write transaction, as any Realm setter does.
     */
    public void update(Realm realm, Song song) {
        if (realmGet$title() != song.realmGet$title()) {
            realmSet$title(song.realmGet$title());
        }
        if (realmGet$lowQualityUrl() != song.realmGet$lowQualityUrl()) {
            realmSet$lowQualityUrl(song.realmGet$lowQualityUrl());
        }
        if (realmGet$highQualityUrl() != song.realmGet$highQualityUrl()) {
            realmSet$highQualityUrl(song.realmGet$highQualityUrl());
        }
        if (realmGet$lowQualitySize() != song.realmGet$lowQualitySize()) {
            realmSet$lowQualitySize(song.realmGet$lowQualitySize());
        }
        if (realmGet$highQualitySize() != song.realmGet$highQualitySize()) {
            realmSet$highQualitySize(song.realmGet$highQualitySize());
        }
        if (realmGet$length() != song.realmGet$length()) {
            realmSet$length(song.realmGet$length());
        }
        if (realmGet$loveCount() != song.realmGet$loveCount()) {
            realmSet$loveCount(song.realmGet$loveCount());
        }
        if (realmGet$downloadCount() != song.realmGet$downloadCount()) {
            realmSet$downloadCount(song.realmGet$downloadCount());
        }
        if (realmGet$createdAt() != song.realmGet$createdAt()) {
            realmSet$createdAt(song.realmGet$createdAt());
        }
        if (realmGet$albumId() != song.realmGet$albumId()) {
            realmSet$albumId(song.realmGet$albumId());
        }
        // Artist and path are compared with ObjectUtils.equals, a null-safe content comparison.
        if (!ObjectUtils.equals(realmGet$artist(), song.realmGet$artist())) {
            realmSet$artist(song.realmGet$artist());
        }
        // A null path on song clears this one's path, after which getPlayPath returns the
        // low-quality URL and findDownloadSong's fallback no longer matches it.
        if (!ObjectUtils.equals(realmGet$path(), song.realmGet$path())) {
            realmSet$path(song.realmGet$path());
        }
    }

    public Song() {
        // When Realm builds a generated proxy subclass, this gives it its object context before
        // any field is set; plain instances skip it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new key on every construction; a managed proxy receives this value before Realm loads
        // the stored row.
        realmSet$cachedId(UUID.randomUUID().toString());
    }

    /**
     * Expects Long for id, length, love_count and download_count and Double for both sizes; a
     * missing key or another boxed type throws NullPointerException or ClassCastException.
     */
    public Song(Map<String, Object> map) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$cachedId(UUID.randomUUID().toString());
        // intValue keeps the low 32 bits, so ids beyond the int range wrap silently.
        realmSet$id(((Long) map.get(FIELD_ID)).intValue());
        realmSet$title((String) map.get(FIELD_TITLE));
        realmSet$lowQualityUrl((String) map.get("low_quality_url"));
        realmSet$highQualityUrl((String) map.get("high_quality_url"));
        realmSet$lowQualitySize(((Double) map.get("low_quality_size_mb")).doubleValue());
        realmSet$highQualitySize(((Double) map.get("high_quality_size_mb")).doubleValue());
        realmSet$length(((Long) map.get("length")).intValue());
        realmSet$loveCount(((Long) map.get("love_count")).intValue());
        realmSet$downloadCount(((Long) map.get("download_count")).intValue());
        realmSet$createdAt((String) map.get("created_at"));
    }

    /**
     * Plain field reads for unmanaged objects; Realm's proxy subclass overrides these accessors to
     * read the stored row instead.
     */
    public String realmGet$adType() {
        return this.adType;
    }

    public int realmGet$albumId() {
        return this.albumId;
    }

    public String realmGet$artist() {
        return this.artist;
    }

    public String realmGet$cachedId() {
        return this.cachedId;
    }

    public String realmGet$childType() {
        return this.childType;
    }

    public String realmGet$createdAt() {
        return this.createdAt;
    }

    public int realmGet$downloadCount() {
        return this.downloadCount;
    }

    public double realmGet$highQualitySize() {
        return this.highQualitySize;
    }

    public String realmGet$highQualityUrl() {
        return this.highQualityUrl;
    }

    public int realmGet$id() {
        return this.id;
    }

    public boolean realmGet$isLike() {
        return this.isLike;
    }

    public int realmGet$length() {
        return this.length;
    }

    public Integer realmGet$localDownloadCount() {
        return this.localDownloadCount;
    }

    public Integer realmGet$localLoveCount() {
        return this.localLoveCount;
    }

    public int realmGet$loveCount() {
        return this.loveCount;
    }

    public double realmGet$lowQualitySize() {
        return this.lowQualitySize;
    }

    public String realmGet$lowQualityUrl() {
        return this.lowQualityUrl;
    }

    public String realmGet$parentType() {
        return this.parentType;
    }

    public String realmGet$path() {
        return this.path;
    }

    public String realmGet$playlistId() {
        return this.playlistId;
    }

    public long realmGet$sofar() {
        return this.sofar;
    }

    public int realmGet$status() {
        return this.status;
    }

    public int realmGet$taskId() {
        return this.taskId;
    }

    public String realmGet$title() {
        return this.title;
    }

    public long realmGet$total() {
        return this.total;
    }

    public String realmGet$urlDownload() {
        return this.urlDownload;
    }

    /**
     * Plain field writes for unmanaged objects; on managed ones the proxy's overrides write to the
     * database.
     */
    public void realmSet$adType(String value) {
        this.adType = value;
    }

    public void realmSet$albumId(int value) {
        this.albumId = value;
    }

    public void realmSet$artist(String value) {
        this.artist = value;
    }

    public void realmSet$cachedId(String value) {
        this.cachedId = value;
    }

    public void realmSet$childType(String value) {
        this.childType = value;
    }

    public void realmSet$createdAt(String value) {
        this.createdAt = value;
    }

    public void realmSet$downloadCount(int value) {
        this.downloadCount = value;
    }

    public void realmSet$highQualitySize(double value) {
        this.highQualitySize = value;
    }

    public void realmSet$highQualityUrl(String value) {
        this.highQualityUrl = value;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    public void realmSet$isLike(boolean value) {
        this.isLike = value;
    }

    public void realmSet$length(int value) {
        this.length = value;
    }

    public void realmSet$localDownloadCount(Integer value) {
        this.localDownloadCount = value;
    }

    public void realmSet$localLoveCount(Integer value) {
        this.localLoveCount = value;
    }

    public void realmSet$loveCount(int value) {
        this.loveCount = value;
    }

    public void realmSet$lowQualitySize(double value) {
        this.lowQualitySize = value;
    }

    public void realmSet$lowQualityUrl(String value) {
        this.lowQualityUrl = value;
    }

    public void realmSet$parentType(String value) {
        this.parentType = value;
    }

    public void realmSet$path(String value) {
        this.path = value;
    }

    public void realmSet$playlistId(String value) {
        this.playlistId = value;
    }

    public void realmSet$sofar(long value) {
        this.sofar = value;
    }

    public void realmSet$status(int value) {
        this.status = value;
    }

    public void realmSet$taskId(int value) {
        this.taskId = value;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public void realmSet$total(long value) {
        this.total = value;
    }

    public void realmSet$urlDownload(String value) {
        this.urlDownload = value;
    }
}
