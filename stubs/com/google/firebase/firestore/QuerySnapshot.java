// Stand-in for com.google.firebase.firestore.QuerySnapshot (Cloud Firestore): the documents a
// collection held when it was read. Only what the app's files use.
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {

    private final List<DocumentSnapshot> mDocuments;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        mDocuments = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return mDocuments;
    }
}
