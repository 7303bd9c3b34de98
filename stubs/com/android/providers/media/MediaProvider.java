/*
 * Stand-in for the device's media store: the MediaStore.Audio part of Android's MediaProvider
 * (authority "media"), which a JVM run under Robolectric does not have. The app never registers
 * it; a run or a test does, before the library is read:
 *
 *     ShadowContentResolver.registerProviderInternal("media", new MediaProvider(folder));
 *
 * It answers from the audio files (mp3, wav, m4a, ogg, flac, aac) directly inside one folder,
 * which is read again at every query, so the run or test fills it before or between queries. The
 * file name gives the tags:
 *     "Artist - Album - Title.mp3"
 *     "Artist - Title.mp3"          (album "<unknown>")
 *     "Title.mp3"                   (artist and album "<unknown>")
 * date_added is the file's last-modified time (seconds); duration (milliseconds) is read from the
 * header of WAV files and is 0 for other kinds. Ids come from the path, the album name and the
 * artist name, so they stay the same from one query to the next and are never 0.
 * After changing the folder, the one who changed it calls
 * contentResolver.notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null), as the device's
 * media scanner does.
 *
 * Answered URIs (read-only): external/audio/media, external/audio/albums, external/audio/artists
 * and external/audio/artists/#/albums, with the projection, selection (and its arguments) and
 * sort order given, run as SQL over an in-memory SQLite table rebuilt from the folder.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;

public class MediaProvider extends ContentProvider {

    private static final int MEDIA = 1;
    private static final int ALBUMS = 2;
    private static final int ARTISTS = 3;
    private static final int ARTIST_ALBUMS = 4;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(MediaStore.AUTHORITY, "external/audio/media", MEDIA);
        MATCHER.addURI(MediaStore.AUTHORITY, "external/audio/albums", ALBUMS);
        MATCHER.addURI(MediaStore.AUTHORITY, "external/audio/artists", ARTISTS);
        MATCHER.addURI(MediaStore.AUTHORITY, "external/audio/artists/#/albums", ARTIST_ALBUMS);
    }

    private static final String[] AUDIO_EXTENSIONS = {".mp3", ".wav", ".m4a", ".ogg", ".flac", ".aac"};
    private static final String UNKNOWN = "<unknown>";

    private final File mFolder;
    private SQLiteDatabase mDatabase;

    /**
     * On the device the system creates this provider through a no-argument constructor; this stub
     * needs the folder, so a run or test can only register it by hand.
     */
    public MediaProvider(File folder) {
        this.mFolder = folder;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * A positive id that depends only on the text.
     */
    private static long idOf(String text) {
        int hash = text.hashCode() & 0x7fffffff;
        return hash == 0 ? 1 : hash;
    }

    private static boolean isAudio(File file) {
        String name = file.getName().toLowerCase(Locale.US);
        for (String extension : AUDIO_EXTENSIONS) {
            if (name.endsWith(extension)) return true;
        }
        return false;
    }

    private static int readIntLE(RandomAccessFile in) throws IOException {
        int b0 = in.read(), b1 = in.read(), b2 = in.read(), b3 = in.read();
        if ((b0 | b1 | b2 | b3) < 0) throw new IOException("end of file");
        return b0 | (b1 << 8) | (b2 << 16) | (b3 << 24);
    }

    /**
     * Milliseconds of sound in a WAV file (data size / byte rate); 0 for other files.
     */
    private static long wavDuration(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] tag = new byte[4];
            in.readFully(tag);
            if (!"RIFF".equals(new String(tag, "US-ASCII"))) return 0;
            readIntLE(in);
            in.readFully(tag);
            if (!"WAVE".equals(new String(tag, "US-ASCII"))) return 0;
            long byteRate = 0;
            while (in.getFilePointer() + 8 <= in.length()) {
                in.readFully(tag);
                String chunk = new String(tag, "US-ASCII");
                long size = readIntLE(in) & 0xffffffffL;
                long next = in.getFilePointer() + size + (size & 1);
                if ("fmt ".equals(chunk)) {
                    in.skipBytes(8);
                    byteRate = readIntLE(in) & 0xffffffffL;
                } else if ("data".equals(chunk)) {
                    return byteRate == 0 ? 0 : size * 1000 / byteRate;
                }
                in.seek(next);
            }
        } catch (IOException e) {
            return 0;
        }
        return 0;
    }

    /**
     * Rebuilds the audio table from the folder; albums, artists and artist_albums are views on it.
     */
    private void scan() {
        if (mDatabase == null) {
            mDatabase = SQLiteDatabase.create(null);
            // The table has far fewer columns than the device's audio table (no title_key, track,
            // year, mime_type or size), so a projection, selection or sort order that names a
            // missing column fails with an SQLite error here.
            mDatabase.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT,"
                    + " artist TEXT, artist_id INTEGER, album TEXT, album_id INTEGER,"
                    + " duration INTEGER, date_added INTEGER, is_music INTEGER)");
            // Unlike the device's views, albums has no artist, album_art, first_year or last_year
            // column, and artists has no artist_key.
            mDatabase.execSQL("CREATE VIEW albums AS SELECT album_id AS _id, album,"
                    + " COUNT(*) AS numsongs FROM audio GROUP BY album_id");
            mDatabase.execSQL("CREATE VIEW artists AS SELECT artist_id AS _id, artist,"
                    + " COUNT(DISTINCT album_id) AS number_of_albums, COUNT(*) AS number_of_tracks"
                    + " FROM audio GROUP BY artist_id");
            mDatabase.execSQL("CREATE VIEW artist_albums AS SELECT albums._id AS _id, albums.album"
                    + " AS album, albums.numsongs AS numsongs, pairs.artist_id AS artist_id FROM albums"
                    + " JOIN (SELECT DISTINCT album_id, artist_id FROM audio) pairs"
                    + " ON pairs.album_id = albums._id");
        }
        mDatabase.beginTransaction();
        try {
            mDatabase.delete("audio", null, null);
            File[] files = mFolder.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (!file.isFile() || !isAudio(file)) continue;
                    String name = file.getName();
                    String[] parts = name.substring(0, name.lastIndexOf('.')).split(" - ", 3);
                    String artist = parts.length > 1 ? parts[0].trim() : UNKNOWN;
                    String album = parts.length > 2 ? parts[1].trim() : UNKNOWN;
                    String title = parts[parts.length - 1].trim();
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Audio.Media._ID, idOf(file.getAbsolutePath()));
                    values.put(MediaStore.Audio.Media.DATA, file.getAbsolutePath());
                    values.put(MediaStore.Audio.Media.TITLE, title);
                    values.put(MediaStore.Audio.Media.ARTIST, artist);
                    values.put(MediaStore.Audio.Media.ARTIST_ID, idOf(artist));
                    values.put(MediaStore.Audio.Media.ALBUM, album);
                    values.put(MediaStore.Audio.Media.ALBUM_ID, idOf(album));
                    values.put(MediaStore.Audio.Media.DURATION, wavDuration(file));
                    values.put(MediaStore.Audio.Media.DATE_ADDED, file.lastModified() / 1000);
                    // Every file counts as music in this stub, while the device's scanner sets
                    // is_music to 0 for sounds filed as ringtones, alarms or notifications.
                    values.put(MediaStore.Audio.Media.IS_MUSIC, 1);
                    mDatabase.insert("audio", null, values);
                }
            }
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection,
                                     String[] selectionArgs, String sortOrder) {
        String table;
        switch (MATCHER.match(uri)) {
            case MEDIA:
                table = "audio";
                break;
            case ALBUMS:
                table = "albums";
                break;
            case ARTISTS:
                table = "artists";
                break;
            case ARTIST_ALBUMS:
                table = "artist_albums";
                // The artist id from the uri goes in as the first parameter.
                String[] args = new String[(selectionArgs == null ? 0 : selectionArgs.length) + 1];
                args[0] = uri.getPathSegments().get(3);
                if (selectionArgs != null) System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
                selection = "artist_id = ?" + (selection == null ? "" : " AND (" + selection + ")");
                selectionArgs = args;
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        scan();
        // The rows are copied out, so the cursor stays whole when the next query rebuilds the table.
        try (Cursor cursor = mDatabase.query(table, projection, selection, selectionArgs, null, null,
                sortOrder)) {
            // The device's provider sets a notification URI on the cursors it returns, so their
            // observers hear notifyChange. This MatrixCursor has none, so an open cursor is never
            // told of a change and must be queried again.
            MatrixCursor result = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
            while (cursor.moveToNext()) {
                Object[] row = new Object[cursor.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            row[i] = cursor.getLong(i);
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row[i] = cursor.getDouble(i);
                            break;
                        case Cursor.FIELD_TYPE_NULL:
                            row[i] = null;
                            break;
                        default:
                            row[i] = cursor.getString(i);
                    }
                }
                result.addRow(row);
            }
            return result;
        }
    }

    @Override
    public String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            case MEDIA:
                return MediaStore.Audio.Media.CONTENT_TYPE;
            case ALBUMS:
            case ARTIST_ALBUMS:
                return MediaStore.Audio.Albums.CONTENT_TYPE;
            case ARTISTS:
                return MediaStore.Audio.Artists.CONTENT_TYPE;
            default:
                return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Read-only: the folder is the store");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read-only: the folder is the store");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read-only: the folder is the store");
    }
}
