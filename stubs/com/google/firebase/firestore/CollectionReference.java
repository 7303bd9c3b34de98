// Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore): a collection in
// the in-memory store of FirebaseFirestore. Only what the app's files use.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class CollectionReference {

    private static final String ID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final int ID_LENGTH = 20;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final FirebaseFirestore mFirestore;
    private final String mPath;

    CollectionReference(FirebaseFirestore firestore, String path) {
        mFirestore = firestore;
        mPath = path;
    }

    /** The document with this id in the collection; it need not exist yet. */
    public DocumentReference document(String documentPath) {
        // Any string is appended unchecked, while Firestore throws for a path whose segments name
        // a collection rather than a document.
        return new DocumentReference(mFirestore, mPath + "/" + documentPath);
    }

    /** A new document with a random 20-character id. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder(ID_LENGTH);
        for (int i = 0; i < ID_LENGTH; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return document(id.toString());
    }

    /** A task already complete with the collection's documents as they are now. */
    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(mFirestore.readCollection(mPath)));
    }
}
