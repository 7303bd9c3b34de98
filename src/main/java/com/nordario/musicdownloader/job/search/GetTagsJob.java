/*
 * Fetches suggestion tags from the music REST service and replaces the stored SuggestTag rows in
 * Realm with them. request runs the call synchronously, and handleResponse receives the body. It
 * posts failure code 102 on an empty result and otherwise rewrites the table in one transaction.
 */
package com.nordario.musicdownloader.job.search;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.data.api.base.MusicRestService;
import com.nordario.musicdownloader.data.api.model.response.SuggestTagResponse;
import com.nordario.musicdownloader.data.specs.LoadTagSpecs;
import com.nordario.musicdownloader.di.component.AppComponent;
import com.nordario.musicdownloader.job.base.BaseJob;
import com.nordario.musicdownloader.job.base.JobInjectable;
import com.nordario.musicdownloader.job.base.JobParam;
import com.nordario.musicdownloader.model.SuggestTag;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class GetTagsJob extends BaseJob<SuggestTagResponse, LoadTagSpecs> implements JobInjectable {

    @Inject
    transient MusicRestService musicRestService;

    public GetTagsJob(LoadTagSpecs specs) {
        super(JobParam.ui(), specs);
    }

    @Override
    protected Response request() throws IOException {
        return musicRestService.getTags()
                .execute();
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void handleResponse(@NonNull SuggestTagResponse response) {
        // A null result and an empty result both keep the old tags.
        if (response.getResult() == null || response.getResult().size() == 0) {
            postSyncResult(false, 102);
            return;
        }
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                RealmResults<SuggestTag> tags = r.where(SuggestTag.class).findAll();
                // The emptiness check only skips a delete that would remove nothing.
                if (!CollectionUtils.isEmpty(tags)) {
                    tags.deleteAllFromRealm();
                }
                for (SuggestTag genre : response.getResult()) {
                    r.insertOrUpdate(genre);
                }
            });
        }
    }
}
