/*
 * Stand-in for the Realm database (io.realm), whose native library no JVM here can load.
 * Only the members that Music Downloader calls.
 */
package io.realm;

/**
 * The accessors of model.Song that a generated proxy would redirect to its stored row.
 */
public interface com_nordario_musicdownloader_model_SongRealmProxyInterface {
    String realmGet$adType();
    int realmGet$albumId();
    String realmGet$artist();
    String realmGet$cachedId();
    String realmGet$childType();
    String realmGet$createdAt();
    int realmGet$downloadCount();
    double realmGet$highQualitySize();
    String realmGet$highQualityUrl();
    int realmGet$id();
    boolean realmGet$isLike();
    int realmGet$length();
    Integer realmGet$localDownloadCount();
    Integer realmGet$localLoveCount();
    int realmGet$loveCount();
    double realmGet$lowQualitySize();
    String realmGet$lowQualityUrl();
    String realmGet$parentType();
    String realmGet$path();
    String realmGet$playlistId();
    long realmGet$sofar();
    int realmGet$status();
    int realmGet$taskId();
    String realmGet$title();
    long realmGet$total();
    String realmGet$urlDownload();
    void realmSet$adType(String value);
    void realmSet$albumId(int value);
    void realmSet$artist(String value);
    void realmSet$cachedId(String value);
    void realmSet$childType(String value);
    void realmSet$createdAt(String value);
    void realmSet$downloadCount(int value);
    void realmSet$highQualitySize(double value);
    void realmSet$highQualityUrl(String value);
    void realmSet$id(int value);
    void realmSet$isLike(boolean value);
    void realmSet$length(int value);
    void realmSet$localDownloadCount(Integer value);
    void realmSet$localLoveCount(Integer value);
    void realmSet$loveCount(int value);
    void realmSet$lowQualitySize(double value);
    void realmSet$lowQualityUrl(String value);
    void realmSet$parentType(String value);
    void realmSet$path(String value);
    void realmSet$playlistId(String value);
    void realmSet$sofar(long value);
    void realmSet$status(int value);
    void realmSet$taskId(int value);
    void realmSet$title(String value);
    void realmSet$total(long value);
    void realmSet$urlDownload(String value);
}
