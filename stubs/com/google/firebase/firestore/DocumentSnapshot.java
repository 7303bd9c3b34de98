// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore): a copy of a document's
// fields as read from the in-memory store. Only what the app's files use.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final Map<String, Object> mData;

    DocumentSnapshot(Map<String, Object> data) {
        mData = data;
    }

    public Map<String, Object> getData() {
        return mData;
    }
}
