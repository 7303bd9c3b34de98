// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore): a document in the
// in-memory store of FirebaseFirestore. Writes take effect at once and return a task already
// complete. Only what the app's files use.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore mFirestore;
    private final String mPath;

    DocumentReference(FirebaseFirestore firestore, String path) {
        mFirestore = firestore;
        mPath = path;
    }

    /** A subcollection of this document, e.g. users/{uid}/favorites. */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(mFirestore, mPath + "/" + collectionPath);
    }

    /** Replaces the document's fields with the map's entries, creating the document if needed. */
    public Task<Void> set(Object data) {
        // Anything other than a Map gives a failed task here, unlike Firestore, whose set also
        // takes a custom object and stores its fields.
        if (!(data instanceof Map)) {
            return Tasks.forException(new IllegalArgumentException("Only a Map can be stored"));
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> fields = (Map<String, Object>) data;
        mFirestore.write(mPath, fields);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        mFirestore.remove(mPath);
        return Tasks.forResult(null);
    }
}
