/*
 * Receives one queried Realm object along with the field changes carried by each notification.
 */
package com.nordario.musicdownloader.data.repository.callback;

import io.realm.ObjectChangeSet;

public interface GetItemCallback<T> {

    void onGetItemSuccess(T data, ObjectChangeSet changeSet);

}
