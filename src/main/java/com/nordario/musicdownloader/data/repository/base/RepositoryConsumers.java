/*
 * Keeps live Realm queries tied to callbacks. Each put method runs the request spec's query
 * against the shared Realm and attaches a change listener that passes loaded, valid results to the
 * callback. It then stores the query result in a map keyed by that callback, which keeps the
 * result referenced while the callback is registered. The matching clear method looks the callback
 * up, removes all listeners from its stored result and drops the entry. A callback stays bound to
 * its first query until it is cleared, so callers must clear it before putting it again with a
 * different spec.
 */
package com.nordario.musicdownloader.data.repository.base;

import android.support.annotation.NonNull;
import android.support.v4.util.SimpleArrayMap;

import com.nordario.musicdownloader.data.repository.callback.GetItemCallback;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import javax.inject.Inject;

public class RepositoryConsumers {

    /**
     * Shared Realm on which every spec's itemSpec query runs; results are bound to this instance's
     * thread.
     */
    private final Realm mRealm;
    /**
     * One entry per single-object callback, holding the RealmObject whose listener feeds it.
     */
    private final SimpleArrayMap<GetItemCallback, RealmObject> mGetItemCallback;
    /**
     * One entry per collection callback, holding the RealmResults whose listener feeds it.
     */
    private final SimpleArrayMap<LoadItemsCallback, RealmResults> mLoadItemsCallback;

    @Inject
    public RepositoryConsumers(Realm realm) {
        this.mRealm = realm;
        mGetItemCallback = new SimpleArrayMap<>();
        mLoadItemsCallback = new SimpleArrayMap<>();
    }

    /**
     * A null callback is ignored, and so is a callback that was never registered, because get
     * returns null for it.
     */
    public void clearGetItemCallback(GetItemCallback callback) {
        if (callback != null) {
            RealmObject realmData = mGetItemCallback.get(callback);
            // Listeners are removed only from a result that is still valid, for example not
            // deleted and its Realm not closed. The map entry below is removed in every case.
            if (realmData != null && realmData.isValid())
                realmData.removeAllChangeListeners();
            mGetItemCallback.remove(callback);
        }
    }

    public void clearLoadItemsCallback(LoadItemsCallback callback) {
        if (callback != null) {
            RealmResults realmData = mLoadItemsCallback.get(callback);
            if (realmData != null && realmData.isValid())
                realmData.removeAllChangeListeners();
            mLoadItemsCallback.remove(callback);
        }
    }

    @SuppressWarnings("unchecked")
    public void putGetItemCallback(@NonNull RepoDataRequestSpecs requestSpecs, @NonNull GetItemCallback callback) {
        // Registering the same callback twice does nothing: the first listener stays and the new
        // spec is never queried.
        if (!mGetItemCallback.containsKey(callback)) {
            // Precondition: itemSpec must return a RealmObject for this spec, otherwise this cast
            // throws ClassCastException.
            RealmObject realmData = (RealmObject) requestSpecs.itemSpec(mRealm);
            realmData.addChangeListener((object, objectChangeSet) -> {
                // An asynchronous query starts out unloaded, and an object can become invalid, so
                // notifications are passed on only once the object is loaded and still valid.
                if (RealmObject.isLoaded(object) && RealmObject.isValid(object))
                    callback.onGetItemSuccess(object, objectChangeSet);
            });
            // Storing the result keeps it referenced, so its listener keeps firing until
            // clearGetItemCallback removes it.
            mGetItemCallback.put(callback, realmData);
        }
    }

    @SuppressWarnings("unchecked")
    public void putLoadItemsCallback(@NonNull RepoDataRequestSpecs requestSpecs, @NonNull LoadItemsCallback callback) {
        // Repeat registrations are ignored the same way as in putGetItemCallback.
        if (!mLoadItemsCallback.containsKey(callback)) {
            // Precondition: itemSpec must return RealmResults here; every Load spec's findAllAsync
            // query does.
            RealmResults realmData = (RealmResults) requestSpecs.itemSpec(mRealm);
            // The explicit cast picks the listener overload that also receives an
            // OrderedCollectionChangeSet, which is passed on to the callback unchanged.
            realmData.addChangeListener((OrderedRealmCollectionChangeListener<RealmResults>) (objects, orderedChangeSet) -> {
                // Skips the not-yet-loaded state of a findAllAsync result and any result that has
                // become invalid.
                if (objects.isLoaded() && objects.isValid())
                    callback.onLoadItemsSuccess(objects, orderedChangeSet);
            });
            mLoadItemsCallback.put(callback, realmData);
        }
    }

}
