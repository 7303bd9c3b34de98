// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore). There is no
// Firestore server: documents live in this process's memory, keyed by their full path
// ("users/abc/favorites/12"), and last as long as the process. Values are stored as Firestore stores
// them: whole numbers come back as Long, other numbers as Double. Only what the app's files use.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {

    private static FirebaseFirestore sInstance;

    /** Document path to its fields, in path order, so a collection lists its documents by id. */
    private final TreeMap<String, Map<String, Object>> mDocuments = new TreeMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseFirestore();
        }
        return sInstance;
    }

    /** A top-level collection, e.g. "users". */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized void write(String documentPath, Map<String, Object> data) {
        mDocuments.put(documentPath, copyMap(data));
    }

    synchronized void remove(String documentPath) {
        mDocuments.remove(documentPath);
    }

    /** The documents directly inside the collection (not those of its subcollections), by id. */
    synchronized List<DocumentSnapshot> readCollection(String collectionPath) {
        String prefix = collectionPath + "/";
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : mDocuments.tailMap(prefix).entrySet()) {
            String path = entry.getKey();
            if (!path.startsWith(prefix)) {
                break;
            }
            if (path.indexOf('/', prefix.length()) < 0) {
                documents.add(new DocumentSnapshot(copyMap(entry.getValue())));
            }
        }
        return documents;
    }

    private static Map<String, Object> copyMap(Map<?, ?> map) {
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            copy.put(String.valueOf(entry.getKey()), copyValue(entry.getValue()));
        }
        return copy;
    }

    private static Object copyValue(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short
                || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Map) {
            return copyMap((Map<?, ?>) value);
        }
        // A list inside a list is kept here, though Firestore rejects an array that directly holds
        // another array.
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<?>) value) {
                copy.add(copyValue(item));
            }
            return copy;
        }
        // Dates, Timestamps, GeoPoints, Blobs, document references and custom objects reach this
        // exception here, unlike Firestore, which stores each of them.
        throw new IllegalArgumentException(
                "Unsupported value type: " + value.getClass().getName());
    }
}
