/*
 * Mirrors local Realm songs to Firestore for the current FirebaseAuth user. The add and remove
 * calls for a single song look it up in Realm, turn it into a map, and write or delete the
 * document keyed by its id. syncAllPlaylists pushes whole playlists, then pulls stored favourites
 * back into Realm in an async transaction. Firestore requests are never awaited: failures are only
 * logged under TAG, and nothing is retried.
 */
package com.nordario.musicdownloader.util;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the signed-in user's downloaded and favourite songs in Firestore, one document per song id
 * under users/{uid}/downloaded and users/{uid}/favorites, in the map form of Song.setDataToMap.
 * Reviews go to the reviews collection. While nobody is signed in every call does nothing.
 */
public class FirebaseFirestoreSync {
    private static final String TAG = "FirebaseFirestoreSync";

    private static final String COLLECTION_USERS = "users";
    private static final String COLLECTION_REVIEWS = "reviews";
    private static final String PLAYLIST_DOWNLOADED = "downloaded";
    private static final String PLAYLIST_FAVORITES = "favorites";

    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls still produce one
     * instance sharing one FirebaseFirestore handle.
     */
    private static FirebaseFirestoreSync sInstance;
    private final FirebaseFirestore mFirestore;

    private FirebaseFirestoreSync() {
        mFirestore = FirebaseFirestore.getInstance();
    }

    public static synchronized FirebaseFirestoreSync getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseFirestoreSync();
        }
        return sInstance;
    }

    /**
     * Keyed by song id, so adding the same song twice overwrites the one document rather than
     * adding another.
     */
    public void addDownloadedSong(int songId) {
        addSong(PLAYLIST_DOWNLOADED, songId);
    }

    /**
     * Deleting a song that was never uploaded completes without error in Firestore; only a failed
     * request is logged.
     */
    public void removeDownloadedSong(int songId) {
        removeSong(PLAYLIST_DOWNLOADED, songId);
    }

    public void addFavoriteSong(int songId) {
        addSong(PLAYLIST_FAVORITES, songId);
    }

    public void removeFavoriteSong(int songId) {
        removeSong(PLAYLIST_FAVORITES, songId);
    }

    /**
     * Stores the comment with the user's id and email under a new document id.
     */
    public void addReview(String comment) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        Map<String, Object> review = new HashMap<>();
        review.put("user_id", user.getUid());
        review.put("email", user.getEmail());
        review.put("comment", comment);
        // created_at is the device clock in milliseconds, not a server timestamp.
        review.put("created_at", System.currentTimeMillis());
        // document() with no path creates a fresh id, so every call adds a new review, even for an
        // identical comment.
        mFirestore.collection(COLLECTION_REVIEWS).document().set(review)
                .addOnFailureListener(e -> Log.e(TAG, "addReview", e));
    }

    /**
     * Uploads the local downloaded and favourite songs, then brings every stored favourite that is
     * missing here back into the favourites playlist.
     */
    public void syncAllPlaylists() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        // The uploads are only started, not awaited; the favourites read below runs alongside
        // them.
        uploadPlaylist(user, PLAYLIST_DOWNLOADED);
        uploadPlaylist(user, PLAYLIST_FAVORITES);

        // Only favourites are read back; downloaded songs are uploaded but never restored by this
        // method.
        userSongs(user, PLAYLIST_FAVORITES).get()
                .addOnSuccessListener(snapshot -> restoreFavorites(snapshot.getDocuments()))
                .addOnFailureListener(e -> Log.e(TAG, "syncAllPlaylists", e));
    }

    private void addSong(String playlist, int songId) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        // The map is filled inside the Realm block and used after the block closes, so the
        // Firestore write works on plain values rather than a Realm object from a closed instance.
        Map<String, Object> data = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            // Ad rows reuse the id field for a page number, so they are left out.
            Song song = realm.where(Song.class)
                    .equalTo(Song.FIELD_ID, songId)
                    .isNull(Song.FIELD_AD_TYPE)
                    .findFirst();
            // The id is matched across all playlists and the first matching row supplies the data;
            // a song that is absent, or present only as an ad row, gives no map, and nothing is
            // written.
            if (song != null) {
                data = new HashMap<>();
                song.setDataToMap(data);
            }
        }
        if (data == null) {
            return;
        }
        userSongs(user, playlist).document(String.valueOf(songId)).set(data)
                .addOnFailureListener(e -> Log.e(TAG, "addSong " + playlist, e));
    }

    private void removeSong(String playlist, int songId) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        // Needs no Realm lookup, because the document id is the song id alone.
        userSongs(user, playlist).document(String.valueOf(songId)).delete()
                .addOnFailureListener(e -> Log.e(TAG, "removeSong " + playlist, e));
    }

    private void uploadPlaylist(FirebaseUser user, String playlist) {
        List<Map<String, Object>> songs = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            // Rows are matched on a playlist id equal to the Firestore collection name, so local
            // playlist ids and collection names must stay the same strings.
            RealmResults<Song> rows = realm.where(Song.class)
                    .equalTo(Song.FIELD_PLAYLIST_ID, playlist)
                    .isNull(Song.FIELD_AD_TYPE)
                    .findAll();
            for (Song song : rows) {
                Map<String, Object> data = new HashMap<>();
                song.setDataToMap(data);
                songs.add(data);
            }
        }
        CollectionReference collection = userSongs(user, playlist);
        // Each song is its own request, so one failure leaves the other documents written.
        for (Map<String, Object> data : songs) {
            // Documents with the same id are overwritten, and songs deleted locally are not
            // removed remotely by this pass.
            collection.document(String.valueOf(data.get(Song.FIELD_ID))).set(data)
                    .addOnFailureListener(e -> Log.e(TAG, "uploadPlaylist " + playlist, e));
        }
    }

    /**
     * Adds a favourites copy for each stored song that has none here, marks every copy of it as
     * liked, and raises the favourites count by the number added.
     */
    private void restoreFavorites(List<DocumentSnapshot> documents) {
        // The snapshots are copied into plain maps here, so the transaction below reads only these
        // values.
        List<Map<String, Object>> favorites = new ArrayList<>();
        for (DocumentSnapshot document : documents) {
            favorites.add(document.getData());
        }
        // An empty remote list returns before any Realm instance is opened.
        if (favorites.isEmpty()) {
            return;
        }
        try (Realm realm = Realm.getDefaultInstance()) {
            // The lambda runs later on a background thread with its own Realm r, so it must query
            // and write through r, never through the outer instance.
            realm.executeTransactionAsync(r -> {
                int added = 0;
                for (Map<String, Object> data : favorites) {
                    Song favorite = new Song(data);
                    int songId = favorite.getId();
                    Song existing = r.where(Song.class)
                            .equalTo(Song.FIELD_ID, songId)
                            .equalTo(Song.FIELD_PLAYLIST_ID, PLAYLIST_FAVORITES)
                            .findFirst();
                    // A song already in favourites is skipped entirely, so a second sync with the
                    // same data adds nothing and does not raise the count again.
                    if (existing != null) {
                        continue;
                    }
                    // Every local row with this id, in any playlist, is marked liked, so copies of
                    // the song in other lists also read as liked.
                    RealmResults<Song> copies = r.where(Song.class)
                            .equalTo(Song.FIELD_ID, songId)
                            .findAll();
                    for (Song copy : copies) {
                        copy.setLike(true);
                    }
                    favorite.setLike(true);
                    favorite.setPlaylistId(PLAYLIST_FAVORITES);
                    // The row built from the remote map is stored as a favourites entry, liked and
                    // with the favourites playlist id set just above.
                    r.insertOrUpdate(favorite);
                    added++;
                }
                // Example: three remote favourites with one already local gives added 2 and raises
                // totalSong by 2; with added 0 the playlist row is not touched.
                if (added > 0) {
                    Playlist playlist = r.where(Playlist.class)
                            .equalTo(Playlist.FIELD_KEY, PLAYLIST_FAVORITES)
                            .findFirst();
                    // If no favourites Playlist row exists, the songs are still stored, but no
                    // count is updated.
                    if (playlist != null) {
                        playlist.setTotalSong(playlist.getTotalSong() + added);
                    }
                }
            });
        }
    }

    private CollectionReference userSongs(FirebaseUser user, String playlist) {
        // Every per-user song path is built here, so add, remove and upload all agree on where a
        // user's songs live.
        return mFirestore.collection(COLLECTION_USERS).document(user.getUid()).collection(playlist);
    }
}
