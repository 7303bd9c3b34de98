/*
 * Keeps a Realm-backed search history and starts tag lookups, with results reaching callers
 * through callbacks stored in RepositoryConsumers. History writes run in asynchronous Realm
 * transactions. A save is followed, whether it succeeds or fails, by a second transaction that
 * trims the history. Tag loading registers the callback and then queues a GetTagsJob, and
 * onConsumerDisconnect removes those callbacks.
 */
package com.nordario.musicdownloader.data.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;
import com.nordario.musicdownloader.data.repository.callback.GetItemCallback;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadSearchHistorySpecs;
import com.nordario.musicdownloader.data.specs.LoadTagSpecs;
import com.nordario.musicdownloader.job.search.GetTagsJob;
import com.nordario.musicdownloader.model.Search;
import com.nordario.musicdownloader.model.SuggestTag;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SearchRepository implements SearchDataSource {

    @Inject
    Realm mRealm;

    @Inject
    JobManager mJobManager;

    @Inject
    RepositoryConsumers mRepositoryConsumers;

    @Inject
    SearchRepository() {
    }

    @Override
    public void deleteSearchHistory(@NonNull String key) {
        // The transaction runs off the calling thread, so the lambda works on its own realm
        // argument rather than mRealm. An unknown key leaves the data unchanged.
        mRealm.executeTransactionAsync(
                realm -> {
                    Search search = realm.where(Search.class).equalTo("key", key).findFirst();
                    if (search != null) {
                        search.deleteFromRealm();
                    }
                });
    }

    @Override
    public void loadSearchHistory(@NonNull LoadSearchHistorySpecs specs,
                                  LoadItemsCallback<List<Search>> callback) {
        // Only records the callback under these specs; no query or job is started here.
        mRepositoryConsumers.putLoadItemsCallback(specs, callback);
    }

    @Override
    public void loadTags(@NonNull LoadTagSpecs specs, LoadItemsCallback<List<SuggestTag>> callback) {

        GetTagsJob getTagsJob = new GetTagsJob(specs);

        // The callback is stored before the job is queued, so it is already registered by the time
        // the background job runs.
        mRepositoryConsumers.putLoadItemsCallback(specs, callback);
        mJobManager.addJobInBackground(getTagsJob);
    }

    @Override
    public void onConsumerDisconnect(@Nullable LoadItemsCallback loadItemsCallback,
                                     @Nullable GetItemCallback getItemCallback) {
        mRepositoryConsumers.clearLoadItemsCallback(loadItemsCallback);
        mRepositoryConsumers.clearGetItemCallback(getItemCallback);
    }

    @Override
    public void saveSearchHistory(@NonNull String key) {
        mRealm.executeTransactionAsync(
                realm -> {
                    // For an existing key only the timestamp moves to now, which makes it sort as
                    // newest. For a new key a fresh entry is inserted.
                    Search search = realm.where(Search.class).equalTo("key", key).findFirst();
                    if (search != null) {
                        search.setCreatedAt(new Date());
                    } else {
                        search = new Search(key, new Date());
                        realm.insertOrUpdate(search);
                    }
                }, this::updateSearchHistory, e -> updateSearchHistory());
    }

    /**
     * Deletes at most one entry per call: the last item of the newest-first list, meaning the
     * oldest, and only when more than five exist. With six entries the oldest is removed, leaving
     * five. With seven, one removal leaves six.
     */
    private void updateSearchHistory() {
        mRealm.executeTransactionAsync(realm -> {
            RealmResults<Search> searches = realm.where(Search.class).sort(
                    "createdAt", Sort.DESCENDING).findAll();
            if (!CollectionUtils.isEmpty(searches) && searches.size() > 5) {
                int lastIndex = (searches.size() - 1);
                if (searches.get(lastIndex) != null) {
                    searches.get(lastIndex).deleteFromRealm();
                }
            }
        });
    }
}
