/*
 * Receives a queried collection along with its ordered change set, which is marked non-null and
 * describes the inserted, deleted and changed positions.
 */
package com.nordario.musicdownloader.data.repository.callback;

import android.support.annotation.NonNull;

import io.realm.OrderedCollectionChangeSet;

public interface LoadItemsCallback<T> {

    void onLoadItemsSuccess(T data, @NonNull OrderedCollectionChangeSet changeSet);

}
