/*
 * Runs MediaStore queries through a ContentResolver and turns each cursor row into a new Song,
 * Album or Artist. The three public song methods differ only in the selection and arguments they
 * pass to querySongs, which always keeps the music-only filter first so its argument "0" stays at
 * index 0. getAlbums switches between the all-albums table and one artist's album table.
 * getArtists calls getAlbums once per artist row to pick a cover album. Each query sorts by one
 * column: title, album name or artist name.
 */
package com.nordario.musicdownloader.ui.library;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.nordario.musicdownloader.model.Album;
import com.nordario.musicdownloader.model.Artist;
import com.nordario.musicdownloader.model.Song;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's music from MediaStore.Audio into new, unmanaged Song, Album and Artist
 * objects. Every query runs on the calling thread; an unanswered query gives an empty list.
 */
public class MusicLibrary {

    /**
     * Only music, not ringtones or other sounds; the value goes in as a parameter.
     */
    private static final String SELECTION_MUSIC = MediaStore.Audio.Media.IS_MUSIC + " != ?";

    /**
     * Columns read by querySongs; each is resolved with getColumnIndexOrThrow, so a column dropped
     * from this array makes that lookup throw IllegalArgumentException.
     */
    private static final String[] SONG_PROJECTION = {
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATE_ADDED
    };

    /**
     * Read by getAlbums for both the all-albums table and an artist's album table, so every column
     * here must exist in both.
     */
    private static final String[] ALBUM_PROJECTION = {
            MediaStore.Audio.Albums._ID,
            MediaStore.Audio.Albums.ALBUM,
            MediaStore.Audio.Albums.NUMBER_OF_SONGS
    };

    /**
     * The id from this projection is also passed to getAlbums to find the artist's cover album.
     */
    private static final String[] ARTIST_PROJECTION = {
            MediaStore.Audio.Artists._ID,
            MediaStore.Audio.Artists.ARTIST,
            MediaStore.Audio.Artists.NUMBER_OF_TRACKS
    };

    /**
     * The only dependency; every query goes through it.
     */
    private final ContentResolver mContentResolver;

    public MusicLibrary(ContentResolver contentResolver) {
        this.mContentResolver = contentResolver;
    }

    /**
     * Uri of the albums that have songs by this artist.
     */
    private static Uri artistAlbumsUri(int artistId) {
        // "external" selects the primary shared storage volume, matching the EXTERNAL_CONTENT_URI
        // tables the other queries read.
        return MediaStore.Audio.Artists.Albums.getContentUri("external", artistId);
    }

    /**
     * Fills id, title, artist, albumId, path, length (seconds) and createdAt (the time the file
     * was added, epoch milliseconds as text, like the other createdAt values).
     */
    private List<Song> querySongs(String selection, String[] selectionArgs) {
        List<Song> songs = new ArrayList<>();
        // try-with-resources closes the cursor on every exit, including the early return on null
        // and an exception from a column lookup; the last argument sorts the rows by title.
        try (Cursor cursor = mContentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                SONG_PROJECTION, selection, selectionArgs, MediaStore.Audio.Media.TITLE)) {
            if (cursor == null) return songs;
            // Indexes are resolved once, before the loop, and reused for every row.
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
            int titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE);
            int artistColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST);
            int albumIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID);
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
            int durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);
            int dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED);
            while (cursor.moveToNext()) {
                Song song = new Song();
                song.setId((int) cursor.getLong(idColumn));
                song.setTitle(cursor.getString(titleColumn));
                song.setArtist(cursor.getString(artistColumn));
                song.setAlbumId((int) cursor.getLong(albumIdColumn));
                song.setPath(cursor.getString(dataColumn));
                // MediaStore gives milliseconds; songs keep whole seconds.
                song.setLength((int) (cursor.getLong(durationColumn) / 1000));
                // MediaStore gives seconds.
                song.setCreatedAt(String.valueOf(cursor.getLong(dateAddedColumn) * 1000));
                // Worked example: DURATION 215999 becomes length 215, because the division
                // truncates, and DATE_ADDED 1500000000 becomes createdAt "1500000000000".
                songs.add(song);
            }
        }
        return songs;
    }

    public List<Song> getSongs() {
        // The single placeholder takes "0", so only rows whose IS_MUSIC is not 0 are kept.
        return querySongs(SELECTION_MUSIC, new String[]{"0"});
    }

    public List<Song> getAlbumSongs(int albumId) {
        // Arguments follow the placeholders in order: "0" for the music filter, then the album id;
        // for albumId 12 only music rows with ALBUM_ID 12 remain.
        return querySongs(SELECTION_MUSIC + " AND " + MediaStore.Audio.Media.ALBUM_ID + " = ?",
                new String[]{"0", String.valueOf(albumId)});
    }

    public List<Song> getArtistSongs(int artistId) {
        // Filters on ARTIST_ID, the MediaStore artist id that getArtists reads, not on the artist
        // name stored in Song.
        return querySongs(SELECTION_MUSIC + " AND " + MediaStore.Audio.Media.ARTIST_ID + " = ?",
                new String[]{"0", String.valueOf(artistId)});
    }

    /**
     * 0 lists every album; any other value lists only the albums of the artist with that id.
     * Fills id, name and numberOfTracks.
     */
    public List<Album> getAlbums(int artistId) {
        Uri uri = artistId == 0 ? MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI : artistAlbumsUri(artistId);
        List<Album> albums = new ArrayList<>();
        // Both possible URIs are read with the same projection and sorted by album name, so index
        // 0 is always the alphabetically first album.
        try (Cursor cursor = mContentResolver.query(uri, ALBUM_PROJECTION, null, null,
                MediaStore.Audio.Albums.ALBUM)) {
            if (cursor == null) return albums;
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Albums._ID);
            int albumColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Albums.ALBUM);
            int songsColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Albums.NUMBER_OF_SONGS);
            while (cursor.moveToNext()) {
                // NUMBER_OF_SONGS is read directly as int, while the id goes through getLong and a
                // cast, as the song ids do.
                albums.add(new Album((int) cursor.getLong(idColumn), cursor.getString(albumColumn),
                        cursor.getInt(songsColumn)));
            }
        }
        return albums;
    }

    /**
     * Fills id, name, numberOfTracks and albumId, the first of the artist's albums (by name), whose
     * cover stands for the artist; 0 when none is found.
     */
    public List<Artist> getArtists() {
        List<Artist> artists = new ArrayList<>();
        try (Cursor cursor = mContentResolver.query(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
                ARTIST_PROJECTION, null, null, MediaStore.Audio.Artists.ARTIST)) {
            if (cursor == null) return artists;
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Artists._ID);
            int artistColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Artists.ARTIST);
            int tracksColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Artists.NUMBER_OF_TRACKS);
            while (cursor.moveToNext()) {
                int artistId = (int) cursor.getLong(idColumn);
                // Runs a nested album query for every artist row while the artist cursor is still
                // open, so one getArtists call makes one query per artist plus one.
                List<Album> albums = getAlbums(artistId);
                int albumId = albums.isEmpty() ? 0 : albums.get(0).getId();
                artists.add(new Artist(artistId, cursor.getString(artistColumn), albumId,
                        cursor.getInt(tracksColumn)));
            }
        }
        return artists;
    }
}
